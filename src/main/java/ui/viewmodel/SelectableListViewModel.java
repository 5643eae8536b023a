/*
 * List item with observable primary and secondary items and a label string. It also has plain
 * nullable selectedIndex and selectedId fields, which are not observable, so changing them raises
 * no change notification.
 */
package ui.viewmodel;

import androidx.databinding.ObservableField;
import app.model.list.ItemBase;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public final class SelectableListViewModel extends ItemBase {
    public final ObservableField<MVPRecyclerItem> primaryItems = new ObservableField<>();
    public final ObservableField<MVPRecyclerItem> secondaryItems = new ObservableField<>();
    public final ObservableField<String> labels = new ObservableField<>();
    public Integer selectedIndex;
    public Long selectedId;

    public SelectableListViewModel() {
        super(2131558871, 0, 2, null);
    }
}
