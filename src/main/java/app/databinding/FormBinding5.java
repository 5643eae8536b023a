/*
 * Abstract binding for an export form. It holds references to the form's button, two date inputs,
 * select-all icon, two radio buttons, item list and title text, plus a bindable ExportItem model.
 * No setter is declared here, so the model is set either through the field or by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.export3.ExportItem;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

public abstract class FormBinding5 extends ViewDataBinding {

    public final AppCompatButton exportButton;

    public final DropdownInputView startDateInput;

    public final DropdownInputView endDateInput;

    public final AppCompatImageView selectAllIcon;

    public final AppCompatRadioButton firstRadioButton;

    public final AppCompatRadioButton secondRadioButton;

    public final RecyclerView itemList;

    public final AppCompatTextView titleText;

    /**
     * Public and mutable; assigning it directly is a plain field write and by itself updates no
     * view.
     */
    @Bindable
    public ExportItem model;

    public FormBinding5(Object _bindingComponent, View _root, AppCompatButton exportButton, DropdownInputView startDateInput, DropdownInputView endDateInput, AppCompatImageView selectAllIcon, AppCompatRadioButton firstRadioButton, AppCompatRadioButton secondRadioButton, RecyclerView itemList, AppCompatTextView titleText) {
        // Reserves 7 local observable slots for a concrete subclass to register with
        // updateRegistration.
        super(_bindingComponent, _root, 7);
        this.exportButton = exportButton;
        this.startDateInput = startDateInput;
        this.endDateInput = endDateInput;
        this.selectAllIcon = selectAllIcon;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.itemList = itemList;
        this.titleText = titleText;
    }

}
