/*
 * Destination content that shows the scale user list screen for the shared view model. The back
 * stack entry is only null-checked, and the incoming changed flag is read and dropped.
 */
package app.scale.integration;

import app.scale.ui.ScaleUserListScreen;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavBackStackEntry;

public final class ScaleHistoryLambda extends Lambda implements Function3 {
    public final ScaleDeviceIntegrationSharedViewModel viewModel;

    @Override
    public final java.lang.Object invoke(java.lang.Object entryArg, java.lang.Object composerArg, java.lang.Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter((NavBackStackEntry) entryArg, "it");
        // The caller's composer is passed through, so the screen composes within the same
        // composition.
        ScaleUserListScreen.UserListScreen(viewModel, composer, 8);
        return Unit.INSTANCE;
    }

    public ScaleHistoryLambda(ScaleDeviceIntegrationSharedViewModel viewModel) {
        super(3);
        this.viewModel = viewModel;
    }
}
