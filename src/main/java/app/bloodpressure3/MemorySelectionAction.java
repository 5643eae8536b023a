/*
 * Navigates to the "MemorySelection" route, which must match the route that BloodPressureNavGraph
 * registers. DashboardDestination passes it to the main screen. No navigation options or extras
 * are given.
 */
package app.bloodpressure3;

public final class MemorySelectionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final androidx.navigation.NavHostController navController;

    @Override
    public final Object invoke() {
        navController.navigate("MemorySelection", null, null);
        return kotlin.Unit.INSTANCE;
    }

    public MemorySelectionAction(androidx.navigation.NavHostController navController) {
        super(0);
        this.navController = navController;
    }
}
