// Stand-in for the web view plug-in's JavaScriptChannel: a message posted from JavaScript goes to
// Dart on the channel's own name.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

public class JavaScriptChannel {
    public final BasicMessageChannel channel;

    public JavaScriptChannel(BinaryMessenger messenger, String channelName) {
        this.channel = new BasicMessageChannel(messenger, channelName, new StandardMessageCodec());
    }

    public static void a(JavaScriptChannel javaScriptChannel, String message) {
        javaScriptChannel.channel.send(message, null);
    }
}
