/*
 * A single method that takes the Dispatcher the call should resume on.
 */
package coroutines;

import dispatch.Dispatcher;

public interface PendingCall {
    void resumeOn(Dispatcher dispatcher);
}
