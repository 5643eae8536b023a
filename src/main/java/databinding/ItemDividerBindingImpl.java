/*
 * Binds a layout with an info, date and title view but no bound variables, so a rebind only clears
 * the dirty state. The constructor resolves the views through idToIndex, tags the root with this
 * binding and then calls invalidateAll to schedule the first rebind.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import de.renvivex.mvplib.R;

public final class ItemDividerBindingImpl extends BaseContentBinding
{
    // Binding indices of the views that are looked up by id
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static
    {
        idToIndex.put(R.id.data_binding_text_info, 1);
        idToIndex.put(R.id.data_binding_text_date, 2);
        idToIndex.put(R.id.data_binding_text_title, 3);
    }

    /**
     * -1 sets every bit, so the binding reports pending work even before invalidateAll runs.
     */
    public long dirtyFlags = -1;

    public ItemDividerBindingImpl(DataBindingComponent dataBindingComponent, View root)
    {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, null, idToIndex));
    }

    private ItemDividerBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings)
    {
        // Slot 2 is passed as a TextView, while slots 3 and 1 are passed as plain Views, in that
        // order.
        super(dataBindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[2], (View) bindings[3], (View) bindings[1]);
        layout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // No view depends on a variable, so resetting the flags is the whole update.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int fieldId)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object o)
    {
        return true;
    }
}
