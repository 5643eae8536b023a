/*
 * Binding for a layout with only a root view and nothing to bind. The constructor clears the
 * root's tag, registers itself on the root and asks for a refresh. hasPendingBindings reports that
 * refresh until a pass clears it, while setVariable and onFieldChange decline every id.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;

/**
 * The single page shown when pairing fails. The layout has no bound expressions: a pass only clears the flags.
 */
public final class ViewPairingConnectionFailureSinglePageBindingImpl extends ViewDataBinding {

    /**
     * Starts at -1, so the binding counts as pending even before invalidateAll sets bit 1.
     */
    public long mDirtyFlags = -1L;

    public ViewPairingConnectionFailureSinglePageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot is mapped: the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ViewPairingConnectionFailureSinglePageBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // False tells the caller this layout has no variable with that id.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
