/*
 * Receives each SurfaceRequest; the answer is stored on the request with provideSurface.
 */
package d0;

/**
 * Provides a surface for a preview's surface request.
 */
public interface SurfaceProvider {
    void onSurfaceRequested(SurfaceRequest request);
}
