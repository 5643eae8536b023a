/*
 * Injects a DevicePairingActivity's dependencies once its context is available. It uses the
 * component built by the owning HiltDevicePairingActivity, cast to DevicePairingActivityInjector.
 * That activity registers this listener in its constructor and shares the injected flag with it.
 */
package app.injection;

import android.content.Context;

import com.obbetia.healthmanager.ui.activity.DevicePairingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class DevicePairingContextListener implements OnContextAvailableListener {
    public final HiltDevicePairingActivity owner;

    public DevicePairingContextListener(final HiltDevicePairingActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltDevicePairingActivity activity = this.owner;
        // inject only once per activity instance
        if (!activity.injected) {
            // The flag is set before the call, so an injection that throws is never retried.
            activity.injected = true;
            ((DevicePairingActivityInjector) activity.generatedComponent()).injectDevicePairingActivity((DevicePairingActivity) activity);
        }

    }
}
