/*
 * Holds two text views and the FluidFormatItem bound to them, with no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.goal4.FluidFormatItem;

public abstract class TwoTextBinding2 extends ViewDataBinding {
    public FluidFormatItem item;

    public final TextView firstText;
    public final TextView secondText;

    public TwoTextBinding2(Object dataBindingComponent, View root, TextView firstText, TextView secondText) {
        // The last argument lets this binding register one observable slot.
        super(dataBindingComponent, root, 1);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
