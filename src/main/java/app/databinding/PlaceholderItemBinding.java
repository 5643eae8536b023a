/*
 * Base binding of a row: the caller sets the slot count, and the bound item is kept untyped for
 * subclasses.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * A row bound from a placeholder item.
 */
public abstract class PlaceholderItemBinding extends ViewDataBinding {
    public Object item;

    protected PlaceholderItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
