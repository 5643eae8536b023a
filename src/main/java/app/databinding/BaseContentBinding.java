/*
 * Abstract binding base that keeps four views handed in by a subclass constructor: a layout, a
 * text view and two plain views. It registers no observed fields, hence the 0 given to the
 * superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseContentBinding extends ViewDataBinding {

    public final View firstView;
    public final TextView textView;
    public final View secondView;
    public final ConstraintLayout layout;

    public BaseContentBinding(Object bindingComponent, View root, ConstraintLayout layout, TextView textView, View firstView, View secondView) {
        super(bindingComponent, root, 0);
        this.firstView = firstView;
        this.textView = textView;
        this.secondView = secondView;
        this.layout = layout;
    }

}
