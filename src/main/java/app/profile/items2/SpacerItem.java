/*
 * List item with no data; only its layout resource is passed to the base.
 */
package app.profile.items2;

import com.obbetia.healthmanager.R;

import app.model.list.ItemBase;

public final class SpacerItem extends ItemBase {

	public SpacerItem() {
				super(R.layout.item_weight_pregnancy_mode_evaluation_overlay, 0, 2, null);
	}
}
