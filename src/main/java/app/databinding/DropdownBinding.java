/*
 * Holds the views of a form with two dropdown inputs, a confirm button and an included
 * switch-setting footer, bound to a MovementReminderPresenter through the abstract setUnit.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model.radio.MovementReminderPresenter;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

public abstract class DropdownBinding extends ViewDataBinding {

    public final DropdownInputView firstDropdown;
    public final DropdownInputView secondDropdown;
    public final AppCompatButton confirmButton;
    public final SwitchSettingBinding footerInclude;
    public MovementReminderPresenter mViewModel;

    public abstract void setUnit(MovementReminderPresenter obj);

    public DropdownBinding(Object component, View view, DropdownInputView input, DropdownInputView inputList, AppCompatButton button, SwitchSettingBinding footer) {
        // The base class tracks eight observable fields for this layout.
        super(component, view, 8);
        this.firstDropdown = input;
        this.secondDropdown = inputList;
        this.confirmButton = button;
        // The footer is itself a binding, so its views are reached through footerInclude.
        this.footerInclude = footer;
    }
}
