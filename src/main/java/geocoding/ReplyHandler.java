/*
 * Takes Dart's reply to a forwarded listener call. A reply acts only when its q5.h value is a
 * q5.g_2 failure, and then it logs that failure's exception.
 */
package geocoding;

import android.util.Log;

/**
 * Receives Dart's answer to a call of the listener: a failure is logged, success needs nothing.
 */
public final class ReplyHandler implements b3.j_2 {
    public final int kind;

    public ReplyHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void c(Object result) {
        Object value = ((q5.h) result).value;
        if (value instanceof q5.g_2) {
            Log.e("GeocodeListener", "Dart failed to handle the call", ((q5.g_2) value).exception);
        }
    }
}
