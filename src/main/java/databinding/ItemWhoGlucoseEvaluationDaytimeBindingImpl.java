/*
 * Binds a DayTimeValueItem to a row with one plain view and two text views. One text view shows
 * the item's value text, and the other shows its day interval formatted through a string resource.
 * The visibility of all three views follows whether the interval has a non-empty start time. Bit 1
 * is set when the item is assigned or changed, and bit 2 by a full invalidate; both trigger the
 * same complete pass.
 */
package databinding;

import app.databinding.*;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.TextBindingUtil;
import app.model8.DayTimeValueItem;

import de.renvivex.mvplib.bindings.BindingConversions;

public final class ItemWhoGlucoseEvaluationDaytimeBindingImpl extends RecyclerItemBinding {

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    public ItemWhoGlucoseEvaluationDaytimeBindingImpl(DataBindingComponent root, View view) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 4, null, null));
    }
    private ItemWhoGlucoseEvaluationDaytimeBindingImpl(DataBindingComponent root, View view, Object[] bindings) {
        // One local observable field, the item at slot 0; the three views come from slots 1 to 3.
        super(root, view, 1, (View) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        ((View) this.firstView).setTag(null);
        ((TextView) this.secondView).setTag(null);
        ((TextView) this.thirdView).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        DayTimeValueItem currentItem;
        String valueText;
        boolean timeVisible = false;
        String dayTextContextLanguageStringValue = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        currentItem = (DayTimeValueItem) this.item;

        // Mask 3 covers both bits, so any change rewrites all three views.
        long itemChanged = dirtyFlags & 0x3L;
        if (itemChanged != 0) {
            if (currentItem != null) {
                Context context = getRoot().getContext();
                CharSequence start = (CharSequence) currentItem.dayTimeModel.dayInterval.getFirst();
                // the time text is only shown when a start time is set
                if (start != null && start.length() != 0) {
                    // The start and end are joined into one format argument; for example, start
                    // "08:00" and end "12:00" pass "08:00 - 12:00".
                    dayTextContextLanguageStringValue = context.getString(2131822152, (String) currentItem.dayTimeModel.dayInterval.getFirst() + " - " + (String) currentItem.dayTimeModel.dayInterval.getSecond());
                }
                // The value text is read whether or not a time is set, but the visibility below
                // can still hide it.
                valueText = currentItem.valueText;
            } else {
                valueText = null;
            }
            if (dayTextContextLanguageStringValue != null) {
                // Visibility depends only on whether the time text was produced, so with no start
                // time even a non-null value text is hidden.
                timeVisible = true;
            }
        }
        else {
            valueText = null;
        }

        if (itemChanged != 0) {
            ((View) this.firstView).setVisibility(BindingConversions.convertBooleanToVisibility(timeVisible));
            TextBindingUtil.setText((TextView) this.secondView, valueText);
            ((TextView) this.secondView).setVisibility(BindingConversions.convertBooleanToVisibility(timeVisible));
            TextBindingUtil.setText((TextView) this.thirdView, dayTextContextLanguageStringValue);
            ((TextView) this.thirdView).setVisibility(BindingConversions.convertBooleanToVisibility(timeVisible));
        }
        }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 2 is included in mask 3, so a full invalidate rewrites every view.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((DayTimeValueItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(DayTimeValueItem Item, int fieldId) {
        // Only fieldId 0 (whole item changed) marks dirty; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
            if (35 == variableId) {
                DayTimeValueItem currentItem = (DayTimeValueItem) variable;
                // Moves observation of slot 0 to the new item, so its whole-object notifications
                // set bit 1 through onChangeItem.
                updateRegistration(0, currentItem);
                this.item = currentItem;
                synchronized(this) {
                    mDirtyFlags |= 1;
                }
                notifyPropertyChanged(35);
                requestRebind();
                variableSet = true;
            }
        return variableSet;
    }
    }
