package j0;

/**
 * Auto-white-balance state of a capture.
 */
public enum u_2 {
    SEARCHING,
    CONVERGED
}
