/*
 * Wraps a Unit callback as a Function0 whose invoke runs it and returns Unit.INSTANCE;
 * PickerContent remembers one around onCloseClick for the close button.
 */
package app.picker2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InvokeOnce extends Lambda implements Function0 {
    public final Function0<Unit> action;

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }

    public InvokeOnce(Function0<Unit> action) {
        super(0);
        this.action = action;
    }
}
