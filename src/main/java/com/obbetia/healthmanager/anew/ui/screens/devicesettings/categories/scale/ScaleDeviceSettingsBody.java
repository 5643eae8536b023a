/*
 * Composable body shown inside the scale settings theme. It reads the integration and settings
 * view models from the stored activity and passes both to ScaleSettingsNavGraph. It skips
 * recomposition when the flags masked with 11 equal 2 and the composer is skipping.
 */
package com.obbetia.healthmanager.anew.ui.screens.devicesettings.categories.scale;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import app.scale.navigation.ScaleSettingsNavGraphKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ScaleDeviceSettingsBody extends Lambda implements Function2 {
    public final ScaleDeviceSettingsActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The integration model is read from the public field and the settings model through
            // the static accessor; both return the instances already cached in the activity's
            // store.
            ScaleSettingsNavGraphKt.ScaleSettingsNavGraph((ScaleDeviceIntegrationSharedViewModel) this.activity.integrationViewModel.getValue(), ScaleDeviceSettingsActivity.getSettingsViewModel(this.activity), composer, 72);
        }
        return Unit.INSTANCE;
    }

    public ScaleDeviceSettingsBody(ScaleDeviceSettingsActivity scaleDeviceSettingsActivity) {
        super(2);
        this.activity = scaleDeviceSettingsActivity;
    }
}
