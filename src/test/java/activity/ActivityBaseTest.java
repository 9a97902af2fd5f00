/*
 * Robolectric tests of the p0_2 activity's back handling, view-model factory, activity-result
 * dispatch and listener lists. Before each test, start builds a resumed activity with a user
 * extra. callback stacks recording BackCallbacks on its back dispatcher, and
 * registeredBackCallback fetches the newest system callback from the window, so gestures are
 * driven as the system would drive them. Each back event lands in heard as one string, so a single
 * list comparison checks their order.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.os.Looper;
import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.fragment.app.p0_2;

import app.runner.ActivityLambda;
import app.runner.BackCallback;
import app.runner.BackDispatcher;
import app.runner.DispatchRunnable;

import contract.ImmediateResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import util.ComponentListener;

@RunWith(RobolectricTestRunner.class)
public class ActivityBaseTest {
    private final List<String> heard = new ArrayList<>();
    private p0_2 activity;

    @Before
    public void start() {
        // What the app's manifest says with android:enableOnBackInvokedCallback="true".
        ShadowApplication.setEnableOnBackInvokedCallback(true);
        // setup runs the activity through create, start, post-create, resume and visible.
        activity = Robolectric.buildActivity(p0_2.class, new Intent().putExtra("user", "ada")).setup().get();
    }

    /**
     * Each event is recorded as the name plus a word, and progress as the name plus its value, for
     * example upper 0.5.
     */
    private BackCallback callback(String name, boolean enabled) {
        BackCallback callback = new BackCallback(enabled) {
            @Override
            public void handleOnBackStarted(app.runner.BackEvent event) {
                heard.add(name + " started");
            }

            @Override
            public void handleOnBackProgressed(app.runner.BackEvent event) {
                heard.add(name + " " + event.progress);
            }

            @Override
            public void handleOnBackCancelled() {
                heard.add(name + " cancelled");
            }

            @Override
            public void handleOnBackPressed() {
                heard.add(name + " pressed");
            }
        };
        activity.onBackPressedDispatcher.addCallback(callback);
        return callback;
    }

    private OnBackAnimationCallback registeredBackCallback() {
        // These are the callbacks the window dispatcher holds at PRIORITY_DEFAULT; the last entry
        // is the most recent registration.
        List<OnBackInvokedCallback> registered = activity.getWindow().getDecorView().getViewRootImpl().getOnBackInvokedDispatcher()
                .mOnBackInvokedCallbacks.get(OnBackInvokedDispatcher.PRIORITY_DEFAULT);
        return (OnBackAnimationCallback) registered.get(registered.size() - 1);
    }

    @Test
    public void backGesturesReachTheTopmostEnabledCallbackElseTheActivityFinishes() {
        // Later callbacks sit above earlier ones and disabled is skipped, so upper is the topmost
        // enabled callback.
        callback("lower", true);
        BackCallback upper = callback("upper", true);
        callback("disabled", false);
        OnBackAnimationCallback system = registeredBackCallback();
        system.onBackStarted(new BackEvent(0, 0, 0, BackEvent.EDGE_LEFT));
        // A second start before any invoke makes upper hear a cancel first, hence upper cancelled
        // appears between the two starts.
        system.onBackStarted(new BackEvent(0, 0, 0, BackEvent.EDGE_LEFT));
        system.onBackProgressed(new BackEvent(0, 0, 0.5f, BackEvent.EDGE_LEFT));
        system.onBackInvoked();
        // With upper disabled, the next progress event goes straight to lower, without a start
        // event of its own.
        upper.setEnabled(false);
        system.onBackProgressed(new BackEvent(0, 0, 0.25f, BackEvent.EDGE_LEFT));
        assertEquals(Arrays.asList("upper started", "upper cancelled", "upper started", "upper 0.5", "upper pressed", "lower 0.25"), heard);

        // Kind 3 yields a BackDispatcher without this test's callbacks, so onBackPressed falls
        // back to finishing the activity.
        BackDispatcher empty = (BackDispatcher) new ActivityLambda(activity, 3).invoke();
        empty.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backDispatcherMadeOffTheMainThreadIsRegisteredFromIt() throws InterruptedException {
        OnBackAnimationCallback before = registeredBackCallback();
        // A dispatcher built on a worker thread has to wait for the main looper before it
        // registers with the window.
        Thread worker = new Thread(() -> new ActivityLambda(activity, 3).invoke());
        worker.start();
        worker.join();
        assertSame(before, registeredBackCallback());
        // Idling the main looper runs the posted registration, so the newest window callback
        // changes.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(before == registeredBackCallback());
    }

    @Test
    public void viewModelFactoryGetsTheIntentExtras() {
        // The factory's defaults come from the extras of the launching intent and from the
        // activity itself.
        assertEquals("ada", activity.defaultViewModelProviderFactory.defaultArgs.getString("user"));
        assertSame(activity, activity.defaultViewModelProviderFactory.owner);
        // Without an intent, a factory made through kind 0 gets null defaultArgs instead of
        // failing.
        activity.setIntent(null);
        assertNull(((androidx.lifecycle.SavedStateViewModelFactory) new ActivityLambda(activity, 0).invoke()).defaultArgs);
    }

    @Test
    public void resultsReachTheLaunchedCallbackOnceOrWaitAsPending() {
        List<Object> results = new ArrayList<>();
        int photo = activity.activityResultRegistry.register("photo", results::add);
        activity.activityResultRegistry.launch(photo, new ImmediateResult("picked"), null);
        // The looper is idled so the delivery from launch reaches results before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        // A second delivery to photo and one to the unknown code 12345 find no callback, so
        // results keeps only picked.
        new DispatchRunnable(photo, 0, activity.activityResultRegistry, new ImmediateResult("again")).run();
        new DispatchRunnable(12345, 0, activity.activityResultRegistry, new ImmediateResult("unknown")).run();
        assertEquals(Arrays.asList("picked"), results);

        // With a null callback, a delivered result is parked in parsedPendingResults under its
        // key.
        int unheard = activity.activityResultRegistry.register("unheard", null);
        new DispatchRunnable(unheard, 0, activity.activityResultRegistry, new ImmediateResult("kept")).run();
        assertEquals("kept", activity.activityResultRegistry.parsedPendingResults.get("unheard"));

        // photo is added to launchedKeys so the failure below reaches its callback.
        activity.activityResultRegistry.launchedKeys.add("photo");
        IntentSender.SendIntentException failure = new IntentSender.SendIntentException("gone");
        // Kind 1 turns the SendIntentException into a RESULT_CANCELED result that carries the
        // exception as an extra; it becomes entry 1, after picked.
        new DispatchRunnable(photo, 1, activity.activityResultRegistry, failure).run();
        Instrumentation.ActivityResult cancelled = (Instrumentation.ActivityResult) results.get(1);
        assertEquals(Activity.RESULT_CANCELED, cancelled.getResultCode());
        assertSame(failure, cancelled.getResultData().getSerializableExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION"));
    }

    @Test
    public void configurationChangesAndTrimLevelsReachListenersUntilRemoved() {
        List<Object> values = new ArrayList<>();
        ComponentListener listener = values::add;
        // One listener on both lists receives the Configuration, then the trim level boxed as an
        // Integer.
        activity.addOnConfigurationChangedListener(listener);
        activity.addOnTrimMemoryListener(listener);
        Configuration configuration = new Configuration();
        activity.onConfigurationChanged(configuration);
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        // After removal the repeated calls add nothing, so values keeps exactly two entries.
        activity.removeOnConfigurationChangedListener(listener);
        activity.removeOnTrimMemoryListener(listener);
        activity.onConfigurationChanged(configuration);
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertEquals(Arrays.asList(configuration, ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN), values);
    }
}
