package camera;

import android.os.HandlerThread;

import basics.LazyValue;

import java.util.concurrent.Executor;

import presence.CameraPipeline;

import surface.ObserverCollection;

/**
 * The camera runtime: its camera repository a, initialization scheduler n, rotation state o (a
 * d0.w1_2 made on first use), executor, pipeline and handler thread (null when none was made).
 */
public final class CameraRuntime {
    public final ObserverCollection a;
    public final d0.z_2 n;
    public final LazyValue o;
    public final Executor executor;
    public final CameraPipeline pipeline;
    public final HandlerThread handlerThread;

    public CameraRuntime(ObserverCollection repository, d0.z_2 scheduler, LazyValue rotationState, Executor executor,
            CameraPipeline pipeline, HandlerThread handlerThread) {
        this.a = repository;
        this.n = scheduler;
        this.o = rotationState;
        this.executor = executor;
        this.pipeline = pipeline;
        this.handlerThread = handlerThread;
    }
}
