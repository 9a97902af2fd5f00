package app.runner;

/**
 * A step of a back gesture: how far it has gone, from 0 to 1.
 */
public final class BackEvent {
    public final float progress;

    public BackEvent(android.window.BackEvent event) {
        this.progress = event.getProgress();
    }
}
