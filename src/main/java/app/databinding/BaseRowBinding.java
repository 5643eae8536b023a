/*
 * Abstract data-binding holder for a list row made of a title text, a check box and a description
 * text; the subclass constructor passes in the three views, and the public view-model item field
 * starts unset.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.medicine.ui.ZenviLioViewModel;

public abstract class BaseRowBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView titleText;
    public ZenviLioViewModel.ZenviLioItem viewModel;

    public BaseRowBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatCheckBox appCompatCheckBox, AppCompatTextView appCompatTextView2) {
        // Reserves two observable slots for the subclass to register into.
        super(obj, view, 2);
        this.titleText = appCompatTextView;
        this.checkBox = appCompatCheckBox;
        this.descriptionText = appCompatTextView2;
    }
}
