/*
 * Abstract binding with one observable slot; subclasses must implement resetState.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NoArgBinding extends ViewDataBinding {

    public NoArgBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 1);
    }

    public abstract void resetState();
}
