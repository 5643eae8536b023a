/*
 * Binds a CategorySelectorPresenter to a layout that includes item_category_selector twice, each
 * include being a ValueItemBinding. executeBindings reads the presenter's first and second
 * PickerItem and registers each for change callbacks. It then passes them to the two included
 * bindings with setValueModel and flushes both, so the whole tree updates in one pass.
 * hasPendingBindings and invalidateAll also cover the included bindings, not just this binding's
 * own dirty mask.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;

import app.category.CategorySelectorPresenter;

import app.model8.PickerItem;

public final class LayoutMeasurementTrendSpinnerBindingImpl extends RadioItemBinding
{

    /**
     * Describes 5 binding slots; slots 1 and 2 under the root at index 0 are both filled by
     * item_category_selector layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewsWithIds;

    /**
     * Bits: 1 and 4 for the included bindings (local ids 0 and 2), 2 presenter, 8 first item, 16
     * second item, 32 full rebind.
     */
    public long dirtyFlags = -1L;

    static
    {
        includes.setIncludes(
            0,
            new String[] {
                "item_category_selector", "item_category_selector"
            },
            new int[] {
                1, 2
            },
            new int[] {
                R.layout.item_category_selector, R.layout.item_category_selector
            });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.expandedGroup, 3);
        viewsWithIds.put(R.id.expandToggle, 4);
    }

    public LayoutMeasurementTrendSpinnerBindingImpl(DataBindingComponent component, View view)
    {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includes, viewsWithIds));
    }

    // Takes the views already mapped from the layout.
    private LayoutMeasurementTrendSpinnerBindingImpl(DataBindingComponent component, View view, Object[] bindings)
    {
        // Slot 1 is the first included binding and slot 2 the last argument; slots 3 and 4 are the
        // image views found by id.
        super(component, view, 5, (ValueItemBinding)bindings[1], (ImageView)bindings[4], (ImageView)bindings[3], (ValueItemBinding)bindings[2]);
        ViewDataBinding binding = (ValueItemBinding)thirdView;
        if (binding != null)
        {
            // Attaches the included binding to this one; the same is done for the other include
            // below.
            setContainedBinding(binding);
        }
        ((ConstraintLayout)bindings[0]).setTag(null);
        ViewDataBinding binding1 = (ValueItemBinding)firstView;
        if (binding1 != null)
        {
            setContainedBinding(binding1);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        long l1;
        synchronized (this)
        {
            l1 = dirtyFlags;
            dirtyFlags = 0L;
        }
        CategorySelectorPresenter presenter = (CategorySelectorPresenter)item;
        PickerItem secondItem = null;
        PickerItem firstItem;
        // 0x3a = 32+16+8+2, that is the presenter, either item or a full rebind. 0x2a = 32+8+2
        // drives the first item and 0x32 = 32+16+2 the second. For example, a change to the second
        // item alone (16) skips the first item and rebinds only thirdView.
        if ((0x3aL & l1) != 0L)
        {
            if ((l1 & 0x2aL) != 0L)
            {
                if (presenter != null)
                {
                    firstItem = presenter.getFirstItem();
                } else
                {
                    firstItem = null;
                }
                // Registering under local id 3 moves listening to whichever first item the
                // presenter now returns.
                updateRegistration(3, firstItem);
            } else
            {
                firstItem = null;
            }
            if ((l1 & 0x32L) != 0L)
            {
                if (presenter != null)
                {
                    secondItem = presenter.getSecondItem();
                }
                // The item is registered even when null, which clears slot 4.
                updateRegistration(4, secondItem);
            }
        } else
        {
            firstItem = null;
        }
        // secondItem goes to thirdView and firstItem to firstView. Both included bindings are then
        // flushed on every pass, whether or not their models changed.
        if ((0x32L & l1) != 0L)
        {
            ((ValueItemBinding)thirdView).setValueModel(secondItem);
        }
        if ((l1 & 0x2aL) != 0L)
        {
            ((ValueItemBinding)firstView).setValueModel(firstItem);
        }
        ((ValueItemBinding)thirdView).executePendingBindings();
        ((ValueItemBinding)firstView).executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Reports pending work if this binding or either included binding has any.
            if (dirtyFlags != 0L)
            {
                return true;
            }
        }
        if (((ValueItemBinding)thirdView).hasPendingBindings())
        {
            return true;
        }
        if (((ValueItemBinding)firstView).hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        // Local id → bit: 0 → 1, 1 presenter → 2, 2 → 4, 3 first item → 8, 4 second item → 16.
        // Case 4 breaks out and shares the check below, and only fieldId 0 marks a change.
        switch (i) {
            default:
                return false;
            case 0:
                obj = (ValueItemBinding)obj;
                if(j != 0)
                    return false;
                synchronized (this)
                {
                    dirtyFlags = dirtyFlags | 1;
                }
                return true;
            case 1:
                obj = (CategorySelectorPresenter)obj;
                if(j != 0)
                    return false;
                synchronized (this)
                {
                    dirtyFlags = dirtyFlags | 2;
                }
                return true;
            case 2:
                obj = (ValueItemBinding)obj;
                if(j != 0)
                    return false;
                synchronized (this)
                {
                    dirtyFlags = dirtyFlags | 4;
                }
                return true;
            case 3:
                obj = (PickerItem)obj;
                if(j != 0)
                    return false;
                synchronized (this)
                {
                    dirtyFlags = dirtyFlags | 8;
                }
                return true;
            case 4:
                obj = (PickerItem)obj;
                break;
        }
        if(j != 0)
            return false;
        synchronized (this)
        {
            dirtyFlags = dirtyFlags | 16;
        }
        return true;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // A full rebind also invalidates both included bindings, so the whole tree is redrawn.
            dirtyFlags = 32L;
        }
        ((ValueItemBinding)thirdView).invalidateAll();
        ((ValueItemBinding)firstView).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj)
    {
        boolean flag;
        flag = true;
        // Only variable id 35 is accepted. The presenter is registered under local id 1 and sets
        // bit 2, which is in both item masks, so both items are re-read.
        if(35 == i)
        {
            CategorySelectorPresenter presenter = (CategorySelectorPresenter)obj;
            updateRegistration(1, presenter);
            item = presenter;
            synchronized (this)
            {
                dirtyFlags = dirtyFlags | 2;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else
        {
            flag = false;
        }
        return flag;
    }
}
