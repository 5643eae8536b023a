/*
 * Binds a blood-oxygen goal sheet: an included header row with a switch, a dropdown of options, an
 * icon and an action button, all driven by a BloodOxygenItem. Changes to the item or its
 * observable parts set bits in dirtyFlags (1 item, 2 linkedFlag, 4 optionItems, 8 enabledFlag, 16
 * header, 32 selectedOptions, 64 full refresh), and executeBindings updates each view group whose
 * mask the pending bits hit. Input flows back the other way: the header's switch state is copied
 * into enabledFlag by an inverse listener, dropdown picks go into optionList, and icon and button
 * clicks decide whether to save the selection.
 */
package databinding;

import app.databinding.*;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.compose.util.BindingAdapters;

import app.model8.BloodOxygenItem;
import app.model8.TextDropdownItem;
import app.ui.listener.PositionClickListener;
import app.ui.listener.DropdownSelectionListener;

import kotlin.jvm.internal.Intrinsics;

import de.renvivex.mvplib.R;
import com.obbetia.healthmanager.ui.view.DropdownInputView;

import de.renvivex.mvplib.bindings.BindingConversions;

import java.util.Objects;

import quavinex.QuavinexGoal;

public final class LayoutBottomSheetPulsoxyGoalBindingImpl extends DropdownFieldBinding implements PositionClickListener.ClickCallback, DropdownSelectionListener.SelectionCallback {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final PositionClickListener buttonClickListener;
    public long dirtyFlags;
    public final PositionClickListener iconClickListener;
    public ViewDataBinding.PropertyChangedInverseListener previousListener;
    public ViewDataBinding.PropertyChangedInverseListener listener;
    public final DropdownSelectionListener selectionListener;

    static {
        // Six binding slots: the toggle-button header layout is included at slot 4 inside the root
        // view at slot 0, and the measurementSource view is mapped to slot 5 by its id.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"item_card_toggle_button"}, new int[]{4}, new int[]{R.layout.item_card_toggle_button});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.measurementSource, 5);
    }

