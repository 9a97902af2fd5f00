/*
 * Logs a message at error level under the given tag.
 */
package util;

import android.util.Log;

public final class Logs {
    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
