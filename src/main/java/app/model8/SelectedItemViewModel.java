/*
 * Holds a single recycler item in an observable field; setSelectedItem replaces it, so data-bound
 * views watching selectedItem see the new value.
 */
package app.model8;

import androidx.databinding.ObservableField;

import app.model.list.ItemBase;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public final class SelectedItemViewModel extends ItemBase {
    public final ObservableField<MVPRecyclerItem> selectedItem = new ObservableField<>();

    public SelectedItemViewModel() {
        super(2131558635, 0, 2, null);
    }

    public final void setSelectedItem(MVPRecyclerItem item) {
        selectedItem.set(item);
    }
}
