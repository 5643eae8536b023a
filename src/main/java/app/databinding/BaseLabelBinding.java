package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * A label row bound from its item.
 */
public abstract class BaseLabelBinding extends ViewDataBinding {
    public Object item;

    protected BaseLabelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
