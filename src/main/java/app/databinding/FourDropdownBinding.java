/*
 * Drives four DropdownInputView widgets from four ObservableField<DropDownSelection<String>>
 * fields of a QuavinexMeasurementViewModel, rebinding only the widgets whose source changed. Each
 * source owns one dirty bit and one listener slot: the view model uses 0x1 in slot 0,
 * pulseRateValue 0x2 in slot 1, oxygenSaturationValue 0x4 in slot 2, lowerBoundValue 0x8 in slot 3
 * and upperBoundValue 0x10 in slot 4, and 0x20 marks a full rebind from invalidateAll.
 * onFieldChange sets bits as notifications arrive. executeBindings snapshots and clears them under
 * the lock, re-reads each field whose mask matches and passes its current value to
 * BindingAdapters.bindDropdownState.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import app.activityentry.QuavinexMeasurementViewModel;
import app.compose.util.BindingAdapters;
import de.renvivex.mvplib.R;
import dropdown.DropDownSelection;

/**
 * Binds four DropDownSelection fields of a QuavinexMeasurementViewModel to four dropdowns.
 * pulseRateValue goes to the header view, oxygenSaturationValue to the footer, upperBoundValue to
 * the panel, and lowerBoundValue to the action view.
 */
public final class FourDropdownBinding extends BaseDropdownBinding {

