/*
 * collecting flips atomically; collectionJob is the handle of the running collection and is null
 * before one starts.
 */
package presence;

import coroutines.WorkHandle;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Collects which camera ids are present while collecting is set.
 */
public final class PresenceSource {
    public final AtomicBoolean collecting = new AtomicBoolean();
    public WorkHandle collectionJob;
}
