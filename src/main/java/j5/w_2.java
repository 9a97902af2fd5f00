package j5;

import app.handlers.ChannelDispatcher;

import com.google.mlkit.vision.barcode.ZoomSuggestionOptions;

/**
 * The scanner's zoom target for ML Kit's zoom suggestions.
 */
public final class w_2 {
    public final q_2 k;

    public w_2(q_2 scanner) {
        this.k = scanner;
    }

    public ZoomSuggestionOptions.ZoomCallback zoomCallback() {
        return new ChannelDispatcher(0, this);
    }
}
