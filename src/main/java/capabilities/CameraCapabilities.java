/*
 * Reads the video stabilization modes once, at construction, and answers each support question by
 * a linear search of that array.
 */
package capabilities;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;

/**
 * What a camera can do, from its characteristics.
 */
public final class CameraCapabilities {
    private final int[] stabilizationModes;

    public CameraCapabilities(CameraCharacteristics characteristics) {
        int[] modes = characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
        // A camera that reports no modes gives null here; the empty array makes both checks return
        // false instead of throwing.
        this.stabilizationModes = modes != null ? modes : new int[0];
    }

    public boolean isVideoStabilizationSupported() {
        // True only if the ON mode is listed; a list holding only OFF gives false for both checks.
        return hasMode(CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_ON);
    }

    public boolean isPreviewStabilizationSupported() {
        return hasMode(CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_PREVIEW_STABILIZATION);
    }

    private boolean hasMode(int mode) {
        for (int available : stabilizationModes) {
            if (available == mode) {
                return true;
            }
        }
        return false;
    }
}
