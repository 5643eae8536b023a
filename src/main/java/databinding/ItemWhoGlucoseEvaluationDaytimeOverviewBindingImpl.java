/*
 * Binds a list row whose RecyclerView shows the rows list of a DayTimeListItem. setVariable stores
 * and watches the item, and executeBindings reads its rows, watches that list too and hands it to
 * the RecyclerView. onFieldChange turns a change in either watched object into a dirty bit: bit 1
 * for the rows list and bit 2 for the item. invalidateAll sets bit 4, and any of the three bits
 * leads to the same single list update.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model8.DayTimeListItem;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

public final class ItemWhoGlucoseEvaluationDaytimeOverviewBindingImpl extends ItemBinding {
    /**
     * Maps one view id to slot 2 of the bindings array, the TextView passed to the superclass; the
     * root and the RecyclerView are found by their binding tags.
     */
    public static final SparseIntArray dataBinding = new SparseIntArray();
    public final RecyclerView itemList;
    // Pending binding updates, one bit per observed field plus one for a full rebind.
    public long dirtyFlags = -1L;

    static {
        dataBinding.put(2131362114, 2);
    }

    public ItemWhoGlucoseEvaluationDaytimeOverviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, dataBinding));
    }

    private ItemWhoGlucoseEvaluationDaytimeOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.itemList = (RecyclerView) bindings[1];
        this.itemList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, after all fields are assigned, so the first pass binds the list even before
        // any item is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Other ids return false with nothing stored; the value must be a DayTimeListItem or the
        // cast fails.
        if (35 != variableId) {
            return false;
        }
        DayTimeListItem item = (DayTimeListItem) variable;
        // Watching the item in slot 1 routes its change notifications into onFieldChange with
        // localFieldId 1.
        updateRegistration(1, item);
        this.presenter = item;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            androidx.databinding.ObservableArrayList rows = (androidx.databinding.ObservableArrayList) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
        } else if (localFieldId != 1) {
            return false;
        } else {
            DayTimeListItem item = (DayTimeListItem) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Flags are copied and cleared under the lock, so a change reported during binding
            // sets a fresh bit and brings another pass.
            this.dirtyFlags = 0L;
        }
        androidx.databinding.ObservableArrayList rows = null;
        DayTimeListItem viewModel = (DayTimeListItem) this.presenter;
        long rowFlags = flags & 7L;
        if (rowFlags != 0L) {
            if (viewModel != null) {
                rows = viewModel.rows;
            }
            // Re-registered on each pass so slot 0 follows the current item's rows list; with no
            // item, null is registered and null is passed to setItems.
            updateRegistration(0, rows);
        }
        if (rowFlags != 0L) {
            RecyclerViewBindings.setItems(this.itemList, rows);
        }
    }
}
