/*
 * Root composable for the blood-pressure device settings activity. It hands SyncFinishCoroutine to
 * GlUtil.rememberCoroutine0 with a constant key. It then renders DashboardScreen with the
 * activity's device resources, its settings and integration view models, and a callback that
 * finishes the activity. The activity's deviceTypeResourceProvider must be assigned before
 * composition, or rendering throws.
 */
package com.obbetia.healthmanager.anew.ui.screens.devicesettings.categories;

import app.bloodpressure3.DashboardScreenKt;

import app.resourcemap.DeviceResources;

import androidx.compose.runtime.Composer;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel;
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.BloodPressureDeviceSettingsSharedViewModel;

import app.mapper.GlUtil;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BloodPressureSettingsContent extends Lambda implements Function2 {
    public final BloodPressureDeviceSettingsActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags masked with 11 equal 2 only when no input changed; in that case a skipping
        // composer reuses the previous output and neither the coroutine nor the dashboard is
        // touched.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GlUtil.rememberCoroutine0(Boolean.TRUE, new SyncFinishCoroutine(this.activity, null), composer);
            BloodPressureDeviceSettingsActivity bloodPressureDeviceSettingsActivity = this.activity;
            DeviceResources deviceResources = bloodPressureDeviceSettingsActivity.deviceTypeResourceProvider;
            // deviceTypeResourceProvider is a late-assigned field. Reading it before assignment
            // throws UninitializedPropertyAccessException naming the property, instead of passing
            // null to the dashboard.
            if (deviceResources != null) {
                DashboardScreenKt.DashboardScreen(deviceResources, bloodPressureDeviceSettingsActivity.getSettingsViewModel(), this.activity.getIntegrationViewModel(), new BloodPressureSettingsFinishAction(this.activity), composer, 584);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("deviceTypeResourceProvider");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public BloodPressureSettingsContent(BloodPressureDeviceSettingsActivity bloodPressureDeviceSettingsActivity) {
        super(2);
        this.activity = bloodPressureDeviceSettingsActivity;
    }
}
