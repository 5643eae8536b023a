/*
 * Binds a layout with an included toggle row, a dropdown and an action button to an
 * AutoPulseSettingsPresenter. The included layout has its own SwitchSettingBinding. This binding
 * invalidates it along with itself, counts its pending work, and runs its bindings at the end of
 * each pass. mCheckedListener listens to that included binding and copies its toggle state into
 * enabledState. Presenter values are reread only when a mask holding their bit or the setup bit is
 * set. A dropdown click opens a picker dialog for the interval, and a button click saves the
 * settings.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.compose.util.BindingAdapters;
import app.ui.listener.PositionClickListener;
import com.obbetia.healthmanager.ui.view.DropdownInputView;
import de.renvivex.mvplib.R;
import dialog.DialogHelper;
import app.model.radio.AutoPulseIntervalSetter;
import app.model.radio.TimePickerSecondsAdapter;
import app.model.radio.AutoPulseSettingsPresenter;

/**
 * Binds a toggle picker layout to a AutoPulseSettingsPresenter. Dirty bits: 0x1 enabledState, 0x2
 * item, 0x4 itemModifiedState, 0x8 intervalState, 0x10 included toggle binding, 0x20 full
 * invalidation (one-time setup).
 */
public final class TogglePickerBinding extends DropdownBinding4 implements PositionClickListener.ClickCallback {

    /**
     * Source ids as wired in executeBindings: 1 is the dropdown and 2 the action button.
     */
    public final PositionClickListener mClickHandler2,mClickHandler1;

    /**
     * Nine slots in total. The include is declared on view 1, and its binding lands in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The "item_toggle" include inside view 1 fills bindings[4], which the constructor casts
        // to SwitchSettingBinding.
        sIncludes.setIncludes(1, new String[]{"item_toggle"}, new int[]{4}, new int[]{2131558783});
        // Slots 5 to 8 are views known only by id, which executeBindings does not use.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.circularProgressBar, 6);
        sViewsWithIds.put(R.id.rewardText, 7);
        sViewsWithIds.put(R.id.rewardSubtitle, 8);
    }

    /**
     * Remembers the listener installed on the last setup pass, so setBindingInverseListener can
     * remove it before adding the current one. It is null on the first pass.
     */
    public ViewDataBinding.PropertyChangedInverseListener mOldViewModelCallback;
    // writes the toggle state of the included layout back into the presenter
    public ViewDataBinding.PropertyChangedInverseListener mCheckedListener = new ViewDataBinding.PropertyChangedInverseListener(32) {
        @Override
        public final void onChange() {
            // Reads the included binding's enabled field, not a view. The value is dropped when
            // there is no item or its enabledState is null.
            boolean checkedState = includedToolbar.enabled;
            AutoPulseSettingsPresenter item = TogglePickerBinding.this.item;

            boolean itemNotNull = item != null;
            if (itemNotNull) {
                ObservableBoolean enabledState = item.enabledState;

                if (enabledState != null) {
                    enabledState.set(checkedState);
                }
            }
        }
    };
    /**
     * The constructor's invalidateAll replaces this with 0x20 before the first pass.
     */
    public long mDirtyFlags = -1L;

