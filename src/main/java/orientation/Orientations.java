/*
 * Serializes a Flutter device orientation as its enum constant name; null throws
 * NullPointerException.
 */
package orientation;

import io.flutter.embedding.engine.systemchannels.PlatformChannel;

public final class Orientations {
    /**
     * One distinct name for each orientation.
     */
    public static String serialize(PlatformChannel.DeviceOrientation orientation) {
        return orientation.name();
    }
}
