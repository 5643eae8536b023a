package app.scale.ui;

/**
 * Zero-argument action that does nothing. It fills a callback slot that needs no effect.
 */
public final class NoOpAction extends tw.j_2 implements sw.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object r() {
        return gw.o_2.a;
    }
}
