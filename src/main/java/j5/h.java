package j5;

import android.os.Handler;
import android.os.Looper;

import app.runner.PluginCallTask;

import scanner.ScannerHandler;

/**
 * Success callback of an image analysis: the barcodes answer the analyze call.
 */
public final class h {
    public final ScannerHandler a;

    public h(ScannerHandler handler) {
        this.a = handler;
    }

    public void c(Object barcodes) {
        new Handler(Looper.getMainLooper()).post(new PluginCallTask(a, 19, barcodes));
    }
}
