/*
 * Hilt base for the ECG chart activity. It lazily builds one activity component, injects the
 * concrete activity once its context becomes available, and routes default ViewModel creation
 * through Hilt's factory.
 */
package app.ecg.chart;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseToolbarActivity;
import app.ui.list.ItemListPresenter;

public abstract class EcgChartActivityBase<T extends ItemListPresenter> extends BaseToolbarActivity<T> implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field means only one component manager is ever
        // created, even when several threads call this at once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public EcgChartActivityBase() {
        // Injection waits until a context exists, and the listener sets injected so it runs at
        // most once.
        addOnContextAvailableListener(new InjectionContextListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
