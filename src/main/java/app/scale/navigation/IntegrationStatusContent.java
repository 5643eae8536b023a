/*
 * Composable body for the "UserDetail" destination in ScaleNavGraph. It shows
 * ScaleCreateUserScreen, driven by the integration view model alone, with NavigateUpAction as the
 * callback that pops the navigator's back stack.
 */
package app.scale.navigation;

import androidx.navigation.NavBackStackEntry;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.scale.ui.ScaleCreateUserScreenKt;

import androidx.navigation.NavHostController;

public final class IntegrationStatusContent extends Lambda implements Function3 {
    public final ScaleDeviceIntegrationSharedViewModel $viewModel;
    public final NavHostController $navigator;

    public IntegrationStatusContent(ScaleDeviceIntegrationSharedViewModel scaleDeviceIntegrationSharedViewModel, NavHostController navigator) {
        super(3);
        this.$viewModel = scaleDeviceIntegrationSharedViewModel;
        this.$navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry entry = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // Throws if the entry is null; nothing else reads it.
        Intrinsics.checkNotNullParameter(entry, "it");
        // Passes true where the pregnancy and tare mode destinations pass false to their screens.
        // The NavigateUpAction is rebuilt on each invocation around the same navigator.
        ScaleCreateUserScreenKt.ScaleCreateUserScreen(this.$viewModel, true, null, new NavigateUpAction(this.$navigator), null, composer, 56, 20);
        return Unit.INSTANCE;
    }
}
