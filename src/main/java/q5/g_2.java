/*
 * Failure marker held as a q5.h value; exception may be any Throwable.
 */
package q5;

/**
 * The failure side of a result: holds the exception.
 */
public final class g_2 {
    public final Throwable exception;

    public g_2(Throwable exception) {
        this.exception = exception;
    }
}
