/*
 * Binds a calendar settings form to a CalendarSettingsPresenter: a title, two dropdowns, and four
 * radio buttons that each have their own ConstraintLayout. Subclasses supply setItem, and all
 * views are fixed at construction in the order the constructor lists them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import settings.CalendarSettingsPresenter;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

public abstract class FormDropdownBinding extends ViewDataBinding {
    public final AppCompatRadioButton firstRadioButton;
    public final ConstraintLayout firstLayout;
    public final AppCompatTextView titleText;
    public final DropdownInputView firstDropdown;
    public final DropdownInputView secondDropdown;
    public final AppCompatRadioButton secondRadioButton;
    public final ConstraintLayout secondLayout;
    public CalendarSettingsPresenter item;
    public final AppCompatRadioButton thirdRadioButton;
    public final ConstraintLayout thirdLayout;
    public final AppCompatRadioButton fourthRadioButton;
    public final ConstraintLayout fourthLayout;

    public FormDropdownBinding(final Object o, final View view, final AppCompatRadioButton radioButton, final ConstraintLayout constraintLayout, final AppCompatTextView titleText, final DropdownInputView dropdownInputView, final DropdownInputView dropdownInputView2, final AppCompatRadioButton radioButton2, final ConstraintLayout firstLayout, final AppCompatRadioButton radioButton3, final ConstraintLayout constraintLayout2, final AppCompatRadioButton radioButton4, final ConstraintLayout constraintLayout3) {
        // Seven observable slots are reserved for ViewDataBinding change tracking.
        super(o, view, 7);
        // Fields are filled by position, not by parameter name: each radio button is followed by
        // its layout, and the parameter called firstLayout is the layout stored in secondLayout,
        // next to secondRadioButton. Keep this order when editing, or the button-to-layout pairs
        // shift.
        this.firstRadioButton = radioButton;
        this.firstLayout = constraintLayout;
        this.titleText = titleText;
        this.firstDropdown = dropdownInputView;
        this.secondDropdown = dropdownInputView2;
        this.secondRadioButton = radioButton2;
        this.secondLayout = firstLayout;
        this.thirdRadioButton = radioButton3;
        this.thirdLayout = constraintLayout2;
        this.fourthRadioButton = radioButton4;
        this.fourthLayout = constraintLayout3;
    }

    public abstract void setItem(final CalendarSettingsPresenter p0);
}
