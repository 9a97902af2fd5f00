package o4;

import android.util.Log;

public final class i0_2 {
    /**
     * Whether errors of the camera pipeline are logged.
     */
    public static boolean f() {
        return Log.isLoggable("CXCP", Log.ERROR);
    }
}
