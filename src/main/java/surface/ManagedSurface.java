/*
 * Shared surface state: closed and useCount sit beside lock, and terminationFuture stands for the
 * surface's end. The static counters span every instance.
 */
package surface;

import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A surface shared by use cases: usedCount and totalCount count such surfaces in use and in all.
 */
public final class ManagedSurface {
    public static final AtomicInteger usedCount = new AtomicInteger();
    public static final AtomicInteger totalCount = new AtomicInteger();
    public final Object lock = new Object();
    public final y4.ListenableFuture terminationFuture = new y4.ListenableFuture();
    public boolean closed;
    public int useCount;

    /**
     * Example: logCounts(1, "created", 3) logs created[total_surfaces=3, used_surfaces=1],
     * followed by this object's toString in parentheses.
     */
    public void logCounts(int used, String message, int total) {
        Log.d("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + used + "](" + this + ")");
    }
}
