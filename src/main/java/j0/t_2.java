package j0;

/**
 * Auto-focus state of a capture.
 */
public enum t_2 {
    SCANNING,
    PASSIVE_FOCUSED,
    LOCKED_FOCUSED
}
