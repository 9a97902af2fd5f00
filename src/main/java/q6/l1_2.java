package q6;

import java.util.concurrent.CompletableFuture;

/**
 * A job: g registers a handler that receives the job's failure, or null, when it ends.
 */
public final class l1_2 {
    private final CompletableFuture<Object> end = new CompletableFuture<>();

    public void g(a0.e0_2 handler) {
        end.whenComplete((value, cause) -> handler.c(cause));
    }

    public void complete(Throwable cause) {
        if (cause == null) {
            end.complete(null);
        } else {
            end.completeExceptionally(cause);
        }
    }
}
