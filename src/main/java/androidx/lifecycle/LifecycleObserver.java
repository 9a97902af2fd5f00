package androidx.lifecycle;

/**
 * An observer of a lifecycle.
 */
public interface LifecycleObserver {
}
