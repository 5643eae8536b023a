/*
 * Binds a row whose root layout holds two text views and an image view, which it finds through a
 * static table of view ids. It accepts one variable, a PlaceholderItem, but never writes anything
 * to the views. Its binding pass only resets the pending-change bits. Bit 1 is set when observed
 * field 0 changes, and bit 2 is set by a full invalidate.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model8.PlaceholderItem;
import de.renvivex.mvplib.R;

public final class ItemWhoEvaluationMemoryInfoBindingImpl extends DropdownInputBinding {

    /**
     * Maps each view's resource id to its slot in the array that mapBindings fills; slot 0 is the
     * root, and slots 1 to 3 go to the superclass constructor.
     */
    public static final SparseIntArray sIdsToViews;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray idsToViews = new SparseIntArray();
        sIdsToViews = idsToViews;
        idsToViews.put(2131363214, 1);
        idsToViews.put(2131363215, 2);
        idsToViews.put(2131361974, 3);
    }

    public ItemWhoEvaluationMemoryInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus the three views listed in sIdsToViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sIdsToViews));
    }

    private ItemWhoEvaluationMemoryInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields, which matches the single field id 0
        // handled in onFieldChange.
        super(bindingComponent, root, 1, (TextView) bindings[3], (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on data here, so a pass only clears what was pending.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean readyForBinding = dirtyFlags != 0L;
            return readyForBinding;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so it replaces any field-change bit with the full-rebind
            // bit.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        PlaceholderItem data = (PlaceholderItem) obj;
        // Only fieldId 0, meaning the whole observed object changed, marks the binding dirty; any
        // other property id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean isBound = true;
        // Variable id 35 is stored without observer registration, a dirty bit or a rebind request;
        // any other id is reported as not handled.
        if (35 == variableId) {
            mCallbacks = (PlaceholderItem) obj;
        } else {
            isBound = false;
        }
        return isBound;
    }
}
