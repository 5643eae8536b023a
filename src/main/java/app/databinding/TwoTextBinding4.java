/*
 * Abstract base for bindings of a layout with two text views, which it holds as firstText and
 * secondText for subclasses; it passes 0 observed fields to ViewDataBinding, so by itself it
 * observes nothing.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding4 extends ViewDataBinding  {
    // views
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    public TwoTextBinding4(final Object _bindingComponent, final View view, final AppCompatTextView firstText, final AppCompatTextView secondText) {
        super(_bindingComponent, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
