/*
 * Recycler item with no state; it only supplies a fixed item id and layout.
 */
package app.model8;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public final class PlaceholderItem extends MVPRecyclerItem {
    @Override
    public final int getItemId() {
        return 35;
    }

    @Override
    public final int getLayoutId() {
        return 2131558826;
    }
}
