/*
 * Attaches to a layout whose only view is a TextView and binds no data to it. The constructor
 * clears that view's tag, stores the binding on the root and marks it pending. executeBindings
 * only resets the single dirty bit.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;

public final class SimpleTextBinding
        extends BaseDataBinding {

    public long dirtyFlags =  -1L;

    public SimpleTextBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component,root,1,null,null));
    }

    private SimpleTextBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        ((TextView)bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
            // One bit suffices because no variable is bound. It only makes the binding pending
            // until the next pass clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
                                         int fieldId) {
        // No observable is ever registered, so every notification returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    }
