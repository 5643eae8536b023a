/*
 * ItemListPresenter subclass adding nothing; its constructor passes null, 1, null upward.
 */
package app.callbacks;

import app.ui.list.ItemListPresenter;

public final class DashboardStateBase extends ItemListPresenter {

	public DashboardStateBase() {
		super(null, 1, null);
	}
}
