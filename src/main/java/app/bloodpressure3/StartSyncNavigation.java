package app.bloodpressure3;

/**
 * Passes "StartSync" to v3.h_2.k. The route string must match BloodPressureNavGraph's
 * registration.
 */
public final class StartSyncNavigation extends tw.j_2 implements sw.a_2 {
    public final v3.u_2 navController;

    @Override
    public final Object r() {
        v3.h_2.k(navController, "StartSync", null, null, 6, null);
        return gw.o_2.a;
    }

    public StartSyncNavigation(v3.u_2 navController) {
        super(0);
        this.navController = navController;
    }
}
