package j0;

/**
 * The control of a camera.
 */
public interface c0_2 {
}
