/*
 * Binds a list row that turns a DayTimeSummaryItem into a fixed sequence of rows and shows them in
 * a RecyclerView. On each binding pass it classifies the item's targetValue against lowValue and
 * highValue and stores the result in item.rangeType. It then rebuilds item.rows and hands that
 * list to the RecyclerView. The item is watched in slot 0 (dirty bit 1) and its rows list in slot
 * 1 (dirty bit 2), and invalidateAll sets bit 4 for a full rebind.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model8.DayTimeListItem;
import app.model8.DayTimeSummaryItem;
import app.model8.EmptyItem;
import app.model8.PlaceholderItem;
import app.model8.RangeIndicatorItem;
import app.model8.ToggleItem;
import kotlin.Pair;
import schedule.ScheduleListItem;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ItemWhoGlucoseEvaluationOverlayBindingImpl extends ItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with this id lands in slot 2 of the bindings array and is passed to the
        // superclass as its TextView.
        sViewsWithIds.put(R.id.item_list, 2);
    }
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final RecyclerView itemList;

    public ItemWhoGlucoseEvaluationOverlayBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemWhoGlucoseEvaluationOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.itemList = (RecyclerView) bindings[1];
        this.itemList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last so the first pass builds and binds the rows even when no item has been set
        // yet.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // Only variable id 35 is handled; the value must be a DayTimeSummaryItem or the cast
        // fails, and for other ids nothing is stored and false is returned.
        if (35 == variableId) {
            DayTimeSummaryItem item = (DayTimeSummaryItem) variable;
            updateRegistration(0, item);
            this.presenter = item;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            variableSet = true;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A true result from either helper tells the framework a rebind is needed; other
                // slots and field ids return false.
                return onChangeItem((DayTimeSummaryItem) object, fieldId);
            case 1 :
                return onChangeItemItems((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(DayTimeSummaryItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItems(androidx.databinding.ObservableArrayList ItemItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change reported while binding sets a
            // fresh bit and brings another pass.
            mDirtyFlags = 0;
        }
        DayTimeSummaryItem item = (DayTimeSummaryItem) this.presenter;
        androidx.databinding.ObservableArrayList itemItems = null;

        // Any of the three bits rebuilds the rows. A change reported by item.rows therefore also
        // re-runs the classification and row building below.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (item != null) {
                        String.valueOf(item.targetValue);
                        // classify the current value against the configured limits
                        float value = item.targetValue;
                        // Both limits count as optimal because the tests are strict: with lowValue
                        // 70 and highValue 180, a targetValue of 65 is HYPOGLYCEMIA, 70 or 180 is
                        // OPTIMAL and 181 is HYPERGLYCEMIA.
                        item.rangeType = value < item.lowValue ? RangeIndicatorItem.RangeType.HYPOGLYCEMIA
                                : value > item.highValue ? RangeIndicatorItem.RangeType.HYPERGLYCEMIA : RangeIndicatorItem.RangeType.OPTIMAL;
                        // Rows are collected in display order, eight in all: the three range rows
                        // from hyperglycemia down to hypoglycemia, the day-time list, a toggle
                        // created switched on, an empty row, the two-entry schedule list and a
                        // placeholder.
                        ArrayList list = new ArrayList<>();
                        RangeIndicatorItem.RangeType hyperglycemia = RangeIndicatorItem.RangeType.HYPERGLYCEMIA;
                        // Each range row is marked only when its range equals item.rangeType, so
                        // exactly one of the three is marked.
                        list.add(new RangeIndicatorItem(hyperglycemia, item.lowValue, item.highValue, item.rangeType == hyperglycemia, item.units));
                        RangeIndicatorItem.RangeType optimal = RangeIndicatorItem.RangeType.OPTIMAL;
                        list.add(new RangeIndicatorItem(optimal, item.lowValue, item.highValue, item.rangeType == optimal, item.units));
                        RangeIndicatorItem.RangeType hypoglycemia = RangeIndicatorItem.RangeType.HYPOGLYCEMIA;
                        list.add(new RangeIndicatorItem(hypoglycemia, item.lowValue, item.highValue, item.rangeType == hypoglycemia, item.units));
                        // The nested day-time row is built from the item's dayTimeItems and units,
                        // so it is recreated on every pass.
                        list.add(new DayTimeListItem(item.dayTimeItems, item.units));
                        list.add(new ToggleItem(2131820636, true));
                        list.add(new EmptyItem());
                        Pair[] infoPairs = new Pair[2];
                        infoPairs[0] = new Pair<>(Integer.valueOf(2131822271), Integer.valueOf(2131821692));
                        infoPairs[1] = new Pair<>(Integer.valueOf(2131822277), Integer.valueOf(2131821705));
                        // The two resource-id pairs become an ordered list for the schedule row,
                        // keeping the order they were put in the array.
                        List infoList = ArraysKt.toList(infoPairs);
                        list.add(new ScheduleListItem(infoList));
                        list.add(new PlaceholderItem());
                        // Rebuilt from scratch, unobserved, so the rows are those of this pass and do not re-trigger it.
                        updateRegistration(1, (androidx.databinding.ObservableArrayList) null);
                        // The same list object is cleared and refilled rather than replaced, so
                        // item.rows keeps its reference across passes.
                        item.rows.clear();
                        item.rows.addAll(list);
                        // read item.rows
                        itemItems = item.rows;
                    }
                    // With no item, itemItems stays null, slot 1 is released and null is passed to
                    // setItems.
                    updateRegistration(1, itemItems);

        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Runs after the rebuild, so the RecyclerView always gets the rows produced in this
            // pass.
            RecyclerViewBindings.setItems(this.itemList, itemItems);
        }
    }
}
