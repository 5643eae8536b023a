package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;

/**
 * Has no variables. The single text view's tag is cleared and no value is ever set on it.
 */
public final class SimpleTextBinding
        extends BaseDataBinding {

    public long dirtyFlags =  -1L;

    public SimpleTextBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.f1(component,root,1,null,null));
    }

    private SimpleTextBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        ((TextView)bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding,this);
        c1();
    }

    @Override
    public final void V0() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean b1() {
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void c1() {
        synchronized(this) {
            // With no variable bit, 0x1 serves as the full-rebind bit here.
            dirtyFlags = 1;
        }
        i1();
    }

    @Override
    public final boolean g1(int localFieldId, Object object,
                                         int fieldId) {
        // No local fields are observed, so every change reports false.
        return false;
    }

    @Override
    public final boolean m1(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    }
