/*
 * Binds a MonthItem to a title text and a grid of day items. The item's observable title is shown
 * in the text view, and its observable days list is handed to a grid adapter on the RecyclerView.
 * Bit 1 marks a new item, bit 2 a title change, bit 4 a days-list change and bit 8 a full refresh.
 * executeBindings re-reads and re-registers only the parts whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.RecyclerBindings;
import calendar.MonthItem;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import de.renvivex.mvplib.util.ObservableString;

public final class RecyclerItemBinding3 extends BaseBinding {

    /**
     * Only one entry: a view id mapped to slot 3; slots 0 to 2 are tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * Title text view in slot 1; the RecyclerView is in slot 2 and is passed to the superclass.
     */
    public final TextView titleView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363167, 3);
    }

    public RecyclerItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RecyclerItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (RecyclerView) bindings[2], (View) bindings[3]);
        // invalidateAll at the end replaces this -1 with the full-refresh bit 8.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        ((RecyclerView) this.firstView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Bits are taken and cleared under the lock, so changes made during binding set new bits
        // for another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Null until setVariable runs; the title and days then stay null and null is passed on to
        // both views.
        MonthItem monthItem = (MonthItem) this.includedBinding;
        String item = null;
        ObservableList<MVPRecyclerItem> observableList = null;
        // Mask 15 is any bit; the title and the days are then checked separately.
        if ((15 & dirtyFlags) != 0) {
            // Mask 11 (bits 1, 2, 8) leaves out the days bit, so a days-list change alone does not
            // re-read the title.
            if ((11 & dirtyFlags) != 0) {
                ObservableField observableField;
                if (monthItem != null) {
                    observableField = monthItem.title;
                } else {
                    observableField = null;
                }
                // Local field 1 now follows the current title field, so its next change calls
                // onChangeItemTitle.
                updateRegistration(1, observableField);
                if (observableField != null) {
                    item = (String) observableField.get();
                }
            }
            // Mask 13 (bits 1, 4, 8) leaves out the title bit, so a new title alone does not reset
            // the grid.
            if ((dirtyFlags & 13) != 0) {
                if (monthItem != null) {
                    observableList = monthItem.days;
                }
                // Local field 2 watches the days list; a change in it sets bit 4 through
                // onChangeItemDays.
                updateRegistration(2, observableList);
            }
        }

        // Same mask as the title read, so the view gets the value just read.
        if ((dirtyFlags & 11) != 0) {
            /*binding adapter*/
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, (String) item);
        }
        // Same mask as the days read, so the adapter always gets the list that was just
        // registered.
        if ((13 & dirtyFlags) != 0) {
            /*binding adapter*/
            RecyclerBindings.setGridItems((RecyclerView) this.firstView, observableList);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // Full refresh: bit 8 matches every mask in executeBindings.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 35 is accepted; others return false.
        if (35 != variableId) {
            return false;
        }
        MonthItem monthItem = (MonthItem) variable;
        // Local field 0 watches the month item itself; a property-0 change on it sets bit 1 again.
        updateRegistration(0, monthItem);
        this.includedBinding = monthItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }

    /**
     * Only fieldId 0 counts as a title change and sets bit 2; other ids return false.
     */
    private boolean onChangeItemTitle(ObservableString ObservableString, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeItem(MonthItem monthItem, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Only fieldId 0 counts as a change to the days list and sets bit 4.
     */
    private boolean onChangeItemDays(ObservableList<MVPRecyclerItem> observableList, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids follow the updateRegistration calls: 0 for the item, 1 for the title field, 2
        // for the days list.
        switch (localFieldId) {
            case 0:
                return onChangeItem((MonthItem) object, fieldId);
            case 1:
                return onChangeItemTitle((ObservableString) object, fieldId);
            case 2:
                return onChangeItemDays((ObservableList<MVPRecyclerItem>) object, fieldId);
            default:
                return false;
        }
    }
}
