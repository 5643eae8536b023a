/*
 * Abstract binding base with no view references, only the DashboardCategoryPresenter item; it
 * reserves four observable slots and leaves setItem to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callbacks.DashboardCategoryPresenter;

public abstract class SingleItemBinding extends ViewDataBinding {

    // Data
    public DashboardCategoryPresenter item;

    public SingleItemBinding(
        Object component,
        View root
    ) {
        super(component, root, 4);
    }

    public abstract void setItem(DashboardCategoryPresenter item);
}
