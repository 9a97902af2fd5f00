/*
 * Feature object that pairs a StabilizationMode with the VIDEO_STABILIZATION kind and decides from
 * CameraCapabilities whether that mode can be used; isSupported checks only the capability
 * matching the mode.
 */
package camera.feature;

import app.handlers.Assertions;

import capture.CaptureContext;

import base.FeatureBase;

import capabilities.CameraCapabilities;

import stabilization.StabilizationMode;

public final class VideoStabilizationFeature extends FeatureBase {
    public final StabilizationMode mode;
    public final CameraFeature featureType = CameraFeature.VIDEO_STABILIZATION;
    /**
     * OFF is a mode that isSupported accepts for any camera.
     */
    public static final StabilizationMode DEFAULT_MODE = StabilizationMode.OFF;

    /**
     * The mode is stored as given; a null mode would make isSupported and toString throw
     * NullPointerException.
     */
    public VideoStabilizationFeature(StabilizationMode stabilizationMode) {
        super();
        this.mode = stabilizationMode;
    }

    @Override // base.FeatureBase
    public CameraFeature getFeatureType() {
        return this.featureType;
    }

    @Override // base.FeatureBase
    public boolean isSupported(CaptureContext context, CameraCapabilities cameraCapabilities) {
        switch (this.mode) {
            case ON:
                return cameraCapabilities.isVideoStabilizationSupported();
            case PREVIEW:
                return cameraCapabilities.isPreviewStabilizationSupported();
            case OFF:
            case UNSPECIFIED:
                return true;
            default:
                // Reached only for a StabilizationMode constant not listed above; false is
                // returned if unreachable returns normally.
                Assertions.unreachable();
                return false;
        }
    }

    public String toString() {
        return "VideoStabilizationFeature(mode=" + this.mode.name() + ")";
    }
}
