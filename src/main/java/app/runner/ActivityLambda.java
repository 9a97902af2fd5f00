/*
 * Wraps one of four zero-argument actions on the held activity, chosen by kind when invoke runs.
 * Kind 0 builds a saved-state view-model factory, kind 1 reports the activity fully drawn, kind 2
 * wraps the activity's fully-drawn executor with a nested kind-1 instance, and any other kind
 * creates a back dispatcher and registers it on the main thread.
 */
package app.runner;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.SavedStateViewModelFactory;

import basics.UnitValue;

import functions.NoArgFunction;

import lambdas.ArityLambda;
import lambdas.Checks;

public final class ActivityLambda extends ArityLambda implements NoArgFunction {
    public final int kind;
    public final p0_2 activity;

    public ActivityLambda(p0_2 owner, int kind) {
        super(0);
        this.kind = kind;
        this.activity = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                final p0_2 activity = this.activity;
                // When the activity has no intent, the factory gets null extras instead of
                // failing.
                return new SavedStateViewModelFactory(activity.getApplication(), activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
            case 1:
                this.activity.reportFullyDrawn();
                return UnitValue.INSTANCE;
            case 2:
                final p0_2 activity2 = this.activity;
                return new CallbackHolder(activity2.reportFullyDrawnExecutor, new ActivityLambda(activity2, 1));
            default:
                final p0_2 activity3 = this.activity;
                final BackDispatcher dispatcher = new BackDispatcher(new ActivityTask(activity3, 1));
                // Registration happens only on API 33 and above. Off the main thread it is posted
                // to the main looper as PluginCallTask kind 0, which makes the same call. The
                // dispatcher is returned at once either way.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (!Checks.equal(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new PluginCallTask(activity3, 0, dispatcher));
                    } else {
                        BackInvokerHelper.addObserverForBackInvoker(activity3, dispatcher);
                    }
                }
                return dispatcher;
        }
    }
}
