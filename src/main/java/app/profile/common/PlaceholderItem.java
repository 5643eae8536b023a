/*
 * List item without data, built with zero for both base constructor arguments.
 */
package app.profile.common;

import app.model.list.ItemBase;

public final class PlaceholderItem extends ItemBase {

	protected PlaceholderItem() {
		super(0, 0);
	}
}
