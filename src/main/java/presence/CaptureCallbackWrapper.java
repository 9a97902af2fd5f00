/*
 * Holds the camera2 CaptureCallback that receives the events of one capture sequence.
 */
package presence;

import android.hardware.camera2.CameraCaptureSession;

/**
 * A capture sequence and the callback that hears of it.
 */
public final class CaptureCallbackWrapper {
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbackWrapper(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
