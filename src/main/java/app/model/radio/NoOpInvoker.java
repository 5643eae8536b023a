package app.model.radio;

/**
 * Shared stateless instance; r() does nothing and always returns the same constant.
 */
public final class NoOpInvoker extends tw.j_2 implements sw.a_2 {
    public static final NoOpInvoker INSTANCE = new NoOpInvoker();

    public NoOpInvoker() {
        super(0);
    }

    @Override // sw.a_2
    public final Object r() {
        return gw.o_2.a;
    }
}
