/*
 * Gives a service a lazily created Hilt component manager. The manager is built once, under a
 * lock, using double-checked locking on a volatile field. onCreate injects the service through
 * that component before the platform's onCreate runs. The instance is cast to RestartService, so
 * only that subclass can be injected.
 */
package app.alarm3;

import android.app.Service;

import dagger.hilt.internal.GeneratedComponentManager;

import com.obbetia.healthmanager.logic.alarm.RestartService;

/**
 * Hilt injection base for {@link RestartService}; the service is injected in
 * {@code onCreate} through {@link RestartServiceInjector}.
 */
public abstract class RestartServiceBase extends Service implements GeneratedComponentManager {

    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.ServiceComponentManager component;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            // The flag is set before injection, so if injection throws, a later onCreate does not
            // retry it.
            injected = true;
            ((RestartServiceInjector) generatedComponent()).injectRestartService((RestartService) this);
        }
        super.onCreate();
    }
}
