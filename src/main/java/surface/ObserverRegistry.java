package surface;

import androidx.lifecycle.e0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The observers of a lifecycle.
 */
public final class ObserverRegistry {
    public final List<e0_2> observers = new ArrayList<>();

    public void addObserver(e0_2 observer) {
        observers.add(observer);
    }

    public void removeObserver(e0_2 observer) {
        observers.remove(observer);
    }
}
