/*
 * Abstract binding base that holds one fixed anchor view and two view model slots: a typed
 * ItemBase and an untyped Object, both left to subclasses to fill.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.list.ItemBase;

public abstract class AnchoredViewBinding extends ViewDataBinding {

    @NonNull
    public final View anchorView;

    @Nullable
    public ItemBase itemViewModel;
    /** The bound view model of subclasses that bind one under this name. */
    public Object viewModel;

    public AnchoredViewBinding(
            @NonNull Object bindingComponent,
            @NonNull View root,
            int numViews,
            @NonNull View anchorView
    ) {
        // The third argument is the base class's count of observable slots for updateRegistration,
        // not a count of views.
        super(bindingComponent, root, numViews);
        this.anchorView = anchorView;
    }
}
