/*
 * Shows an IntRangeItem's min and max as two string-resource labels. setVariable stores and
 * observes the item and sets dirty bit 1, and onFieldChange sets the same bit when the item
 * changes. invalidateAll sets bit 2 instead. Each path requests a rebind, and executeBindings then
 * takes and clears the bits before it writes the labels.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.profile.items2.IntRangeItem;
import de.renvivex.mvplib.R;

public final class TwoLabelBinding extends BaseBinding
{
    /**
     * Starting at -1 sets every bit, so bindings count as pending before the first pass.
     */
    public long dirtyFlags = -1;

    public TwoLabelBinding(DataBindingComponent dataBindingComponent, View root)
    {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3, null, null));
    }

    /**
     * mapBindings yields three views: index 0 is the root ConstraintLayout, and indices 1 and 2
     * are the two text views. Their tags are cleared, and the root is tagged with this binding so
     * the binding can be found from the view.
     */
    private TwoLabelBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings)
    {
        super(dataBindingComponent, root, 1, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        ((AppCompatTextView) this.firstView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((AppCompatTextView) this.secondView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        long dirty;
        synchronized (this)
        {
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits and gets its own pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        IntRangeItem rangeItem = (IntRangeItem) this.includedBinding;
        long itemDirty = dirty & 3L;
        int minRes = 0;
        int maxRes = 0;

        if (itemDirty != 0L && rangeItem != null)
        {
            maxRes = rangeItem.max;
            minRes = rangeItem.min;
        }

        if (itemDirty != 0L)
        {
            // The values go to setText(int) as string resource IDs, so 0 clears the text instead.
            // After invalidateAll, 2 & 3 = 2, so a null item clears both labels.
            if (minRes != 0)
            {
                ((AppCompatTextView) this.firstView).setText(minRes);
            }
            else
            {
                ((AppCompatTextView) this.firstView).setText(null);
            }
            if (maxRes != 0)
            {
                ((AppCompatTextView) this.secondView).setText(maxRes);
            }
            else
            {
                ((AppCompatTextView) this.secondView).setText(null);
            }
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
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int fieldId)
    {
        switch (i)
        {
            case 0:
                IntRangeItem rangeItem = (IntRangeItem) o;
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object o)
    {
        boolean handled = true;

        // Only variable id 35 is handled. Observing the item in slot 0 routes its later changes to
        // onFieldChange.
        if (35 == i)
        {
            IntRangeItem rangeItem = (IntRangeItem) o;
            updateRegistration(0, rangeItem);
            this.includedBinding = rangeItem;
            synchronized (this)
            {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);

            requestRebind();
            return handled;
        }
        else
        {
            handled = false;
            return handled;
        }
    }
}
