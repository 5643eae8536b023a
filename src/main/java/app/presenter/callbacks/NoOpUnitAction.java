package app.presenter.callbacks;

/**
 * Shared action that does nothing when run. Reuse INSTANCE instead of constructing one.
 */
public final class NoOpUnitAction extends tw.j_2 implements sw.a_2 {
    public static final NoOpUnitAction INSTANCE = new NoOpUnitAction();

    public NoOpUnitAction() {
        super(0);
    }

    @Override
    public final Object r() {
        return gw.o_2.a;
    }
}
