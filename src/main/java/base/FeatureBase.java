/*
 * Subclasses report their feature type and decide support from a capture context together with the
 * camera's capabilities.
 */
package base;

import camera.feature.CameraFeature;

import capabilities.CameraCapabilities;

import capture.CaptureContext;

/**
 * A camera feature that a camera may or may not support.
 */
public abstract class FeatureBase {
    public abstract CameraFeature getFeatureType();

    public abstract boolean isSupported(CaptureContext context, CameraCapabilities cameraCapabilities);
}
