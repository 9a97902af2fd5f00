/*
 * Each listener goes to its executor once the future completes, normally or with an exception. A
 * listener added after completion is handed over immediately.
 */
package y4;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * A future whose listeners run on their executor once it completes.
 */
public class ListenableFuture extends CompletableFuture<Object> {
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, exception) -> executor.execute(listener));
    }
}
