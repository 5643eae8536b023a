/*
 * Binds a RangeValuesItem and an enabled flag to a pair of DropdownInputView widgets. The first
 * dropdown shows the maximum label, values and preselected item, and the second shows the minimum
 * ones. Setters and observable-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and pushes just the affected values through
 * BindingAdapters. The view model and four of its observable members are watched through
 * registration slots 0 to 4, so a change inside them marks the matching bit, and user selections
 * travel back to the view model's onItemSelected with a min or max scope.
 */
package databinding;

import app.databinding.*;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import app.compose.util.BindingAdapters;
import app.model8.RangeValuesItem;
import app.model8.TextDropdownItem;
import app.ui.listener.DropdownSelectionListener;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.util.ObservableString;

import java.util.ArrayList;

/**
 * Implements the selection callback itself, so each listener it creates reports back here with the
 * id it was built with.
 */
public final class ItemDropDownPairBindingImpl extends BaseDropdownRangeBinding implements DropdownSelectionListener.SelectionCallback {

    public final DropdownSelectionListener mCallback2;
    public final DropdownSelectionListener mCallback1;
    /**
     * Bits: 0x1 view model replaced or changed as a whole, 0x2 slot 1 (maxLabel), 0x4 slot 2
     * (minDropdownItems), 0x8 slot 3 (minLabel), 0x10 slot 4 (maxDropdownItems), 0x20 enabled
     * flag, 0x40 full invalidation. Starts at -1 so work counts as pending even before
     * invalidateAll narrows it; every method here reads and writes it under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ItemDropDownPairBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 3 tagged views of the layout into the array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemDropDownPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (DropdownInputView) bindings[2], (DropdownInputView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.supportFirstDropdown.setTag(null);
        this.supportSecondDropdown.setTag(null);
        // Storing this binding on the root view lets the data-binding library return the existing
        // binding for that view instead of creating another.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new DropdownSelectionListener(this, 1);
        mCallback2 = new DropdownSelectionListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed: every mask tested in executeBindings contains 0x40, so
            // this bit alone refreshes all views and reinstalls arrow sizing and listeners.
            mDirtyFlags = 0x40L;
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
        // Ids other than 35 and 41 return false so the caller knows this binding has no such
        // variable; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (35 == variableId) {
            setDropdownViewModel((RangeValuesItem) variable);
        }
        else if (41 == variableId) {
            setEnabledFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDropdownViewModel(RangeValuesItem DropdownViewModel) {
        // Moves registration slot 0 to the new view model and drops the listener on any previous
        // one, so whole-object changes from it arrive as onFieldChange with slot 0; null just
        // clears the slot.
        updateRegistration(0, DropdownViewModel);
        this.dropdownViewModel = DropdownViewModel;
        synchronized(this) {
            // Bit 0x1 is enough because each of the four view-model masks (0x45, 0x43, 0x49, 0x51)
            // includes it, so a new model re-reads every label, list and selection.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        // requestRebind schedules executeBindings rather than running it immediately, so several
        // setter calls in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public final void setEnabledFlag(Boolean enabledFlag_) {
        // The flag is a plain Boolean with no registration slot, so only calling this setter again
        // rebinds the enabled state.
        this.enabledFlag = enabledFlag_;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDropdownViewModel((RangeValuesItem) object, fieldId);
            case 1 :
                return onChangeDropdownViewModelMaxLabel((ObservableString) object, fieldId);
            case 2 :
                return onChangeDropdownViewModelMaxDropdownItems((ObservableField<TextDropdownItem<Integer>>) object, fieldId);
            case 3 :
                return onChangeDropdownViewModelMinLabel((ObservableString) object, fieldId);
            case 4 :
                return onChangeDropdownViewModelMinDropdownItems((ObservableField<TextDropdownItem<Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDropdownViewModel(RangeValuesItem DropdownViewModel, int fieldId) {
        // Only fieldId 0, the notification that the whole object changed, marks the bit;
        // notifications for a single property id return false and cause no rebind. The four
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDropdownViewModelMaxLabel(ObservableString DropdownViewModelMaxLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDropdownViewModelMaxDropdownItems(ObservableField<TextDropdownItem<Integer>> DropdownViewModelMaxDropdownItems, int fieldId) {
        // Slot 2 is registered with minDropdownItems in executeBindings, so bit 0x4 lands in the
        // 0x45 step and refreshes the second dropdown's preselection.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDropdownViewModelMinLabel(ObservableString DropdownViewModelMinLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDropdownViewModelMinDropdownItems(ObservableField<TextDropdownItem<Integer>> DropdownViewModelMinDropdownItems, int fieldId) {
        // Slot 4 is registered with maxDropdownItems in executeBindings, so bit 0x10 lands in the
        // 0x51 step and refreshes the first dropdown's list and preselection.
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
        // Copying and clearing under the lock means a change that arrives while views are updating
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String dropdownViewModelMaxLabelGet = null;
        ObservableField<TextDropdownItem<Integer>> dropdownViewModelMaxDropdownItems = null;
        ArrayList<TextDropdownItem<Integer>> dropdownViewModelMaxValues = null;
        java.lang.String dropdownViewModelMinLabelGet = null;
        ObservableField<TextDropdownItem<Integer>> dropdownViewModelMinDropdownItems = null;
        TextDropdownItem<Integer> dropdownViewModelMaxDropdownItemsGet = null;
        RangeValuesItem dropdownViewModel = this.dropdownViewModel;
        ObservableString dropdownViewModelMaxLabel = null;
        Boolean enabledFlag = this.enabledFlag;
        ObservableString dropdownViewModelMinLabel = null;
        TextDropdownItem<Integer> dropdownViewModelMinDropdownItemsGet = null;
        ArrayList<TextDropdownItem<Integer>> dropdownViewModelMinValues = null;

        // 0x5f covers the view model, its four observed members and full invalidation, so a change
        // to only the enabled flag (0x20) skips every view-model read. Example: maxLabel fires,
        // dirty is 0x2, so this block and the 0x43 block run but 0x45, 0x49 and 0x51 do not, and
        // only the first dropdown's label is rebound.
        if ((dirtyFlags & 0x5fL) != 0) {

            if ((dirtyFlags & 0x45L) != 0) {


                    // With a null view model these locals stay null, so the updateRegistration
                    // below clears slot 2 and the adapters receive a null list and selection.
                    if (dropdownViewModel != null) {
                        // read dropdownViewModel.minValues
                        dropdownViewModelMinValues = dropdownViewModel.minValues;
                        // read dropdownViewModel.minDropdownItems
                        dropdownViewModelMinDropdownItems = dropdownViewModel.minDropdownItems;
                    }
                    // Re-registering on each pass keeps the slot pointed at the current model's
                    // field after the model has been replaced.
                    updateRegistration(2, dropdownViewModelMinDropdownItems);


                    if (dropdownViewModelMinDropdownItems != null) {
                        // read dropdownViewModel.minDropdownItems.get()
                        dropdownViewModelMinDropdownItemsGet = dropdownViewModelMinDropdownItems.get();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {


                    if (dropdownViewModel != null) {
                        // read dropdownViewModel.maxLabel
                        dropdownViewModelMaxLabel = dropdownViewModel.maxLabel;
                    }
                    updateRegistration(1, dropdownViewModelMaxLabel);


                    if (dropdownViewModelMaxLabel != null) {
                        // read dropdownViewModel.maxLabel.get()
                        dropdownViewModelMaxLabelGet = dropdownViewModelMaxLabel.get();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {


                    if (dropdownViewModel != null) {
                        // read dropdownViewModel.minLabel
                        dropdownViewModelMinLabel = dropdownViewModel.minLabel;
                    }
                    updateRegistration(3, dropdownViewModelMinLabel);


                    if (dropdownViewModelMinLabel != null) {
                        // read dropdownViewModel.minLabel.get()
                        dropdownViewModelMinLabelGet = dropdownViewModelMinLabel.get();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {


                    if (dropdownViewModel != null) {
                        // read dropdownViewModel.maxValues
                        dropdownViewModelMaxValues = dropdownViewModel.maxValues;
                        // read dropdownViewModel.maxDropdownItems
                        dropdownViewModelMaxDropdownItems = dropdownViewModel.maxDropdownItems;
                    }
                    updateRegistration(4, dropdownViewModelMaxDropdownItems);


                    if (dropdownViewModelMaxDropdownItems != null) {
                        // read dropdownViewModel.maxDropdownItems.get()
                        dropdownViewModelMaxDropdownItemsGet = dropdownViewModelMaxDropdownItems.get();
                    }
            }
        }
        // Arrow sizing and selection listeners are set only on full invalidation, not on ordinary
        // value changes.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingAdapters.applyArrowDimensions(this.supportFirstDropdown);
            BindingAdapters.bindOnItemSelected(this.supportFirstDropdown, mCallback2);
            BindingAdapters.applyArrowDimensions(this.supportSecondDropdown);
            BindingAdapters.bindOnItemSelected(this.supportSecondDropdown, mCallback1);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            BindingAdapters.bindLabel(this.supportFirstDropdown, dropdownViewModelMaxLabelGet);
        }
        // 0x60 covers the enabled flag and full invalidation; both dropdowns always receive the
        // same enabled value.
        if ((dirtyFlags & 0x60L) != 0) {

            BindingAdapters.bindEnabled(this.supportFirstDropdown, enabledFlag);
            BindingAdapters.bindEnabled(this.supportSecondDropdown, enabledFlag);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            BindingAdapters.bindPreselectedItem(this.supportFirstDropdown, dropdownViewModelMaxValues, dropdownViewModelMaxDropdownItemsGet, 0);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            BindingAdapters.bindLabel(this.supportSecondDropdown, dropdownViewModelMinLabelGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            BindingAdapters.bindPreselectedItem(this.supportSecondDropdown, dropdownViewModelMinValues, dropdownViewModelMinDropdownItemsGet, 0);
        }
    }

    @Override
    public final void onSelectionChanged(int selectionId, TextDropdownItem selectedDropdownItem) {
        RangeValuesItem dropdownViewModel;
        RangeValuesItem.ValuesScope scope;
        // listener 1 sits on the second dropdown (minimum), listener 2 on the first (maximum)
        switch(selectionId) {
            case 1: {
                // The view model is read when the selection happens, so a selection made after the
                // model was set to null is dropped without error.
                dropdownViewModel = this.dropdownViewModel;
                if (dropdownViewModel == null) {
                    return;
                }
                scope = RangeValuesItem.ValuesScope.MIN_SCOPE;
                break;
            }
            case 2: {
                dropdownViewModel = this.dropdownViewModel;
                if (dropdownViewModel == null) {
                    return;
                }
                scope = RangeValuesItem.ValuesScope.MAX_SCOPE;
                break;
            }
            // Only listeners with ids 1 and 2 exist, so any other id is ignored.
            default:
                return;
        }
        // Both cases end in this one call, which differs only by scope and passes the selected
        // item on as received.
        dropdownViewModel.onItemSelected(selectedDropdownItem, scope);
    }
}
