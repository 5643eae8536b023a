/*
 * Adds two bound values to BottomSheetPresenter, an int starting at 2131820704 and an empty
 * string, plus an empty onDataBound hook.
 */
package app.data.loader;

import androidx.databinding.ObservableInt;

import de.renvivex.mvplib.util.ObservableString;

public abstract class LayoutPresenter extends BottomSheetPresenter {

    public final ObservableInt binding = new ObservableInt(2131820704);
    public final ObservableString text = new ObservableString();

    public LayoutPresenter() {
        super(null, 1, null);
    }

    public void onDataBound() {
    }
}
