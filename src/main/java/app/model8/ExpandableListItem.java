/*
 * List row with a title, a child list and a toggle callback; expanded is fixed when the row is
 * built.
 */
package app.model8;

import androidx.databinding.ObservableList;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.model.list.ItemBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExpandableListItem extends ItemBase {
    public final boolean expanded;
    public final int titleResId;
    public final ObservableList<MVPRecyclerItem> items;
    public final Function0<Unit> onToggle;

    public ExpandableListItem(int titleResId, ObservableList<? extends MVPRecyclerItem> items, Function0<Unit> onToggle, boolean expanded) {
        super(2131558623, 0, 2, null);
        this.titleResId = titleResId;
        // Stores the caller's list itself, so later changes to it show through this row; the cast
        // only removes the wildcard.
        this.items = (ObservableList<MVPRecyclerItem>) items;
        this.onToggle = onToggle;
        this.expanded = expanded;
    }


}
