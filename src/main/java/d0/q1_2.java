package d0;

/**
 * Provides a surface for a preview's surface request.
 */
public interface q1_2 {
    void a(h2_2 request);
}
