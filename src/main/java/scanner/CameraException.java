/*
 * Checked exception without a message or cause; only its type signals the failure.
 */
package scanner;

public final class CameraException extends Exception {
}
