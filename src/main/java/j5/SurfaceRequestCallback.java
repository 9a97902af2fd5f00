/*
 * Flutter SurfaceProducer callback tied to the one d0.SurfaceRequest it was built for, which it
 * keeps for its whole life.
 */
package j5;

import io.flutter.view.TextureRegistry;

/**
 * The texture's callback for the surface request it serves.
 */
public final class SurfaceRequestCallback implements TextureRegistry.SurfaceProducer.Callback {
    public final d0.SurfaceRequest request;

    public SurfaceRequestCallback(d0.SurfaceRequest request) {
        this.request = request;
    }
}
