/*
 * Binds a NutritionListItem's observable nutrients list to a RecyclerView that is itself the
 * layout root. The item is observed in slot 0 and the list in slot 1. Bits 1, 2 and 4 mark an item
 * change, a list change and a full rebind. Any of these bits makes executeBindings re-register and
 * re-apply the list.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.counter.NutritionListItem;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

public final class RecyclerListBinding
  extends SimpleViewBinding
{
  public long dirtyFlags = -1L;
  
  public RecyclerListBinding(DataBindingComponent bindingComponent, View root)
  {
    // The layout maps a single view at index 0, the RecyclerView root. The 2 reserves the item and
    // list slots.
    super(bindingComponent, root, 2, (RecyclerView)ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    ((RecyclerView)this.rootView).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      // Copy and clear under the lock, so a bit set while the list is applied survives for the
      // next pass.
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    NutritionListItem nutritionItem = (NutritionListItem)this.item;
    ObservableList nutrients = null;
    // Any of the three bits applies; for example, an item change gives flags 1 and changed 1.
    long changed = flags & 0x7;
    if (changed != 0L)
    {
      if (nutritionItem != null) {
        nutrients = nutritionItem.nutrients;
      }
      // Moves the slot-1 observer to the current nutrients list, or drops it when there is none.
      updateRegistration(1, nutrients);
    }
    if (changed != 0L) {
      // When the item or its list is null, setItems receives null.
      RecyclerViewBindings.setItems((RecyclerView)this.rootView, nutrients);
    }
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean handled = false;
    // Slot 1 is the list and slot 0 is the item, and any other slot returns false. Only fieldId 0
    // sets a bit.
    if (localFieldId != 0)
    {
      if (localFieldId != 1) {
        return false;
      }
      ObservableList nutrients = (ObservableList)object;
      if (fieldId == 0) {
        synchronized (this)
        {
          this.dirtyFlags |= 2L;
          handled = true;
        }
      }
      return handled;
    }
    NutritionListItem nutritionItem = (NutritionListItem)object;
    if (fieldId == 0) {
      synchronized (this)
      {
        this.dirtyFlags |= 1L;
        handled = true;
      }
    }
    return handled;
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Replaces partial bits with the full-rebind bit.
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value)
  {
    boolean handled = false;
    // Only variable id 35 is accepted. The item is registered in slot 0 before being stored in the
    // base field item.
    if (35 == variableId)
    {
      NutritionListItem nutritionItem = (NutritionListItem)value;
      updateRegistration(0, nutritionItem);
      this.item = nutritionItem;
      synchronized (this)
      {
        this.dirtyFlags |= 1L;
      }
      notifyPropertyChanged(35);
      requestRebind();
      handled = true;
    }
    return handled;
  }
}
