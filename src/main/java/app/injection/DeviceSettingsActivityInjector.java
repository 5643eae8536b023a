/*
 * Declares the single call that injects dependencies into a DeviceSettingsTakeMeasurementActivity
 * instance.
 */
package app.injection;

import com.obbetia.healthmanager.ui.activity.DeviceSettingsTakeMeasurementActivity;

public interface DeviceSettingsActivityInjector {

    public void injectDeviceSettingsTakeMeasurementActivity(DeviceSettingsTakeMeasurementActivity deviceSettingsActivity);
}
