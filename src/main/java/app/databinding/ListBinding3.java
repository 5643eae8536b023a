/*
 * Declares the binding base for a layout holding one RecyclerView and a SelectableItemsModel
 * variable, leaving setItem to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.list.SelectableItemsModel;

public abstract class ListBinding3 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public SelectableItemsModel item;

    public ListBinding3(Object bindingComponent, View root, RecyclerView recyclerView
        ) {
        // 2 is the number of observable slots a subclass may register.
        super(bindingComponent, root, 2
        );
        this.recyclerView = recyclerView;
    }
    public abstract void setItem(@Nullable SelectableItemsModel item);
}
