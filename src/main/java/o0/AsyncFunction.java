/*
 * Maps an input to a y4.ListenableFuture that yields the output later.
 */
package o0;

public interface AsyncFunction {
    y4.ListenableFuture apply(Object input);
}
