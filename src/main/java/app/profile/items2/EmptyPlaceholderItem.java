/*
 * List item without data, built with zero for both base constructor arguments.
 */
package app.profile.items2;

import app.model.list.ItemBase;

public final class EmptyPlaceholderItem extends ItemBase {

	protected EmptyPlaceholderItem() {
		super(0, 0);
	}
}
