package app.runner;

/**
 * The owner that a fully-drawn reporter works for: the activity's reportFullyDrawnExecutor.
 */
public interface BackOwner {
}
