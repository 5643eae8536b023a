/*
 * A titled section item that wraps a list of recycler items in its own observable list and carries
 * a click action.
 */
package app.model.list;

import androidx.databinding.ObservableArrayList;

import kotlin.Unit;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class SelectableItemsSection extends ItemBase {
    public final ObservableArrayList<MVPRecyclerItem> items;
    public final Function0<Unit> onClick;
    public final Integer titleRes;

    public SelectableItemsSection(Integer titleRes, List<? extends MVPRecyclerItem> list, Function0<Unit> action) {
        // The layout is given as a raw resource id.
        super(2131558843, 0, 2, null);
        this.titleRes = titleRes;
        this.onClick = action;
        ObservableArrayList<MVPRecyclerItem> observableArrayList = new ObservableArrayList<>();
        // Entries are copied into a new list, so later changes to the argument list do not reach
        // the section.
        observableArrayList.addAll(list);
        this.items = observableArrayList;
    }
}
