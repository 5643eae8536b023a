/*
 * Holds two text views of a layout with no model variable and no observable fields, since zero is
 * passed to the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding2 extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;

    public DualTextBinding2(Object component, View viewRoot, TextView first, TextView second) {
        super(component, viewRoot, 0);
        this.firstText = first;
        this.secondText = second;
    }
}
