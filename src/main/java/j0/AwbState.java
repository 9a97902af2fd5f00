/*
 * White-balance states that a CaptureResult returns from getAwbState.
 */
package j0;

/**
 * Auto-white-balance state of a capture.
 */
public enum AwbState {
    SEARCHING,
    CONVERGED
}
