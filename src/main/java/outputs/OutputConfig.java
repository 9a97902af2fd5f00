/*
 * One output group: each createSurface call replaces the stored executor and callback and returns
 * a new Surface over a new SurfaceTexture.
 */
package outputs;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import effects.OutputCallback;

import java.util.concurrent.Executor;

/**
 * An output group: createSurface makes its surface and keeps the callback and its executor.
 */
public final class OutputConfig {
    public Executor callbackExecutor;
    public OutputCallback callback;

    public Surface createSurface(Executor executor, OutputCallback callback) {
        this.callbackExecutor = executor;
        this.callback = callback;
        return new Surface(new SurfaceTexture(false));
    }
}
