/*
 * Binds the glucose entry row to a GlucoseEntryViewModel: a list of measurement types and five
 * dropdowns. One boolean stands in for per-field dirty bits, so a new view model from setVariable
 * and any observed change from onFieldChange both mark the whole row and request a rebind.
 * executeBindings then clears the flag, re-registers slots 1 to 5 on the model's current fields
 * and rewrites every view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.activityentry.GlucoseEntryViewModel;
import app.compose.util.BindingAdapters;
import com.obbetia.healthmanager.ui.view.DropdownInputView;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;
import dropdown.DropDownSelection;

/**
 * The glucose entry row (item_blood_glucose_content_item, which GlucoseEntryViewModel names fragment_entry_glucose):
 * the measurement types and the drop-downs of the glucose value, HbA1c, bread units, insulin and basal insulin.
 * Field 0 is the view model, fields 1 to 5 its drop-down fields; any change rebinds the row.
 */
public final class RequiredFieldsFormBinding extends ViewDataBinding {
    public final RecyclerView typeList;
    public final DropdownInputView glucoseDropdown;
    public final DropdownInputView hba1cDropdown;
    public final DropdownInputView breadUnitsDropdown;
    public final DropdownInputView insulinDropdown;
    public final DropdownInputView basalInsulinDropdown;
    public GlucoseEntryViewModel item;
    /**
     * Starts true, and the constructor's invalidateAll sets it again, so the first pass runs.
     */
    public boolean dirty = true;

    public RequiredFieldsFormBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // mapBindings collects seven views: the root ConstraintLayout at index 0, then the list
        // and the five dropdowns at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private RequiredFieldsFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six slots: the view model at 0 and its five dropdown fields at 1 to 5; the type list has
        // no slot of its own.
        super(bindingComponent, root, 6);
        this.typeList = (RecyclerView) bindings[1];
        this.glucoseDropdown = (DropdownInputView) bindings[2];
        this.hba1cDropdown = (DropdownInputView) bindings[3];
        this.breadUnitsDropdown = (DropdownInputView) bindings[4];
        this.insulinDropdown = (DropdownInputView) bindings[5];
        this.basalInsulinDropdown = (DropdownInputView) bindings[6];
        for (int i = 1; i < bindings.length; i++) {
            ((View) bindings[i]).setTag(null);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 35 is accepted; a value of any other type throws ClassCastException from the
        // cast below.
        if (35 != variableId) {
            return false;
        }
        GlucoseEntryViewModel item = (GlucoseEntryViewModel) variable;
        // Registering slot 0 before storing the model lets its later notifications reach
        // onFieldChange; a null model drops that registration.
        updateRegistration(0, item);
        this.item = item;
        notifyPropertyChanged(35);
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither the slot nor the field id is checked, so a change to the model or any dropdown
        // field sets the flag and returns true.
        synchronized (this) {
            this.dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirty = false;
        }
        GlucoseEntryViewModel item = this.item;
        // With no model nothing is rebound and the views keep what they showed last.
        if (item == null) {
            return;
        }
        RecyclerViewBindings.setItems(this.typeList, item.getMeasurementTypeItems());
        bind(1, item.getGlucoseValue(), this.glucoseDropdown);
        bind(2, item.getHba1cValue(), this.hba1cDropdown);
        bind(3, item.getBreadUnitsValue(), this.breadUnitsDropdown);
        bind(4, item.getInsulinValue(), this.insulinDropdown);
        bind(5, item.getBasalInsulinValue(), this.basalInsulinDropdown);
    }

    /**
     * Registers the slot on the current field, which moves the observer when the model returns a
     * new field object. It then shows the field's selection, or null when the field itself is
     * null.
     */
    private void bind(int localFieldId, ObservableField<DropDownSelection<String>> field, DropdownInputView view) {
        updateRegistration(localFieldId, field);
        BindingAdapters.setDropdownSelection(view, field != null ? field.get() : null);
    }
}
