/*
 * Binds a MeasurementSection to two lists, header cells and rows, plus buttons that run its add
 * and remove actions. setVariable stores the section and requests a rebind. executeBindings then
 * observes the section's two lists and pushes them into their RecyclerViews. A later change in one
 * list sets only that list's bit, so the next pass refreshes just that list.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.RecyclerBindings;
import app.bloodpressure4.DashboardSummary;
import app.measurementlist.MeasurementSection;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

/**
 * The ECG trend table: a MeasurementSection (variable 35) with its header cells and its rows in two lists,
 * and the buttons that add and remove a column. Dirty bits: 0x1 headers, 0x2 rows, 0x4 item, 0x8 full rebind.
 */
public final class ItemEcgMeasurementTrendBindingImpl extends ViewDataBinding {

    public long mDirtyFlags = -1L;

    public MeasurementSection item;

    public final RecyclerView headerList;
    public final RecyclerView rowList;
    public final View addButton;
    public final View removeButton;

    public ItemEcgMeasurementTrendBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, 0 to 4, with no index map, so each view is found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemEcgMeasurementTrendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed fields: 0 for headers and 1 for rows. The section itself is
        // not observed.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.headerList = (RecyclerView) bindings[1];
        this.headerList.setTag(null);
        this.rowList = (RecyclerView) bindings[2];
        this.rowList.setTag(null);
        this.addButton = (View) bindings[3];
        this.addButton.setTag(null);
        this.removeButton = (View) bindings[4];
        this.removeButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener reads item at click time, so it is attached once and follows later rebinds.
        // With no item a click does nothing.
        this.addButton.setOnClickListener(v -> {
            MeasurementSection section = this.item;
            if (section != null) {
                section.onAdd.invoke();
            }
        });
        this.removeButton.setOnClickListener(v -> {
            MeasurementSection section = this.item;
            if (section != null) {
                section.onRemove.invoke();
            }
        });
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock keeps a change made mid-pass for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MeasurementSection section = this.item;
        DashboardSummary<MVPRecyclerItem> headers = null;
        DashboardSummary<MVPRecyclerItem> rows = null;
        // 0xd is 8|4|1. For example, a rows change sets 0x2, and 0x2 & 0xd is 0, so headers are
        // left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            if (section != null) {
                headers = section.headers;
            }
            // Passing null when there is no section drops the observer from the previous section's
            // list.
            updateRegistration(0, (ObservableList) headers);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (section != null) {
                rows = section.rows;
            }
            updateRegistration(1, (ObservableList) rows);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            RecyclerBindings.updateList(this.headerList, headers, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            RecyclerBindings.updateList(this.rowList, rows, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the flags instead of ORing them; both masks contain 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (35 == variableId) {
            this.item = (MeasurementSection) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Any local id other than 0 counts as rows.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }
}
