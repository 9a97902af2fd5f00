// Stand-in for ML Kit's ZoomSuggestionOptions: only the callback that receives a zoom ratio.
package com.google.mlkit.vision.barcode;

public final class ZoomSuggestionOptions {
    public interface ZoomCallback {
        boolean setZoom(float zoomRatio);
    }
}
