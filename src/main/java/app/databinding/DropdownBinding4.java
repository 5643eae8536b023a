/*
 * Abstract data-binding base for a layout holding an included switch-setting layout, a dropdown
 * input and an action button. A concrete subclass binds an AutoPulseSettingsPresenter to these
 * views through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import app.model.radio.AutoPulseSettingsPresenter;

public abstract class DropdownBinding4 extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final DropdownInputView dropdownView;
    /**
     * A binding for an included layout, so the included views are reached through this nested
     * object.
     */
    public final SwitchSettingBinding includedToolbar;
    public AutoPulseSettingsPresenter item;

    public abstract void setItem(AutoPulseSettingsPresenter autoPulseSettingsPresenter);

    public DropdownBinding4(Object obj, View view, SwitchSettingBinding toggleItemBinding, DropdownInputView dropdownInputView, AppCompatButton appCompatButton) {
        // Reserves five observer slots for the observable fields that the subclass watches.
        super(obj, view, 5);
        this.includedToolbar = toggleItemBinding;
        this.dropdownView = dropdownInputView;
        this.actionButton = appCompatButton;
    }
}
