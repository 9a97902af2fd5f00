/*
 * Routes activity results through plain maps with no locking. register links a key to a request
 * code and a callback. launch marks the key launched before answering. dispatchResult maps a
 * returned code back to its key.
 */
package app.runner;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import contract.ImmediateResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import result.CallbackEntry;
import result.ResultCallback;

/**
 * The activity's results: each key has a request code and a callback; a result reaches the
 * callback while its key is launched, else it is kept as pending.
 */
public final class ComponentResultRegistry {
    public final Map<Integer, String> requestCodeToKey = new HashMap<>();
    public final Map<String, CallbackEntry> keyToCallback = new HashMap<>();
    public final List<String> launchedKeys = new ArrayList<>();
    public final Map<String, Object> pendingResults = new HashMap<>();
    public final Map<String, Object> parsedPendingResults = new HashMap<>();
    private final Activity activity;

    public ComponentResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public int register(String key, ResultCallback callback) {
        // Codes start at 0x10000 and grow with the count: the first key gets 65536 and the second
        // 65537; registering a key again gives it another code.
        int requestCode = 0x10000 + requestCodeToKey.size();
        requestCodeToKey.put(requestCode, key);
        keyToCallback.put(key, new CallbackEntry(callback));
        return requestCode;
    }

    /**
     * Marks the key launched, then answers with the immediate result if there is one, else sends
     * the IntentSender; both answers are posted on the main thread.
     */
    public void launch(int requestCode, ImmediateResult immediateResult, IntentSender intentSender) {
        // The key is marked first, so a result for this code finds it already launched.
        launchedKeys.add(requestCodeToKey.get(requestCode));
        Handler mainThread = new Handler(Looper.getMainLooper());
        if (immediateResult != null) {
            // Because the answer is posted, it arrives after launch returns and never inside it.
            mainThread.post(new DispatchRunnable(requestCode, 0, this, immediateResult));
            return;
        }
        try {
            activity.startIntentSenderForResult(intentSender, requestCode, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            mainThread.post(new DispatchRunnable(requestCode, 1, this, e));
        }
    }

    /**
     * Returns false when no key has this request code.
     */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        Instrumentation.ActivityResult result = new Instrumentation.ActivityResult(resultCode, data);
        CallbackEntry entry = keyToCallback.get(key);
        // remove takes out one occurrence, so each launch lets one result through; any other
        // result is kept as pending, replacing an older one and dropping its parsed copy.
        if (entry != null && entry.callback != null && launchedKeys.remove(key)) {
            entry.callback.onResult(result);
        } else {
            parsedPendingResults.remove(key);
            pendingResults.put(key, result);
        }
        return true;
    }
}
