/*
 * Keeps Dart's event sink from onListen until onCancel clears it. The sink starts as null, so
 * senders must test eventSink before each event.
 */
package scanner;

import io.flutter.plugin.common.EventChannel;

/**
 * Holds Dart's sink from onListen to onCancel; events are dropped while it is null.
 */
public abstract class SinkStreamHandler implements EventChannel.StreamHandler {
    public EventChannel.EventSink eventSink;

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        this.eventSink = events;
    }

    @Override
    public void onCancel(Object arguments) {
        this.eventSink = null;
    }
}
