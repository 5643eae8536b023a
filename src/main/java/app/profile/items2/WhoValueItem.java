/*
 * List item wrapping a single Priority value for its layout, stored without a null check.
 */
package app.profile.items2;

import com.obbetia.healthmanager.R;

import app.model.list.ItemBase;
import app.settings.Priority;

public final class WhoValueItem extends ItemBase {

	public final Priority who;

	public WhoValueItem(Priority who) {
		super(R.layout.item_weight_tooltip_info, 0, 2, null);
		this.who = who;
	}
}
