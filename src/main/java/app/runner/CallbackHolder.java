/*
 * Holds a lock, an enabled flag and an initially empty callback list. The constructor rejects a
 * null owner through getClass().
 */
package app.runner;

import java.util.ArrayList;

public final class CallbackHolder {
    public final ArrayList callbacks;
    public boolean enabled;
    public final Object lock;

    public CallbackHolder(BackOwner owner, ActivityLambda activityLambda) {
        owner.getClass();
        this.lock = new Object();
        this.callbacks = new ArrayList<>();
    }
}
