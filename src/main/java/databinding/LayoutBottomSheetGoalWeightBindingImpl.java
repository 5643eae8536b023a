/*
 * Binds a tempo picker view model to an included toggle-row binding, two dropdown inputs, a
 * button, an icon and a clickable divider, and sends clicks and selections back to the model. The
 * dirty bits are 0x1 model, 0x2 its enabled ObservableBoolean, 0x4 its valueText, 0x8 the included
 * binding and 0x10 full invalidate. executeBindings rewrites each group of views only when its
 * combined mask matches. The included headerView is invalidated, checked for pending work and
 * executed together with this binding. Its enabledFlag is written back into the model through
 * DropdownRefreshCallback.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;

import app.compose.util.BindingAdapters;
import app.ui.listener.DropdownSelectionListener;
import app.ui.listener.PositionClickListener;
import app.measure.StepSpeed;
import app.model8.TextDropdownItem;
import app.ui.bloodpressure.PickerConfiguration;
import app.ui.bloodpressure.TempoPickerViewModel;

import java.util.ArrayList;

public final class LayoutBottomSheetGoalWeightBindingImpl extends FormActionsBinding implements PositionClickListener.ClickCallback, DropdownSelectionListener.SelectionCallback {
    /**
     * Nine binding slots, with one included layout placed at slot 6 inside the root at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUT = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Holds the inverse listener installed on headerView by the last full pass, so
     * setBindingInverseListener can swap it for refreshCallback.
     */
    public DropdownRefreshCallback oldRefreshCallback;
    public DropdownRefreshCallback refreshCallback = new DropdownRefreshCallback();
    public long mDirtyFlags = -1;
    public final View dividerView;
    public final PositionClickListener toggleListener;
    public final PositionClickListener dropdownListener;
    public final PositionClickListener clearListener;
    public final DropdownSelectionListener checkedListener;
    public final PositionClickListener infoListener;

    static {
        // The name and layout id make mapBindings create a binding for the included row in slot 6
        // instead of storing a plain view there.
        INCLUDED_LAYOUT.setIncludes(0, new String[]{"item_card_toggle_button"}, new int[]{6}, new int[]{2131558590});
        // Two views are found by id into slots 7 and 8. The constructor reads them into locals and
        // uses them no further.
        VIEW_IDS.put(2131363197, 7);
        VIEW_IDS.put(2131362354, 8);
    }

    public LayoutBottomSheetGoalWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDED_LAYOUT, VIEW_IDS));
    }

    private LayoutBottomSheetGoalWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatButton) bindings[5]
                , (SwitchRowBinding3) bindings[6]
                , (DropdownInputView) bindings[4]
                , (DropdownInputView) bindings[3]
                , (AppCompatImageView) bindings[1]
        );
        TextView toggleLabel = (TextView) bindings[8];
        TextView label = (TextView) bindings[7];
        this.submitButton.setTag(null);
        // Linking the included binding to this one routes its rebind requests through this
        // binding, which then runs it through executeBindingsOn.
        ViewDataBinding includedBinding = headerView;
        if (includedBinding != null) {
            includedBinding.mContainingBinding = this;
        }
        this.startInput.setTag(null);
        this.endInput.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dividerView = (View) bindings[2];
        this.dividerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Click ids are 5 for submitButton, 3 for endInput, 1 for iconView and 2 for dividerView.
        // Selection id 4 goes to startInput; all are attached in executeBindings.
        toggleListener = new PositionClickListener(this, 5);
        dropdownListener = new PositionClickListener(this, 3);
        clearListener = new PositionClickListener(this, 1);
        checkedListener = new DropdownSelectionListener(this, 4);
        infoListener = new PositionClickListener(this, 2);
        // Sets 0x10, which falls inside every mask below, and invalidateAll also invalidates
        // headerView, so the first pass attaches all listeners and writes every view.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        final TempoPickerViewModel viewModel = this.viewModel;
        switch (position) {
            // Id 1 (iconView) and id 5 (submitButton) both submit. With a null model either click
            // does nothing.
            case 1: {
                if (viewModel != null) {
                    viewModel.submitTempo();
                }
                break;
            }
            // Id 2 (dividerView) needs both the model and its actions to be set.
            case 2: {
                if ((viewModel != null)) {
                    TempoPickerViewModel.Actions actions = viewModel.actions;
                    if ((actions != null)) {
                        actions.onInfoClick();
                    }
                }
                break;
            }
            // Id 3 (endInput) opens a number picker bounded by the model's weightRange and
            // starting from its integerPart and fractionPart. The other configuration arguments
            // are fixed here.
            case 3: {
                if ((viewModel != null)) {
                    float min = viewModel.weightRange.getMin();
                    float max = viewModel.weightRange.getMax();
                    PickerConfiguration.NumberBounds bounds = new PickerConfiguration.NumberBounds(min, max);
                    PickerConfiguration cfg = new PickerConfiguration(2131821381, 10, bounds, true);
                    viewModel.actions.openPicker(cfg, viewModel.integerPart, viewModel.fractionPart);
                }
                break;
            }
            case 5:
                if (viewModel != null) {
                    viewModel.submitTempo();
                }
                break;
        }
    }

    @Override
    public final void onSelectionChanged(int position, TextDropdownItem item) {
        final TempoPickerViewModel viewModel = this.viewModel;
        // Only a different value replaces selectedTempo and sets changed. Picking an item with the
        // same value leaves changed as it was. The position is not checked because startInput is
        // the only selection source.
        if ((viewModel != null)) {
            if (viewModel.selectedTempo.value != item.value) {
                viewModel.selectedTempo = item;
                viewModel.changed = true;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ArrayList<TextDropdownItem<StepSpeed>> items = null;
        TextDropdownItem<StepSpeed> selPres = null;
        boolean bool = false, isPres = false, enabledValue = false;
        boolean iFD0 = false, iFD1 = false;
        int dropPres = 0, selPos = 0, iBAD1 = 0;
        String text = null;
        TempoPickerViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean enI = null;
        // 0x17 is every bit except 0x8, so a change reported only by headerView skips all model
        // reads.
        if ((dirtyFlags & 0x17L) != 0) {

            // 0x11 is the model or full invalidate. These fields drive visibility, the header's
            // index and the dropdown list.
            if ((dirtyFlags & 0x11L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedIndex
                    selPos = viewModel.titleResId;
                    // read viewModel.items
                    items = viewModel.tempoValues;
                    // read viewModel.dropdownVisible
                    bool = viewModel.showTempo;
                    // read viewModel.enabled
                    isPres = viewModel.initialEnabled;
                    // read viewModel.selectedTempo
                    selPres = viewModel.selectedTempo;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= bool ? 64L : 32L;
                }
                // Example: showTempo true gives dividerView VISIBLE and the header's visible flag
                // false; false gives GONE and true.
                iBAD1 = bool ? View.VISIBLE : View.GONE;
                iFD0 = bool ? false : true;
                // iFD1 is the inverse of initialEnabled, so submitButton and iconView always get
                // opposite visibilities.
                iFD1 = isPres ? false : true;
            }
            // 0x13 is the model, the enabled flag or full invalidate.
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    enI = viewModel.enabled;
                }
                // Points slot 1 at the current enabled flag, so toggling it sets bit 0x2. A null
                // flag leaves slot 1 unobserved.
                updateRegistration(1, enI);


                if (enI != null) {
                    // read the value of viewModel.enabled
                    enabledValue = enI.get();
                }
            }
            // 0x15 is the model, the text field or full invalidate.
            if ((dirtyFlags & 0x15L) != 0) {
                androidx.databinding.ObservableField textField = null;

                if (viewModel != null) {
                    // read viewModel.text
                    textField = viewModel.valueText;
                }
                // Points slot 2 at the current valueText in the same way.
                updateRegistration(2, textField);


                if (textField != null) {
                    // read viewModel.text.get()
                    text = (String) textField.get();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.submitButton.setOnClickListener(toggleListener);
            // Replaces the include's inverse listener oldRefreshCallback with refreshCallback. On
            // the first pass the old one is null.
            ViewDataBinding.setBindingInverseListener(headerView, oldRefreshCallback, refreshCallback);
            BindingAdapters.bindOnItemSelected(this.startInput, checkedListener);
            this.endInput.setOnClickListener(dropdownListener);
            io.realm.t0_2.c(this.endInput, 2131821381);
            this.iconView.setOnClickListener(clearListener);
            this.dividerView.setOnClickListener(infoListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.submitButton.setVisibility(BindingConversions.convertBooleanToVisibility(iFD1));

            headerView.setSelectedIndex(selPos);
            headerView.setVisibleFlag(iFD0);
            BindingAdapters.bindPreselectedItem(this.startInput, items, selPres, dropPres);
            this.iconView.setVisibility(BindingConversions.convertBooleanToVisibility(isPres));
            this.dividerView.setVisibility(iBAD1);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The ObservableBoolean itself goes to headerView, so both share one flag. Both inputs
            // are enabled from its value, which is false when the flag or the model is null.
            headerView.setEnabledFlag(enI);
            this.startInput.setEnabled(enabledValue);
            this.endInput.setEnabled(enabledValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            BindingAdapters.bindText(this.endInput, text);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Recorded after the swap, so the next full pass hands setBindingInverseListener the
            // same callback as old and new.
            oldRefreshCallback = refreshCallback;
        }
        // Runs last, so the include binds with the values set on it above in the same pass.
        executeBindingsOn(headerView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots are 0 model, 1 enabled flag, 2 valueText and 3 headerView. Each sets its own
        // bit only for field id 0.
        switch (localFieldId) {
            case 0: {
                final TempoPickerViewModel viewModel = (TempoPickerViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                final androidx.databinding.ObservableBoolean enabledFlag = (androidx.databinding.ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                final ObservableString text = (ObservableString) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                final SwitchRowBinding3 headerView = (SwitchRowBinding3) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so this binding reports pending when only
        // headerView has changed.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 35 is the only accepted variable id. The model goes into slot 0 so its whole-object
        // notifications set 0x1.
        if (35 == variableId) {
            TempoPickerViewModel av = (TempoPickerViewModel) variable;
            updateRegistration(0, av);
            this.viewModel = av;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private class DropdownRefreshCallback extends ViewDataBinding.PropertyChangedInverseListener {
        DropdownRefreshCallback() {
            // 4 is the property id on headerView whose change makes the binding call onChange.
            super(4);
        }

        // Copies the included switch's state back into the view model's flag
        @Override
        public final void onChange() {
            // Read from the included binding. If there is no model, or the model has no enabled
            // flag, the value is not copied.
            androidx.databinding.ObservableBoolean trackedFlag = LayoutBottomSheetGoalWeightBindingImpl.this.headerView.enabledFlag;
            TempoPickerViewModel viewModel = LayoutBottomSheetGoalWeightBindingImpl.this.viewModel;
            boolean selfChanged = viewModel != null ? true : false;
            if (selfChanged) {
                androidx.databinding.ObservableBoolean enabledFlag = viewModel.enabled;
                boolean enabledFlagChanged = null != enabledFlag ? true : false;
                if (enabledFlagChanged) {
                    enabledFlag.set(trackedFlag.get());
                }
            }
        }
    }
}
