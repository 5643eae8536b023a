/*
 * Binds a hint row to an ItemListViewModel. The model's summary text fills the first text view,
 * and mHintView is given the visibility for true only when that summary is null or empty. The
 * model arrives through setVariable with id 35. A change to the model or its summary sets a bit in
 * mDirtyFlags via onFieldChange, and executeBindings clears the bits and updates both views.
 * Clicks on the first view go through mCallback to onItemClick, which calls the model's confirm
 * action.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;
import app.databinding.adapters.TextBindingUtil;
import app.activityentry.ItemListViewModel;

public final class PairingHintBindingImpl extends BaseBinding implements PositionClickListener.ClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatTextView mHintView;
    public final PositionClickListener mCallback;
    /**
     * Bits: 0x1 model replaced, 0x2 summary changed, 0x4 full rebind; -1 is replaced by 0x4 in the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(2131363101, 3);
    }

    @Override
    public final boolean onFieldChange(int interaction, Object object, int interactions) {
        // Case 1 matches the summary registered in executeBindings and case 0 the model registered
        // in setVariable, so the casts must match those types.
        switch (interaction) {
            case 1:
                return this.onChangeSummary((ObservableString) object, interactions);
            case 0:
                return this.onChange((ItemListViewModel) object, interactions);
            default:
                return false;
        }
    }

    public final boolean onChangeSummary(ObservableString object, int interactions) {
        // Only a third argument of 0 sets the bit; other values return false and request no
        // rebind.
        if (interactions == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else return false;
    }

    public final boolean onChange(ItemListViewModel object, int interactions) {
        if (interactions == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4, which lies inside the 0x7 mask too, so a full rebind refreshes text
            // and visibility and also reattaches the click listener.
            mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        int n;
        boolean bl;
        String string;
        long l;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes made during the pass are kept
            // for the next one.
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemListViewModel itemListViewModel = (ItemListViewModel) this.includedBinding;
        if ((0x7L & l) != 0L) {
            ObservableField observableField = itemListViewModel != null ? itemListViewModel.summary : null;
            this.updateRegistration(1, observableField);
            string = observableField != null ? (String) observableField.get() : null;
            // Example: summary "abc" gives n = 3 and bl false; a null or "" summary gives n = 0
            // and bl true, showing the hint state while firstView gets the empty or null text.
            n = string != null ? string.length() : 0;
            bl = n == 0;
        } else {
            string = null;
            bl = false;
        }
        if ((0x7L & l) != 0L) {
            AppCompatTextView appCompatTextView = this.mHintView;
            int n2 = BindingConversions.convertBooleanToVisibility(bl);
            appCompatTextView.setVisibility(n2);
            TextBindingUtil.setText((AppCompatTextView) firstView, string);
        }
        // The listener is attached only on full rebinds. A new model needs no new listener,
        // because onItemClick reads includedBinding at click time.
        if ((0x4L & l) != 0L) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) firstView;
            PositionClickListener onClickListenerKotlin = this.mCallback;
            appCompatTextView.setOnClickListener(onClickListenerKotlin);
        }
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        boolean bl = true;
        // Registers the model under local id 0, handled by onChange. Bit 0x1 falls inside the 0x7
        // mask, so the summary is re-read from the new model.
        if (35 == n) {
            ItemListViewModel itemListViewModel = (ItemListViewModel) object;
            this.updateRegistration(0, itemListViewModel);
            this.includedBinding = itemListViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            bl = false;
        }
        return bl;
    }

    public PairingHintBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 4 is the size of the mapped array; slot 3 is the view listed in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) sViewsWithIds));
    }

    // Receives the views mapped once from the layout so they can be handed to the super constructor.
    private PairingHintBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        super(dataBindingComponent, view, 2, (AppCompatTextView) objectArray[1], (AppCompatTextView) objectArray[3]);
        AppCompatTextView appCompatTextView;
        ConstraintLayout constraintLayout = (ConstraintLayout) objectArray[0];
        constraintLayout.setTag((Object) null);
        this.mHintView = (AppCompatTextView) objectArray[2];
        this.mHintView.setTag((Object) null);
        appCompatTextView = (AppCompatTextView) super.firstView;
        appCompatTextView.setTag((Object) null);
        view.setTag((int) R.id.dataBinding, (Object) this);
        // Created before invalidateAll, so the full rebind has a listener to attach; clicks on
        // firstView are routed to onItemClick on this binding.
        this.mCallback = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int n, View view) {
        ItemListViewModel itemListViewModel = (ItemListViewModel) this.includedBinding;
        // The position and view arguments are ignored, and with no model set a click does nothing.
        if ((itemListViewModel != null ? 1 : 0) != 0) {
            itemListViewModel.actions.onConfirm();
        }
    }
}
