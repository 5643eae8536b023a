/*
 * Supplies the existing user sync destination's content: once the back stack entry is confirmed
 * non-null, it renders ScaleExistingUserSyncScreen for the captured shared view model, passing
 * null as its second argument, and returns Unit.
 */
package app.scale.integration;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.scale.ui.ScaleExistingUserSyncScreenKt;
import androidx.compose.runtime.Composer;

public final class ExistingUserSyncScreenContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final ScaleDeviceIntegrationSharedViewModel $sharedViewModel;

    public ExistingUserSyncScreenContent(ScaleDeviceIntegrationSharedViewModel sharedViewModel) {
        super(3);
        this.$sharedViewModel = sharedViewModel;
    }

    @Override
    public final Object invoke(Object entry, Object composer, Object changed) {
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) entry;
        Composer screenComposer = (Composer) composer;
        ((Number) changed).intValue();
        // The entry is checked but never read, so the screen gets its data only from the view
        // model, not from navigation arguments.
        Intrinsics.checkNotNullParameter(backStackEntry, "it");
        ScaleExistingUserSyncScreenKt.ScaleExistingUserSyncScreen(this.$sharedViewModel, null, screenComposer, 8, 2);
        return kotlin.Unit.INSTANCE;
    }
}
