/*
 * Binds one RecyclerView, items, to a CategoryPickerPresenter kept in mItem, with two observable
 * slots; subclasses implement setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.category.CategoryPickerPresenter;

public abstract class RecyclerBinding extends ViewDataBinding {
    public CategoryPickerPresenter mItem;
    public final RecyclerView items;

    public RecyclerBinding(final Object o, final View view, final RecyclerView recyclerView) {
        super(o, view, 2);
        this.items = recyclerView;
    }

    public abstract void setItem(final CategoryPickerPresenter p0);
}
