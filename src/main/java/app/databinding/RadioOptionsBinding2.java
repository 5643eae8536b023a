/*
 * Abstract base for a layout of three radio buttons. It holds the buttons passed in by a subclass
 * and the presenter field that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import app.model.radio.ActivityTrackerSettingsPresenter;

public abstract class RadioOptionsBinding2
extends ViewDataBinding {
    public ActivityTrackerSettingsPresenter viewModel;
    public final AppCompatRadioButton radioFirst;
    public final AppCompatRadioButton radioSecond;
    public final AppCompatRadioButton radioThird;

    public RadioOptionsBinding2(Object object, View view, AppCompatRadioButton appCompatRadioButton, AppCompatRadioButton appCompatRadioButton2, AppCompatRadioButton appCompatRadioButton3) {
        // The 2 is the number of observable slots the binding reserves.
        super(object, view, 2);
        this.radioFirst = appCompatRadioButton;
        this.radioSecond = appCompatRadioButton2;
        this.radioThird = appCompatRadioButton3;
    }

    public abstract void setViewModel(ActivityTrackerSettingsPresenter viewModel);
}
