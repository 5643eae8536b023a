/*
 * Binds a MenuItemA to a clickable row whose text shows the title resource of the item's settings
 * menu entry. A click on the row reports that entry to the item's events. executeBindings reads
 * the title when bit 1 (item changed) or bit 2 (full rebind) is set, and attaches the click
 * listener only on a full rebind. The item lives in the base field item and is observed through
 * slot 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.TextViewKt;
import app.bloodpressure4.SettingsMenuItem;
import app.model8.MenuItemA;
import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.R;

public final class ClickableTitleBinding
  extends RecyclerItemBinding4
  implements PositionClickListener.ClickCallback
{
  /**
   * Bit 1 marks an item change and bit 2 a full rebind. The initial -1 is replaced with 2 by
   * invalidateAll in the constructor.
   */
  public long dirtyFlags = -1L;
  public final ConstraintLayout mboundView0;
  public final TextView mboundView1;
  public final PositionClickListener mboundView01;
  
  public ClickableTitleBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }
  
  private ClickableTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 1);
    this.mboundView0 = ((ConstraintLayout)bindings[0]);
    this.mboundView0.setTag(null);
    this.mboundView1 = ((TextView)bindings[1]);
    this.mboundView1.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // One listener is reused for every rebind. onItemClick ignores the source id 1 and the view it
    // receives.
    this.mboundView01 = new PositionClickListener(this, 1);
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
    MenuItemA listItem = (MenuItemA)this.item;
    Integer titleRes = null;
    long changed = 0x3 & flags;
    if (changed != 0L)
    {
      SettingsMenuItem settingsItem;
      if (listItem != null) {
        // A null item or a null menuItem leaves titleRes null, and that null is passed unchanged
        // to setTextResource.
        settingsItem = listItem.menuItem;
      } else {
        settingsItem = null;
      }
      if (settingsItem != null) {
        titleRes = settingsItem.getTitleRes();
      }
    }
    // The listener does not depend on the item, so it is attached only when a full rebind is
    // requested.
    if ((flags & 0x2) != 0L) {
      this.mboundView0.setOnClickListener(this.mboundView01);
    }
    if (changed != 0L) {
      TextViewKt.setTextResource(this.mboundView1, titleRes);
    }
  }
  
  @Override
  public final void onItemClick(int sourceId, View view)
  {
    // With a null item the click is dropped. Otherwise menuItem, which may be null, is handed to
    // onMenuItemSelected.
    MenuItemA listItem = (MenuItemA)this.item;
    if (listItem != null) {
      listItem.getEvents().onMenuItemSelected(listItem.menuItem);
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
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean handled = false;
    // Only slot 0, the item, is observed. fieldId 0 sets bit 1, and other ids return false.
    if (localFieldId != 0) {
      return false;
    }
    MenuItemA listItem = (MenuItemA)object;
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
    boolean handled = false;
    // Only variable id 35 is accepted. The new item is registered in slot 0 before it is stored,
    // so only its changes mark this binding from then on.
    if (35 == variableId)
    {
      MenuItemA listItem = (MenuItemA)value;
      updateRegistration(0, listItem);
      this.item = listItem;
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
