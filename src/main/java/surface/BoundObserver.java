package surface;

/**
 * An observer bound to a lifecycle owner.
 */
public final class BoundObserver implements androidx.lifecycle.LifecycleObserver {
}
