package app.runner;

/**
 * A step of a back gesture: how far it has gone (0 to 1) and from which edge.
 */
public final class BackEvent {
    public final float progress;
    public final int swipeEdge;

    public BackEvent(android.window.BackEvent event) {
        this.progress = event.getProgress();
        this.swipeEdge = event.getSwipeEdge();
    }
}
