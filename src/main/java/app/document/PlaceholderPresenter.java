/*
 * A bottom sheet presenter that adds nothing to the base class beyond its default construction.
 */
package app.document;

import app.data.loader.BottomSheetPresenter;

public final class PlaceholderPresenter extends BottomSheetPresenter
{
    public PlaceholderPresenter() {
        super(null, 1, null);
    }
}
