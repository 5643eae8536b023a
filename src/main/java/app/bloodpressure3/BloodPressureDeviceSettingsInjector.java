/*
 * Injection entry point that ActivityInjectionListener casts the activity's generatedComponent()
 * result to before injecting the settings activity.
 */
package app.bloodpressure3;

import com.obbetia.healthmanager.anew.ui.screens.devicesettings.categories.BloodPressureDeviceSettingsActivity;

public interface BloodPressureDeviceSettingsInjector {
    void injectBloodPressureDeviceSettingsActivity(BloodPressureDeviceSettingsActivity bloodPressureDeviceSettingsActivity);
}
