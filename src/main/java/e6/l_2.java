package e6;

import android.os.Handler;
import android.os.Looper;

import app.runner.PluginCallTask;

import scanner.ScannerHandler;

/**
 * Failure callback of an image analysis: the message answers the analyze call with an error.
 */
public final class l_2 {
    public final ScannerHandler a;

    public l_2(ScannerHandler handler) {
        this.a = handler;
    }

    public void c(String message) {
        new Handler(Looper.getMainLooper()).post(new PluginCallTask(a, 21, message));
    }
}
