/*
 * active is volatile, so other threads see its changes without locking. entries is a plain
 * ArrayList, so shared access goes through lock.
 */
package presence;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks camera states while active: the current one, how many were seen, and the entries.
 */
public final class StateTracker {
    public volatile boolean active = true;
    public final Object lock = new Object();
    public Object current;
    public int count;
    public final List<Object> entries = new ArrayList<>();
}
