/*
 * Abstract binding for a single switch row with no observable slots. It stores the checked,
 * enabled and selected-value variables, which are set through abstract setters that a subclass
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleItemBinding extends ViewDataBinding {

    // variables
    public Integer mSelectedValue;
    public boolean mChecked;
    public boolean mEnabled;
    // views
    public final SwitchCompat switchView;

	public ToggleItemBinding(
	        Object _bindingCcBase,
            View _rootCcBase,
	        SwitchCompat switchViewCcBase
    ) {
        super(_bindingCcBase, _rootCcBase, 0);
        this.switchView = switchViewCcBase;
	}

    /**
     * The selected value is a boxed Integer and may be null, unlike the two booleans.
     */
    public abstract void setChecked(boolean _checked);
    public abstract void setEnabled(boolean _enabled);
    public abstract void setSelectedValue(Integer _selectedValue);
}
