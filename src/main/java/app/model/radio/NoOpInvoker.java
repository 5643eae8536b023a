/*
 * A shared singleton Kotlin Function0 whose invoke does nothing and returns Unit, for callbacks
 * needing no action.
 */
package app.model.radio;

public final class NoOpInvoker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpInvoker INSTANCE = new NoOpInvoker();

    public NoOpInvoker() {
        super(0);
    }

    @Override // sw.a_2
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
