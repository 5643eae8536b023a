/*
 * Destination content that shows the scale pairing screen for the shared view model, with the
 * second argument false and the third null. The navigation entry is only null-checked, and the
 * caller's changed flag is replaced by fixed flags.
 */
package app.scale.integration;

import app.scale.ui.ScalePairingScreenKtKt;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavBackStackEntry;

public final class ScaleInfoLambda extends Lambda implements Function3 {
    public final ScaleDeviceIntegrationSharedViewModel viewModel;

    @Override
    public final java.lang.Object invoke(java.lang.Object entryArg, java.lang.Object composerArg, java.lang.Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Throws if the navigation entry is null.
        Intrinsics.checkNotNullParameter((NavBackStackEntry) entryArg, "it");
        ScalePairingScreenKtKt.ScalePairingScreen(viewModel, false, null, composer, 8, 6);
        return Unit.INSTANCE;
    }

    public ScaleInfoLambda(ScaleDeviceIntegrationSharedViewModel scaleDeviceIntegrationSharedViewModel) {
        super(3);
        this.viewModel = scaleDeviceIntegrationSharedViewModel;
    }
}
