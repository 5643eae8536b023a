/*
 * Adapts a no-argument function into a view click listener that invokes it on every click.
 */
package ui.dropdown;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Function0 action;

    public ActionClickListener(final Function0 action, final int actionType) {
        this.actionType = actionType;
        this.action = action;
    }

    @Override
    public void onClick(final View view) {
        // Both branches run the same action; actionType 0 and any other value differ only in the
        // parameter name used in the null-check message, and a null action throws before anything
        // is invoked.
        switch (actionType) {
            case 0: {
                final Function0 action = this.action;
                Intrinsics.checkNotNullParameter(action, "$onClick");
                action.invoke();
                return;
            }
            default: {
                final Function0 action = this.action;
                Intrinsics.checkNotNullParameter(action, "$onContinueClicked");
                action.invoke();
                return;
            }
        }
    }
}
