/*
 * Groups the pipeline's state tracker, presence source and lazily built backend. closed is an
 * AtomicBoolean, so compareAndSet lets exactly one thread switch it from false to true.
 */
package presence;

import basics.LazyValue;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The camera pipeline: closed once it is torn down; backend is a pipe.CameraBackend made on first
 * use.
 */
public final class CameraPipeline {
    public final AtomicBoolean closed = new AtomicBoolean();
    public final StateTracker stateTracker;
    public final PresenceSource presenceSource;
    public final LazyValue backend;

    public CameraPipeline(StateTracker stateTracker, PresenceSource presenceSource, LazyValue backend) {
        this.stateTracker = stateTracker;
        this.presenceSource = presenceSource;
        this.backend = backend;
    }
}
