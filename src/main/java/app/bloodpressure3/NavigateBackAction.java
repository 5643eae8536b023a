package app.bloodpressure3;

/**
 * Back handler given to the StartSync screen. It calls l() on the captured navController.
 */
public final class NavigateBackAction extends tw.j_2 implements sw.a_2 {
    public final v3.u_2 navController;

    @Override
    public final Object r() {
        navController.l();
        return gw.o_2.a;
    }

    public NavigateBackAction(v3.u_2 navController) {
        super(0);
        this.navController = navController;
    }
}
