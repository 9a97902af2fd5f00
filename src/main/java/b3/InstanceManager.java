/*
 * Maps Dart-chosen identifiers to objects. Adding an object checks its identifier. Lookup by
 * object scans every entry and compares with ==, so an equal but different object does not match.
 */
package b3;

import java.util.HashMap;
import java.util.Map;

/**
 * The instance manager: the objects that Dart made, each under the identifier Dart gave it.
 */
public final class InstanceManager {
    public final Map<Long, Object> instances = new HashMap<>();

    /**
     * Called before an instance is added; instances are held strongly here, so nothing can have
     * been finalized and there is nothing to release.
     */
    public void releaseAllFinalizedInstances() {
    }

    public synchronized void addDartCreatedInstance(Object instance, long identifier) {
        // Negative ids are rejected, so -1 throws. Repeats are rejected too: adding id 5 twice
        // throws on the second call and leaves the first object in place.
        if (identifier < 0) {
            throw new IllegalArgumentException("Identifier must be >= 0: " + identifier);
        }
        if (instances.containsKey(identifier)) {
            throw new IllegalArgumentException("Identifier has already been added: " + identifier);
        }
        instances.put(identifier, instance);
    }

    /**
     * Returns null when the object is absent; each lookup costs a full scan.
     */
    public synchronized Long identifierOf(Object instance) {
        for (Map.Entry<Long, Object> entry : instances.entrySet()) {
            if (entry.getValue() == instance) {
                return entry.getKey();
            }
        }
        return null;
    }
}
