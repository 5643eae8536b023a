/*
 * Wraps a close callback as a zero-argument Kotlin function: invoke runs onClick and returns Unit,
 * so it fits wherever a Function0 is expected.
 */
package app.goal3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * An action that invokes the wrapped action
 */
public final class CloseClickAction extends Lambda implements Function0 {
    public final Function0<Unit> onClick;

    @Override
    final public Object invoke() {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    public CloseClickAction(Function0<Unit> onClick) {super(0);
        this.onClick = onClick;}
}
