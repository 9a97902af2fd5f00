package j0;

/**
 * Auto-exposure state of a capture.
 */
public enum s_2 {
    SEARCHING,
    CONVERGED
}
