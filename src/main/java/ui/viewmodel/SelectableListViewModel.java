package ui.viewmodel;

import androidx.databinding.ObservableArrayList;
import app.model.list.ItemBase;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public final class SelectableListViewModel extends ItemBase {
    public final ObservableArrayList<MVPRecyclerItem> primaryItems = new ObservableArrayList<>();
    public final ObservableArrayList<MVPRecyclerItem> secondaryItems = new ObservableArrayList<>();
    public final ObservableArrayList<String> labels = new ObservableArrayList<>();
    /**
     * Both selection fields are boxed so null can stand for no selection. They start null.
     */
    public Integer selectedIndex;
    public Long selectedId;

    public SelectableListViewModel() {
        super(2131558871, 0, 2, null);
    }
}
