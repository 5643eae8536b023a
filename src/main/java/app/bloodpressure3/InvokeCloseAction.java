/*
 * Forwards invoke to the wrapped close callback and returns Unit. DashboardDestination remembers
 * one instance per closeActivity value and passes it to showMainScreen.
 */
package app.bloodpressure3;

public final class InvokeCloseAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> closeAction;

    @Override
    public final Object invoke() {
        closeAction.invoke();
        return kotlin.Unit.INSTANCE;
    }

    public InvokeCloseAction(kotlin.jvm.functions.Function0<kotlin.Unit> closeAction) {
        super(0);
        this.closeAction = closeAction;
    }
}
