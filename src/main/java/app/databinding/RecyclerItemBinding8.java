/*
 * Binds an MVPRecyclerItem to a FrameLayout root by passing both to AppUtils.inflateAsync whenever
 * the item is set, the item changes or everything is invalidated. One dirty bit tracks the item
 * and a second marks a full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.convert.AppUtils;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public final class RecyclerItemBinding8 extends RecyclerItemBinding7 {
    /**
     * Bits: 1 item, 2 full rebind. Either bit passes mask 3 in executeBindings.
     */
    public long mDirtyFlags = -1;
    public final FrameLayout mRoot;

    public RecyclerItemBinding8(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private RecyclerItemBinding8(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0, the item, with change id 0 marks bit 1; anything else returns false.
        if (i != 0) {
            return false;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MVPRecyclerItem mVPRecyclerItem = this.item;
        // This runs on item changes and full rebinds alike, and the current item, possibly null,
        // is passed through unchanged.
        if ((j & 3) != 0) {
            AppUtils.inflateAsync(this.mRoot, mVPRecyclerItem);
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 35 is the only accepted variable id.
        if (35 != i) {
            return false;
        }
        setItem((MVPRecyclerItem) obj);
        return true;
    }

    @Override
    public final void setItem(MVPRecyclerItem mVPRecyclerItem) {
        // Watching the item in slot 0 lets property changes on it reach onFieldChange and trigger
        // another inflateAsync call.
        updateRegistration(0, mVPRecyclerItem);
        this.item = mVPRecyclerItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }
}
