// Stand-in for the Flutter engine's MethodChannel: only the Result that the engine hands in.
package io.flutter.plugin.common;

public final class MethodChannel {
    /**
     * Lacks notImplemented, which the engine's Result also declares.
     */
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);
    }
}
