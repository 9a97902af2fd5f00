package j5;

import app.handlers.ChannelDispatcher;

import io.flutter.view.TextureRegistry;

/**
 * The scanner: camera is its camera while it runs, null when stopped.
 */
public final class Scanner implements d0.l0_2 {
    public z0.BoundCamera camera;
    public int rotationDegrees;

    public d0.q1_2 previewSurfaceProvider(TextureRegistry.SurfaceProducer surfaceProducer) {
        return new ChannelDispatcher(this, surfaceProducer);
    }

    @Override
    public void d(d0.b2_2 transformation) {
        this.rotationDegrees = transformation.a;
    }
}
