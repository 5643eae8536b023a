/*
 * Binds a card layout whose views it locates but never writes to: the constructor finds ten views
 * by id, hands six of them to FormItemBaseBinding, and marks the binding as needing a pass. Dirty
 * bits are read and cleared under the lock on this. executeBindings only resets them, because no
 * view reads the bound item, and setVariable only stores that item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model8.EmptyItem;
import de.renvivex.mvplib.R;

public final class ChartCardBinding
        extends FormItemBaseBinding {

    /**
     * Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is left for
     * the root layout, so the array needs 10 entries.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    /**
     * Starting at -1L sets every bit, so the binding reports pending bindings until the first
     * executeBindings call.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_INDEX_MAP.put(2131362166,1);
        VIEW_INDEX_MAP.put(2131362168,2);
        VIEW_INDEX_MAP.put(2131362167,3);
        VIEW_INDEX_MAP.put(2131363088,4);
        VIEW_INDEX_MAP.put(2131363095,5);
        VIEW_INDEX_MAP.put(2131363094,6);
        VIEW_INDEX_MAP.put(2131362233,7);
        VIEW_INDEX_MAP.put(2131362235,8);
        VIEW_INDEX_MAP.put(2131362234,9);
    }

    public ChartCardBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component,root,10,null,VIEW_INDEX_MAP));
    }

    private ChartCardBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Passes slots 1, 3, 2, 9, 4 and 6 to the superclass in that order. Slots 5, 7 and 8 are
        // located but kept in no field.
        super(component, root,
                (View)bindings[1],
                (TextView)bindings[3],
                (TextView)bindings[2],
                (TextView)bindings[9],
                (View)bindings[4],
                (TextView)bindings[6]);
        ((ConstraintLayout)bindings[0]).setTag(null);

        // Stores this binding on the root view under the dataBinding tag, so the binding library
        // can look it up from the view.
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view depends on the item, so a pass only clears the dirty bits.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
                                         int fieldId) {
        switch (localFieldId) { 
            case 0: 
                return onChangeItem((EmptyItem) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets bit 0x1 and reports the change as handled. Every other field id is ignored
     * and returns false.
     */
    private boolean onChangeItem(EmptyItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags|= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 35 is accepted: it is stored in item and the method returns true. Any
        // other id returns false.
        if (35 == variableId) {
            item = (EmptyItem) variable;
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    }
