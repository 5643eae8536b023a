/*
 * Connects a screen with a switch, an action button and a progress bar to a BabyTaraPresenter.
 * Observable flags on the presenter report changes through onFieldChange, which only sets dirty
 * bits. executeBindings then copies and clears those bits and refreshes just the affected views.
 * The switch is two-way bound: mCheckedListener writes its state into savingState, and savingState
 * changes flow back to the switch. A button click sets loadingState and starts a background action
 * with success and error handlers built on the same presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.CheckBindingUtil;
import app.databinding.adapters.TextBindingUtil;
import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import app.activity.items.PresenterSuccessHandler;
import app.menu.DashboardErrorHandler;
import app.model.radio.BabyTaraPresenter;
import app.ble.steps.ActionDispatcher;

/**
 * Binds a notification settings screen to a BabyTaraPresenter. Dirty bits: 0x1
 * savingState, 0x2 loadingState, 0x4 item, 0x8 full setup.
 */
public final class NotificationSettingsBinding extends SwitchBinding4 implements PositionClickListener.ClickCallback {

    /**
     * Only one handler, with source id 1; onItemClick does not look at the id.
     */
    public final PositionClickListener mClickHandler;

    /**
     * Slots 5 to 12 are for views known only by id; executeBindings touches none of them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362173, 5);
        sViewsWithIds.put(2131362174, 6);
        sViewsWithIds.put(2131362010, 7);
        sViewsWithIds.put(2131362437, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(2131363003, 10);
        sViewsWithIds.put(2131362458, 11);
        sViewsWithIds.put(2131362460, 12);
    }

    public final ProgressBar mboundView4;

    // writes the switch state back into the presenter
    public InverseBindingListener mCheckedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the switch when it changes. With no item, or a null savingState, the new state
            // is dropped.
            boolean checkedState = switchView.isChecked();
            BabyTaraPresenter item = NotificationSettingsBinding.this.item;

            boolean itemNotNull = item != null;
            if (itemNotNull) {
                ObservableBoolean savingState = item.savingState;

                if (savingState != null) {
                    savingState.set(checkedState);
                }
            }
        }
    };
    /**
     * The constructor's invalidateAll replaces this with 0x8 before the first pass.
     */
    public long mDirtyFlags = -1L;

    public NotificationSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: 0 to 4 for tagged views and 5 to 12 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private NotificationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the action button and slot 2 the switch. Slots 0 and 1 are the scroll view and
        // its inner layout, whose tags are cleared below.
        super(bindingComponent, root, (AppCompatButton) bindings[3]
            , (SwitchCompat) bindings[2]
            );
        this.actionButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.switchView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mClickHandler = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough, because every mask in executeBindings (0xc, 0xd, 0xe and 0x8)
            // contains it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 match the updateRegistration calls for savingState, loadingState and the
        // presenter.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSavingState((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemLoadingState((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItem((BabyTaraPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSavingState(ObservableBoolean ItemSavingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoadingState(ObservableBoolean ItemLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(BabyTaraPresenter Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(BabyTaraPresenter Item) {
        // Registration id 2 moves the listener from any previous presenter to this one.
        updateRegistration(2, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so changes during the pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String Label = null;
        boolean ItemIsEditModeGet = false;
        boolean ItemSavingStateGetP = false;
        BabyTaraPresenter Item = item;
        ObservableBoolean ItemLoadingState = null;
        ObservableBoolean ItemSavingState = null;
        boolean ItemLoadingStateGet = false;

        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xc means the item was set or the setup pass. isEditMode is read as a plain value
            // with no registration, so changing it alone does not refresh the label.
            if ((dirtyFlags & 0xcL) != 0L) {
                if (Item != null) {
                    ItemIsEditModeGet = Item.isEditMode;
                }

                    if((dirtyFlags & 0xcL) != 0L) {
                        if(ItemIsEditModeGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                // Picks one of two string resources. A null item leaves isEditMode false, which
                // selects the second id.
                Label = this.actionButton.getResources().getString(ItemIsEditModeGet ? 2131820704 : 2131822060);
            }
            // 0xd covers savingState, the item and setup. Registration 0 is moved to the
            // presenter's current savingState object, or cleared if there is none.
            if ((dirtyFlags & 0xdL) != 0L) {
                if (Item != null) {
                    ItemSavingState = Item.savingState;
                }
                updateRegistration(0, ItemSavingState);
                if (ItemSavingState != null) {
                    ItemSavingStateGetP = ItemSavingState.mValue;
                }
            }
            // 0xe covers loadingState, the item and setup. Registration 1 follows the current
            // loadingState object in the same way.
            if ((dirtyFlags & 0xeL) != 0L) {
                if (Item != null) {
                    ItemLoadingState = Item.loadingState;
                }
                updateRegistration(1, ItemLoadingState);
                if (ItemLoadingState != null) {
                    ItemLoadingStateGet = ItemLoadingState.mValue;
                }
            }
        }
        // One-time wiring of the button click and of the switch listener that writes back into
        // savingState.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.actionButton.setOnClickListener(mClickHandler);
            CheckBindingUtil.setCheckedListener(this.switchView, mCheckedListener);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            TextBindingUtil.setText(this.actionButton, Label);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // while loading, the button is disabled and the progress bar shown
            this.actionButton.setEnabled(!ItemLoadingStateGet);
            this.mboundView4.setVisibility(BindingConversions.convertBooleanToVisibility(ItemLoadingStateGet));
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // A user toggle writes savingState. Its change notification sets 0x1, and the next
            // pass arrives here with the new value.
            CheckBindingUtil.setChecked(this.switchView, ItemSavingStateGetP);
        }
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 43 is accepted; every other id returns false.
            if (43 == variableId) {
                setItem((BabyTaraPresenter) variable);
            }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {

            BabyTaraPresenter viewModel = item;

            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                // Set before the task starts, so the next rebind disables the button and shows the
                // progress bar.
                viewModel.loadingState.set(true);
                // Both handlers are attached in the chain before execute starts the background
                // action.
                viewModel.doInBackground(1012, new ActionDispatcher(viewModel, 21))
                        .addOnSuccess(new PresenterSuccessHandler(viewModel, 13))
                        .addOnError(new DashboardErrorHandler(viewModel, 3))
                        .execute();
            }
    }

    }
