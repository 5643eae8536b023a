/*
 * List item for a switch row. It holds observable checked and enabled flags, a label and an icon
 * resource for the bound layout. Only the enabled flag is null-checked.
 */
package app.profile.common;

import com.obbetia.healthmanager.R;

import androidx.databinding.ObservableBoolean;

import app.model.list.ItemBase;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleItem extends ItemBase {

	public final ObservableBoolean checked;
	public final String text;
	public final boolean clickable;
	public final ObservableBoolean enabled;
	public final int iconRes;

	public ToggleItem(ObservableBoolean checked, String text, ObservableBoolean isEnabled, int iconRes) {
		super(R.layout.item_goal_activation_switch, 0, 2, null);
		Intrinsics.checkNotNullParameter(isEnabled, "isEnabled");
		this.checked = checked;
		this.text = text;
		this.enabled = isEnabled;
		// Always true, and no constructor argument changes it.
		this.clickable = true;
		this.iconRes = iconRes;
	}
}
