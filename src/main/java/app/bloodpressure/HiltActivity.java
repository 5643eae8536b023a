package app.bloodpressure;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base activity that lazily creates the Hilt component manager and supplies the Hilt view model
 * factory. Injection is triggered from a context-available listener registered in the constructor.
 */
public abstract class HiltActivity extends androidx.appcompat.app.AppCompatActivity implements
        dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile so a thread that skips the lock still sees a fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check keeps the common path lock-free, and the
        // recheck under lock stops two threads each creating a manager.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Registered here so injection runs once a context is available, before subclasses use
     * injected fields.
     */
    public HiltActivity() {
        addOnContextAvailableListener(new InjectOnContextListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed along as well, not discarded.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
