/*
 * Binds a CategoryTileChartItem to a CustomChartView. When the item is set, reports a change, or
 * the binding is fully invalidated, executeBindings reads the item's chart data and passes it to
 * the view. Bit 1 marks an item change and bit 2 a full rebind. Both bits are taken and cleared
 * under the lock before any view is touched.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model8.CategoryTileChartItem;
import app.model8.ChartData2;
import com.obbetia.healthmanager.ui.view.CustomChartView;

import de.renvivex.mvplib.R;

public final class ChartBinding
  extends ItemBinding
{
  /**
   * Every bit is set at first; invalidateAll in the constructor then replaces the mask with 2.
   */
  public long dirtyFlags = -1L;
  
  public ChartBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }
  
  private ChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The chart view is bindings index 1 and the root ConstraintLayout is index 0. The 1 reserves
    // a single observed slot, which holds the item.
    super(bindingComponent, root, 1, (CustomChartView)bindings[1]);
    ((CustomChartView)this.contentView).setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      // The copy and reset happen together under the lock, so a bit set during the view update is
      // kept for the next pass.
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ChartData2 chartData = null;
    CategoryTileChartItem chartItem = (CategoryTileChartItem)this.presenter;
    long changed = flags & 0x3;
    // A null item still passes the changed check, so the view receives null chart data rather than
    // keeping the previous chart.
    if ((changed != 0L) && (chartItem != null)) {
      chartData = chartItem.getChartData();
    }
    if (changed != 0L) {
      ((CustomChartView)this.contentView).setChartData(chartData);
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
    // Only slot 0, the item, is observed. fieldId 0 sets bit 1, and any other id returns false.
    if (localFieldId != 0) {
      return false;
    }
    CategoryTileChartItem chartItem = (CategoryTileChartItem)object;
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
    // Only variable id 35 is accepted; the new item replaces the previous one in slot 0 before the
    // rebind is requested.
    if (35 == variableId)
    {
      CategoryTileChartItem chartItem = (CategoryTileChartItem)value;
      updateRegistration(0, chartItem);
      this.presenter = chartItem;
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
