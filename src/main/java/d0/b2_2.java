package d0;

/**
 * A preview's transformation: a is the rotation in degrees.
 */
public final class b2_2 {
    public final int a;

    public b2_2(int rotationDegrees) {
        this.a = rotationDegrees;
    }
}
