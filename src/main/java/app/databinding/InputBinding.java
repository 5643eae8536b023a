package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of several one-variable layouts: the variable is kept in the field its subclass reads.
 */
public abstract class InputBinding extends ViewDataBinding {
    public Object item;
    public Object itemViewModel;
    public Object presenter;
    public Object viewModel;
    public Object bindingComponent;

    protected InputBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
