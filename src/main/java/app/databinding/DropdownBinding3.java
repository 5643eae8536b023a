/*
 * Holds a DropdownInputView and a button for a data-bound layout, plus the
 * BodyMeasurementPresenter passed through the abstract setModel; three observable fields can be
 * registered.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model.radio.BodyMeasurementPresenter;
import com.obbetia.healthmanager.ui.view.DropdownInputView;

public abstract class DropdownBinding3 extends ViewDataBinding {
    public final AppCompatButton button;
    public final DropdownInputView dropdown;
    /**
     * Stays null until a subclass assigns it.
     */
    public BodyMeasurementPresenter model;

    public DropdownBinding3(Object bindingComponent, View root, DropdownInputView dropdown, AppCompatButton button) {
        super(bindingComponent, root, 3);
        this.dropdown = dropdown;
        this.button = button;
    }

    public abstract void setModel(BodyMeasurementPresenter model);
}
