/*
 * Each owner creates one ObserverRegistry and always returns that same one.
 */
package surface;

/**
 * A lifecycle owner.
 */
public final class ObserverOwner {
    private final ObserverRegistry registry = new ObserverRegistry();

    public ObserverRegistry getRegistry() {
        return registry;
    }
}
