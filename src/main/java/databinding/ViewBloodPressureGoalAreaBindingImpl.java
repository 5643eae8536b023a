/*
 * Binds a MeasurementSummaryItem to two text views and a goal-areas view. setVariable and
 * onFieldChange record what changed as bits under the object's lock, and requestRebind schedules
 * executeBindings. executeBindings takes and clears those bits, reads only the item fields whose
 * masks match, and pushes them to the views. A field-9 change refreshes only the goal-area data; a
 * new item or a full rebind also refreshes both labels.
 */
package databinding;

import app.databinding.*;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindings;
import app.model8.MeasurementSummaryItem;
import bloodpressure.BloodPressureGoalAreaData;
import com.obbetia.healthmanager.ui.view.GoalAreasView;
import de.renvivex.mvplib.R;

/**
 * Shows a MeasurementSummaryItem's title, range label and goal-area data. Dirty bits: 0x1 item,
 * 0x2 item field 9, 0x4 full rebind.
 */
public final class ViewBloodPressureGoalAreaBindingImpl extends FrameBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    public long dirtyFlags = -1L;
    public final GoalAreasView goalAreasView;

    public ViewBloodPressureGoalAreaBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ViewBloodPressureGoalAreaBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 becomes frameView and slot 1 becomes rootView. Slot 3 is the goal areas view.
        super(bindingComponent, view, 1, (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        ((TextView) this.frameView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.goalAreasView = (GoalAreasView) bindings[3];
        this.goalAreasView.setTag(null);
        ((TextView) this.rootView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs last, after every view is assigned, so the first pass sees 0x4 and fills all three
        // views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ors, so any pending bits are replaced by one full rebind; 0x4
            // matches both masks 0x7 and 0x5 in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 35 is the item. Any other id returns false, telling the caller this
            // binding does not take it.
            case 35: {
                MeasurementSummaryItem theItem = (MeasurementSummaryItem) variable;
                // Slot 0 listens to the item. Its changes come back through onChangeItem.
                updateRegistration(0, theItem);
                super.item = theItem;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(35);
                requestRebind();
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((MeasurementSummaryItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(MeasurementSummaryItem theItem, int fieldId) {
        // Field id 0 is a whole-object change and sets 0x1, which rebinds everything. Field id 9
        // sets 0x2, which only the 0x7 data mask includes.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change made during this pass stays
        // set for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The item is read once, so every view in this pass is filled from the same object.
        MeasurementSummaryItem item = (MeasurementSummaryItem) ViewBloodPressureGoalAreaBindingImpl.this.item;

        BloodPressureGoalAreaData itemData = null;
        String itemRangeLabel = null;
        String itemTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The data is read for every dirty bit. The labels are read only for item changes
                // and full rebinds.
                if (item != null) {
                    // read item.data
                    itemData = item.data;
                }
        }
        // Example: flags 0x2 gives 0x2 & 0x7 = 2 but 0x2 & 0x5 = 0, so only setData runs and both
        // labels keep their old text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.rangeLabel
                    itemRangeLabel = item.rangeLabel;
                    // read item.title
                    itemTitle = item.title;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null item passes null data to the view.
            this.goalAreasView.setData(itemData);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // frameView shows the range label and rootView shows the title.
            TextBindings.setText((TextView) this.frameView, itemRangeLabel);
            TextBindings.setText((TextView) this.rootView, itemTitle);
        }
    }
}
