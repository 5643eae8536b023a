/*
 * Navigation-destination content that draws the pregnancy mode screen for the shared scale view
 * model. invoke ignores the back stack entry except for a null check. It discards the incoming
 * changed flag and passes fixed flag values to the screen instead.
 */
package app.scale.integration;

import app.scale.ui.ScalePregnancyModeScreenKt2Kt;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavBackStackEntry;

public final class ScaleContentLambda extends Lambda implements Function3 {
    public final ScaleDeviceIntegrationSharedViewModel viewModel;

    @Override
    public final java.lang.Object invoke(java.lang.Object entryArg, java.lang.Object composerArg, java.lang.Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Throws if the navigation entry is null, even though the entry is not otherwise used.
        Intrinsics.checkNotNullParameter((NavBackStackEntry) entryArg, "it");
        ScalePregnancyModeScreenKt2Kt.ScalePregnancyModeScreen(this.viewModel, true, null, null, null, composer, 56, 28);
        return Unit.INSTANCE;
    }

    public ScaleContentLambda(ScaleDeviceIntegrationSharedViewModel viewModel) {
        super(3);
        this.viewModel = viewModel;
    }
}
