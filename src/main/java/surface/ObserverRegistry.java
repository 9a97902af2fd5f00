/*
 * Lifecycle observers in the order added; adding one twice keeps both entries.
 */
package surface;

import androidx.lifecycle.LifecycleObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * The observers of a lifecycle.
 */
public final class ObserverRegistry {
    public final List<LifecycleObserver> observers = new ArrayList<>();

    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(LifecycleObserver observer) {
        // Removes only the first equal entry; an absent observer is ignored.
        observers.remove(observer);
    }
}
