/*
 * Data-free recycler item that differs from EmptyItem only in the layout id it returns.
 */
package app.model8;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public final class EmptyItem2 extends MVPRecyclerItem {

    @Override
    public final int getLayoutId() {
        return 2131558832;
    }

    @Override
    public final int getItemId() {
        return 35;
    }

}
