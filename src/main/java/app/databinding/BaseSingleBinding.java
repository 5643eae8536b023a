package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.model.list.ListItemBase;

/**
 * A single row bound from a list item.
 */
public abstract class BaseSingleBinding extends ViewDataBinding {
    public ListItemBase listViewModel;

    protected BaseSingleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);
    }
}
