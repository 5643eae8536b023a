package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import itemlist.ListViewModel;

/**
 * A list bound from a ListViewModel.
 */
public abstract class ListBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public ListViewModel viewModel;

    protected ListBinding2(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 2);
        this.recyclerView = recyclerView;
    }
}
