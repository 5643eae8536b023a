/*
 * Abstract binding base for a pair of dropdowns that edit a value range. The subclass implements
 * the two setters to store a RangeValuesItem and an enabled flag and then rebind the dropdowns.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.model8.RangeValuesItem;
import com.obbetia.healthmanager.ui.view.DropdownInputView;

/**
 * Two dropdowns for a value range, bound from a RangeValuesItem.
 */
public abstract class BaseDropdownRangeBinding extends ViewDataBinding {
    public final DropdownInputView supportFirstDropdown;
    public final DropdownInputView supportSecondDropdown;
    public RangeValuesItem dropdownViewModel;
    public Boolean enabledFlag;

    protected BaseDropdownRangeBinding(Object bindingComponent, View root, DropdownInputView supportFirstDropdown, DropdownInputView supportSecondDropdown) {
        // Five observable slots are reserved for the subclass.
        super(bindingComponent, root, 5);
        this.supportFirstDropdown = supportFirstDropdown;
        this.supportSecondDropdown = supportSecondDropdown;
    }

    /**
     * Implemented by the subclass, which stores the item for the next rebind.
     */
    public abstract void setDropdownViewModel(RangeValuesItem dropdownViewModel);

    /**
     * A Boolean rather than a boolean, so null can be passed.
     */
    public abstract void setEnabledFlag(Boolean enabledFlag);
}
