/*
 * List item model for a toggle action that holds its enabled state and its callbacks;
 * ToggleActionItem supplies those callbacks, and construction rejects a null callback object.
 */
package app.actions;

import com.obbetia.healthmanager.R;

import app.model.list.ItemBase;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleItemModel extends ItemBase {

    public final boolean enabled;

    public ToggleActionItem.SwitchCallbacks actions;

    public ToggleItemModel(final boolean enabled, final ToggleActionItem.SwitchCallbacks actions) {
        super(R.layout.layout_device_deletion_scale, 0, 2, null);
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.enabled = enabled;
        this.actions = actions;
    }
}
