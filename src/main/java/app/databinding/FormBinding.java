/*
 * Abstract binding for an entry form with three text inputs and one dropdown. An
 * ActivityAddUpdateViewModel is kept in the field named presenter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.activityentry.ActivityAddUpdateViewModel;

import com.obbetia.healthmanager.ui.view.DropdownInputView;
import com.obbetia.healthmanager.ui.view.TextInputView;

public abstract class FormBinding extends ViewDataBinding
{
    public final TextInputView firstInput;
    public final TextInputView secondInput;
    public final DropdownInputView dropdownInput;
    public final TextInputView fourthInput;
    public ActivityAddUpdateViewModel presenter;

    public FormBinding(Object o, View root, TextInputView first, TextInputView second, DropdownInputView dropdown, TextInputView fourth)
    {
        // Reserves nine locally observed field slots in ViewDataBinding; this count does not
        // depend on the four views passed in.
        super(o, root, 9);
        firstInput = first;
        secondInput = second;
        dropdownInput = dropdown;
        fourthInput = fourth;
    }
}
