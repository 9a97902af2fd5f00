/*
 * Bundles six camera services, handed in at construction, into final fields. It has no logic of
 * its own, so every part is built by the caller and shared by whoever holds the runtime.
 */
package camera;

import android.os.HandlerThread;

import basics.LazyValue;

import java.util.concurrent.Executor;

import presence.CameraPipeline;

import surface.ObserverCollection;

/**
 * The camera runtime: its camera repository, initialization scheduler, rotation state (a
 * d0.RotationState made on first use), executor, pipeline and handler thread (null when none was made).
 */
public final class CameraRuntime {
    public final ObserverCollection repository;
    public final d0.InitializationScheduler scheduler;
    /**
     * getValue builds the RotationState on first use, and callers cast the result; isInitialized
     * tells whether it has been built without building it.
     */
    public final LazyValue rotationState;
    public final Executor executor;
    public final CameraPipeline pipeline;
    public final HandlerThread handlerThread;

    public CameraRuntime(ObserverCollection repository, d0.InitializationScheduler scheduler, LazyValue rotationState, Executor executor,
            CameraPipeline pipeline, HandlerThread handlerThread) {
        this.repository = repository;
        this.scheduler = scheduler;
        this.rotationState = rotationState;
        this.executor = executor;
        this.pipeline = pipeline;
        this.handlerThread = handlerThread;
    }
}
