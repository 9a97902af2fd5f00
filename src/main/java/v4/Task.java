/*
 * Completes once, then runs its listeners. Listeners added earlier wait in pending and run on the
 * completing thread; those added later run at once on the caller's thread. Success and failure
 * listeners filter on exception.
 */
package v4;

import java.util.ArrayList;
import java.util.List;

/**
 * A task of the location service: completed once with a result or an exception; each listener
 * runs when it completes, or at once when it already has.
 */
public final class Task {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        return result;
    }

    public Task addOnCompleteListener(OnCompleteListener listener) {
        return whenComplete(() -> listener.onComplete(this));
    }

    public Task addOnSuccessListener(OnSuccessListener listener) {
        return whenComplete(() -> {
            // Read without the lock: this runs only after complete has set the fields, seen either
            // through the lock or on the completing thread.
            if (exception == null) {
                listener.onSuccess(result);
            }
        });
    }

    public Task addOnFailureListener(OnFailureListener listener) {
        return whenComplete(() -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
    }

    public void complete(Object result, Exception exception) {
        synchronized (this) {
            // A second complete throws, so pending listeners run only once.
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
        }
        // Listeners run outside the lock, in the order added. A listener that adds another here
        // sees complete set and runs the new one directly.
        pending.forEach(Runnable::run);
        pending.clear();
    }

    private Task whenComplete(Runnable action) {
        synchronized (this) {
            if (!complete) {
                pending.add(action);
                return this;
            }
        }
        action.run();
        return this;
    }
}
