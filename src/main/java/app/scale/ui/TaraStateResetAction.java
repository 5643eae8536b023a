package app.scale.ui;

import core.Unit;
import functions.Action;
import lambdas.LambdaBase;
import runtime.MutableState;

public final class TaraStateResetAction extends LambdaBase implements Action {

    public final boolean enabled;
    public final MutableState<Integer> selectedUsers;
    public final MutableState<Boolean> dialogVisible;

    public TaraStateResetAction(boolean enabled, MutableState<Integer> selectedUsers, MutableState<Boolean> dialogVisible) {
        super(0);
        this.enabled = enabled;
        this.selectedUsers = selectedUsers;
        this.dialogVisible = dialogVisible;
    }

    /**
     * When disabled, resets the selection to -1. When enabled, only shows the dialog and leaves
     * the selection as it is.
     */
    @Override
    public final Object invoke() {
        if (!enabled) {
            selectedUsers.setValue(-1);
        } else {
            ScaleUserListScreen.setDialogVisible(dialogVisible, true);
        }
        return Unit.INSTANCE;
    }

}
