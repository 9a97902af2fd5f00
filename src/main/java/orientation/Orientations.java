package orientation;

import io.flutter.embedding.engine.systemchannels.PlatformChannel;

public final class Orientations {
    public static String serialize(PlatformChannel.DeviceOrientation orientation) {
        switch (orientation) {
            case PORTRAIT_UP:
                return "PORTRAIT_UP";
            case PORTRAIT_DOWN:
                return "PORTRAIT_DOWN";
            case LANDSCAPE_LEFT:
                return "LANDSCAPE_LEFT";
            default:
                return "LANDSCAPE_RIGHT";
        }
    }
}
