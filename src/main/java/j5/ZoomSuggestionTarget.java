/*
 * Ties a Scanner to ML Kit zoom suggestions: each zoomCallback call returns a new
 * ChannelDispatcher of kind 0 that holds this target.
 */
package j5;

import app.handlers.ChannelDispatcher;

import com.google.mlkit.vision.barcode.ZoomSuggestionOptions;

/**
 * The scanner's zoom target for ML Kit's zoom suggestions.
 */
public final class ZoomSuggestionTarget {
    public final Scanner scanner;

    public ZoomSuggestionTarget(Scanner scanner) {
        this.scanner = scanner;
    }

    public ZoomSuggestionOptions.ZoomCallback zoomCallback() {
        return new ChannelDispatcher(0, this);
    }
}
