/*
 * Abstract binding base for a row that keeps one anchor view and the item view model bound into
 * it.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * A labelled value row bound from its item.
 */
public abstract class BaseTextBinding extends ViewDataBinding {
    public final View anchorView;
    public Object itemViewModel;

    protected BaseTextBinding(Object bindingComponent, View root, int localFieldCount, View anchorView) {
        super(bindingComponent, root, localFieldCount);
        this.anchorView = anchorView;
    }
}
