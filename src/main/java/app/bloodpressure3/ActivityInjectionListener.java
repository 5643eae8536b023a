/*
 * Injects the blood pressure device settings activity once it first receives a context.
 * BloodPressureSettingsBaseActivity registers this listener in its constructor. The activity's
 * injected flag stops later context callbacks from injecting again.
 */
package app.bloodpressure3;

import android.content.Context;

import com.obbetia.healthmanager.anew.ui.screens.devicesettings.categories.BloodPressureDeviceSettingsActivity;

public final class ActivityInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BloodPressureSettingsBaseActivity activity;

    public ActivityInjectionListener(BloodPressureSettingsBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BloodPressureSettingsBaseActivity activity = this.activity;
        // The cast below requires the activity to be a BloodPressureDeviceSettingsActivity; any
        // other subclass fails with ClassCastException.
        if (!activity.injected) {
            activity.injected = true;
            ((BloodPressureDeviceSettingsInjector) activity.generatedComponent())
                    .injectBloodPressureDeviceSettingsActivity((BloodPressureDeviceSettingsActivity) activity);
        }
    }
}
