/*
 * Binds a range picker view model to three dropdowns, a button and an image, and routes clicks and
 * selections back to the model. Bit 1 comes from setVariable or a whole-model change notification,
 * and bit 2 from invalidateAll. executeBindings reads the model when either bit is set but
 * attaches listeners only on bit 2. Each DropdownSelectionListener carries an id (2, 3 or 4) that
 * onSelectionChanged maps to MIN_SCOPE, MAX_SCOPE or TARGET_SCOPE, together with the root view's
 * context. The button and the image both submit the values, and the model's shouldUpdateMinMax
 * decides which one is visible.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.compose.util.BindingAdapters;
import app.ui.listener.DropdownSelectionListener;
import app.ui.listener.PositionClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.model8.TextDropdownItem;
import app.ui.bloodpressure.RangePickerViewModel;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import de.renvivex.mvplib.bindings.BindingConversions;

import java.util.ArrayList;

public final class LayoutBottomSheetGlucoseGoalBindingImpl extends BaseLayoutBinding implements PositionClickListener.ClickCallback, DropdownSelectionListener.SelectionCallback {

    /**
     * Three views are located by id into slots 6, 7 and 8. They become the TextViews handed to the
     * base and get no listeners or values here.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    // bit 0: view model changed, bit 1: initial bind
    public long dirtyFlags = -1L;
    public final PositionClickListener imageClickListener;
    public final PositionClickListener buttonClickListener;
    public final DropdownSelectionListener maxChangeListener;
    public final DropdownSelectionListener targetChangeListener;
    public final DropdownSelectionListener minChangeListener;

    static {
        VIEW_INDEXES.put(2131362345, 6);
        VIEW_INDEXES.put(2131362352, 7);
        VIEW_INDEXES.put(2131362357, 8);
    }

    public LayoutBottomSheetGlucoseGoalBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Nine slots: 0 is the ConstraintLayout root, 1 the image, 2 to 4 the dropdowns, 5 the
        // button and 6 to 8 the id-mapped TextViews.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEW_INDEXES));
    }

    private LayoutBottomSheetGlucoseGoalBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatButton) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (AppCompatImageView) bindings[1], (DropdownInputView) bindings[3], (DropdownInputView) bindings[2],
                (DropdownInputView) bindings[4]);
        ((AppCompatButton) primaryView).setTag(null);
        ((AppCompatImageView) sixthField).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((DropdownInputView) thirdField).setTag(null);
        ((DropdownInputView) secondField).setTag(null);
        ((DropdownInputView) firstField).setTag(null);
        view.setTag(de.renvivex.mvplib.R.id.dataBinding, this);
        // Ids 1 and 5 are handled by onItemClick; ids 2, 3 and 4 are handled by
        // onSelectionChanged.
        this.imageClickListener = new PositionClickListener(this, 1);
        this.buttonClickListener = new PositionClickListener(this, 5);
        this.maxChangeListener = new DropdownSelectionListener(this, 3);
        this.targetChangeListener = new DropdownSelectionListener(this, 4);
        this.minChangeListener = new DropdownSelectionListener(this, 2);
        // Sets bit 2, so the first pass both reads the model and attaches every listener.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int handlerType, View view) {
        RangePickerViewModel viewModel;
        switch (handlerType) {
            // The image (id 1) and the button (id 5) trigger the same action. With no model set,
            // either click does nothing.
            case 1:
                viewModel = (RangePickerViewModel) this.bindingVariable;
                if (viewModel != null) {
                    viewModel.submitValues();
                    return;
                }
                return;
            case 5:
                viewModel = (RangePickerViewModel) this.bindingVariable;
                if (viewModel != null) {
                    viewModel.submitValues();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSelectionChanged(int handlerType, TextDropdownItem item) {
        RangePickerViewModel viewModel;
        switch (handlerType) {
            // Id 3 is the listener executeBindings attaches to thirdField, so that dropdown edits
            // the maximum.
            case 3:
                viewModel = (RangePickerViewModel) this.bindingVariable;
                if (viewModel != null) {
                    viewModel.onItemChanged(getRoot().getContext(), item, RangePickerViewModel.Scope2.MAX_SCOPE);
                    return;
                }
                return;
            // Id 4 is attached to firstField, which edits the target.
            case 4:
                viewModel = (RangePickerViewModel) this.bindingVariable;
                if (viewModel != null) {
                    viewModel.onItemChanged(getRoot().getContext(), item, RangePickerViewModel.Scope2.TARGET_SCOPE);
                    return;
                }
                return;
            // Id 2 is attached to secondField, which edits the minimum.
            case 2:
                viewModel = (RangePickerViewModel) this.bindingVariable;
                if (viewModel != null) {
                    viewModel.onItemChanged(getRoot().getContext(), item, RangePickerViewModel.Scope2.MIN_SCOPE);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RangePickerViewModel viewModel = (RangePickerViewModel) this.bindingVariable;
        // Mask 3L covers both bits, so the initial bind and a model change both refresh
        // visibilities and dropdown contents. For example, dirty 2 gives 2 and dirty 1 gives 1,
        // both non-zero, while 0 skips every read below.
        long viewModelFlags = 3L & dirtyFlags;
        ArrayList<TextDropdownItem<Float>> minItems;
        TextDropdownItem<Float> selectedMinItem;
        ArrayList<TextDropdownItem<Float>> maxItems;
        TextDropdownItem<Float> selectedTargetItem;
        TextDropdownItem<Float> selectedMaxItem;
        boolean isLocked;
        ArrayList<TextDropdownItem<Float>> targetItems;
        boolean lockButtonVisible;
        if (viewModelFlags != 0L) {
            if (viewModel != null) {
                minItems = viewModel.minValues;
                selectedMinItem = viewModel.minItem;
                // The model's min, target and max items must be set before a bind with a model. If
                // one is null, throwUninitializedPropertyAccessException throws, so the throw null
                // after it is never reached and the pass stops there.
                if (selectedMinItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedMinItem");
                    throw null;
                }
                maxItems = viewModel.maxValues;
                selectedTargetItem = viewModel.targetItem;
                if (selectedTargetItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedTargetItem");
                    throw null;
                }
                selectedMaxItem = viewModel.maxItem;
                if (selectedMaxItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedMaxItem");
                    throw null;
                }
                // Example: shouldUpdateMinMax true gives isLocked false and lockButtonVisible
                // true, so the button is shown and the image hidden; false flips both.
                isLocked = !viewModel.shouldUpdateMinMax;
                targetItems = viewModel.targetValues;
            } else {
                targetItems = null;
                minItems = null;
                selectedMinItem = null;
                maxItems = null;
                selectedTargetItem = null;
                selectedMaxItem = null;
                isLocked = false;
            }
            lockButtonVisible = !isLocked;
        } else {
            targetItems = null;
            minItems = null;
            selectedMinItem = null;
            maxItems = null;
            selectedTargetItem = null;
            selectedMaxItem = null;
            isLocked = false;
            lockButtonVisible = false;
        }
        // Listeners are attached only on the full-invalidate bit. A model swap keeps them because
        // each event reads bindingVariable again.
        if ((dirtyFlags & 2L) != 0L) {
            ((AppCompatButton) primaryView).setOnClickListener(this.buttonClickListener);
            ((AppCompatImageView) sixthField).setOnClickListener(this.imageClickListener);
            // prepareDropdown runs on thirdField and secondField before their selection listeners
            // are set; firstField only gets its listener.
            BindingAdapters.prepareDropdown((DropdownInputView) thirdField);
            BindingAdapters.setOnItemSelected((DropdownInputView) thirdField, this.maxChangeListener);
            BindingAdapters.prepareDropdown((DropdownInputView) secondField);
            BindingAdapters.setOnItemSelected((DropdownInputView) secondField, this.minChangeListener);
            BindingAdapters.setOnItemSelected((DropdownInputView) firstField, this.targetChangeListener);
        }
        if (viewModelFlags != 0L) {
            ((AppCompatButton) primaryView).setVisibility(BindingConversions.convertBooleanToVisibility(lockButtonVisible));
            ((AppCompatImageView) sixthField).setVisibility(BindingConversions.convertBooleanToVisibility(isLocked));
            // Each dropdown receives its own list and preselected item from the model, both null
            // when no model is set.
            BindingAdapters.bindPreselectedItem((DropdownInputView) thirdField, maxItems, selectedMaxItem, 0);
            BindingAdapters.bindPreselectedItem((DropdownInputView) secondField, minItems, selectedMinItem, 0);
            BindingAdapters.bindPreselectedItem((DropdownInputView) firstField, targetItems, selectedTargetItem, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return handleViewModel((RangePickerViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean handleViewModel(RangePickerViewModel object, int fieldId) {
        // Only field id 0, a whole-model notification, sets bit 1. Other ids return false and
        // trigger no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending bit 1. That case is still covered because mask 3L reads
            // the model on bit 2 as well.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // 35 is the only variable id accepted. Other ids return false without touching any state.
        if (35 == variableId) {
            RangePickerViewModel viewModel = (RangePickerViewModel) variable;
            // Moves the slot-0 listener onto the new model, so its later notifications reach
            // onFieldChange.
            updateRegistration(0, viewModel);
            this.bindingVariable = viewModel;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }
}
