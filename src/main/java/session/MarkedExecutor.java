/*
 * Thread-local flag: each thread sees only its own mark, and an unset mark reads null.
 */
package session;

/**
 * inExecution is set on the thread while one of its tasks runs.
 */
public final class MarkedExecutor {
    public final ThreadLocal<Boolean> inExecution = new ThreadLocal<>();
}
