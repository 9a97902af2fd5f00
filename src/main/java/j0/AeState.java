/*
 * Auto-exposure states that a CaptureResult returns from getAeState.
 */
package j0;

/**
 * Auto-exposure state of a capture.
 */
public enum AeState {
    SEARCHING,
    CONVERGED
}
