/*
 * Abstract data-binding base for a layout with one image view and one text view, which it keeps as
 * final fields. Concrete subclasses implement the three setters for the click listener, enabled
 * flag and label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBaseBinding extends ViewDataBinding {

    // views
    public final AppCompatImageView imageView;
    public final TextView textView;
    // variables
    public View.OnClickListener clickListener;
    public Boolean enabled;
    public String label;

    public ActionBaseBinding(Object _bindingComponent, View _root, AppCompatImageView imageView
        , TextView textView
    ) {
        // Passes zero local observable fields to the base binding, so this class itself registers
        // no observables.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setClickListener(View.OnClickListener ClickListener);
    public abstract void setEnabled(Boolean Enabled);
    public abstract void setLabel(String Label);
}
