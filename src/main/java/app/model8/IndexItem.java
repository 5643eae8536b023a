/*
 * Recycler item that carries one int index, with a fixed item id and layout.
 */
package app.model8;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public final class IndexItem extends MVPRecyclerItem {
    public final int index;

    public IndexItem(int index) {
        this.index = index;
    }

    @Override
    public final int getItemId() {
        return 35;
    }

    @Override
    public final int getLayoutId() {
        return 2131558725;
    }
}
