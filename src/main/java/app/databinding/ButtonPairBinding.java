/*
 * Connects a ProfileActionItem to a layout with two buttons and routes their clicks to the item's
 * listener. The constructor maps the views and creates two PositionClickListener instances that
 * call back into onItemClick with ids 1 and 2. It then requests a first rebind, and
 * executeBindings attaches those listeners. setVariable stores the item and watches it through
 * observable slot 0, and onFieldChange marks it dirty. The item is read only when a button is
 * clicked, so item changes need no view updates.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;
import app.ui.profile.ProfileActionItem;
import de.renvivex.mvplib.R;

public final class ButtonPairBinding extends BaseBinding implements PositionClickListener.ClickCallback {
    // w10g: the base holds these views under its own names.
    public final View confirmButton;
    public final View deleteButton;

    /**
     * Bit 1 marks an item change from setVariable or onFieldChange; bit 2 is set by invalidateAll
     * and is the only bit executeBindings acts on.
     */
    public long mDirtyFlags;
    public final PositionClickListener mboundView1;
    public final PositionClickListener mboundView2;

    public ButtonPairBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private ButtonPairBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 1 reserves a single observable slot, which setVariable fills with the item via
        // updateRegistration(0, ...).
        super(component, view, 1, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2]);
        this.confirmButton = this.firstView;
        this.deleteButton = this.secondView;
        this.mDirtyFlags = -1L;
        ((AppCompatButton) this.deleteButton).setTag(null);
        ((AppCompatButton) this.confirmButton).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The callback id picks the action in onItemClick: id 2 goes on the confirm button and id
        // 1 on the delete button, so swapping the ids swaps the actions.
        this.mboundView1 = new PositionClickListener(this, 2);
        this.mboundView2 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Flags are copied and cleared under the lock, so a change flagged while this pass runs
        // stays set for the next one.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((j & 2) != 0) {
            ((AppCompatButton) this.deleteButton).setOnClickListener(this.mboundView2);
            ((AppCompatButton) this.confirmButton).setOnClickListener(this.mboundView1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0 || i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Id 1 calls onDeleteClicked; a null item or a null listener makes the click do nothing.
        if (i == 1) {
            ProfileActionItem profileActionItem = (ProfileActionItem) this.item;
            if (profileActionItem != null) {
                ProfileActionItem.ProfileActionListener listener = profileActionItem.listener;
                if (listener != null) {
                    listener.onDeleteClicked();
                    return;
                }
                return;
            }
            return;
        }
        if (i != 2) {
            return;
        }
        ProfileActionItem profileActionItem2 = (ProfileActionItem) this.item;
        if (profileActionItem2 != null) {
            ProfileActionItem.ProfileActionListener listener2 = profileActionItem2.listener;
            if (listener2 != null) {
                listener2.onConfirmClicked();
                return;
            }
            return;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (35 != i) {
            return false;
        }
        updateRegistration(0, (ProfileActionItem) obj);
        this.item = (ProfileActionItem) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(i);
        requestRebind();
        return true;
    }
}
