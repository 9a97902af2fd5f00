package b3;

/**
 * The identifier d whose strong reference Dart is asked to remove.
 */
public final class l_2 {
    public final long d;

    public l_2(long identifier) {
        this.d = identifier;
    }
}
