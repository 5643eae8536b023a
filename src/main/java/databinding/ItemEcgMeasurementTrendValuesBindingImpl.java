/*
 * Feeds the entries list of a MeasurementRow into a RecyclerView. setVariable stores the row as
 * presenter and registers it under local id 0. executeBindings reads row.entries and registers
 * that list under local id 1, so changes to the list set their own bit. It then passes the list
 * and a newly built ImageRequest to RecyclerBindings.updateList. dirtyFlags is guarded by the
 * instance lock: bit 1 is the row, bit 2 the list and bit 4 a full invalidation.
 */
package databinding;

import app.databinding.*;

import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.RecyclerBindings;
import app.bloodpressure4.DashboardSummary;
import app.measurementlist.MeasurementRow;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import ui.decoration.ImageRequest;

public final class ItemEcgMeasurementTrendValuesBindingImpl extends ItemBinding {
    public long dirtyFlags = -1L;

    public ItemEcgMeasurementTrendValuesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: index 0 is the root CardView and index 1 the RecyclerView handed
        // to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemEcgMeasurementTrendValuesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (RecyclerView) bindings[1]);
        ((RecyclerView) this.contentView).setTag((Object) null);
        ((CardView) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the invalidate-all bit. It overwrites the -1 start value, so the first pass
            // binds the list.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 35 is accepted. Any other id returns false without touching the
        // presenter.
        if (35 != variableId) {
            return false;
        }
        MeasurementRow presenter = (MeasurementRow) variable;
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the row and sets bit 1. Local id 1 is the entries list and sets bit 2.
        // Other local ids and any non-zero fieldId are ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        } else if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Reading and clearing the flags in one locked step keeps changes made during this
            // pass for the next one.
            this.dirtyFlags = 0;
        }
        MeasurementRow measurementRow = (MeasurementRow) this.presenter;
        DashboardSummary<MVPRecyclerItem> dashboardSummary = null;
        // Mask 7 means any of the three bits rebinds the whole list. For example, a change to the
        // list alone gives 2, and the code still re-reads row.entries.
        long listFlags = j & 7;
        ImageRequest request;
        if (listFlags != 0) {
            if (measurementRow != null) {
                dashboardSummary = measurementRow.entries;
                Context context = getRoot().getContext();
                // A new ImageRequest is built on every such pass, using the root view's context
                // and a fixed drawable id.
                request = new ImageRequest(context, Integer.valueOf(2131231559), false, false);
            } else {
                request = null;
            }
            // Registering again on each pass moves the listener to the current list. With no row
            // the list is null, and the earlier registration is dropped.
            updateRegistration(1, dashboardSummary);
        } else {
            request = null;
        }
        if (listFlags != 0) {
            // When there is no row, both the list and the request passed here are null.
            RecyclerBindings.updateList((RecyclerView) this.contentView, dashboardSummary, request);
        }
    }
}
