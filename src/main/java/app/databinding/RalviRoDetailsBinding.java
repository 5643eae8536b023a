/*
 * Binds a details screen with a RecyclerView and a progress bar to a CategoryPresenter. setItem
 * registers the presenter and requests a rebind. executeBindings reads the presenter's observables
 * flag for the progress bar's visibility and its items for the list, and registers each so
 * onFieldChange can mark it dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bloodpressure4.DashboardSummary;
import app.ralviro.CategoryPresenter;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

public final class RalviRoDetailsBinding extends RecyclerBinding6 {
    /**
     * Bits: 0x1 item (slot 0), 0x2 observables flag (slot 1), 0x4 items (slot 2), 0x8 full refresh
     * from invalidateAll.
     */
    public long mDirtyFlags;
    public final ProgressBar mProgressBar;

    public RalviRoDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // There are three slots and no included layouts or id-only views: the container, the list
        // and the progress bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // The views are mapped once and then handed to the base binding.
    private RalviRoDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        // The value -1 is replaced by 8 when invalidateAll runs at the end of construction.
        this.mDirtyFlags = -1L;
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ProgressBar progressBar = (ProgressBar) bindings[2];
        this.mProgressBar = progressBar;
        progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        DashboardSummary categoryList;
        ObservableBoolean progressInfo;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CategoryPresenter categoryPresenter = this.item;
        boolean p1 = false;
        // 15 joins 11 (full refresh, observables, item) and 13 (full refresh, items, item).
        // Example: toggling the observables flag sets 0x2. Since 2 & 11 is 2 the visibility is
        // recomputed, while 2 & 13 is 0, so the list is not rebound.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 11) != 0) {
                if (categoryPresenter != null) {
                    progressInfo = categoryPresenter.observables;
                } else {
                    progressInfo = null;
                }
                // Slot 1 matches 0x2. With no presenter, p1 stays false.
                updateRegistration(1, progressInfo);
                if (progressInfo != null) {
                    p1 = progressInfo.mValue;
                }
            }
            if ((dirtyFlags & 13) != 0) {
                if (categoryPresenter != null) {
                    categoryList = categoryPresenter.items;
                } else {
                    categoryList = null;
                }
                // Slot 2 matches 0x4 in onFieldChange.
                updateRegistration(2, categoryList);
            } else {
                categoryList = null;
            }
        } else {
            categoryList = null;
        }
        if ((13 & dirtyFlags) != 0) {
            // The adapter is named by its fully qualified class name. With a null presenter the
            // list is given null items.
            RecyclerViewBindings.setItemsWithClass(this.recyclerView, categoryList, "com.obbetia.healthmanager.ui.adapter.RalviRoDetailsAdapter");
        }
        if ((dirtyFlags & 11) != 0) {
            // The visibility comes from BindingConversions applied to p1, and it is written only
            // when mask 11 is dirty.
            this.mProgressBar.setVisibility(BindingConversions.convertBooleanToVisibility(p1));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 maps to 0x1, slot 1 to 0x2 and slot 2 to 0x4. Only property id 0 counts.
        if (i != 0) {
            if (i == 1) {
                ObservableBoolean m2 = (ObservableBoolean) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x2;
                }
                return true;
            }
            if (i != 2) {
                return false;
            }
            DashboardSummary list = (DashboardSummary) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
            }
            return true;
        }
        CategoryPresenter categoryPresenter = (CategoryPresenter) obj;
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
            // 8 is in both masks, so one pass rebinds both the list and the progress bar.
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
        if (43 != i) {
            return false;
        }
        setItem((CategoryPresenter) obj);
        return true;
    }

    @Override // app.databinding.RecyclerBinding6
    public final void setItem(CategoryPresenter categoryPresenter) {
        // Slot 0 now watches the new presenter. Bit 0x1 makes the next pass re-read both its flag
        // and its list.
        updateRegistration(0, categoryPresenter);
        this.item = categoryPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }
}
