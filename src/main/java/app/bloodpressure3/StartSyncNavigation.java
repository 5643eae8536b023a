/*
 * Navigates to the "StartSync" route, which must match the route that BloodPressureNavGraph
 * registers. DashboardDestination passes it to the main screen as the sync callback.
 */
package app.bloodpressure3;

public final class StartSyncNavigation extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final androidx.navigation.NavHostController navController;

    @Override
    public final Object invoke() {
        navController.navigate("StartSync", null, null);
        return kotlin.Unit.INSTANCE;
    }

    public StartSyncNavigation(androidx.navigation.NavHostController navController) {
        super(0);
        this.navController = navController;
    }
}
