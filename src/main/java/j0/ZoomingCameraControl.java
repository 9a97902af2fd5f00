/*
 * CameraControl that stores the last ratio given, 1 until first set; no range is checked.
 */
package j0;

/**
 * Camera control of the camera stand-in: setZoomRatio sets the zoom ratio.
 */
public final class ZoomingCameraControl implements CameraControl {
    public float zoomRatio = 1f;

    public void setZoomRatio(float ratio) {
        this.zoomRatio = ratio;
    }
}
