/*
 * Paired methods for attaching and detaching a ComponentListener to trim-memory notifications.
 */
package app.listener;

import util.ComponentListener;

public interface TrimMemoryProvider {
    void addOnTrimMemoryListener(ComponentListener listener);

    void removeOnTrimMemoryListener(ComponentListener listener);
}
