/*
 * Injects an alarm receiver's dependencies through the Application's generated Hilt component,
 * which is cast to AlarmReceiverInjector. A volatile flag is checked before and after taking the
 * lock, so concurrent first broadcasts inject only once and later broadcasts skip the lock. The
 * instance itself is cast to AlarmReceiver, so only that subclass can pass injection.
 */
package app.alarm3;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.Contexts;

import com.obbetia.healthmanager.logic.alarm.AlarmReceiver;

/**
 * Hilt injection base for {@link AlarmReceiver}; the receiver is injected when it
 * receives its first broadcast.
 */
public abstract class AlarmReceiverBase extends BroadcastReceiver {

    public final Object lock = new Object();
    /**
     * Volatile, so a thread that reads true outside the lock also sees the completed injection.
     */
    public volatile boolean injected = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    Context appContext = context.getApplicationContext();
                    Application application = Contexts.getApplication(appContext);
                    // The Application must implement GeneratedComponentManager. Otherwise this
                    // throws IllegalArgumentException naming its class.
                    if (!(application instanceof GeneratedComponentManager)) {
                        Object[] objArr = new Object[1];
                        Class<?> applicationClass = application.getClass();
                        objArr[0] = applicationClass;
                        throw new IllegalArgumentException(String.format("Hilt BroadcastReceiver must be attached to an @AndroidEntryPoint Application. Found: %s", objArr));
                    }
                    ((AlarmReceiverInjector) ((GeneratedComponentManager) application).generatedComponent()).injectAlarmReceiver((AlarmReceiver) this);
                    // This is set only after injection returns, so an exception above leaves it
                    // false and the next broadcast tries again.
                    injected = true;
                }
            }
        }
    }
}
