/*
 * Binds a camera to its lifecycle owner. release returns a future already completed with null, so
 * listeners added to it run at once.
 */
package surface;

/**
 * A camera of the camera stand-in, bound to its lifecycle owner; its release completes at once.
 */
public final class ObserverBinding {
    private final ObserverOwner owner;

    public ObserverBinding(ObserverOwner owner) {
        this.owner = owner;
    }

    public ObserverOwner getOwner() {
        return owner;
    }

    public y4.ListenableFuture release() {
        y4.ListenableFuture released = new y4.ListenableFuture();
        released.complete(null);
        return released;
    }
}
