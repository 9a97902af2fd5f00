package camera;

/**
 * A value that the camera hands to its listeners.
 */
public final class ValueSnapshot {
}
