/*
 * Connects the geocoding Pigeon bridge to Flutter. setUp opens one BasicMessageChannel for each
 * constructor Dart can call, each with its own codec and a ChannelDispatcher over the matching
 * proxy API.
 */
package pigeon;

import app.handlers.ChannelDispatcher;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;

/**
 * Holds the messenger and the instance manager of the geocoding bridge.
 */
public final class ProxyRegistrar {
    public final BinaryMessenger binaryMessenger;
    public final b3.InstanceManager instanceManager = new b3.InstanceManager();
    public boolean ignoreCallsToDart;

    public ProxyRegistrar(BinaryMessenger binaryMessenger) {
        this.binaryMessenger = binaryMessenger;
    }

    /**
     * The codec of the bridge: an instance that the instance manager holds is written as its
     * identifier.
     */
    public MessageCodec getCodec() {
        // Each call builds a new codec, but all of them share this registrar's instanceManager.
        return new StandardMessageCodec() {
            @Override
            protected void writeValue(ByteArrayOutputStream stream, Object value) {
                Long identifier = instanceManager.identifierOf(value);
                // Example: an instance the manager knows as 7 is written as the long 7. Anything
                // without an identifier is encoded unchanged.
                super.writeValue(stream, identifier != null ? identifier : value);
            }
        };
    }

    /**
     * Attaches the constructors that Dart calls to the messenger.
     */
    public void setUp() {
        new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.geocoding_android.GeocodeListener.pigeon_defaultConstructor", getCodec())
                .setMessageHandler(new ChannelDispatcher(4, new ListenerProxyApi(this)));
        // GeographicBounds follows the same pattern, with dispatcher kind 5 and a
        // GeographicBoundsProxyApi over this registrar.
        new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.geocoding_android.GeographicBounds.pigeon_defaultConstructor", getCodec())
                .setMessageHandler(new ChannelDispatcher(5, new c3.GeographicBoundsProxyApi(this)));
    }
}
