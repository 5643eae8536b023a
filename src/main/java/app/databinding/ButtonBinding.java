/*
 * Binds a ButtonItem to one button inside a ConstraintLayout: the item's label becomes the button
 * text, and a click runs the item's action. setVariable stores the item and sets bit 1.
 * onFieldChange sets bit 1 for an item change and bit 2 for a label change, and invalidateAll sets
 * bit 4. executeBindings takes and clears these bits under the lock, then reapplies only the views
 * those bits select.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.model8.ButtonItem;
import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonBinding
  extends ItemBinding
  implements PositionClickListener.ClickCallback
{
  /**
   * Dirty bit mask: 1 means the item changed, 2 means its label changed, and 4 asks for a full
   * rebind. Starting at -1 sets every bit until invalidateAll in the constructor replaces the mask
   * with 4.
   */
  public long dirtyFlags = -1L;
  public final PositionClickListener mboundView01;
  
  public ButtonBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }
  
  private ButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The 2 matches the two registration slots used below: slot 0 for the item and slot 1 for its
    // label.
    super(bindingComponent, root, 2, (AppCompatButton)bindings[1]);
    ((AppCompatButton)this.contentView).setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // One listener instance is built with this binding as callback and reused. executeBindings
    // attaches it only when the full-rebind bit is set.
    this.mboundView01 = new PositionClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void onItemClick(int sourceId, View view)
  {
    // The item, its action field and the stored callback may each be null, and a null at any step
    // makes the click do nothing. The source id and view are not used.
    ButtonItem buttonItem = (ButtonItem)this.presenter;
    if (buttonItem != null)
    {
      ObservableField<Function0<Unit>> action = buttonItem.action;
      if (action != null)
      {
        Function0<Unit> callback = action.get();
        if (callback != null) {
          callback.invoke();
        }
      }
    }
  }
  
  @Override
  public final void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      // Snapshot and clear under the lock, so a change flagged while the views are being updated
      // stays set for the next pass.
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ButtonItem buttonItem = (ButtonItem)this.presenter;
    int labelRes = 0;
    ObservableInt label = null;
    // Any of the three bits means the label must be reread. For example, flags 2 after a label
    // change gives changed 2, which is nonzero.
    long changed = 0x7 & flags;
    if (changed != 0L)
    {
      if (buttonItem != null) {
        label = buttonItem.label;
      }
      // Moves the slot-1 observer to the current label, or drops it when the item or its label is
      // null, so later label changes reach onFieldChange.
      updateRegistration(1, label);
      if (label != null) {
        labelRes = label.get();
      }
    }
    if ((flags & 0x4) != 0L) {
      ((AppCompatButton)this.contentView).setOnClickListener(this.mboundView01);
    }
    if (changed != 0L) {
      // A label of 0 clears the text instead of being passed on as a resource id.
      if (labelRes != 0) {
        ((AppCompatButton)this.contentView).setText(labelRes);
      } else {
        ((AppCompatButton)this.contentView).setText(null);
      }
    }
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean handled = false;
    // localFieldId names the slot: 0 is the item and 1 is the label, and any other slot returns
    // false. Within a slot, only fieldId 0 sets a bit.
    if (localFieldId != 0)
    {
      if (localFieldId != 1) {
        return false;
      }
      ObservableInt label = (ObservableInt)object;
      if (fieldId == 0) {
        synchronized (this)
        {
          this.dirtyFlags |= 2L;
          handled = true;
        }
      }
      return handled;
    }
    ButtonItem buttonItem = (ButtonItem)object;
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
      // Assigns rather than ORs, so earlier partial bits are replaced. The full-rebind bit alone
      // still passes every mask in executeBindings.
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value)
  {
    boolean handled = false;
    // Only variable id 35 is accepted. Other ids return false, so the caller knows this binding
    // holds no such variable.
    if (35 == variableId)
    {
      ButtonItem buttonItem = (ButtonItem)value;
      // Re-registers slot 0 on the new item before storing it, so changes to the previous item no
      // longer mark this binding.
      updateRegistration(0, buttonItem);
      this.presenter = buttonItem;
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
