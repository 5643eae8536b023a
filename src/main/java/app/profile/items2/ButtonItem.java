/*
 * List item pairing a title string resource id with a click callback. The callback is stored as
 * given, with no null check.
 */
package app.profile.items2;

import com.obbetia.healthmanager.R;

import app.model.list.ItemBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonItem extends ItemBase {

	public final int titleResId;
	public final Function0<Unit> onClick;

	public ButtonItem(int titleResId, Function0<Unit> onClick) {
				super(R.layout.item_metabolic_age, 0, 2, null);
		this.titleResId = titleResId;
		this.onClick = onClick;
	}
}
