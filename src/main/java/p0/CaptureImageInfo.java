/*
 * Lets a frame's d0.ImageInfo carry its j0.CaptureResult, read directly from the final field.
 */
package p0;

/**
 * Image info that carries the frame's capture result.
 */
public final class CaptureImageInfo extends d0.ImageInfo {
    public final j0.CaptureResult captureResult;

    public CaptureImageInfo(j0.CaptureResult captureResult) {
        this.captureResult = captureResult;
    }
}
