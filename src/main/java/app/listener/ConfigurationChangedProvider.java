/*
 * Paired methods for attaching and detaching a ComponentListener to configuration-change
 * notifications.
 */
package app.listener;

import util.ComponentListener;

public interface ConfigurationChangedProvider {
    void addOnConfigurationChangedListener(ComponentListener listener);

    void removeOnConfigurationChangedListener(ComponentListener listener);
}
