/*
 * A Runnable whose run switches on kind to perform one deferred delivery using two payload objects
 * and an int. Kind 0 hands an immediate activity result to its registered callback or parks it.
 * Kind 1 converts an IntentSender failure into a cancelled result. Kind 2 forwards an indexed
 * event. Any other kind submits a capture use case's config to a request job.
 */
package app.runner;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import camera.ListenerWrapper;

import contract.ImmediateResult;

import events.IndexedListener;

import pipe.CaptureUseCase;

import result.CallbackEntry;
import result.ResultCallback;

import session.UseCases;

import surface.RequestJob;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final int index;
    public final Object second;

    public DispatchRunnable(RequestJob requestJob, UseCases useCases, CaptureUseCase useCase, int job) {
        // The four-argument constructor fixes kind to 3, which run treats through its default
        // branch. The UseCases argument is not stored.
        this.kind = 3;
        this.first = requestJob;
        this.second = useCase;
        this.index = job;
    }

    public DispatchRunnable(int index, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.index = index;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ComponentResultRegistry registry = (ComponentResultRegistry) this.first;
                ImmediateResult immediateResult = (ImmediateResult) this.second;
                int resultIndex = this.index;
                Object result = immediateResult.value;
                // The index is a request code. With no key mapped to it, the result is dropped.
                String key = (String) registry.requestCodeToKey.get(resultIndex);
                if (key != null) {
                    CallbackEntry entry = (CallbackEntry) registry.keyToCallback.get(key);
                    ResultCallback callback = entry != null ? entry.callback : null;
                    if (callback != null) {
                        // The callback fires only if the key is still in launchedKeys. Removing it
                        // there means each launch delivers at most once, and a result for a key
                        // not marked launched is discarded.
                        if (registry.launchedKeys.remove(key)) {
                            callback.onResult(result);
                            return;
                        }
                        return;
                    }
                    // With no callback registered, the parsed result is stored under the key in
                    // parsedPendingResults, and any raw entry in pendingResults is removed. This
                    // keeps one pending form per key.
                    registry.pendingResults.remove(key);
                    registry.parsedPendingResults.put(key, result);
                    return;
                }
                return;
            case 1:
                ComponentResultRegistry registry2 = (ComponentResultRegistry) this.first;
                IntentSender.SendIntentException e = (IntentSender.SendIntentException) this.second;
                // The exception travels as an extra on an intent carrying the intent-sender
                // request action.
                Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e);
                // The intent goes through the registry's normal dispatchResult path with
                // RESULT_CANCELED, so the caller sees a cancellation that carries the exception.
                registry2.dispatchResult(this.index, Activity.RESULT_CANCELED, intent);
                return;
            case 2:
                ((IndexedListener) ((ListenerWrapper) this.first).delegate).onEvent(this.index, this.second);
                return;
            default:
                final RequestJob requestJob = (RequestJob) this.first;
                final CaptureUseCase useCase = (CaptureUseCase) this.second;
                final int job = this.index;
                // The use case is converted to a config by UseCases.toConfig before submission,
                // with index passed along as the job value.
                requestJob.submit(UseCases.toConfig(useCase), job);
                return;
        }
    }
}
