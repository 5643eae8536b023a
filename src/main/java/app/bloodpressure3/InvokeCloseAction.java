package app.bloodpressure3;

/**
 * Wraps closeActivity so that DashboardDestination can remember one wrapper per closeActivity
 * value.
 */
public final class InvokeCloseAction extends tw.j_2 implements sw.a_2 {
    public final sw.a_2<gw.o_2> closeAction;

    @Override
    public final Object r() {
        closeAction.r();
        return gw.o_2.a;
    }

    public InvokeCloseAction(sw.a_2<gw.o_2> closeAction) {
        super(0);
        this.closeAction = closeAction;
    }
}
