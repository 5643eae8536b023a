/*
 * Binds a user-selection step of the pairing flow: a radio button, a list of users, an empty-state
 * text and a confirm button, all driven by one presenter. The radio button is two-way bound to the
 * presenter's nextEnabled flag. executeBindings pushes the flag into the button, and
 * checkedListener writes the user's changes back. Clicks from three PositionClickListener
 * instances reach onItemClick, which calls selectNewUser or, on confirm, selectExistingUser and
 * confirmSelection. The presenter, its flag and its userItems list are each registered, so
 * onFieldChange marks their bits dirty.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.RecyclerBindings;
import app.bloodpressure4.WeightPickerItem;
import app.bloodpressure4.WeightUser;
import app.databinding.adapters.CheckBindingUtil;
import app.ui.listener.PositionClickListener;
import ui.decoration.ImageRequest;

import com.obbetia.healthmanager.presenter.fragment.pairing.PairingUserSelectionFragmentPresenter;

import de.renvivex.mvplib.R;

public final class PairingUserSelectionFragmentBinding extends PairingUserSelectionBinding implements PositionClickListener.ClickCallback {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Inverse listener for the radio button. It is created in the constructor and attached on a
     * full refresh.
     */
    public InverseBindingListener checkedListener;
    /**
     * Bits: 0x1 nextEnabled (slot 0), 0x2 presenter (slot 1), 0x4 userItems (slot 2), 0x8 full
     * refresh from invalidateAll.
     */
    public long mDirtyFlags;
    public final PositionClickListener mClickListener3;
    public final PositionClickListener mClickListener2;
    public final PositionClickListener mClickListener1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views without expressions are mapped to slots 5 to 9, and the bound views take slots 0
        // to 4.
        sparseIntArray.put(2131363077, 5);
        sparseIntArray.put(2131363058, 6);
        sparseIntArray.put(2131362186, 7);
        sparseIntArray.put(2131362185, 8);
        sparseIntArray.put(2131363063, 9);
    }

    public PairingUserSelectionFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding.
    private PairingUserSelectionFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 4, 1, 3 and 2 are the confirm button, the radio button, the user list and the
        // empty text.
        super(bindingComponent, view, (AppCompatButton) bindings[4], (AppCompatRadioButton) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[2]);
        // Writes the radio button's checked state back to the presenter.
        this.checkedListener = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public final void onChange() {
                // Does nothing when the presenter or its flag is null. Writing the flag fires slot
                // 0 and sets 0x1, so the next pass writes the same value back into the button.
                boolean checked = PairingUserSelectionFragmentBinding.this.userRadioButton.isChecked();
                PairingUserSelectionFragmentPresenter pairingUserSelectionFragmentPresenter = PairingUserSelectionFragmentBinding.this.presenter;
                if (pairingUserSelectionFragmentPresenter != null) {
                    ObservableBoolean nextEnabled = pairingUserSelectionFragmentPresenter.nextEnabled;
                    if (nextEnabled != null) {
                        nextEnabled.set(checked);
                    }
                }
            }
        };
        // The value -1 is replaced by 8 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        View view2 = (View) bindings[8];
        View view3 = (View) bindings[7];
        TextView textView = (TextView) bindings[6];
        TextView textView2 = (TextView) bindings[9];
        TextView guideline = (TextView) bindings[5];
        this.confirmButton.setTag(null);
        this.userRadioButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.userList.setTag(null);
        this.emptyText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listeners exist before invalidateAll, because the first pass attaches them.
        this.mClickListener3 = new PositionClickListener(this, 3);
        this.mClickListener2 = new PositionClickListener(this, 2);
        this.mClickListener1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.ui.listener.PositionClickListener.ClickCallback
    public final void onItemClick(int i, View view) {
        PairingUserSelectionFragmentPresenter pairingUserSelectionFragmentPresenter;
        // Positions 1 (radio button) and 2 (empty text) both end in selectNewUser, and position 3
        // is the confirm button. Any other position, or a null presenter, does nothing.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return;
                }
                PairingUserSelectionFragmentPresenter confirmingPresenter = this.presenter;
                if (confirmingPresenter != null) {
                    // An existing user is selected only when selectedPosition is not -1 and
                    // selectedUser is set, and confirmSelection runs either way. Example:
                    // selectedPosition 2 with a user set calls selectExistingUser then
                    // confirmSelection, while selectedPosition -1 calls only confirmSelection.
                    if (confirmingPresenter.selectedPosition.mValue != -1) {
                        WeightUser weightUser = confirmingPresenter.selectedUser;
                        if (weightUser != null) {
                            confirmingPresenter.selectExistingUser(weightUser);
                        }
                    }
                    confirmingPresenter.confirmSelection();
                }
                return;
            }
            pairingUserSelectionFragmentPresenter = this.presenter;
            if (pairingUserSelectionFragmentPresenter == null) {
                return;
            }
        } else {
            pairingUserSelectionFragmentPresenter = this.presenter;
            if (pairingUserSelectionFragmentPresenter == null) {
                return;
            }
        }
        pairingUserSelectionFragmentPresenter.selectNewUser();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        ImageRequest imageRequest;
        androidx.databinding.ObservableArrayList<WeightPickerItem> userItems = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PairingUserSelectionFragmentPresenter pairingUserSelectionFragmentPresenter = this.presenter;
        boolean z = false;
        // 15 joins 11 (full refresh, presenter, nextEnabled) and 14 (full refresh, userItems,
        // presenter). Example: a change inside userItems sets 0x4. Since 4 & 11 is 0 the radio
        // button is left alone, while 4 & 14 is 4, so the list is rebound.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 11) != 0) {
                ObservableBoolean nextEnabled;
                if (pairingUserSelectionFragmentPresenter != null) {
                    nextEnabled = pairingUserSelectionFragmentPresenter.nextEnabled;
                } else {
                    nextEnabled = null;
                }
                // Slot 0 matches bit 0x1. With no presenter the button is written unchecked.
                updateRegistration(0, nextEnabled);
                if (nextEnabled != null) {
                    z = nextEnabled.mValue;
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            if ((dirtyFlags & 14) != 0) {
                if (pairingUserSelectionFragmentPresenter != null) {
                    // A new ImageRequest is built on each list rebind from the root view's
                    // context. checkNotNullParameter throws if that context is null.
                    Context context = this.mRoot.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                    imageRequest = new ImageRequest(context, Integer.valueOf(2131231559), false, true);
                    userItems = pairingUserSelectionFragmentPresenter.userItems;
                } else {
                    imageRequest = null;
                }
                // Slot 2 matches 0x4. With a null presenter both the registration and the items
                // are null.
                updateRegistration(2, userItems);
            } else {
                imageRequest = null;
            }
        } else {
            imageRequest = null;
        }
        // The click listeners and the inverse listener are attached only on a full refresh.
        if ((dirtyFlags & 8) != 0) {
            this.confirmButton.setOnClickListener(this.mClickListener3);
            this.userRadioButton.setOnClickListener(this.mClickListener1);
            CheckBindingUtil.setCheckedListener(this.userRadioButton, this.checkedListener);
            this.emptyText.setOnClickListener(this.mClickListener2);
        }
        if ((dirtyFlags & 11) != 0) {
            CheckBindingUtil.setChecked(this.userRadioButton, z);
        }
        if ((dirtyFlags & 14) != 0) {
            // The list and the image request go to the RecyclerView together, and both are null
            // when there is no presenter.
            RecyclerBindings.setItems(this.userList, userItems, imageRequest);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 maps to 0x1, slot 1 to 0x2 and slot 2 to 0x4. Only property id 0 counts.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                androidx.databinding.ObservableArrayList list = (androidx.databinding.ObservableArrayList) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x4;
                }
                return true;
            }
            PairingUserSelectionFragmentPresenter pairingUserSelectionFragmentPresenter = (PairingUserSelectionFragmentPresenter) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
            return true;
        }
        ObservableBoolean nextEnabled = (ObservableBoolean) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is in every mask of executeBindings, so one pass rebinds all views and listeners.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 43, the presenter, is accepted; any other id returns false.
        if (43 != i) {
            return false;
        }
        setPresenter((PairingUserSelectionFragmentPresenter) obj);
        return true;
    }

    @Override // app.databinding.PairingUserSelectionBinding
    public final void setPresenter(PairingUserSelectionFragmentPresenter pairingUserSelectionFragmentPresenter) {
        // Slot 1 now watches the new presenter. Bit 0x2 makes the next pass re-read both its flag
        // and its list.
        updateRegistration(1, pairingUserSelectionFragmentPresenter);
        this.presenter = pairingUserSelectionFragmentPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }
}
