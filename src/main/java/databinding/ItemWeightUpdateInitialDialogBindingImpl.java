/*
 * Builds a data binding for a layout that carries no data. The public constructor maps the view
 * tree into three slots, and the private one passes the two text views to the superclass.
 * invalidateAll then sets one dirty bit and asks for a rebind, which executeBindings only clears.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;

/**
 * Binding with no variables and no observed fields. Its two text views come from TEXT_IDS slots 1
 * and 2.
 */
public final class ItemWeightUpdateInitialDialogBindingImpl extends TitleSubtitleBinding4 {
    public static final SparseIntArray TEXT_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 1.
     * hasPendingBindings reports true until executeBindings sets it to zero.
     */
    public long mDirtyFlags = -1;

    static {
        TEXT_IDS.put(2131363077, 1);
        TEXT_IDS.put(2131363079, 2);
    }

    public ItemWeightUpdateInitialDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 covers the root in slot 0 plus the two ids mapped in TEXT_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, TEXT_IDS));
    }

    private ItemWeightUpdateInitialDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * There is nothing to bind, so a pass only clears the dirty bits.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Every variable id is reported as set, but nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        final boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so every change notification is declined.
        return false;
    }
}
