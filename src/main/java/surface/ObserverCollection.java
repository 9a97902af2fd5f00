/*
 * Camera repository: cameras iterates ids in insertion order, and observers holds each releasing
 * binding only once. completer and pendingFuture stay null until they are set.
 */
package surface;

import futures.Completer;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The camera repository: under lock, the cameras by id, the cameras still releasing (observers),
 * and the deinit future with its completer.
 */
public final class ObserverCollection {
    public final Object lock = new Object();
    public final Map<String, ObserverBinding> cameras = new LinkedHashMap<>();
    public final Set<ObserverBinding> observers = new HashSet<>();
    public Completer completer;
    public y4.ListenableFuture pendingFuture;
}
