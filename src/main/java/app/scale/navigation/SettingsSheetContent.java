/*
 * Composable body for the "TakeMeasurement" destination in ScaleNavGraph. It shows
 * ScaleTakeMeasurementScreen with the settings view model and a PopBackStackAction around the
 * captured navigator.
 */
package app.scale.navigation;

import androidx.navigation.NavBackStackEntry;

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.scalesettings.ScaleTakeMeasurementScreenKtKt;

import androidx.navigation.NavHostController;

public final class SettingsSheetContent extends Lambda implements Function3 {
    public final ScaleDeviceSettingsSharedViewModel $viewModel;
    public final NavHostController $navigator;

    public SettingsSheetContent(ScaleDeviceSettingsSharedViewModel scaleDeviceSettingsSharedViewModel, NavHostController navigator) {
        super(3);
        this.$viewModel = scaleDeviceSettingsSharedViewModel;
        this.$navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry entry = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(entry, "it");
        // Passes null for the third screen argument, beside flags 8 and 4. A fresh
        // PopBackStackAction is created each time and pops one entry when the screen calls it.
        ScaleTakeMeasurementScreenKtKt.ScaleTakeMeasurementScreen(this.$viewModel, new PopBackStackAction(this.$navigator), null, composer, 8, 4);
        return Unit.INSTANCE;
    }
}
