/*
 * Posts the barcodes of a finished analysis to the main looper in a PluginCallTask with the
 * ScannerHandler, so the reply to Dart happens on the main thread.
 */
package j5;

import android.os.Handler;
import android.os.Looper;

import app.runner.PluginCallTask;

import scanner.ScannerHandler;

/**
 * Success callback of an image analysis: the barcodes answer the analyze call.
 */
public final class AnalyzeSuccessCallback {
    public final ScannerHandler handler;

    public AnalyzeSuccessCallback(ScannerHandler handler) {
        this.handler = handler;
    }

    public void onSuccess(Object barcodes) {
        new Handler(Looper.getMainLooper()).post(new PluginCallTask(handler, 19, barcodes));
    }
}
