package pipe;

/**
 * A state of the camera graph.
 */
public final class GraphState {
}
