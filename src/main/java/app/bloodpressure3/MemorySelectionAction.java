package app.bloodpressure3;

/**
 * Passes the route "MemorySelection" to v3.h_2.k. The string must match BloodPressureNavGraph's
 * registration.
 */
public final class MemorySelectionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final v3.u_2 navController;

    @Override
    public final Object invoke() {
        v3.h_2.k(navController, "MemorySelection", null, null, 6, null);
        return kotlin.Unit.INSTANCE;
    }

    public MemorySelectionAction(v3.u_2 navController) {
        super(0);
        this.navController = navController;
    }
}
