/*
 * Binds a share item layout to a ShareIntentItem: a formatted date and the measurement type in two
 * text views, and the item's dashboard summary as the content of a recycler view. setVariable
 * registers the item as local field 0, the summary it returns is registered as local field 1, and
 * invalidateAll sets bit 4; executeBindings clears the bits under the lock and updates only the
 * views whose masks match. The views live in superclass fields and are cast back to their concrete
 * types before use.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.TextViewKt;
import app.bloodpressure4.DashboardSummary;
import app.databinding.adapters.TextBindingUtil;
import app.datetime.DateTimeFormatData;
import com.obbetia.healthmanager.ui.view.ShareIntentItem;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

public final class ShareIntentItemBinding extends AbstractLayoutBinding {

    public static final SparseIntArray sIdsToViews;

    /**
     * Bits: 1 item, 2 dashboard summary, 4 full rebind; all set until the constructor's
     * invalidateAll assigns 4.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray idsToViews = new SparseIntArray();
        sIdsToViews = idsToViews;
        // Maps view ids to binding slots 4 to 7; slots 4, 5 and 7 go to the superclass and slot 6
        // is only cast in the constructor.
        idsToViews.put(2131361934, 4);
        sIdsToViews.put(2131362860, 5);
        sIdsToViews.put(2131361946, 6);
        sIdsToViews.put(2131363168, 7);
    }

    public ShareIntentItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, ShareIntentItemBinding.sIdsToViews));
    }

    private ShareIntentItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, slots 1 and 2 the two text views and slot 3 the
        // recycler view.
        super(bindingComponent, view, (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1],
                (RecyclerView) bindings[3], (FrameLayout) bindings[5], (ConstraintLayout) bindings[0], (View) bindings[7]);
        ImageView iconView = (ImageView) bindings[6];
        ((AppCompatTextView) this.headerView).setTag(null);
        ((AppCompatTextView) this.listView).setTag(null);
        ((RecyclerView) this.secondListView).setTag(null);
        ((ConstraintLayout) this.footerView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Starts false and becomes true only for property id 0 on local fields 0 or 1; any other
        // property id or local field returns false.
        boolean handled = false;
        switch (localFieldId) {
            case 0:
                ShareIntentItem shareIntentItem = (ShareIntentItem) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        handled = true;
                    }
                }
                break;
            case 1:
                DashboardSummary dashboardSummary = (DashboardSummary) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        handled = true;
                    }
                }
                break;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        DateTimeFormatData dateTimeFormatData = null;
        DashboardSummary dashboardSummary = null;
        String measurementType = null;

        // Get the current dirty flags and reset them
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Get the view model
        ShareIntentItem shareIntentItem = (ShareIntentItem) this.viewModel;

        // Read the bound item's values for the dirty flags
        if ((flags & 7) != 0) {
            // Mask 7 covers every bit, so the summary is re-read and re-registered as local field
            // 1 on any change; a null item registers null, which drops the previous registration.
            if (shareIntentItem != null) {
                dashboardSummary = shareIntentItem.getShareItems();
            }
            updateRegistration(1, dashboardSummary);
            // Only mask 5 (item or full rebind) re-reads type and date; a summary-only change,
            // flags 2, skips them and the text updates below.
            if ((flags & 5) != 0) {
                if (shareIntentItem != null) {
                    measurementType = shareIntentItem.getMeasurementType();
                    dateTimeFormatData = shareIntentItem.getDateTime();
                }
            } else {
                measurementType = null;
            }
        }

        // Set the text for the measurement type and date
        if ((flags & 5) != 0) {
            TextViewKt.setFormattedDate((AppCompatTextView) headerView, dateTimeFormatData);
            TextBindingUtil.setText((AppCompatTextView) listView, measurementType);
        }

        // Set the list items
        if ((flags & 7) != 0) {
            // For example, after a summary change (flags 2) only this update runs, giving the
            // recycler the newly read summary.
            RecyclerViewBindings.setItems((RecyclerView) secondListView, dashboardSummary);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; 4 falls inside both masks, so one pass refreshes all
            // views.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int localVariableId, Object object) {
        boolean handled = false;
        // Variable id 35 is the item: it is registered as local field 0, stored, marked with bit 1
        // and a rebind is requested, all inline. Any other id returns false.
        if (35 == localVariableId) {
            ShareIntentItem shareIntentItem = (ShareIntentItem) object;
            updateRegistration(0, shareIntentItem);
            this.viewModel = shareIntentItem;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(35);
            requestRebind();
            handled = true;
        }
        return handled;
    }
}
