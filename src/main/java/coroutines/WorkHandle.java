/*
 * cancel passes true to Future.cancel, so a task that has started has its thread interrupted and
 * one that has not started never runs.
 */
package coroutines;

import java.util.concurrent.Future;

/**
 * A running piece of work; cancel stops it.
 */
public final class WorkHandle {
    public final Future<?> work;

    public WorkHandle(Future<?> work) {
        this.work = work;
    }

    public void cancel(Object cause) {
        work.cancel(true);
    }
}
