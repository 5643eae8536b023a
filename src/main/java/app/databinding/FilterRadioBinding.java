/*
 * Binds three radio buttons to an ActivityTrackerSettingsPresenter; concrete subclasses implement
 * setItem, and item is the field declared for that presenter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import app.model.radio.ActivityTrackerSettingsPresenter;

public abstract class FilterRadioBinding extends ViewDataBinding {
    public final AppCompatRadioButton firstRadioButton;
    public ActivityTrackerSettingsPresenter item;
    public final AppCompatRadioButton secondRadioButton;
    public final AppCompatRadioButton thirdRadioButton;

    public FilterRadioBinding(final Object o, final View view, final AppCompatRadioButton radioButton, final AppCompatRadioButton radioButton2, final AppCompatRadioButton radioButton3) {
        // Two observable slots are reserved, and the buttons are stored in the order passed, first
        // to third.
        super(o, view, 2);
        this.firstRadioButton = radioButton;
        this.secondRadioButton = radioButton2;
        this.thirdRadioButton = radioButton3;
    }

    public abstract void setItem(final ActivityTrackerSettingsPresenter p0);
}
