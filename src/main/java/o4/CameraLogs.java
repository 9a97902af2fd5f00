/*
 * Asks Android's per-tag log level for CXCP on every call, not just once.
 */
package o4;

import android.util.Log;

public final class CameraLogs {
    /**
     * Whether errors of the camera pipeline are logged.
     */
    public static boolean isErrorLoggable() {
        return Log.isLoggable("CXCP", Log.ERROR);
    }
}
