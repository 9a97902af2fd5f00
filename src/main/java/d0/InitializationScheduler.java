/*
 * Passing null to removeCallbacksAndMessages drops every pending callback and message on this
 * handler, not only the retries.
 */
package d0;

import android.os.Handler;

/**
 * The scheduler of camera initialization; cancelPendingRetries drops the retries still pending.
 */
public final class InitializationScheduler {
    public final Handler handler;

    public InitializationScheduler(Handler handler) {
        this.handler = handler;
    }

    public void cancelPendingRetries() {
        handler.removeCallbacksAndMessages(null);
    }
}