    public LayoutBottomSheetPulsoxyGoalBindingImpl(DataBindingComponent dataBindingComponent, View rootView) {
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private LayoutBottomSheetPulsoxyGoalBindingImpl(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        // Slots go to the superclass in this order: button 3, header binding 4, icon 1, source
        // text 5 and dropdown 2.
        super(dataBindingComponent, rootView, (AppCompatButton) bindings[3], (SwitchRowBinding3) bindings[4], (AppCompatImageView) bindings[1], (TextView) bindings[5], (DropdownInputView) bindings[2]);
        // Writes the included header's flag back into the view model (two-way binding)
        this.listener = new ViewDataBinding.PropertyChangedInverseListener(4) {
            @Override
            public void onChange() {
                ObservableBoolean observableBoolean = ((SwitchRowBinding3) LayoutBottomSheetPulsoxyGoalBindingImpl.this.header).enabledFlag;
                BloodOxygenItem bloodOxygenItem = (BloodOxygenItem) LayoutBottomSheetPulsoxyGoalBindingImpl.this.viewModel;
                if (bloodOxygenItem != null) {
                    ObservableBoolean enabledFlag = bloodOxygenItem.enabledFlag;
                    if (enabledFlag != null) {
                        enabledFlag.set(observableBoolean.get());
                    }
                }
            }
        };
        // All bits set until invalidateAll below narrows them to 64.
        this.dirtyFlags = -1L;
        ((AppCompatButton) this.actionButton).setTag(null);
        SwitchRowBinding3 switchRowBinding3 = (SwitchRowBinding3) this.header;
        // Makes this binding the container of the header, so the header's rebinds are driven
        // through this binding.
        setContainedBinding(switchRowBinding3);
        ((AppCompatImageView) this.iconView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((DropdownInputView) this.dropdownInput).setTag(null);
        rootView.setTag(de.renvivex.mvplib.R.id.dataBinding, this);
        // Callback ids: 3 is the action button, 1 the icon and 2 the dropdown; onItemClick
        // branches on the first two.
        this.buttonClickListener = new PositionClickListener(this, 3);
        this.iconClickListener = new PositionClickListener(this, 1);
        this.selectionListener = new DropdownSelectionListener(this, 2);
        invalidateAll();
    }

    @Override
    public void onItemClick(int index, View view) {
        boolean changed = false;
        if (index != 1) {
            if (index == 3) {
                BloodOxygenItem bloodOxygenItem = (BloodOxygenItem) this.viewModel;
                if (bloodOxygenItem != null) {
                    bloodOxygenItem.saveSelection();
                }
            }
            return;
        }
        BloodOxygenItem bloodOxygenItem2 = (BloodOxygenItem) this.viewModel;
        if (bloodOxygenItem2 != null) {
            boolean enabled = bloodOxygenItem2.enabledFlag.get();
            QuavinexGoal savedSetting = bloodOxygenItem2.measurementSource;
            // With no stored goal, only an enabled switch counts as a change.
            if (savedSetting == null) {
                changed = enabled;
            } else if (savedSetting.enabled == enabled) {
                TextDropdownItem selected = bloodOxygenItem2.optionList.get();
                // The selected item's value must be a Number, or this cast throws.
                if (!(selected != null && bloodOxygenItem2.measurementSource.value == ((Number) selected.value).intValue())) {
                    changed = true;
                }
            } else {
                changed = true;
            }
            if (changed) {
                bloodOxygenItem2.saveSelection();
            } else {
                bloodOxygenItem2.action.onNoChange();
            }
        }
    }

    @Override
    public void executeBindings() {
        long j;
        boolean isVisible;
        int visibleState;
        SpannableString spannableString;
        int defaultIcon;
        boolean isEnabled;
        TextDropdownItem<Integer> selectedItem;
        ObservableList<TextDropdownItem<Integer>> optionItems;
        ObservableBoolean enabledFlag;
        boolean isInputEnabled;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BloodOxygenItem bloodOxygenItem = (BloodOxygenItem) this.viewModel;
        // Mask 111 is every bit except 16, so a header-only change (flags 16) skips all view-model
        // reads and only runs the header's own pending bindings at the end.
        if ((j & 111) != 0) {
            // 65 = 64 + 1: only a full refresh or a new view model reads the plain, non-observable
            // fields.
            long basicFlags = j & 65;
            if (basicFlags != 0) {
                boolean showOptions;
                if (bloodOxygenItem != null) {
                    showOptions = bloodOxygenItem.showOptions;
                    spannableString = bloodOxygenItem.description;
                    defaultIcon = bloodOxygenItem.defaultResId;
                } else {
                    showOptions = false;
                    spannableString = null;
                    defaultIcon = 0;
                }
                if (basicFlags != 0) {
                    j = showOptions ? j | 256 : j | 128;
                }
                isVisible = !showOptions;
                // 0 and 8 are View.VISIBLE and View.GONE, so the icon shows only when options are
                // shown; the button's visibility comes from the opposite value, isVisible.
                visibleState = showOptions ? 0 : 8;
            } else {
                visibleState = 0;
                spannableString = null;
                defaultIcon = 0;
                isVisible = false;
            }
            // 67 = 64 + 2 + 1: linkedFlag is registered as slot 1 and its value enables the action
            // button; a null flag gives false.
            if ((j & 67) != 0) {
                ObservableBoolean linkedFlag = bloodOxygenItem != null ? bloodOxygenItem.linkedFlag : null;
                updateRegistration(1, linkedFlag);
                isEnabled = linkedFlag != null ? linkedFlag.get() : false;
            } else {
                isEnabled = false;
            }
            // 101 = 64 + 32 + 4 + 1: the option list and the selected option are registered
            // together as slots 2 and 5, since both feed the single preselection call below.
            if ((j & 101) != 0) {
                ObservableField<TextDropdownItem<Integer>> displayedOption;
                if (bloodOxygenItem != null) {
                    optionItems = bloodOxygenItem.optionItems;
                    displayedOption = bloodOxygenItem.selectedOptions;
                } else {
                    optionItems = null;
                    displayedOption = null;
                }
                updateRegistration(2, optionItems);
                updateRegistration(5, displayedOption);
                if (displayedOption != null) {
                    selectedItem = displayedOption.get();
                } else {
                    selectedItem = null;
                }
            } else {
                optionItems = null;
                selectedItem = null;
            }
            // 73 = 64 + 8 + 1: enabledFlag is registered as slot 3; its value enables the
            // dropdown, and the flag object itself is handed to the header.
            if ((j & 73) != 0) {
                enabledFlag = bloodOxygenItem != null ? bloodOxygenItem.enabledFlag : null;
                updateRegistration(3, enabledFlag);
                isInputEnabled = enabledFlag != null ? enabledFlag.get() : false;
            } else {
                enabledFlag = null;
                isInputEnabled = false;
            }
        } else {
            isVisible = false;
            visibleState = 0;
            spannableString = null;
            defaultIcon = 0;
            isEnabled = false;
            optionItems = null;
            selectedItem = null;
            enabledFlag = null;
            isInputEnabled = false;
        }
        if ((j & 67) != 0) {
            ((AppCompatButton) this.actionButton).setEnabled(isEnabled);
        }
        // Within this class bit 64 is set only by invalidateAll, so the listeners and the fixed
        // visible flag are wired once per full refresh.
        long initialFlags = j & 64;
        if (initialFlags != 0) {
            ((AppCompatButton) this.actionButton).setOnClickListener(this.buttonClickListener);
            // Replaces the header's inverse listener installed on the last full refresh with the
            // current one; previousListener is only updated at the end of this pass.
            ViewDataBinding.setBindingInverseListener((SwitchRowBinding3) this.header, this.previousListener, this.listener);
            ((SwitchRowBinding3) this.header).setVisibleFlag(Boolean.TRUE);
            ((AppCompatImageView) this.iconView).setOnClickListener(this.iconClickListener);
            BindingAdapters.bindOnItemSelected((DropdownInputView) this.dropdownInput, this.selectionListener);
        }
        // On a full refresh or a new view model, the header gets defaultResId and the dropdown
        // label gets the description.
        if ((j & 65) != 0) {
            ((AppCompatButton) this.actionButton).setVisibility(BindingConversions.convertBooleanToVisibility(isVisible));
            ((SwitchRowBinding3) this.header).setSelectedIndex(defaultIcon);
            ((AppCompatImageView) this.iconView).setVisibility(visibleState);
            ((DropdownInputView) this.dropdownInput).setLabel(spannableString);
        }
        if ((j & 73) != 0) {
            ((SwitchRowBinding3) this.header).setEnabledFlag(enabledFlag);
            ((DropdownInputView) this.dropdownInput).setEnabled(isInputEnabled);
        }
        if ((101 & j) != 0) {
            BindingAdapters.bindPreselectedItem((DropdownInputView) this.dropdownInput, optionItems, selectedItem, 0);
        }
        if (initialFlags != 0) {
            // Kept so that the next full refresh removes the right listener from the header.
            this.previousListener = this.listener;
        }
        ((SwitchRowBinding3) this.header).executePendingBindings();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int field) {
        // The slot index matches updateRegistration: 0 view model, 1 linkedFlag, 2 optionItems, 3
        // enabledFlag, 4 header, 5 selectedOptions; each handler sets its bit only for field id 0,
        // the whole-object change.
        if (index != 0) {
            if (index == 1) {
                return onChangeViewModelLinkedFlag((ObservableBoolean) object, field);
            }
            if (index == 2) {
                return onChangeViewModelOptionItems((ObservableList) object, field);
            }
            if (index == 3) {
                return onChangeViewModelEnabledFlag((ObservableBoolean) object, field);
            }
            if (index == 4) {
                return onChangeHeader((SwitchRowBinding3) object, field);
            }
            if (index != 5) {
                return false;
            }
            return onChangeViewModelSelectedOptions((ObservableField) object, field);
        }
        return onChangeViewModel((BloodOxygenItem) object, field);
    }

    private boolean onChangeViewModel(BloodOxygenItem bloodOxygenItem, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLinkedFlag(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOptionItems(ObservableList observableList, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabledFlag(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(SwitchRowBinding3 switchRowBinding3, int i) {
        if (i == 0) {
            synchronized (this) {
                // Bit 16 is in none of executeBindings' masks, so the resulting rebind only does
                // the header's own pending work.
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedOptions(ObservableField observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, since executeBindings finishes by executing it.
        return ((SwitchRowBinding3) this.header).hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh also invalidates the header, so both rebind together.
            this.dirtyFlags = 64L;
        }
        ((SwitchRowBinding3) this.header).invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only one variable id is accepted; any other returns false without touching state.
        if (35 != i) {
            return false;
        }
        BloodOxygenItem bloodOxygenItem = (BloodOxygenItem) obj;
        updateRegistration(0, bloodOxygenItem);
        this.viewModel = bloodOxygenItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }

    @Override
    public void onSelectionChanged(int index, TextDropdownItem item) {
        BloodOxygenItem bloodOxygenItem = (BloodOxygenItem) this.viewModel;
        if (bloodOxygenItem != null) {
            Objects.requireNonNull(bloodOxygenItem);
            Intrinsics.checkNotNullParameter(item, "value");
            bloodOxygenItem.optionList.set(item);
        }
    }
}
