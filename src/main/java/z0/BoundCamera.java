/*
 * Wraps one j0.CameraControl fixed at construction; getCameraControl returns that same instance
 * every time.
 */
package z0;

/**
 * A bound camera; getCameraControl() is its control.
 */
public final class BoundCamera {
    private final j0.CameraControl control;

    public BoundCamera(j0.CameraControl control) {
        this.control = control;
    }

    public j0.CameraControl getCameraControl() {
        return control;
    }
}
