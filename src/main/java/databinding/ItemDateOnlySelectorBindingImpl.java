/*
 * Binds a DateFilterItem to an included item_category_selector layout by handing the item's picker
 * to that nested binding. The nested binding's pending work is run from this binding's passes.
 * Dirty bits are 1 for the nested binding, 2 for the item, 4 for the picker and 8 for a full
 * invalidation. invalidateAll and hasPendingBindings are passed on to the nested binding as well.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.category.DateFilterItem;
import app.model8.PickerItem;
import de.renvivex.mvplib.R;
import kotlin.UninitializedPropertyAccessException;

public final class ItemDateOnlySelectorBindingImpl extends FrameBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: slot 0 is the root, whose include of item_category_selector goes to slot 1; the
    // cvValue image view below goes to slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"item_category_selector"}, new int[]{1}, new int[]{R.layout.item_category_selector});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvValue, 2);
  }
    public long mDirtyFlags = -1L;

  public ItemDateOnlySelectorBindingImpl(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
  }

  private ItemDateOnlySelectorBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 3, (ValueItemBinding) bindings[1], (ImageView) bindings[2]);
    // Linking the included binding as contained ties its rebinds to this binding.
    if(frameView != null) {
      setContainedBinding((ViewDataBinding) frameView);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Sets bit 8, which is inside the 0xe mask, so the first pass hands the picker to the included
    // binding.
    invalidateAll();
  }
    
    @Override
  public final boolean setVariable(int i, Object o) {
    boolean value = false;
    if (35 == i) {
        DateFilterItem item = (DateFilterItem) o;
        // Observing the item under slot 1 routes its notifications to onChangeItem.
        updateRegistration(1, item);
        this.item = item;
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            value = true;
        }
   return value;
  }
    
    @Override
  public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
           dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DateFilterItem exportItem = (DateFilterItem) item;
        PickerItem picker = null;
        // 0xe = 2 | 4 | 8 leaves out bit 1, so a change reported only by the included binding
        // skips re-reading the picker but still runs executeBindingsOn below.
        long changed = dirtyFlags & 0xeL;

        if (changed != 0L) {

            if(exportItem != null) {
                picker = exportItem.picker;
                // A non-null item with a null picker throws UninitializedPropertyAccessException,
                // while a null item leaves picker null and passes it on.
                if(picker == null) {
                    throw new UninitializedPropertyAccessException("lateinit property dateSelectorItem has not been initialized");
                }
            }
            // Observing the picker under slot 2 sets bit 4 when it changes, so the next pass hands
            // it to the included binding again.
            updateRegistration(2, picker);
        }
        if (changed != 0L) {
            ((ValueItemBinding) frameView).setValueModel(picker);
        }
        // The included binding's pending bindings are run on every pass, after its model is set.
        executeBindingsOn(((ValueItemBinding) frameView));
    }
    
    @Override
  public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if(((ValueItemBinding) frameView).hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
  public final void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 8 and also invalidates the included binding, so both bind
                // fully on the next pass.
                mDirtyFlags = 8L;
            }
        ((ValueItemBinding) frameView).invalidateAll();
        requestRebind();
    }
    
    @Override
  public final boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        // Slots: 0 the included binding, 1 the item, 2 its picker; each handler sets its own bit
        // when field id is 0.
        switch (localFieldId) {
        case 0 :
            return onChange((ValueItemBinding) o, fieldId);
        case 1 :
            return onChangeItem((DateFilterItem) o, fieldId);
        case 2 :
            return onChangeItemPicker((PickerItem) o, fieldId);
        }
        return false;
    }
    private boolean onChange(ValueItemBinding item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }
    private boolean onChangeItem(DateFilterItem item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }
    private boolean onChangeItemPicker(PickerItem item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }
}
