/*
 * Recycler item with no state that only supplies a fixed layout and binding variable id, so every
 * instance renders identically.
 */
package app.model8;

import de.renvivex.mvplib.BR;

import com.obbetia.healthmanager.R;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public final class PlaceholderItem2 extends MVPRecyclerItem {
    @Override
    public final int getLayoutId() {
        return R.layout.item_bottom_sheet_profile;
    }

    @Override
    public final int getItemId() {
        return BR.item;
    }
}
