package app.scale.ui;

/**
 * Only ever writes true; nothing in this action sets the state back to false.
 */
public final class SetTrueAction extends tw.j_2 implements sw.a_2 {
    public final g0.v0_2<Boolean> state;

    public SetTrueAction(g0.v0_2<Boolean> state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object r() {
        state.setValue(Boolean.TRUE);
        return gw.o_2.a;
    }

}
