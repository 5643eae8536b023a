/*
 * Base for bindings that expose an image view. It passes the binding component, root view and
 * local field count to ViewDataBinding, and keeps the image view along with three ListItemBase
 * references.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model.list.ListItemBase;

public abstract class ImageBindingBase extends ViewDataBinding {

    public ImageBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView imageView) {
        // localFieldCount sets how many observables a subclass may register through
        // updateRegistration.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public final AppCompatImageView imageView;

    public ListItemBase viewModel;
    /** The item as IconItemBinding and SelectableItemBinding bind it. */
    public ListItemBase mviewModel;
    public ListItemBase itemVM;
}
