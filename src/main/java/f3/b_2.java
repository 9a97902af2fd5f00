package f3;

import io.flutter.plugin.common.MethodChannel;

/**
 * The call that asked whether location services are enabled.
 */
public final class b_2 {
    public final MethodChannel.Result a;

    public b_2(MethodChannel.Result result) {
        this.a = result;
    }
}
