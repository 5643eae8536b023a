/*
 * Composable body for the "UserAssignmentLimit" destination in ScaleNavGraph. Each invocation
 * shows ScaleUserAssignmentLimitScreen with the settings view model and a fresh
 * ReturnToHomeAction, whose only effect is to pop the captured navigator's back stack.
 */
package app.scale.navigation;

import androidx.navigation.NavBackStackEntry;

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.scalesettings.ScaleUserAssignmentLimitScreenKtKt;

import androidx.navigation.NavHostController;

public final class ScaleSettingsContent extends Lambda implements Function3 {
    public final ScaleDeviceSettingsSharedViewModel $viewModel;
    public final NavHostController $navigator;

    public ScaleSettingsContent(ScaleDeviceSettingsSharedViewModel scaleDeviceSettingsSharedViewModel, NavHostController navigator) {
        super(3);
        this.$viewModel = scaleDeviceSettingsSharedViewModel;
        this.$navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry entry = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // Throws if the back-stack entry is null. The entry is not otherwise read, and the integer
        // argument is unboxed but ignored.
        Intrinsics.checkNotNullParameter(entry, "it");
        ScaleUserAssignmentLimitScreenKtKt.ScaleUserAssignmentLimitScreen(this.$viewModel, new ReturnToHomeAction(this.$navigator), composer, 8);
        return Unit.INSTANCE;
    }
}
