/*
 * Wires Hilt into a toolbar activity whose concrete subclass must be a DevicePairingActivity,
 * because its listener casts to that type. The constructor registers a
 * DevicePairingContextListener, which later calls generatedComponent to inject. ViewModels come
 * from Hilt's activity factory layered over the inherited default.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base.BaseToolbarActivity;
import app.ui.list.ItemListPresenter;

public abstract class HiltDevicePairingActivity<T extends ItemListPresenter> extends BaseToolbarActivity<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread skipping the lock still sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Written by the context listener and true once injection has begun.
     */
    public boolean injected = false;

    // the component manager is created lazily with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltDevicePairingActivity() {
        this.addOnContextAvailableListener(new DevicePairingContextListener(this));
    }
}
