/*
 * A recycler item with no data that returns the same constant item id and layout id every time.
 */
package app.dashboard;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public final class SeparatorItem extends MVPRecyclerItem {
    @Override
    public final int getItemId() {
        return 35;
    }

    @Override
    public final int getLayoutId() {
        return 2131558663;
    }
}
