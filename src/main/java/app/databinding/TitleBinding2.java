/*
 * Binding for a ConstraintLayout row with two text views found by view id, which are handed to the
 * base class. It stores a ListItemBase in mViewModel but binds no values into the views itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.list.ListItemBase;
import de.renvivex.mvplib.R;

public final class TitleBinding2
  extends RecyclerItemBinding9
{
  /**
   * Maps view ids to bindings indices 1 and 2. Index 0 is the tagged root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(2131362963, 2);
  }
  
  public TitleBinding2(DataBindingComponent bindingComponent, View root)
  {
    // 3 is the size of the bindings array: the root plus the two id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  
  private TitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The view at index 2 is passed before the R.id.title view at index 1.
    super(bindingComponent, root, 1, (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Only clears the mask, so hasPendingBindings turns false after one pass, and no view
      // changes.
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
      // Bit 2 is the full-rebind bit; onFieldChange sets bit 1 for slot 0.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean handled = false;
    // Only slot 0 with fieldId 0 sets a bit and returns true.
    if (localFieldId != 0) {
      return false;
    }
    ListItemBase listItem = (ListItemBase)object;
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
    // Stores the value without registering an observer or requesting a rebind. The item's later
    // changes therefore do not mark this binding dirty.
    if (35 == variableId)
    {
      this.mViewModel = (ListItemBase)value;
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }
}
