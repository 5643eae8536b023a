/*
 * Calls a list screen implements: bindItem attaches an item to a view model row, removeItem takes
 * one out.
 */
package app.ui.list;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import ui.viewmodel.ListItemViewModel;
import ui.viewmodel.SelectableListViewModel;

public interface ItemListView {
    public void bindItem(ListItemViewModel viewHolder, SelectableListViewModel item);
    public void removeItem(MVPRecyclerItem item);
}
