package app.bloodpressure3;

/**
 * Passes "StartSync" to v3.h_2.k. The route string must match BloodPressureNavGraph's
 * registration.
 */
public final class StartSyncNavigation extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final v3.u_2 navController;

    @Override
    public final Object invoke() {
        v3.h_2.k(navController, "StartSync", null, null, 6, null);
        return kotlin.Unit.INSTANCE;
    }

    public StartSyncNavigation(v3.u_2 navController) {
        super(0);
        this.navController = navController;
    }
}
