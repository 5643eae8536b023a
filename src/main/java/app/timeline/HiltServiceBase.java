/*
 * Same lazy Hilt component and one-time injection as the notification listener base, here for
 * IncomingCallsService.
 */
package app.timeline;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltServiceBase extends Service implements GeneratedComponentManager {

    public volatile ServiceComponentManager hiltComponentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltServiceBase() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so only one ServiceComponentManager is
        // created even with concurrent callers.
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
        // Injection happens at most once; a subclass other than IncomingCallsService fails the
        // cast.
        if (!this.injected) {
            this.injected = true;
            ((IncomingCallsServiceInjector) generatedComponent()).injectIncomingCallsService((IncomingCallsService) this);
        }
        // Called after injection so subclass code sees its fields set.
        super.onCreate();
    }
}
