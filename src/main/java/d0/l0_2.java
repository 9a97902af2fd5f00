package d0;

/**
 * Receives a preview's transformation.
 */
public interface l0_2 {
    void d(b2_2 transformation);
}
