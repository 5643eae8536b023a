/*
 * List item whose observable string names the loading animation asset, so a binding can pick up a
 * different asset at runtime.
 */
package ui.viewmodel;

import app.model.list.ItemBase;
import de.renvivex.mvplib.util.ObservableString;

public final class LoadingIndicatorViewModel extends ItemBase {
    public final ObservableString animation = new ObservableString("anim/loading_indicator.json");

    public LoadingIndicatorViewModel() {
        super(2131558769, 0, 2, null);
    }
}
