package app.bloodpressure3;

/**
 * Back handler given to the StartSync screen. It calls l() on the captured navController.
 */
public final class NavigateBackAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final v3.u_2 navController;

    @Override
    public final Object invoke() {
        navController.l();
        return kotlin.Unit.INSTANCE;
    }

    public NavigateBackAction(v3.u_2 navController) {
        super(0);
        this.navController = navController;
    }
}
