/*
 * Binds a layout that has no variables and no observables: the four text views and the image are
 * only looked up and handed to the superclass, and the binding pass has nothing to write. Its one
 * dirty bit comes from invalidateAll.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;

public final class LayoutSuccessIntegrationBindingImpl extends FourTextViewsBinding {
    public long dirtyFlags;
    /**
     * Numeric view ids mapped to slots 1 to 5 for mapBindings; the root takes slot 0.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(2131363077, 1);
        viewIndexMap.put(2131363058, 2);
        viewIndexMap.put(2131363083, 3);
        viewIndexMap.put(2131363079, 4);
        viewIndexMap.put(2131362449, 5);
    }

    public LayoutSuccessIntegrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIndexMap));
    }

    private LayoutSuccessIntegrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        // -1 marks everything pending until invalidateAll below narrows it to the single bit 1.
        this.dirtyFlags = -1;
        ImageView imageView = (ImageView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * With nothing bound, a pass only clears the pending bit.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change notification reaches this binding.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set and the value is ignored, because this binding
        // holds no variable.
        return true;
    }
}
