/*
 * List item that stores one integer, resId, alongside fixed base-item arguments.
 */
package app.ui.item;

import app.model.list.ItemBase;

public final class LayoutItem extends ItemBase {
	public final int resId;

	public LayoutItem(int resId) {
		super(2131558722, 0, 2, null);

		this.resId = resId;
	}
}
