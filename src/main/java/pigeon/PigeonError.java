/*
 * Unchecked error with a code, message and details. The message also goes to RuntimeException, so
 * getMessage returns it.
 */
package pigeon;

/**
 * An error that crosses the Pigeon bridge with its own code, message and details.
 */
public final class PigeonError extends RuntimeException {
    public final String code;
    public final String message;
    public final Object details;

    public PigeonError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.message = message;
        this.details = details;
    }
}
