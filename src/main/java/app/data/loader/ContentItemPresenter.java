/*
 * Abstract bottom-sheet presenter whose subclasses supply the recycler item to show and react once
 * that content is ready.
 */
package app.data.loader;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public abstract class ContentItemPresenter extends BottomSheetPresenter {

    public ContentItemPresenter() {
        super(null, 1, null);
    }

    public abstract MVPRecyclerItem getContentItem();

    public abstract void onContentReady();

}
