/*
 * Callback given an ImageReader to take frames from, for example with acquireLatestImage.
 */
package j0;

public interface ImageAvailableListener {
    void onImageAvailable(ImageReader reader);
}
