// Stand-in for AndroidX's SavedStateViewModelFactory (served only as Android archives that need the
// AndroidX saved-state stack): keeps what it is given.
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

/**
 * Creates no view models, unlike AndroidX's factory, which implements ViewModelProvider.Factory.
 */
public final class SavedStateViewModelFactory {
    public final Application application;
    public final Object owner;
    public final Bundle defaultArgs;

    public SavedStateViewModelFactory(Application application, Object owner, Bundle defaultArgs) {
        this.application = application;
        this.owner = owner;
        this.defaultArgs = defaultArgs;
    }
}
