/*
 * Binds a blood pressure entry's five observable dropdown selections and its save-enabled flag to
 * five DropdownInputView fields of a form. The constructor maps the inflated view tree into an
 * array, passes the views to the superclass, clears the layout tags, attaches itself to the root
 * and calls invalidateAll. setVariable and onFieldChange only set bits in dirtyFlags;
 * executeBindings later swaps those bits out under the lock, re-reads only the flagged observables
 * and pushes their values through BindingAdapters. Bit 0x01 is the entry, 0x02 to 0x40 its six
 * fields, 0x80 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import app.activityentry.BloodPressureEntry;
import de.renvivex.mvplib.R;
import dropdown.DropDownSelection;
import app.compose.util.BindingAdapters;

public final class DropdownFormBinding5 extends CommentFormBinding5 {

    /**
     * Maps two view ids to slots 6 and 7 of the array built by mapBindings; the other slots are
     * filled from the layout's tagged views.
     */
    @NonNull
    public static final SparseIntArray viewIdToIndex;
    /**
     * Pending-change bits, read and written only inside synchronized(this); the -1 start value is
     * replaced by 0x80 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(2131362914, 6);
        sparseIntArray.put(2131362910, 7);
    }

    public DropdownFormBinding5(@NonNull DataBindingComponent component, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7, with slot 0 the root
        // ConstraintLayout.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, viewIdToIndex));
    }

    private DropdownFormBinding5(@NonNull DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(
                component,
                root,
                (DropdownInputView) bindings[2],
                (DropdownInputView) bindings[5],
                (DropdownInputView) bindings[4],
                (DropdownInputView) bindings[3],
                (Space) bindings[7],
                (Space) bindings[6],
                (DropdownInputView) bindings[1]
        );

        ((DropdownInputView) this.fieldA).setTag(null);
        ((DropdownInputView) this.fieldB).setTag(null);
        ((DropdownInputView) this.fieldC).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((DropdownInputView) this.fieldD).setTag(null);
        ((DropdownInputView) this.fieldE).setTag(null);

        // Stores this binding on the root under R.id.dataBinding, then invalidateAll sets 0x80 so
        // the first executeBindings fills every field.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Copying and clearing under the lock means a change that arrives during binding sets a
        // bit for the next pass instead of being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        // With a null view model every selection stays null and, through safeUnbox, the error
        // state becomes true.
        BloodPressureEntry viewModel = (BloodPressureEntry) this.viewModel;

        DropDownSelection<Integer> pulseSelection = null;
        DropDownSelection<Integer> systoleSelection = null;
        DropDownSelection<Integer> ihbSelection = null;
        DropDownSelection<Integer> diastoleSelection = null;
        DropDownSelection<Integer> hsdSelection = null;
        boolean showSaveErrorState = false;

        // 0xFF covers all eight bits, so this block is skipped only when nothing is pending.
        if ((dirty & (0xFFL << 0)) != 0) {
            // Each mask is its field's own bit plus 0x01 (new entry) and 0x80 (full refresh).
            // Example: onFieldChange(1) sets 0x02, so only this pulse block and the fieldD write
            // run, since 0x02 is in 0x83 but in no other mask.
            if ((dirty & (0x83L << 0)) != 0) {
                ObservableField<DropDownSelection<Integer>> dropDownSelectionLiveData = null;
                if (viewModel != null) {
                    dropDownSelectionLiveData = viewModel.pulse;
                }
                // Registering slot 1 to the current field makes its changes call onFieldChange(1);
                // registering null drops the watch on a field from an earlier entry.
                updateRegistration(1, dropDownSelectionLiveData);
                if (dropDownSelectionLiveData != null) {
                    pulseSelection = dropDownSelectionLiveData.get();
                }
            }

            if ((dirty & (0x85L << 0)) != 0) {
                ObservableField<DropDownSelection<Integer>> dropDownSelectionLiveData = null;
                if (viewModel != null) {
                    dropDownSelectionLiveData = viewModel.systole;
                }
                updateRegistration(2, dropDownSelectionLiveData);
                if (dropDownSelectionLiveData != null) {
                    systoleSelection = dropDownSelectionLiveData.get();
                }
            }

            if ((dirty & (0x89L << 0)) != 0) {
                ObservableField<DropDownSelection<Integer>> dropDownSelectionLiveData = null;
                if (viewModel != null) {
                    dropDownSelectionLiveData = viewModel.ihb;
                }
                updateRegistration(3, dropDownSelectionLiveData);
                if (dropDownSelectionLiveData != null) {
                    ihbSelection = dropDownSelectionLiveData.get();
                }
            }

            if ((dirty & (0x91L << 0)) != 0) {
                ObservableField<DropDownSelection<Integer>> dropDownSelectionLiveData = null;
                if (viewModel != null) {
                    dropDownSelectionLiveData = viewModel.diastole;
                }
                updateRegistration(4, dropDownSelectionLiveData);
                if (dropDownSelectionLiveData != null) {
                    diastoleSelection = dropDownSelectionLiveData.get();
                }
            }

            if ((dirty & (0xA1L << 0)) != 0) {
                ObservableField<Boolean> saveEnabledLiveData = null;
                if (viewModel != null) {
                    saveEnabledLiveData = viewModel.saveEnabled;
                }
                updateRegistration(5, saveEnabledLiveData);
                Boolean saveEnabled = saveEnabledLiveData != null ? saveEnabledLiveData.get() : null;
                // A null or false saveEnabled gives true: safeUnbox(null) is false, which is
                // negated to true, so only an explicit true clears the error state.
                showSaveErrorState = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(saveEnabled));
            }

            if ((dirty & (0xC1L << 0)) != 0) {
                ObservableField<DropDownSelection<Integer>> dropDownSelectionLiveData = null;
                if (viewModel != null) {
                    dropDownSelectionLiveData = viewModel.hsd;
                }
                updateRegistration(6, dropDownSelectionLiveData);
                if (dropDownSelectionLiveData != null) {
                    hsdSelection = dropDownSelectionLiveData.get();
                }
            }
        }

        // The write phase repeats the read masks, so a view is touched only when its value may
        // have changed; fieldA and fieldE each take a selection and also the shared error state.
        if ((dirty & (0x91L << 0)) != 0) {
            BindingAdapters.bindDropdownState((DropdownInputView) this.fieldA, diastoleSelection);
        }
        if ((dirty & (0xA1L << 0)) != 0) {
            BindingAdapters.bindIsError((DropdownInputView) this.fieldA, showSaveErrorState);
            BindingAdapters.bindIsError((DropdownInputView) this.fieldE, showSaveErrorState);
        }
        if ((dirty & (0xC1L << 0)) != 0) {
            BindingAdapters.bindDropdownState((DropdownInputView) this.fieldB, hsdSelection);
        }
        if ((dirty & (0x89L << 0)) != 0) {
            BindingAdapters.bindDropdownState((DropdownInputView) this.fieldC, ihbSelection);
        }
        if ((dirty & (0x83L << 0)) != 0) {
            BindingAdapters.bindDropdownState((DropdownInputView) this.fieldD, pulseSelection);
        }
        if ((dirty & (0x85L << 0)) != 0) {
            BindingAdapters.bindDropdownState((DropdownInputView) this.fieldE, systoleSelection);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object objectValue, int changeStatus) {
        // Maps each slot registered by updateRegistration to its dirty bit: slot n sets 1<<n for n
        // from 0 to 6, e.g. slot 5 (saveEnabled) sets 0x20. Only changeStatus 0 marks the binding
        // dirty and returns true; other statuses and unknown slots return false.
        switch (localFieldId) {
            case 0: {
                BloodPressureEntry entry = (BloodPressureEntry) objectValue;
                if (changeStatus == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x01L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableField field = (ObservableField) objectValue;
                if (changeStatus == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x02L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservableField field = (ObservableField) objectValue;
                if (changeStatus == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x04L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ObservableField field = (ObservableField) objectValue;
                if (changeStatus == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x08L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                ObservableField field = (ObservableField) objectValue;
                if (changeStatus == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                ObservableField field = (ObservableField) objectValue;
                if (changeStatus == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                ObservableField field = (ObservableField) objectValue;
                if (changeStatus == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit, including the 0x80 from invalidateAll, still waits for
        // executeBindings.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Assigns instead of OR-ing: every mask in executeBindings includes 0x80, so it alone
        // selects every block.
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = false;
        // Only variable id 35 is handled; any other id returns false and changes nothing. The
        // entry is registered in slot 0, so its own change events set 0x01 through onFieldChange.
        if (35 == variableId) {
            BloodPressureEntry viewModel = (BloodPressureEntry) value;
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            handled = true;
        }
        return handled;
    }
}
