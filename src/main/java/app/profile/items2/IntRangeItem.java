/*
 * List item holding the min and max of an integer range. Nothing checks that min does not exceed
 * max.
 */
package app.profile.items2;

import com.obbetia.healthmanager.R;

import app.model.list.ItemBase;

public final class IntRangeItem extends ItemBase {

	public final int min;
	public final int max;

	public IntRangeItem(int min, int max) {
				super(R.layout.item_weight_personal_evaluation_info, 0, 2, null);
		this.min = min;
		this.max = max;
	}
}
