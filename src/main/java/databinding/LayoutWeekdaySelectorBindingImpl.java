/*
 * Holds six TextViews of a layout that has no binding expressions. The static id table places each
 * view id into slots 1 to 6 so that mapBindings collects them. The constructor hands these views
 * to MultiTextBinding in slot order 2, 1, 4, 6, 3, 5. Since nothing is bound, executeBindings only
 * clears the dirty bits, onFieldChange never reports a change, and pending state comes only from
 * the initial value and from invalidateAll.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;

public final class LayoutWeekdaySelectorBindingImpl extends MultiTextBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; any non-zero value makes
     * hasPendingBindings return true.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363077, 1);
        sparseIntArray.put(2131363058, 2);
        sparseIntArray.put(2131363084, 3);
        sparseIntArray.put(2131363080, 4);
        sparseIntArray.put(2131363085, 5);
        sparseIntArray.put(2131363081, 6);
    }

    public LayoutWeekdaySelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root and 1 to 6 are the id-only views from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    private LayoutWeekdaySelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the views in this argument order, which differs from slot order, so
        // keep the two aligned when the layout changes.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is all a pass does; after it, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    // The layout declares no variables, so every variable is accepted.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
