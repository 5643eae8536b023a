/*
 * Lazily builds one ServiceComponentManager for the service and uses its generated component to
 * inject the BackendSyncService subclass in onCreate, before the parent service's onCreate runs.
 * generatedComponent creates the manager with double-checked locking on componentLock; the
 * volatile field lets other threads see a fully built manager.
 */
package com.obbetia.healthmanager.utils.service.backendsync;

import backendsync.BackendSyncServiceInjector;
import base.CoroutineJobIntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt injection base for {@link BackendSyncService}; the service is injected in
 * {@code onCreate} through {@link BackendSyncServiceInjector}.
 */
public abstract class Hilt_BackendSyncService extends CoroutineJobIntentService implements GeneratedComponentManager {

    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The injected flag stops a repeated onCreate from injecting a second time.
        if (!injected) {
            injected = true;
            ((BackendSyncServiceInjector) generatedComponent()).injectBackendSyncService((BackendSyncService) this);
        }
        // Injection runs first, so the injected fields are already set when the parent's onCreate
        // starts.
        super.onCreate();
    }
}
