/*
 * Abstract data binding for a two-choice radio group, with an ActivityTrackerSettingsPresenter
 * variable that a concrete subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import app.model.radio.ActivityTrackerSettingsPresenter;

public abstract class RadioButtonsBinding extends ViewDataBinding
{
    public final AppCompatRadioButton radioFirst;
    public final AppCompatRadioButton radioSecond;
    public ActivityTrackerSettingsPresenter presenter;

    public RadioButtonsBinding(final Object o, final View view, final AppCompatRadioButton radioFirst, final AppCompatRadioButton radioSecond) {
        // The base class is told to track two observed local fields. The two radio buttons are
        // kept as given.
        super(o, view, 2);
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
    }

    public abstract void setViewModel(final ActivityTrackerSettingsPresenter presenter);
}
