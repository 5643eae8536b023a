/*
 * Destination content that shows the create-user screen for the shared view model. The screen
 * receives a UserListUpdateAction that pops one entry off the held NavController's back stack. The
 * second argument is false and the third and fifth are null; the entry argument is only
 * null-checked.
 */
package app.scale.integration;

import app.scale.ui.ScaleCreateUserScreenKt;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class ScaleUserListLambda extends Lambda implements Function3 {
    public final ScaleDeviceIntegrationSharedViewModel viewModel;
    public final NavController navigator;

    @Override
    public final java.lang.Object invoke(java.lang.Object entryArg, java.lang.Object composerArg, java.lang.Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter((NavBackStackEntry) entryArg, "it");
        // A new pop action is built on each invocation, bound to the same controller.
        ScaleCreateUserScreenKt.ScaleCreateUserScreen(viewModel, false, null, new UserListUpdateAction(navigator), null, composer, 56, 20);
        return Unit.INSTANCE;
    }

    public ScaleUserListLambda(ScaleDeviceIntegrationSharedViewModel scaleDeviceIntegrationSharedViewModel, NavController navController) {
        super(3);
        this.viewModel = scaleDeviceIntegrationSharedViewModel;
        this.navigator = navController;
    }
}
