/*
 * Base binding of a layout with one RecyclerView, reserving two observable slots; the
 * MenuPresenter arrives through the abstract setViewModel that subclasses implement.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.menu.MenuPresenter;

/**
 * A list bound from a ListViewModel.
 */
public abstract class ListBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public MenuPresenter viewModel;

    protected ListBinding2(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 2);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(MenuPresenter viewModel);
}
