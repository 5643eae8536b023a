/*
 * Abstract binding with no view references that holds only a ListItemBase view model and reserves
 * one observable slot for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.list.ListItemBase;

public abstract class SingleListBinding extends ViewDataBinding {

    @Nullable
    public ListItemBase listViewModel;

    public SingleListBinding(
            @NonNull Object bindingComponent,
            @NonNull View root
    ) {
        super(bindingComponent, root, 1);
    }
}
