/*
 * Every task goes to a fixed pool of two threads, so at most two run at once and the rest wait in
 * the pool's queue; execute never runs a task on the caller's thread.
 */
package camera;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The camera executor: tasks run on its thread pool.
 */
public final class PooledExecutor implements java.util.concurrent.Executor {
    public final Object lock = new Object();
    public final ExecutorService threadPool = Executors.newFixedThreadPool(2);

    @Override
    public void execute(Runnable command) {
        threadPool.execute(command);
    }
}
