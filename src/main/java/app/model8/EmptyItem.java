/*
 * Recycler item with no data; it only supplies a layout id and the item id 35.
 */
package app.model8;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public final class EmptyItem extends MVPRecyclerItem {

    @Override
    public final int getLayoutId() {
        return 2131558600;
    }

    @Override
    public final int getItemId() {
        return 35;
    }

}
