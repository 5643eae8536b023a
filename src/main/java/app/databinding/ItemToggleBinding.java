package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of several layouts bound from one model, which the subclasses cast to their item type.
 */
public abstract class ItemToggleBinding extends ViewDataBinding {
    public Object model;

    protected ItemToggleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
