/*
 * Auto-focus states that a CaptureResult returns from getAfState.
 */
package j0;

/**
 * Auto-focus state of a capture.
 */
public enum AfState {
    SCANNING,
    PASSIVE_FOCUSED,
    LOCKED_FOCUSED
}
