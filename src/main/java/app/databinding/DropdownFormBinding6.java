/*
 * Abstract data-binding holder for a form with two included switch-setting bindings, two dropdown
 * inputs and an action button, driven by an AutoSleepPresenter that the concrete subclass receives
 * through setPresenter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model.radio.AutoSleepPresenter;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

public abstract class DropdownFormBinding6 extends ViewDataBinding {
  
    /**
     * The switch rows are nested bindings rather than plain views, so their own variables are set
     * through those binding objects.
     */
    public final SwitchSettingBinding bottomInput;
    public final AppCompatButton actionButton;
    public final SwitchSettingBinding topInput;
    public AutoSleepPresenter presenter;
    public final DropdownInputView firstDropdown;
    public final DropdownInputView secondDropdown;
    public DropdownFormBinding6(Object binding, View view, SwitchSettingBinding topInput, DropdownInputView firstDropdown, DropdownInputView secondDropdown, AppCompatButton actionButton, SwitchSettingBinding bottomInput
    ) {
        // Ten observable slots are reserved for the subclass's updateRegistration calls.
        super(binding, view, 10);
          this.topInput = topInput;
          this.firstDropdown = firstDropdown;
          this.secondDropdown = secondDropdown;
          this.actionButton = actionButton;
          this.bottomInput = bottomInput;
    }
    public abstract void setPresenter( AutoSleepPresenter presenter);
}
