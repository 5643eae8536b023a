/*
 * List item view model carrying a single no-argument action in onAction for the bound layout to
 * invoke.
 */
package viewmodel.settings;

import app.model.list.ItemBase;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CallbackViewModel extends ItemBase {
    public final Function0<Unit> onAction;

    public CallbackViewModel(Function0<Unit> action) {
        super(2131558748, 0, 2, null);
        this.onAction = action;
    }
}
