/*
 * Binding for a layout whose root is a single TextView. It accepts a SeparatorItem as variable 35
 * and keeps the usual dirty-bit bookkeeping, but its executeBindings updates no view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dashboard.SeparatorItem;
import de.renvivex.mvplib.R;

public final class SingleTextBinding2
  extends ItemBinding
{
  public long dirtyFlags = -1L;
  
  public SingleTextBinding2(DataBindingComponent bindingComponent, View root)
  {
    // The TextView is the only mapped view and is passed to the base as contentView; one observed
    // slot is reserved.
    super(bindingComponent, root, 1, (TextView)ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    ((TextView)this.contentView).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    // Only clears the mask, so hasPendingBindings reports false after one pass.
    synchronized (this)
    {
      this.dirtyFlags = 0L;
      return;
    }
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
      // Bit 2 is the full-rebind bit; onFieldChange uses bit 1.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean handled = false;
    // Only slot 0 returns true, and only for fieldId 0.
    if (localFieldId != 0) {
      return false;
    }
    SeparatorItem separatorItem = (SeparatorItem)object;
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
  public final boolean setVariable(int variableId, Object value)
  {
    boolean handled;
    // Stores the item without registering it or requesting a rebind. No slot-0 observer is set
    // here, so the item's later changes do not reach onFieldChange.
    if (35 == variableId)
    {
      this.presenter = (SeparatorItem)value;
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }
}
