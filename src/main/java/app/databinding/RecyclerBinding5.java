/*
 * Binds a CategoryViewModel to a layout whose recycler shows the model's categoryItems in a
 * three-column grid. A click on the radio icon fires the model's category listener and then drops
 * it. Setting the item, or a change in categoryItems, marks a dirty bit; executeBindings snapshots
 * and clears the bits, re-registers the list and updates only the views those bits affect. The
 * grid layout manager is stored on the view model, so rebinding the same model reuses it.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.CategoryViewModel;
import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class RecyclerBinding5 extends RadioItemBinding implements PositionClickListener.ClickCallback {
    // w10g: the base holds these views under its own names.
    public final View recyclerView;
    public final View radioIcon;

    /**
     * Two views that carry no binding expression are looked up by id and placed into slots 3 and 4
     * of the five-slot binding array.
     */
    public static final SparseIntArray sViewsWithIds;

    public final PositionClickListener mClickListener;

    /**
     * Bits: 1 item, 2 categoryItems, 4 full rebind. The constructor sets this to -1, and
     * invalidateAll then replaces it with 4.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.content, 3);
        sparseIntArray.put(2131363034, 4);
    }

    public RecyclerBinding5(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private RecyclerBinding5(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 2 is the number of observer slots this binding uses: slot 0 for the item and slot 1
        // for its categoryItems list.
        super(dataBindingComponent, view, 2, (RecyclerView) bindings[2], (NestedScrollView) bindings[3], (AppCompatImageView) bindings[1], (TextView) bindings[4]);
        // Both fields are read back from the base, so later casts to RecyclerView and
        // AppCompatImageView rely on the base having stored those views there.
        this.recyclerView = (View) this.thirdView;
        this.radioIcon = this.secondView;
        this.mDirtyFlags = -1;
        ((RecyclerView) this.recyclerView).setTag(null);
        ((AppCompatImageView) this.radioIcon).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Radio icon clicks are routed to onItemClick. The listener is built before invalidateAll
        // so the first pass can attach it.
        this.mClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 (item) sets bit 1 and slot 1 (categoryItems) sets bit 2, and only for changes
        // reported with id 0; any other slot returns false.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeCategoryItems((ObservableList) obj, i2);
        } else if (i2 != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
        CategoryViewModel categoryViewModel = (CategoryViewModel) this.item;
        GridLayoutManager gridLayoutManager = null;
        ObservableList observableList = null;
        // Mask 7 means anything is dirty. The list and its registration are refreshed on every
        // pass, and the list is null when there is no item.
        if ((j & 7) != 0) {
            observableList = categoryViewModel != null ? categoryViewModel.categoryItems : null;
            updateRegistration(1, observableList);
            // Mask 5 means the item changed or a full rebind is due. With a null item,
            // gridLayoutManager stays null and the recycler's layout manager is set to null.
            if ((5 & j) != 0 && categoryViewModel != null) {
                Context context = getRoot().getContext();
                // This throws if the root view has no context, before any layout manager is
                // created.
                Intrinsics.checkNotNullParameter(context, "context");
                // The grid layout manager is created once and kept by the view model.
                if (categoryViewModel.categoryGridLayoutManager == null) {
                    categoryViewModel.categoryGridLayoutManager = new GridLayoutManager(context, 3);
                }
                gridLayoutManager = categoryViewModel.categoryGridLayoutManager;
                if (gridLayoutManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                    throw null;
                }
            }
        }
        if ((7 & j) != 0) {
            RecyclerViewBindings.setItems((RecyclerView) this.recyclerView, observableList);
        }
        if ((5 & j) != 0) {
            ((RecyclerView) this.recyclerView).setLayoutManager(gridLayoutManager);
        }
        // Bit 4 is set only by invalidateAll, so the click listener is attached on full rebinds
        // and not on each item change.
        if ((j & 4) != 0) {
            ((AppCompatImageView) this.radioIcon).setOnClickListener(this.mClickListener);
        }
    }

    private boolean onChangeCategoryItems(ObservableList observableList, int i) {
        // Only change id 0 marks the list dirty; any other id returns false.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    // Notifies the pending category listener once and then clears it.
    @Override
    public final void onItemClick(int i, View view) {
        // The position and view passed in are ignored. With no bound item, nothing happens.
        CategoryViewModel categoryViewModel = (CategoryViewModel) this.item;
        CategoryViewModel.CategoryListener categoryListener = null;
        if ((categoryViewModel != null ? 1 : 0) != 0) {
            if (categoryViewModel != null) {
                categoryListener = categoryViewModel.categoryListener;
            }
            if ((categoryListener != null ? 1 : 0) != 0) {
                categoryListener.onReset();
            }
            // The listener is cleared even when it was already null, so a second click does
            // nothing until a new listener is set on the model.
            categoryViewModel.categoryListener = null;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 35 is the only accepted variable id. The item is stored and watched in slot 0, and bit 1
        // is set so that masks 7 and 5 reread the list and the layout manager.
        if (35 != i) {
            return false;
        }
        CategoryViewModel categoryViewModel = (CategoryViewModel) obj;
        updateRegistration(0, categoryViewModel);
        this.item = categoryViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }
}
