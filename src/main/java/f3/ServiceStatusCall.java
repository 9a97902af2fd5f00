/*
 * Keeps the MethodChannel.Result through which the single answer to that call is sent.
 */
package f3;

import io.flutter.plugin.common.MethodChannel;

/**
 * The call that asked whether location services are enabled.
 */
public final class ServiceStatusCall {
    public final MethodChannel.Result result;

    public ServiceStatusCall(MethodChannel.Result result) {
        this.result = result;
    }
}
