package d0;

import android.os.Handler;

/**
 * The scheduler of camera initialization; f drops the retries still pending.
 */
public final class z_2 {
    public final Handler handler;

    public z_2(Handler handler) {
        this.handler = handler;
    }

    public void f() {
        handler.removeCallbacksAndMessages(null);
    }
}
