/*
 * Bridges platform back callbacks into a BackDispatcher: the activity's OnBackInvokedDispatcher
 * gets one callback at default priority, and each platform event is forwarded to the dispatcher.
 */
package app.runner;

import android.os.Build;
import android.window.OnBackAnimationCallback;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.fragment.app.p0_2;

/**
 * Registers a back dispatcher with the activity's OnBackInvokedDispatcher (API 33 and later).
 */
public final class BackInvokerHelper {
    public static void addObserverForBackInvoker(p0_2 activity, BackDispatcher dispatcher) {
        // getOnBackInvokedDispatcher exists only from API 33, so callers must check the version
        // before calling this.
        activity.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                createCallback(dispatcher));
    }

    /**
     * From API 34 the callback also hears the gesture's start and progress.
     */
    static OnBackInvokedCallback createCallback(BackDispatcher dispatcher) {
        // Below API 34 the callback is just a method reference that runs onBackPressed; gesture
        // start, progress and cancel are not delivered.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return dispatcher::onBackPressed;
        }
        return new OnBackAnimationCallback() {
            @Override
            public void onBackStarted(android.window.BackEvent event) {
                // Start and progress are wrapped in BackEvent and handed to a BackEventLambda,
                // with kind 0 for start and kind 1 for progress.
                new BackEventLambda(dispatcher, 0).invoke(new BackEvent(event));
            }

            @Override
            public void onBackProgressed(android.window.BackEvent event) {
                new BackEventLambda(dispatcher, 1).invoke(new BackEvent(event));
            }

            @Override
            public void onBackInvoked() {
                dispatcher.onBackPressed();
            }

            @Override
            public void onBackCancelled() {
                dispatcher.onBackCancelled();
            }
        };
    }
}
