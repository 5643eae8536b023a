/*
 * Connects a SleepTableRowItem to a row layout: its ageRange, maxValue, minValue and
 * recommendedValue strings go to four TextViews, and its isHeader flag sets the visibility of a
 * Group. Calling setVariable, or a whole-object notification from the item, sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings takes and clears those bits under the object's
 * lock before writing to the views. mDirtyFlags is the state shared between the notifying thread
 * and the binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sleep2.SleepTableRowItem;
import app.databinding.adapters.TextBindingUtil;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

public final class DetailBinding extends BaseDetailBinding {

    /**
     * Maps view ids to slots in the bindings array for views that mapBindings finds by id rather
     * than by tag; here slots 6 to 11.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_group, 6);
        sViewsWithIds.put(R.id.min_guideline, 7);
        sViewsWithIds.put(R.id.start_guideline, 8);
        sViewsWithIds.put(R.id.end_guideline, 9);
        sViewsWithIds.put(R.id.spacer, 10);
        sViewsWithIds.put(R.id.info_barrier, 11);
    }
    public final Group groupView;
    public long mDirtyFlags = -1L;

    public DetailBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover indices 0 to 11: 0 to 5 are the tagged views cast below, and 6 to 11
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Barrier) bindings[11], (Guideline) bindings[8], (Guideline) bindings[9],
                (Guideline) bindings[7], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2],
                (TextView) bindings[3]);
        final ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings matched on, for each view it located by tag.
        mboundView0.setTag(null);
        groupView = (Group) bindings[5];
        groupView.setTag(null);
        boundListenerLabel.setTag(null);
        ((TextView) boundListenerValue).setTag(null);
        ((TextView) boundListenerUnit).setTag(null);
        ((TextView) spacerView).setTag(null);
        // Registers this binding on the root so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind, so the views are filled even before an item is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing the initial -1L; bit 0x2 alone is enough because
            // executeBindings treats 0x1 and 0x2 alike through mask 0x3.
            mDirtyFlags = 0x2L;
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
        // 35 is the only variable id handled; any other id returns false and leaves the binding
        // unchanged.
        if (35 == variableId) {
            SleepTableRowItem boundListener_ = (SleepTableRowItem) variable;
            // Listener slot 0 now watches the new item, so its notifications reach onFieldChange
            // with localFieldId 0.
            updateRegistration(0, boundListener_);
            this.listener = boundListener_;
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
                return onChangeBoundListener((SleepTableRowItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoundListener(SleepTableRowItem BoundListener, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the item dirty; a notification for a single
        // property id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        java.lang.String boundListenerRecommendedValue = null;
        boolean boundListenerIsHeader = false;
        java.lang.String boundListenerAgeRange = null;
        java.lang.String boundListenerMaxValue = null;
        java.lang.String boundListenerMinValue = null;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SleepTableRowItem boundListener = (SleepTableRowItem) this.listener;


        // Mask 0x3 matches both the item bit and the invalidate bit; with a null item every string
        // stays null and isHeader stays false.
        if ((dirtyFlags & 0x3L) != 0) {

            if (boundListener != null) {
                // read boundListener.recommendedValue
                boundListenerRecommendedValue = boundListener.recommendedValue;
                // read boundListener.ageRange
                boundListenerAgeRange = boundListener.ageRange;
                // read boundListener.maxValue
                boundListenerMaxValue = boundListener.maxValue;
                // read boundListener.minValue
                boundListenerMinValue = boundListener.minValue;
                // read boundListener.isHeader
                boundListenerIsHeader = boundListener.isHeader;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.groupView.setVisibility(BindingConversions.convertBooleanToVisibility(boundListenerIsHeader));
            // boundListenerLabel gets ageRange, boundListenerValue gets maxValue,
            // boundListenerUnit gets minValue and spacerView gets recommendedValue; null strings
            // are passed to TextBindingUtil unchanged.
            TextBindingUtil.setText(this.boundListenerLabel, boundListenerAgeRange);
            TextBindingUtil.setText((TextView) this.boundListenerValue, boundListenerMaxValue);
            TextBindingUtil.setText((TextView) this.boundListenerUnit, boundListenerMinValue);
            TextBindingUtil.setText((TextView) this.spacerView, boundListenerRecommendedValue);
        }
    }
}
