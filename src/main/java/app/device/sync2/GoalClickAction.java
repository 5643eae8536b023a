/*
 * Adapts a nullable no-argument callback into a Kotlin zero-argument function; invoking it calls
 * the callback when it is non-null, does nothing when it is null, and returns Unit.
 */
package app.device.sync2;

public final class GoalClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> val$callback;

    public GoalClickAction(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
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
