/*
 * Destination content that shows the user selection screen for the shared view model. The screen
 * receives a NavigateToUserList action on the held controller, which goes to UserListScreen after
 * the back stack is popped through NavOptionsBuilder. The entry argument is only null-checked, and
 * the incoming changed flag is dropped.
 */
package app.scale.integration;

import app.scale.ui.ScaleUserSelectionScreen;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class ScaleUserSelectLambda extends Lambda implements Function3 {
    public final ScaleDeviceIntegrationSharedViewModel viewModel;
    public final NavController navigator;

    @Override
    public final java.lang.Object invoke(java.lang.Object entryArg, java.lang.Object composerArg, java.lang.Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter((NavBackStackEntry) entryArg, "it");
        ScaleUserSelectionScreen.show(viewModel, new NavigateToUserList(navigator), composer, 8);
        return Unit.INSTANCE;
    }

    public ScaleUserSelectLambda(ScaleDeviceIntegrationSharedViewModel scaleDeviceIntegrationSharedViewModel, NavController navController) {
        super(3);
        this.viewModel = scaleDeviceIntegrationSharedViewModel;
        this.navigator = navController;
    }
}
