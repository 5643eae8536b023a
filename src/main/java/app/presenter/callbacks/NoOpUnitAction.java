/*
 * Supplies one shared no-argument Kotlin function, INSTANCE, that holds no state and only returns
 * Unit when invoked.
 */
package app.presenter.callbacks;

public final class NoOpUnitAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpUnitAction INSTANCE = new NoOpUnitAction();

    public NoOpUnitAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
