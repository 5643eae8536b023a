/*
 * Base for NotificationService that builds its Hilt component lazily and injects the service's
 * fields once in onCreate, before the platform onCreate runs.
 */
package app.timeline;

import android.service.notification.NotificationListenerService;

import com.obbetia.healthmanager.communication.activity.NotificationService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltNotificationListenerBase extends NotificationListenerService implements GeneratedComponentManager {

    public volatile ServiceComponentManager hiltComponentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltNotificationListenerBase() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field lets the unlocked read see a fully built
        // manager, and the second check under componentLock stops two threads from each creating
        // one.
        if (this.hiltComponentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.hiltComponentManager == null) {
                    this.hiltComponentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.hiltComponentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The injected flag stops a repeated onCreate from injecting again; the cast throws
        // ClassCastException if the subclass is not NotificationService.
        if (!this.injected) {
            this.injected = true;
            ((NotificationServiceInjector) generatedComponent()).injectNotificationService((NotificationService) this);
        }
        // Runs after injection so the fields are set when the service starts.
        super.onCreate();
    }
}
