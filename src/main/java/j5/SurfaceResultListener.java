/*
 * Called with the outcome of a surface request. Whatever the result, accept releases target, so
 * target must be an android.view.Surface or a ClassCastException follows.
 */
package j5;

import android.view.Surface;

import java.util.function.Consumer;

/**
 * Kind 0: once the camera is done with the provided surface, the surface is released.
 */
public final class SurfaceResultListener implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public SurfaceResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object result) {
        ((Surface) target).release();
    }
}
