/*
 * Injects a DeviceSettingsTakeMeasurementActivity's dependencies once its context is available. It
 * uses the component built by the owning HiltDeviceSettingsActivity, cast to
 * DeviceSettingsActivityInjector. That activity registers this listener in its constructor and
 * shares the injected flag with it.
 */
package app.injection;

import android.content.Context;

import com.obbetia.healthmanager.ui.activity.DeviceSettingsTakeMeasurementActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class DeviceSettingsContextListener implements OnContextAvailableListener {
    public final HiltDeviceSettingsActivity owner;

    public DeviceSettingsContextListener(final HiltDeviceSettingsActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltDeviceSettingsActivity activity = this.owner;
        // inject only once per activity instance
        if (!activity.injected) {
            // The flag is set before the call, so an injection that throws is never retried.
            activity.injected = true;
            ((DeviceSettingsActivityInjector) activity.generatedComponent()).injectDeviceSettingsTakeMeasurementActivity((DeviceSettingsTakeMeasurementActivity) activity);
        }

    }
}
