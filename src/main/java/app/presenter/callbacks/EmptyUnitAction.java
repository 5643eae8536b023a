package app.presenter.callbacks;

/**
 * Shared action that does nothing when run. Reuse INSTANCE instead of constructing one.
 */
public final class EmptyUnitAction extends tw.j_2 implements sw.a_2 {
    public static final EmptyUnitAction INSTANCE = new EmptyUnitAction();

    public EmptyUnitAction() {
        super(0);
    }

    @Override
    public final Object r() {
        return gw.o_2.a;
    }
}
