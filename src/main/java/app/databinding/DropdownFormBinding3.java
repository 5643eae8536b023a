/*
 * Abstract data-binding base for a form of three DropdownInputView fields, a button and a switch.
 * It is bound to a PregnancySettingsPresenter kept in state and assigned through the abstract
 * setState, with six observable field slots reserved.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.model.radio.PregnancySettingsPresenter;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

public abstract class DropdownFormBinding3 extends ViewDataBinding {
    public final AppCompatButton button;
    public final DropdownInputView firstInput;
    public final DropdownInputView secondInput;
    public PregnancySettingsPresenter state;
    public final DropdownInputView thirdInput;
    public final SwitchCompat toggle;

    public abstract void setState(PregnancySettingsPresenter bloodPressureSettingsPresenter);

    /**
     * The argument types interleave, so callers must pass the first dropdown, the button, the
     * second dropdown, the switch and the third dropdown in exactly this order.
     */
    public DropdownFormBinding3(Object obj, View view, DropdownInputView dropdownInputView, AppCompatButton appCompatButton, DropdownInputView dropdownInputView2, SwitchCompat switchCompat, DropdownInputView dropdownInputView3) {
        super(obj, view, 6);
        this.firstInput = dropdownInputView;
        this.button = appCompatButton;
        this.secondInput = dropdownInputView2;
        this.toggle = switchCompat;
        this.thirdInput = dropdownInputView3;
    }
}
