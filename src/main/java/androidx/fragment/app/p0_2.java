/*
 * Routes activity callbacks through helper objects. onCreate builds the view-model factory, the
 * fully-drawn reporter and the back dispatcher. After that, back presses, activity results,
 * configuration changes and trim-memory levels pass through those helpers or the registered
 * listeners. Activity's own handling runs only where nothing claims the event.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.lifecycle.SavedStateViewModelFactory;

import app.listener.ConfigurationChangedProvider;
import app.listener.TrimMemoryProvider;
import app.runner.ActivityLambda;
import app.runner.BackDispatcher;
import app.runner.BackOwner;
import app.runner.CallbackHolder;
import app.runner.ComponentResultRegistry;

import java.util.concurrent.CopyOnWriteArrayList;

import util.ComponentListener;

/**
 * The activity base: its view-model factory, fully-drawn reporter and back dispatcher, its
 * results, and the listeners of configuration changes and trim-memory levels.
 */
public class p0_2 extends Activity implements ConfigurationChangedProvider, TrimMemoryProvider {
    public final BackOwner reportFullyDrawnExecutor = new BackOwner() {
    };
    public final ComponentResultRegistry activityResultRegistry = new ComponentResultRegistry(this);
    private final CopyOnWriteArrayList<ComponentListener> configurationListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<ComponentListener> trimMemoryListeners = new CopyOnWriteArrayList<>();
    public SavedStateViewModelFactory defaultViewModelProviderFactory;
    public CallbackHolder fullyDrawnReporter;
    public BackDispatcher onBackPressedDispatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These are built after super.onCreate and in this order; until then all three fields are
        // null, so an onBackPressed before onCreate would throw NullPointerException.
        defaultViewModelProviderFactory = (SavedStateViewModelFactory) new ActivityLambda(this, 0).invoke();
        fullyDrawnReporter = (CallbackHolder) new ActivityLambda(this, 2).invoke();
        onBackPressedDispatcher = (BackDispatcher) new ActivityLambda(this, 3).invoke();
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    /**
     * Reaches Activity's own back handling directly and skips the dispatcher; a fallback that
     * called onBackPressed instead would re-enter the dispatcher and loop.
     */
    public void onBackPressedFallback() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The registry gets the first chance, and only request codes it never registered reach
        // Activity's own handling.
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // CopyOnWriteArrayList iterates over a snapshot, so listeners may add or remove listeners
        // during dispatch; a listener removed mid-dispatch still gets this event.
        for (ComponentListener listener : configurationListeners) {
            listener.accept(newConfig);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        for (ComponentListener listener : trimMemoryListeners) {
            // The level is boxed to an Integer for the listener.
            listener.accept(level);
        }
    }

    @Override
    public void addOnConfigurationChangedListener(ComponentListener listener) {
        configurationListeners.add(listener);
    }

    @Override
    public void removeOnConfigurationChangedListener(ComponentListener listener) {
        configurationListeners.remove(listener);
    }

    @Override
    public void addOnTrimMemoryListener(ComponentListener listener) {
        trimMemoryListeners.add(listener);
    }

    @Override
    public void removeOnTrimMemoryListener(ComponentListener listener) {
        trimMemoryListeners.remove(listener);
    }
}
