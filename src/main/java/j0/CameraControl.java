package j0;

/**
 * The control of a camera.
 */
public interface CameraControl {
}
