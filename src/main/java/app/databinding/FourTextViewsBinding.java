/*
 * Abstract binding holding four text views from a layout with no observable slots. The last
 * parameter, textView, is stored as fourthLabel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextViewsBinding extends ViewDataBinding {
    public final TextView fourthLabel;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    public FourTextViewsBinding(Object bindingComponent, View view, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView textView) {
        super(bindingComponent, view, 0);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = textView;
    }
}
