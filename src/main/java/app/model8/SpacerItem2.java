/*
 * Stateless recycler item that only supplies a fixed layout and binding variable id; all instances
 * render the same.
 */
package app.model8;

import de.renvivex.mvplib.BR;

import com.obbetia.healthmanager.R;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public final class SpacerItem2 extends MVPRecyclerItem {
    @Override
    public final int getLayoutId() {
        return R.layout.item_category_history;
    }

    @Override
    public final int getItemId() {
        return BR.item;
    }
}
