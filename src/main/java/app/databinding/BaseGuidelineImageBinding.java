/*
 * Abstract binding base with one observable slot and no held views. The subclass supplies
 * resetState.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * A layout with no bound views.
 */
public abstract class BaseGuidelineImageBinding extends ViewDataBinding {

    protected BaseGuidelineImageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);
    }

    public abstract void resetState();
}
