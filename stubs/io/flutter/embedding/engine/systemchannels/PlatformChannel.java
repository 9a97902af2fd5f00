// Stand-in for the Flutter engine's PlatformChannel: only its DeviceOrientation values.
package io.flutter.embedding.engine.systemchannels;

public final class PlatformChannel {
    /**
     * Has no encoded names and no fromValue, unlike the engine's enum.
     */
    public enum DeviceOrientation {
        PORTRAIT_UP,
        PORTRAIT_DOWN,
        LANDSCAPE_LEFT,
        LANDSCAPE_RIGHT
    }
}
