/*
 * Wraps a possibly null no-argument callback as a Kotlin zero-argument function: each invoke runs
 * the callback only when one was given, otherwise does nothing, and always returns Unit.
 */
package app.device.sync2;

public final class DoneClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> val$callback;

    public DoneClickAction(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        super(0);
        val$callback = action;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function0<kotlin.Unit> action = val$callback;
        if (action != null) {
            action.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
