/*
 * Abstract binding base that holds a DropdownInputView and a DayTimePickerPresenter view model.
 * Subclasses implement setViewModel, and 6 is passed as the observable-field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.ui.view.DropdownInputView;
import app.picker.DayTimePickerPresenter;

public abstract class DropdownInputBinding3 extends ViewDataBinding {

    public final DropdownInputView dropdownInput;
    public DayTimePickerPresenter viewModel;

    public DropdownInputBinding3(final Object o, final View view, final DropdownInputView dropdownInput) {
        super(o, view, 6);
        this.dropdownInput = dropdownInput;
    }

    public abstract void setViewModel(final DayTimePickerPresenter p0);
}
