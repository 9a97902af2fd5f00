package j5;

import android.os.Handler;
import android.os.Looper;

import app.runner.PluginCallTask;

import scanner.BarcodeStreamHandler;

/**
 * Success callback of the live scan: the barcodes go to the barcode stream.
 */
public final class i_2 {
    public final BarcodeStreamHandler a;

    public i_2(BarcodeStreamHandler handler) {
        this.a = handler;
    }

    public void c(Object barcodes) {
        new Handler(Looper.getMainLooper()).post(new PluginCallTask(a, 15, barcodes));
    }
}
