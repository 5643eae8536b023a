/*
 * Zero-argument callback acting on the two UserListScreen states. When disabled it clears the
 * selection to -1, the same value UserListScreen starts with when the user limit is not reached.
 * When enabled it shows the info dialog instead and leaves the selection untouched.
 */
package app.scale.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;

public final class TaraStateResetAction extends Lambda implements Function0 {

    public final boolean enabled;
    public final MutableState<Integer> selectedUsers;
    public final MutableState<Boolean> dialogVisible;

    public TaraStateResetAction(boolean enabled, MutableState<Integer> selectedUsers, MutableState<Boolean> dialogVisible) {
        super(0);
        this.enabled = enabled;
        this.selectedUsers = selectedUsers;
        this.dialogVisible = dialogVisible;
    }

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
