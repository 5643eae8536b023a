/*
 * Builds one ActivityComponentManager on first use with double-checked locking and returns its
 * generated component. The constructor registers a ContextAvailableListener, which reads that
 * component and sets injected so injection happens at most once.
 */
package app.belvotra;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base activity that builds its component lazily and supplies the view model factory from dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.
 */
public abstract class InjectableActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                // The second check inside the lock keeps two threads that both saw null from
                // building two managers; volatile lets other threads see the published reference.
                if (componentManager== null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // injection runs once a context is available
    public InjectableActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
