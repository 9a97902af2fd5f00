/*
 * Holds one untyped delegate reference that stays fixed after construction.
 */
package camera;

/**
 * Wraps the listener that events are delivered to.
 */
public final class ListenerWrapper {
    public final Object delegate;

    public ListenerWrapper(Object delegate) {
        this.delegate = delegate;
    }
}
