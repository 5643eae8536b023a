/*
 * List item that takes no arguments; its two integer fields are fixed at construction.
 */
package app.ui.item;

import app.model.list.ItemBase;

public final class ResourcePairItem extends ItemBase {
	public final int layoutResId;

	public final int titleResId;

	public ResourcePairItem() {
		super(2131558723, 0, 2, null);

		layoutResId = 2131822091;

		titleResId = 2131822320;
	}
}
