/*
 * Base binding of a framed item with a text label: it keeps the label view, reserves one
 * observable slot and leaves the bound presenter to subclasses in an untyped field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * An icon and text item bound from its presenter.
 */
public abstract class ItemImageBinding3 extends ViewDataBinding {
    public final View labelText;
    public Object presenter;

    protected ItemImageBinding3(Object bindingComponent, View root, FrameLayout frameLayout, AppCompatTextView labelText) {
        super(bindingComponent, root, 1);
        this.labelText = labelText;
    }
}
