/*
 * Connects a sticky header layout, made of a root frame and three child views, to the data binding
 * framework, with one dirty flag driving its rebind cycle. The constructor maps the views, tags
 * the root with this binding and calls invalidateAll, which sets the flag and requests a rebind.
 * hasPendingBindings reports true until executeBindings clears the flag under the same lock.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;

/**
 * Hands two text views to the superclass and binds no data: executeBindings only clears the flags,
 * and onFieldChange ignores every change.
 */
public final class ItemDateTimeStickyHeaderBindingImpl extends DualTextBinding2 {

    /**
     * Maps each child view id to its slot in the bindings array, so mapBindings fills slots 1 to
     * 3.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    /**
     * Starts at -1, so the binding counts as pending before the constructor's invalidateAll sets
     * it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_INDEXES.put(2131363077, 1);
        VIEW_INDEXES.put(2131363079, 2);
        VIEW_INDEXES.put(2131363146, 3);
    }

    public ItemDateTimeStickyHeaderBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at 0 and three views found through VIEW_INDEXES at 1-3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_INDEXES));
    }

    private ItemDateTimeStickyHeaderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2]);
        AppCompatImageView icon = (AppCompatImageView) bindings[3];
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock pairs with the locked read in hasPendingBindings, so the
            // flag is never read mid-update.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports success for any id without storing the value.
        return true;
    }
}
