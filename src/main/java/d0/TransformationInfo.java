/*
 * Immutable; the rotation is stored as given, with no range check.
 */
package d0;

/**
 * A preview's transformation: the rotation in degrees.
 */
public final class TransformationInfo {
    public final int rotationDegrees;

    public TransformationInfo(int rotationDegrees) {
        this.rotationDegrees = rotationDegrees;
    }
}
