/*
 * Lazily creates one ServiceComponentManager per service under a lock and injects the service
 * once, in onCreate before the framework's own onCreate runs, through the component cast to its
 * injector interface.
 */
package com.obbetia.healthmanager.utils.service.activitytrackerevents;

import android.app.Service;

import activitytracker.ActivityTrackerEventsServiceInjector;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt injection base for {@link ActivityTrackerEventsService}; the service is injected in
 * {@code onCreate} through {@link ActivityTrackerEventsServiceInjector}.
 */
public abstract class Hilt_ActivityTrackerEventsService extends Service implements GeneratedComponentManager {

    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from each creating a manager.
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
        // The flag keeps a repeated onCreate from injecting twice.
        if (!injected) {
            injected = true;
            ((ActivityTrackerEventsServiceInjector) generatedComponent()).injectActivityTrackerEventsService((ActivityTrackerEventsService) this);
        }
        super.onCreate();
    }
}
