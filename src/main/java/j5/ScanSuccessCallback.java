/*
 * Posts barcodes from the live scan to the main looper in a PluginCallTask with the
 * BarcodeStreamHandler, so the barcode stream receives them on the main thread.
 */
package j5;

import android.os.Handler;
import android.os.Looper;

import app.runner.PluginCallTask;

import scanner.BarcodeStreamHandler;

/**
 * Success callback of the live scan: the barcodes go to the barcode stream.
 */
public final class ScanSuccessCallback {
    public final BarcodeStreamHandler handler;

    public ScanSuccessCallback(BarcodeStreamHandler handler) {
        this.handler = handler;
    }

    public void onSuccess(Object barcodes) {
        new Handler(Looper.getMainLooper()).post(new PluginCallTask(handler, 15, barcodes));
    }
}
