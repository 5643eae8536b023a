/*
 * Abstract holder for a pair of dropdown inputs bound to a RangeValuesItem and a nullable enabled
 * flag, with binding logic left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import app.model8.RangeValuesItem;

public abstract class DualDropdownBinding extends ViewDataBinding {

    @NonNull
    public final DropdownInputView firstDropdown;

    @NonNull
    public final DropdownInputView secondDropdown;

    @Nullable
    public RangeValuesItem dropdownViewModel;

    @Nullable
    public Boolean enabledFlag;

    public DualDropdownBinding(
            @NonNull Object bindingComponent,
            @NonNull View root,
            @NonNull DropdownInputView firstDropdown,
            @NonNull DropdownInputView secondDropdown
    ) {
        // Reserves five observable slots for subclass updateRegistration calls.
        super(bindingComponent, root, 5);
        this.firstDropdown = firstDropdown;
        this.secondDropdown = secondDropdown;
    }

    /**
     * Both setters are abstract, so each subclass decides how the value is stored and when a
     * rebind is requested.
     */
    public abstract void setDropdownViewModel(@Nullable RangeValuesItem dropdownViewModel);

    public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);
}
