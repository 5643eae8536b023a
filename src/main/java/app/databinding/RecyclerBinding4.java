/*
 * Binds a ScheduleListItem to a RecyclerView by handing the item's observable list to
 * RecyclerViewBindings.setItems. Two objects are watched: the view model in slot 0 and its items
 * list in slot 1, which is why the super call passes 2. Their changes set dirtyFlags bits 0x1 and
 * 0x2, and invalidateAll sets 0x4. executeBindings reapplies the list when any of the three bits
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

import schedule.ScheduleListItem;

public final class RecyclerBinding4 extends RecyclerItemBinding9 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // The day TextView has an id but no expression, so it is only mapped into slot 2 for the base
    // class.
    sViewsWithIds.put(R.id.day_text, 2);
  }

  public RecyclerBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private RecyclerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (RecyclerView) bindings[1], (TextView) bindings[2]);

    ((RecyclerView) this.mTopView).setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    ScheduleListItem item = (ScheduleListItem) this.mViewModel;
    ObservableList itemItems = null;
    long itemsFlags = dirtyFlags & 0x7L;

    if (itemsFlags != 0) {
        if (item != null) {
            // read item.items
            itemItems = item.items;
        }
        // The list is registered again on each pass so that, after the view model is swapped, slot
        // 1 watches the new list rather than the old one; with a null view model the registration
        // is made with null.
        updateRegistration(1, itemItems);
    }
    if (itemsFlags != 0) {
        RecyclerViewBindings.setItems((RecyclerView) this.mTopView, itemItems);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Bit 0x4 alone still falls inside the 0x7 mask, so a full refresh rereads and rebinds the
        // list.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    if (35 == variableId) {
      ScheduleListItem ViewModel = (ScheduleListItem) variable;
      updateRegistration(0, ViewModel);
      this.mViewModel = ViewModel;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(35);
      requestRebind();
      variableSet = true;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((ScheduleListItem) object, fieldId);
      case 1 :
        return onChangeViewModelItems((ObservableList) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(ScheduleListItem ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItems(ObservableList ViewModelItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Changes to the list itself use bit 0x2, separate from the view-model bit, although
          // both lead to the same rebind.
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

}
