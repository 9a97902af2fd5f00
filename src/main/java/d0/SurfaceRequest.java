/*
 * provideSurface only stores the surface, executor and result listener and calls none of them; a
 * second call overwrites the first. The resolution b is fixed at construction.
 */
package d0;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * A preview's request for a surface of resolution b.
 */
public final class SurfaceRequest {
    public final Size b;
    public Surface surface;
    public Executor executor;
    public Consumer<Object> resultListener;

    public SurfaceRequest(Size resolution) {
        this.b = resolution;
    }

    public void provideSurface(Surface surface, Executor executor, Consumer<Object> resultListener) {
        this.surface = surface;
        this.executor = executor;
        this.resultListener = resultListener;
    }
}
