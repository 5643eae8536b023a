package app.model.radio;

/**
 * Shared stateless instance; r() does nothing and always returns the same constant.
 */
public final class NoOpInvoker2 extends tw.j_2 implements sw.a_2 {
    public static final NoOpInvoker2 INSTANCE = new NoOpInvoker2();

    public NoOpInvoker2() {
        super(0);
    }

    @Override // sw.a_2
    public final Object r() {
        return gw.o_2.a;
    }
}
