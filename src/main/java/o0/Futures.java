/*
 * The future is completed while the class loads, so every listener added later runs at once.
 */
package o0;

/**
 * immediateNull is a future already completed with null.
 */
public final class Futures {
    public static final y4.ListenableFuture immediateNull = new y4.ListenableFuture();

    static {
        immediateNull.complete(null);
    }
}
