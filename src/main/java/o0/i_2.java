package o0;

/**
 * e is a future already completed with null.
 */
public final class i_2 {
    public static final y4.a_2 e = new y4.a_2();

    static {
        e.complete(null);
    }
}
