/*
 * Whatever kind holds, run always calls onBackPressedFallback, which reaches Activity's own back
 * handling rather than the back dispatcher.
 */
package app.runner;

import androidx.fragment.app.p0_2;

/**
 * Kind 1: the activity's own back handling, the back dispatcher's fallback.
 */
public final class ActivityTask implements Runnable {
    public final p0_2 activity;
    public final int kind;

    public ActivityTask(p0_2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.onBackPressedFallback();
    }
}
