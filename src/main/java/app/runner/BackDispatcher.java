/*
 * Keeps callbacks in the order they were added and scans them newest first on each press; the
 * first enabled one handles the press and no other callback is asked.
 */
package app.runner;

import collections.DequeList;

/**
 * The activity's back dispatcher: back goes to the most recently added enabled callback, else to
 * the fallback.
 */
public final class BackDispatcher {
    public final DequeList callbacks = new DequeList();
    public BackCallback inProgressCallback;
    private final Runnable fallback;

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(BackCallback callback) {
        callbacks.add(callback);
    }

    public void onBackPressed() {
        // Any gesture in progress is cleared first, so an onBackCancelled that follows a completed
        // press notifies nobody.
        inProgressCallback = null;
        // Example: with callbacks A, B, C where C is disabled, B handles the press; with all three
        // disabled, the fallback runs.
        for (int i = callbacks.getSize() - 1; i >= 0; i--) {
            BackCallback callback = (BackCallback) callbacks.get(i);
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }

    public void onBackCancelled() {
        BackCallback callback = inProgressCallback;
        // The field is cleared before the call, so a handler that triggers another cancel is not
        // notified twice.
        inProgressCallback = null;
        if (callback != null) {
            callback.handleOnBackCancelled();
        }
    }
}
