/*
 * Binds a TemperatureOverlayItem's observable items list to a RecyclerView inside a LinearLayout.
 * The item is observed in slot 0 and the list in slot 1. Replacing the item, changing the list, or
 * a full invalidate sets bit 1, 2 or 4 respectively. executeBindings then re-registers the list
 * and passes it to RecyclerViewBindings.setItems.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.temperature.overlay.TemperatureOverlayItem;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

public final class ListLayoutBinding
  extends RecyclerItemBinding4
{
  /**
   * Bits: 1 means the item changed, 2 means its list changed, and 4 asks for a full rebind. The
   * initial -1 is replaced by invalidateAll.
   */
  public long dirtyFlags = -1L;
  public final RecyclerView mboundView1;
  
  public ListLayoutBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }
  
  private ListLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The 2 reserves the two observed slots, one for the item and one for its list.
    super(bindingComponent, root, 2);
    ((LinearLayout)bindings[0]).setTag(null);
    this.mboundView1 = ((RecyclerView)bindings[1]);
    this.mboundView1.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    TemperatureOverlayItem overlayItem = (TemperatureOverlayItem)this.item;
    ObservableList items = null;
    // Any bit re-reads the list. For example, a list change gives flags 2, and 2 & 7 = 2 is
    // nonzero.
    long changed = flags & 0x7;
    if (changed != 0L)
    {
      if (overlayItem != null) {
        items = overlayItem.items;
      }
      // Moves the slot-1 observer to the current list, or drops it when there is none, so edits to
      // a replaced list stop marking this binding.
      updateRegistration(1, items);
    }
    if (changed != 0L) {
      // When the item or its list is null, setItems receives null.
      RecyclerViewBindings.setItems(this.mboundView1, items);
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
      ObservableList items = (ObservableList)object;
      if (fieldId == 0) {
        synchronized (this)
        {
          this.dirtyFlags |= 2L;
          handled = true;
        }
      }
      return handled;
    }
    TemperatureOverlayItem overlayItem = (TemperatureOverlayItem)object;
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
      // Replaces any partial bits with the full-rebind bit, which passes the 0x7 mask.
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value)
  {
    boolean handled = false;
    // Only variable id 35 is accepted, and the item is registered in slot 0 before the rebind
    // request.
    if (35 == variableId)
    {
      TemperatureOverlayItem overlayItem = (TemperatureOverlayItem)value;
      updateRegistration(0, overlayItem);
      this.item = overlayItem;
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
