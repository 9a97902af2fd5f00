/*
 * Checked exception without a message or cause; only its type tells callers what failed.
 */
package scanner;

public final class NoCameraException extends Exception {
}