    /**
     * Only the separator Space is found by id, landing in slot 5; slots 0 to 4 are the tagged root
     * and dropdowns.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 5);
    }
    public long mDirtyFlags = -1L;

    public FourDropdownBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 is the root layout, 1 to 4 are the dropdowns, and 5 is the separator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FourDropdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the observable listener slot count; it must cover the highest slot index passed
        // to updateRegistration, which is 4.
        super(bindingComponent, root, 5, (DropdownInputView) bindings[2], (Space) bindings[5], (DropdownInputView) bindings[1],
                (DropdownInputView) bindings[4], (DropdownInputView) bindings[3]);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        ((DropdownInputView) this.supportHeaderView).setTag(null);
        ((DropdownInputView) this.supportFooterView).setTag(null);
        ((DropdownInputView) this.supportPanelView).setTag(null);
        ((DropdownInputView) this.supportActionView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // No field change sets 0x20, so this bit means a full rebind: each per-view mask in
            // executeBindings includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // 35 is the only variable id handled; any other id returns false.
        if (35 == variableId) {
            QuavinexMeasurementViewModel boundListener_ = (QuavinexMeasurementViewModel) variable;
            // Slot 0 now watches the new view model; field slots 1 to 4 are re-pointed in
            // executeBindings, because bit 0x1 forces every field to be read again.
            updateRegistration(0, boundListener_);
            this.boundListener = boundListener_;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so each case handles
        // exactly one source.
        switch (localFieldId) {
            case 0 :
                return onChangeBoundListener((QuavinexMeasurementViewModel) object, fieldId);
            case 1 :
                return onChangeBoundListenerPulseRateValue((ObservableField<DropDownSelection<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeBoundListenerOxygenSaturationValue((ObservableField<DropDownSelection<java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeBoundListenerLowerBoundValue((ObservableField<DropDownSelection<java.lang.String>>) object, fieldId);
            case 4 :
                return onChangeBoundListenerUpperBoundValue((ObservableField<DropDownSelection<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoundListener(QuavinexMeasurementViewModel BoundListener, int fieldId) {
        // Here and in the four field handlers below, only fieldId 0 counts as a change; other
        // property ids return false and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundListenerPulseRateValue(ObservableField<DropDownSelection<java.lang.String>> BoundListenerPulseRateValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundListenerOxygenSaturationValue(ObservableField<DropDownSelection<java.lang.String>> BoundListenerOxygenSaturationValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundListenerLowerBoundValue(ObservableField<DropDownSelection<java.lang.String>> BoundListenerLowerBoundValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundListenerUpperBoundValue(ObservableField<DropDownSelection<java.lang.String>> BoundListenerUpperBoundValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets changes that arrive during this pass set bits
            // for the next one.
            mDirtyFlags = 0L;
        }
        ObservableField<DropDownSelection<java.lang.String>> BoundListenerUpperBoundValue = null;
        DropDownSelection<java.lang.String> boundListenerPulseRateValueGet = null;
        DropDownSelection<java.lang.String> boundListenerUpperBoundValueGet = null;
        DropDownSelection<java.lang.String> boundListenerOxygenSaturationValueGet = null;
        ObservableField<DropDownSelection<java.lang.String>> BoundListenerLowerBoundValue = null;
        DropDownSelection<java.lang.String> boundListenerLowerBoundValueGet = null;
        QuavinexMeasurementViewModel BoundListener = (QuavinexMeasurementViewModel) this.boundListener;
        ObservableField<DropDownSelection<java.lang.String>> BoundListenerPulseRateValue = null;
        ObservableField<DropDownSelection<java.lang.String>> BoundListenerOxygenSaturationValue = null;

        // 0x3f is the union of all six bits, and each inner mask is a subset of it, so this check
        // skips work only when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x23 means the view model bit, the pulseRateValue bit or the invalidate bit.
            // Example: a change to oxygenSaturationValue alone leaves flags at 0x4, which matches
            // only 0x25, so only the footer dropdown is read and rebound.
            if ((dirtyFlags & 0x23L) != 0) {


                if (BoundListener != null) {
                    // read boundListener.pulseRateValue
                    BoundListenerPulseRateValue = BoundListener.pulseRateValue;
                }
                // Re-points slot 1 at the field the view model holds now, so a field held by a
                // previous model stops notifying; with a null model the field is null and the slot
                // is unregistered.
                updateRegistration(1, BoundListenerPulseRateValue);


                // If the view model or the field is null, the selection stays null and
                // bindDropdownState receives null.
                if (BoundListenerPulseRateValue != null) {
                    // read boundListener.pulseRateValue.get()
                    boundListenerPulseRateValueGet = BoundListenerPulseRateValue.get();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {


                if (BoundListener != null) {
                    // read boundListener.oxygenSaturationValue
                    BoundListenerOxygenSaturationValue = BoundListener.oxygenSaturationValue;
                }
                updateRegistration(2, BoundListenerOxygenSaturationValue);


                if (BoundListenerOxygenSaturationValue != null) {
                    // read boundListener.oxygenSaturationValue.get()
                    boundListenerOxygenSaturationValueGet = BoundListenerOxygenSaturationValue.get();
                }
            }
            // Masks 0x29 and 0x31 pair lowerBoundValue and upperBoundValue with the model and
            // invalidate bits in the same way.
            if ((dirtyFlags & 0x29L) != 0) {


                if (BoundListener != null) {
                    // read boundListener.lowerBoundValue
                    BoundListenerLowerBoundValue = BoundListener.lowerBoundValue;
                }
                updateRegistration(3, BoundListenerLowerBoundValue);


                if (BoundListenerLowerBoundValue != null) {
                    // read boundListener.lowerBoundValue.get()
                    boundListenerLowerBoundValueGet = BoundListenerLowerBoundValue.get();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                if (BoundListener != null) {
                    // read boundListener.upperBoundValue
                    BoundListenerUpperBoundValue = BoundListener.upperBoundValue;
                }
                updateRegistration(4, BoundListenerUpperBoundValue);


                if (BoundListenerUpperBoundValue != null) {
                    // read boundListener.upperBoundValue.get()
                    boundListenerUpperBoundValueGet = BoundListenerUpperBoundValue.get();
                }
            }
        }
        // Each setter uses the same mask as the read above it, so a view is only handed a
        // selection that was read in this pass.
        if ((dirtyFlags & 0x23L) != 0) {

            BindingAdapters.bindDropdownState((DropdownInputView) this.supportHeaderView, boundListenerPulseRateValueGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            BindingAdapters.bindDropdownState((DropdownInputView) this.supportFooterView, boundListenerOxygenSaturationValueGet);
        }
        // The panel takes upperBoundValue and the action view takes lowerBoundValue; each block
        // writes a different view, so their order does not matter.
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdapters.bindDropdownState((DropdownInputView) this.supportPanelView, boundListenerUpperBoundValueGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            BindingAdapters.bindDropdownState((DropdownInputView) this.supportActionView, boundListenerLowerBoundValueGet);
        }
    }
}
