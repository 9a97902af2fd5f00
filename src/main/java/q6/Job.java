/*
 * Backs a job with a CompletableFuture. Each handler receives the cause the job ended with, or
 * null on normal completion, even when it is registered afterwards.
 */
package q6;

import java.util.concurrent.CompletableFuture;

/**
 * A job: invokeOnCompletion registers a handler that receives the job's failure, or null, when it ends.
 */
public final class Job {
    private final CompletableFuture<Object> end = new CompletableFuture<>();

    public void invokeOnCompletion(a0.CompletionLambda handler) {
        end.whenComplete((value, cause) -> handler.invoke(cause));
    }

    public void complete(Throwable cause) {
        if (cause == null) {
            end.complete(null);
        } else {
            end.completeExceptionally(cause);
        }
    }
}
