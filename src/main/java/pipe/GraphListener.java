/*
 * Receives each new pipe.GraphState of the camera graph.
 */
package pipe;

public interface GraphListener {
    void onUpdate(GraphState state);
}
