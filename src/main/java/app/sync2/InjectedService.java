/*
 * Base for the sync service that wires Hilt injection. generatedComponent lazily creates a single
 * ServiceComponentManager and returns its component. The first onCreate injects this instance
 * through SyncServiceInjector before Service.onCreate runs. The cast in onCreate requires the
 * concrete subclass to be a SyncService.
 */
package app.sync2;

import android.app.Service;

import com.obbetia.healthmanager.utils.service.SyncService;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

/**
 * Base class for Services that supports Hilt injection.
 */
public abstract class InjectedService extends Service implements GeneratedComponentManager {

    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later callers skip the lock, and the
        // second check under componentLock stops two threads that both saw null from each building
        // a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    public boolean injected = false;

    @Override
    public void onCreate() {
        // The injected flag limits injection to the first onCreate call on this instance.
        if (!injected) {
            injected = true;
            ((SyncServiceInjector) generatedComponent()).injectSyncService((SyncService) this);
        }

        super.onCreate();
    }

}
