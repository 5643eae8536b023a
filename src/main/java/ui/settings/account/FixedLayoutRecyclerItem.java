/*
 * Recycler item that always uses the profile avatar option layout and binds itself to the layout's
 * item variable.
 */
package ui.settings.account;

import de.renvivex.mvplib.BR;
import com.obbetia.healthmanager.R;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public final class FixedLayoutRecyclerItem extends MVPRecyclerItem {
	@Override
	public int getLayoutId() {
		return R.layout.item_profile_avatar_option;
	}
	
	@Override
	public int getItemId() {
		return BR.item;
	}
}
