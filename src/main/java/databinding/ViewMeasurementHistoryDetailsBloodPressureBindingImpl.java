/*
 * Binds a layout of four text views that has no bound expressions. The constructor maps the views
 * by id, hands them to the base class, tags the root with this binding and requests a refresh.
 * Every later pass only clears the dirty flags. setVariable accepts any id and stores nothing.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import de.renvivex.mvplib.R;

/**
 * Holds four text views and no bound variables. Dirty bit 1 is the full refresh.
 */
public final class ViewMeasurementHistoryDetailsBloodPressureBindingImpl extends FourTextBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Maps view ids to slots 1 to 4, so mapBindings fills the four text views passed to the
        // base class.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363077, 1);
        sparseIntArray.put(2131363058, 2);
        sparseIntArray.put(2131363083, 3);
        sparseIntArray.put(2131363079, 4);
    }

    public ViewMeasurementHistoryDetailsBloodPressureBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Five slots: the root at 0 and the four mapped text views at 1 to 4.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private ViewMeasurementHistoryDetailsBloodPressureBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed in the order 2, 1, 4, 3, not in slot order, so changing it changes
        // which text view each base-class field holds.
        super(dataBindingComponent, view, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable is ever registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Runs outside the lock, after bit 1 is set.
        requestRebind();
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
    public final void executeBindings() {
        // Nothing is bound here, so executing only clears the flags.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
