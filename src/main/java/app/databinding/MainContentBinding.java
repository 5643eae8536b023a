/*
 * Binds a presenter's observable items list to the main RecyclerView of a bottom-sheet screen and
 * links the frame layout's height to the sheet layout. The constructor maps ten views, passes four
 * to the base, and keeps the frame and list under extra names. Bit 1 marks a change of the bound
 * variable, bit 2 a change of its list, and bit 4 a full rebind. executeBindings reads the list on
 * any of these bits but binds the height only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.ViewExtensionsKt;
import app.callbacks.DashboardLoadStateBase;
import app.ui.list.ItemListPresenter;
import com.obbetia.healthmanager.ui.view.BottomSheetLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

public final class MainContentBinding
  extends BottomSheetBinding2
{
    // w10g: the base holds these views under its own names.
    public final android.widget.FrameLayout fabLayout;
    public final androidx.recyclerview.widget.RecyclerView rvItemList;
    public ItemListPresenter viewModel;
  /**
   * Maps view ids without binding expressions to their index in the bindings array, 3 to 9.
   * Indices 0 to 2 are the tagged root, frame and list.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(2131362575, 3);
    sViewsWithIds.put(2131361910, 4);
    sViewsWithIds.put(2131362065, 5);
    sViewsWithIds.put(2131363110, 6);
    sViewsWithIds.put(2131361932, 7);
    sViewsWithIds.put(2131362311, 8);
    sViewsWithIds.put(2131361965, 9);
  }
  
  public MainContentBinding(DataBindingComponent bindingComponent, View root)
  {
    // 10 is the size of the bindings array, one entry for each index read in the constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  
  private MainContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, (AppCompatImageView)bindings[7], (BottomSheetLayout)bindings[9], (FrameLayout)bindings[1], (RecyclerView)bindings[2]);
    // Set right after super, so each alias refers to the same view as the base field.
    this.fabLayout = this.frameView;
    this.rvItemList = this.recyclerView;
    // These views are read only into locals and are not kept by this binding.
    AppBarLayout appbar = (AppBarLayout)bindings[4];
    CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout)bindings[5];
    View gradientOverlay = (View)bindings[8];
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout)bindings[3];
    Toolbar toolbar = (Toolbar)bindings[6];
    this.fabLayout.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.rvItemList.setTag(null);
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
    ItemListPresenter presenter = this.viewModel;
    ObservableList items = null;
    // Any of the three bits re-reads the list. For example, a full rebind gives flags 4 and
    // changed 4.
    long changed = 0x7 & flags;
    if (changed != 0L)
    {
      if (presenter != null) {
        items = presenter.items;
      }
      // Moves the slot-1 observer to the current list, or drops it when the view model or its list
      // is null.
      updateRegistration(1, items);
    }
    if ((flags & 0x4) != 0L) {
      // The height link depends only on views, not on the view model, so it runs once for each
      // full rebind.
      ViewExtensionsKt.bindContentHeight(this.fabLayout, this.sheetLayout);
    }
    if (changed != 0L) {
      // A null view model hands null to setItems.
      RecyclerViewBindings.setItems(this.rvItemList, items);
    }
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean handled = false;
    // Slot 1 is the list and slot 0 is the bound variable, and other slots return false. Only
    // fieldId 0 sets a bit.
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
    DashboardLoadStateBase loadState = (DashboardLoadStateBase)object;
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
      // Assigns 4, which discards any partial bits but still passes every mask in executeBindings.
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value)
  {
    boolean handled = false;
    // This binding accepts only variable id 43. The value is registered in slot 0 before it is
    // stored and the rebind is requested.
    if (43 == variableId)
    {
      DashboardLoadStateBase loadState = (DashboardLoadStateBase)value;
      updateRegistration(0, loadState);
      this.viewModel = loadState;
      synchronized (this)
      {
        this.dirtyFlags |= 1L;
      }
      notifyPropertyChanged(43);
      requestRebind();
      handled = true;
    }
    return handled;
  }
}
