/*
 * A shared singleton Kotlin Function0 that does nothing and returns Unit; UserSelectionPresenter2
 * passes it to showRetryPrompt on disconnect.
 */
package app.model.radio;

public final class NoOpInvoker0 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpInvoker0 INSTANCE = new NoOpInvoker0();

    public NoOpInvoker0() {
        super(0);
    }

    @Override // sw.a_2
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
