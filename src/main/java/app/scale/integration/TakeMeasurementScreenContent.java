/*
 * Supplies the take measurement destination's content: after confirming the back stack entry is
 * non-null, it renders ScaleTakeMeasurementScreen with the captured shared view model, true as its
 * second argument and null as its third, then returns Unit.
 */
package app.scale.integration;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.scale.ui.ScaleTakeMeasurementScreenKt;
import androidx.compose.runtime.Composer;

public final class TakeMeasurementScreenContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final ScaleDeviceIntegrationSharedViewModel $sharedViewModel;

    public TakeMeasurementScreenContent(ScaleDeviceIntegrationSharedViewModel sharedViewModel) {
        super(3);
        this.$sharedViewModel = sharedViewModel;
    }

    @Override
    public final Object invoke(Object entry, Object composer, Object changed) {
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) entry;
        Composer screenComposer = (Composer) composer;
        ((Number) changed).intValue();
        // The entry itself is not used afterwards, and all screen state comes from the captured
        // view model.
        Intrinsics.checkNotNullParameter(backStackEntry, "it");
        ScaleTakeMeasurementScreenKt.ScaleTakeMeasurementScreen(this.$sharedViewModel, true, null, screenComposer, 56, 4);
        return kotlin.Unit.INSTANCE;
    }
}
