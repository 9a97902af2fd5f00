/*
 * Both methods forward to the future and return what it returns; CompletionLambda uses them to
 * settle a future with null or with a failure.
 */
package futures;

/**
 * Completes the future it was made for.
 */
public final class Completer {
    public final y4.ListenableFuture future;

    public Completer(y4.ListenableFuture future) {
        this.future = future;
    }

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable exception) {
        return future.completeExceptionally(exception);
    }
}
