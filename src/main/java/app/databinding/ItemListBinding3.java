/*
 * Turns the statuses of an ItemList into icon-only items shown by a RecyclerView. The ItemList is
 * listened to in slot 0 and the derived list in slot 1; a change in either sets a dirty bit.
 * executeBindings then rebuilds the whole icon list from the statuses and hands it to the
 * RecyclerView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import app.ecg.EcgStatus;
import app.measurement.icons.MeasurementIconResources;
import app.measurementlist.IconOnlyItem;
import app.measurementlist.ItemList;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class ItemListBinding3 extends BaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Dirty bits: 1 item list, 2 derived icon list, 4 full refresh.
     */
    public long dirtyFlags = -1L;

    static {
        // Places the view with this layout id at index 2 of the bindings array, which becomes the
        // AppCompatTextView passed to the base class.
        VIEW_IDS.put(2131362838, 2);
    }

    public ItemListBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ItemListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (RecyclerView) bindings[1], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RecyclerView) this.firstView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 35 is the binding id of the "viewModel" variable
        if (35 != variableId) {
            return false;
        }
        // Slot 0 listens to the ItemList, and bit 1 alone is enough for the next pass to rebuild
        // the icons.
        ItemList itemList = (ItemList) variable;
        updateRegistration(0, itemList);
        this.viewModel = itemList;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }

    /**
     * Slot 0 sets bit 1 and slot 1 sets bit 2, each only for field id 0; any other slot returns
     * false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableArrayList items = (ObservableArrayList) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ItemList itemList = (ItemList) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemList itemList = (ItemList) this.viewModel;
        ObservableArrayList items = null;
        // All three bits lead to the same work, so any of them rebuilds the list.
        long changed = flags & 7L;
        if (changed != 0L) {
            if (itemList != null) {
                // A new list is built on every pass, so the icons always mirror the current
                // statuses. With no ItemList the RecyclerView receives null, and with null
                // statuses it receives an empty list.
                items = new ObservableArrayList<>();
                Iterable statuses = itemList.items;
                // collectionSizeOrDefault sizes the buffer to the status count for a Collection
                // and to 10 for any other Iterable. Example: three statuses give three
                // IconOnlyItem entries in the same order.
                if (statuses != null) {
                    // one icon item per status, showing its badge
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(statuses, 10));
                    for (EcgStatus status : (Iterable<EcgStatus>) statuses) {
                        list.add(new IconOnlyItem(MeasurementIconResources.getStatusBadgeRes(status)));
                    }
                    items.addAll(CollectionsKt.toList(list));
                }
            }
            // Registers the new list in slot 1, which replaces the listener on the previous pass's
            // list.
            updateRegistration(1, items);
        }
        if (changed != 0L) {
            RecyclerViewBindings.setItems((RecyclerView) this.firstView, items);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits with 4 alone, which falls inside the mask of 7, so the next pass
            // rebuilds.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
}
