/*
 * Scanner state: camera is null while stopped, and rotationDegrees takes the value of each
 * transformation update. previewSurfaceProvider returns a ChannelDispatcher over this scanner and
 * a SurfaceProducer as the preview's surface provider.
 */
package j5;

import app.handlers.ChannelDispatcher;

import io.flutter.view.TextureRegistry;

/**
 * The scanner: camera is its camera while it runs, null when stopped.
 */
public final class Scanner implements d0.TransformationListener {
    public z0.BoundCamera camera;
    public int rotationDegrees;

    public d0.SurfaceProvider previewSurfaceProvider(TextureRegistry.SurfaceProducer surfaceProducer) {
        return new ChannelDispatcher(this, surfaceProducer);
    }

    @Override
    public void onTransformationInfoUpdate(d0.TransformationInfo transformation) {
        this.rotationDegrees = transformation.rotationDegrees;
    }
}
