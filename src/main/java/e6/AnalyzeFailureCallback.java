/*
 * onFailure may be called on any thread: it posts a PluginCallTask to the main looper, so the
 * error is handled there after onFailure returns.
 */
package e6;

import android.os.Handler;
import android.os.Looper;

import app.runner.PluginCallTask;

import scanner.ScannerHandler;

/**
 * Failure callback of an image analysis: the message answers the analyze call with an error.
 */
public final class AnalyzeFailureCallback {
    public final ScannerHandler handler;

    public AnalyzeFailureCallback(ScannerHandler handler) {
        this.handler = handler;
    }

    public void onFailure(String message) {
        new Handler(Looper.getMainLooper()).post(new PluginCallTask(handler, 21, message));
    }
}
