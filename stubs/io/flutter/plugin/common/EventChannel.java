// Stand-in for the Flutter engine's EventChannel: the sink and the stream handler.
package io.flutter.plugin.common;

public final class EventChannel {
    /**
     * Lacks endOfStream, which the engine's EventSink also declares.
     */
    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }
}
