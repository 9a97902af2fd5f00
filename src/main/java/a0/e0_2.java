package a0;

import basics.UnitValue;

import futures.Completer;

/**
 * Kind 2 completes the completer when a job ends: with the job's failure, or with null. Any other
 * kind is the function that gives a future already completed with its input.
 */
public final class e0_2 {
    public final int kind;
    public final Object target;

    public e0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public Object c(Object input) {
        if (kind == 2) {
            Completer completer = (Completer) target;
            if (input instanceof Throwable) {
                completer.setException((Throwable) input);
            } else {
                completer.set(null);
            }
            return UnitValue.INSTANCE;
        }
        y4.a_2 future = new y4.a_2();
        future.complete(input);
        return future;
    }
}
