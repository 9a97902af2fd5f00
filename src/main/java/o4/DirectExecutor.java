/*
 * Tasks run synchronously on the caller's thread before execute returns; nothing is queued.
 */
package o4;

import java.util.concurrent.Executor;

public final class DirectExecutor {
    /**
     * Runs each task at once on the calling thread.
     */
    public static Executor getInstance() {
        return Runnable::run;
    }
}
