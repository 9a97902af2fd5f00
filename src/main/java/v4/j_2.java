package v4;

import java.util.ArrayList;
import java.util.List;

/**
 * A task of the location service: completed once with a result or an exception; each listener
 * runs when it completes, or at once when it already has.
 */
public final class j_2 {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean f() {
        return complete && exception == null;
    }

    public synchronized Object e() {
        return result;
    }

    public j_2 addOnCompleteListener(e_2 listener) {
        return whenComplete(() -> listener.onComplete(this));
    }

    public j_2 addOnSuccessListener(g_2 listener) {
        return whenComplete(() -> {
            if (exception == null) {
                listener.c(result);
            }
        });
    }

    public j_2 addOnFailureListener(f_2 listener) {
        return whenComplete(() -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
    }

    public void complete(Object result, Exception exception) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
        }
        pending.forEach(Runnable::run);
        pending.clear();
    }

    private j_2 whenComplete(Runnable action) {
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
