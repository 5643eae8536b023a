/*
 * Wraps an optional no-argument action as a Function0 for the subtitle's clickable modifier.
 * Invoking it runs the action when one is set and otherwise just returns Unit.
 */
package app.banner;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ClickWrapper extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public ClickWrapper(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public Object invoke() {
        Function0<Unit> action = this.action;
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
