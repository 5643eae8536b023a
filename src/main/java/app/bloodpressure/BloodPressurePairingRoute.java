/*
 * Supplies the composable content of the pairing destination. Given the back-stack entry and the
 * composer, it starts a job bound to the shared view model and nav controller, then draws the
 * pairing screen for that view model.
 */
package app.bloodpressure;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel;

import app.mapper.GlUtil;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.jvm.internal.Intrinsics;

public final class BloodPressurePairingRoute extends Lambda implements Function3 {
    public final BloodPressureDeviceIntegrationSharedViewModel model;
    public final NavHostController navController;

    public BloodPressurePairingRoute(BloodPressureDeviceIntegrationSharedViewModel model, NavHostController navController) {
        super(3);
        this.model = model;
        this.navController = navController;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        final NavBackStackEntry it = (NavBackStackEntry) p1;
        Composer $composer = (Composer) p2;
        ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(it,"it");
        // The first argument is the constant Boolean.TRUE, which is the same on every
        // recomposition.
        GlUtil.rememberCoroutine0(Boolean.TRUE, new BloodPressureNavGraphJob(model, navController, null), $composer);
        // The default mask 9 sets bits 0 and 3, marking the first and fourth arguments, the two
        // nulls, as left out.
        BloodPressurePairingScreenKt.BloodPressurePairingScreen(null,model,true,null,$composer,448,9);
        return Unit.INSTANCE;
    }
}