    public TogglePickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TogglePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the included binding, slot 2 the dropdown and slot 3 the action button.
        super(bindingComponent, root, (SwitchSettingBinding) bindings[4]
            , (DropdownInputView) bindings[2]
            , (AppCompatButton) bindings[3]
            );
        // Links the included binding back to this one. The null check covers a slot that
        // mapBindings left empty.
        ViewDataBinding binding = includedToolbar;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        this.dropdownView.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mClickHandler2 = new PositionClickListener(this, 2);
        mClickHandler1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if ((includedToolbar.hasPendingBindings())) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask that executeBindings tests (0x2f, 0x2a, 0x22, 0x23, 0x26), so
            // one bit forces a full reread.
            mDirtyFlags = 32L;
        }
        // The included binding is reset in the same call, so both bind from scratch.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 are the presenter values registered in executeBindings and setItem; id 4 is
        // the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeItemEnabledState((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItem((AutoPulseSettingsPresenter) object, fieldId);
            case 2 :
                return onChangeItemModifiedState((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemIntervalState((ObservableInt) object, fieldId);
            case 4 :
                return onChangeIncludedToolbar((SwitchSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemEnabledState(ObservableBoolean ItemEnabledState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(AutoPulseSettingsPresenter Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModifiedState(ObservableBoolean ItemModifiedState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIntervalState(ObservableInt ItemIntervalState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(SwitchSettingBinding IncludedToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(AutoPulseSettingsPresenter Item) {
        // Registration id 1 moves the listener from any previous presenter to this one.
        updateRegistration(1, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean ItemEnabledStateGet = false;
        AutoPulseSettingsPresenter Item = item;
        app.model.radio.DurationFormatter ItemIntervalStateGetSleepGoalFormatter = null;
        ObservableBoolean ItemEnabledState = null;
        ObservableInt ItemIntervalState = null;
        ObservableBoolean ItemModifiedState = null;
        int ItemIntervalStateGetP = 0;
        int ItemTitleResId = 0;
        boolean ItemModifiedStateGet = false;

        // 0x2f leaves out 0x10, so a change in the included binding alone reads nothing here. It
        // only reaches the executePendingBindings call at the end.
        if ((dirtyFlags & 0x2fL) != 0L) {
            // 0x2a covers the interval, the item and setup. The formatter is read in the same
            // block because bindSleepGoalText needs both.
            if ((dirtyFlags & 0x2aL) != 0L) {
                if (Item != null) {
                    ItemIntervalStateGetSleepGoalFormatter = Item.durationFormatter;
                    ItemIntervalState = Item.intervalState;
                }
                updateRegistration(3, ItemIntervalState);
                if (ItemIntervalState != null) {
                    ItemIntervalStateGetP = ItemIntervalState.mValue;
                }
            }
            // titleResId is a plain field, reread only when the item is set or on setup.
            if ((dirtyFlags & 0x22L) != 0L && Item != null) {
                ItemTitleResId = Item.titleResId;
            }
            if ((dirtyFlags & 0x23L) != 0L) {
                if (Item != null) {
                    ItemEnabledState = Item.enabledState;
                }
                updateRegistration(0, ItemEnabledState);
                if (ItemEnabledState != null) {
                    ItemEnabledStateGet = ItemEnabledState.mValue;
                }
            }
            // 0x26 covers the presenter's modified flag, the item and setup, and registration 2
            // follows that flag object.
            if ((dirtyFlags & 0x26L) != 0L) {
                if (Item != null) {
                    ItemModifiedState = Item.modified;
                }
                updateRegistration(2, ItemModifiedState);
                if (ItemModifiedState != null) {
                    ItemModifiedStateGet = ItemModifiedState.mValue;
                }
            }
        }
        // One-time setup: toggle wiring, click listeners and the dropdown label.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.includedToolbar.setChecked(true);
            // On the first pass the old listener is null, so this only adds mCheckedListener.
            ViewDataBinding.setBindingInverseListener(this.includedToolbar, mOldViewModelCallback, mCheckedListener);

            this.dropdownView.setOnClickListener(mClickHandler1);

            io.realm.t0_2.c(this.dropdownView, 2131820945);

            this.actionButton.setOnClickListener(mClickHandler2);
        }
        if ((dirtyFlags & 0x23L) != 0L) {
            // Both follow enabledState. For example, false disables the toggle row and the
            // dropdown together.
            this.includedToolbar.setEnabled(ItemEnabledStateGet);
            this.dropdownView.setEnabled(ItemEnabledStateGet);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            this.includedToolbar.setSelectedValue(ItemTitleResId);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            // With no item, this passes interval 0 and a null formatter.
            BindingAdapters.bindSleepGoalText(this.dropdownView, ItemIntervalStateGetP, ItemIntervalStateGetSleepGoalFormatter);
        }
        if ((dirtyFlags & 0x26L) != 0L) {
            // The save button is enabled only while the presenter's modified flag is true.
            this.actionButton.setEnabled(ItemModifiedStateGet);
        }
        if ((dirtyFlags & 0x20L) != 0L) {

            // Saved after installing, so the next setup pass can remove exactly this listener.
            mOldViewModelCallback = mCheckedListener;
        }
        // Runs last, so the included binding applies the values set above in the same pass.
        includedToolbar.executePendingBindings();
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (43 == variableId) {
                setItem((AutoPulseSettingsPresenter) variable);
            }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {

            // Reads the current interval at click time and opens a picker dialog seeded with it.
            // The dialog gets an adapter that wraps an AutoPulseIntervalSetter built on the same
            // presenter.
            if (sourceId == 1) {
                AutoPulseSettingsPresenter viewModel = item;

                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    Context context = mRoot.getContext();
                    int interval = viewModel.intervalState.mValue;
                    AutoPulseIntervalSetter handler = new AutoPulseIntervalSetter(viewModel);
                    DialogHelper.createPickerDialog(context, interval, 2131822095, new TimePickerSecondsAdapter(handler), viewModel.autoPulseRepository).show();
                }
            }
            else if(sourceId == 2) {
                AutoPulseSettingsPresenter viewModel = item;

                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    // Does nothing when no item is bound.
                    viewModel.saveSettings();
                }
            }
    }

    }
