package app.picker2;

import gw.Unit;

import sw.Function0;

import tw.Lambda;

/**
 * Each call runs the action once. The dialog keeps one instance until onCloseClick changes.
 */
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
