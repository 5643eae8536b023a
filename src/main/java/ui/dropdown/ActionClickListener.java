package ui.dropdown;

import android.view.View;

import functions.Action;

import internal.Intrinsics;

/**
 * Runs the wrapped action on click. actionType only picks the parameter name reported by the null
 * check: 0 gives onClick, and any other value gives onContinueClicked.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Action action;

    public ActionClickListener(final Action action, final int actionType) {
        this.actionType = actionType;
        this.action = action;
    }

    @Override
    public void onClick(final View view) {
        switch (actionType) {
            case 0: {
                final Action action = this.action;
                Intrinsics.checkNotNullParameter(action, "$onClick");
                action.invoke();
                return;
            }
            default: {
                final Action action = this.action;
                Intrinsics.checkNotNullParameter(action, "$onContinueClicked");
                action.invoke();
                return;
            }
        }
    }
}
