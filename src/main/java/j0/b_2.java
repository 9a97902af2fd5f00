package j0;

/**
 * Camera control of the camera stand-in: g sets the zoom ratio.
 */
public final class b_2 implements c0_2 {
    public float zoomRatio = 1f;

    public void g(float ratio) {
        this.zoomRatio = ratio;
    }
}
