/*
 * Holds a form with a submit button, a nested switch-row binding as header, start and end dropdown
 * inputs and an icon. A TempoPickerViewModel is assigned after construction.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.bloodpressure.TempoPickerViewModel;
import com.obbetia.healthmanager.ui.view.DropdownInputView;

public abstract class FormActionsBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;

    /**
     * A child binding rather than a view, so the header's own views are reached through it.
     */
    public final SwitchRowBinding3 headerView;

    public final DropdownInputView startInput;

    public final DropdownInputView endInput;

    public final AppCompatImageView iconView;

    public TempoPickerViewModel viewModel;

    public FormActionsBinding(Object _bindingComponent, View _root, AppCompatButton submitButton, SwitchRowBinding3 headerView, DropdownInputView startInput, DropdownInputView endInput, AppCompatImageView iconView) {
        super(_bindingComponent, _root, 4);
        this.submitButton = submitButton;
        this.headerView = headerView;
        this.startInput = startInput;
        this.endInput = endInput;
        this.iconView = iconView;
    }

}
