/*
 * A one-method adapter whose behavior is chosen by kind at construction; target is read only in
 * kind 2, where it must be a Completer or the cast throws ClassCastException.
 */
package a0;

import basics.UnitValue;

import futures.Completer;

/**
 * Kind 2 completes the completer when a job ends: with the job's failure, or with null. Any other
 * kind is the function that gives a future already completed with its input.
 */
public final class CompletionLambda {
    public final int kind;
    public final Object target;

    public CompletionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public Object invoke(Object input) {
        if (kind == 2) {
            Completer completer = (Completer) target;
            // Only a Throwable counts as a failure; any other input, null included, completes the
            // future with null and the input is dropped.
            if (input instanceof Throwable) {
                completer.setException((Throwable) input);
            } else {
                completer.set(null);
            }
            return UnitValue.INSTANCE;
        }
        y4.ListenableFuture future = new y4.ListenableFuture();
        future.complete(input);
        return future;
    }
}
