/*
 * Backend state: shutdown is set while holding lock. components stores the device-manager Supplier
 * without calling it, so no manager is made at construction.
 */
package pipe;

import java.util.function.Supplier;

/**
 * The camera backend: shutdown is set under lock once its device manager is closed.
 */
public final class CameraBackend {
    public final Object lock = new Object();
    public boolean shutdown;
    public final Components components;

    public CameraBackend(Supplier<Object> deviceManager) {
        this.components = new Components(deviceManager);
    }

    public static final class Components {
        public final Supplier<Object> deviceManager;

        Components(Supplier<Object> deviceManager) {
            this.deviceManager = deviceManager;
        }
    }
}
