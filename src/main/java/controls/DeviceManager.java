/*
 * Closes the devices in list order, then empties the list; a failing close throws
 * IllegalStateException at once, leaving later devices open and the list unchanged.
 */
package controls;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the open camera devices; close closes each.
 */
public final class DeviceManager {
    public final List<AutoCloseable> devices = new ArrayList<>();

    public void close() {
        for (AutoCloseable device : devices) {
            try {
                device.close();
            } catch (Exception e) {
                throw new IllegalStateException("Failed to close " + device, e);
            }
        }
        devices.clear();
    }
}
