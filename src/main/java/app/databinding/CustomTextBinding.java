/*
 * Abstract binding base that holds one CustomTextView and its TextDropdownItem view state; it
 * reserves no observable-field slots (0 passed to the superclass) and leaves setViewState to
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.ui.view.CustomTextView;
import app.model8.TextDropdownItem;

public abstract class CustomTextBinding extends ViewDataBinding {

    // Data
    public TextDropdownItem viewState;

    // VIEWS
    public final CustomTextView textView;

    public CustomTextBinding(
        Object component,
        View root,
        CustomTextView textView
    ) {
        super(component, root, 0);

        this.textView = textView;
    }

    public abstract void setViewState(TextDropdownItem viewState);
}
