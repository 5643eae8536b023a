/*
 * Dirty bits are 1 for the view model, 2 and 4 for the two included bindings, 8 for the time
 * picker, 16 for the date picker and 32 for a full invalidation. Each value is recomputed only
 * when one of its source bits is set. The two included bindings are executed at the end of every
 * pass, so their views update together with this one. Both pickers are re-registered on recompute,
 * so their own change notifications feed bits 8 and 16 back into later passes.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.category.DateTimeSelectorItem;
import app.category.DatePickerItem;

import de.renvivex.mvplib.R;

/**
 * Binds a DateTimeSelectorItem to two included time selectors. The primary selector gets its date
 * selector, the secondary selector its time selector and a page index.
 */
public final class ItemDateTimeSelectorBindingImpl extends DualFieldBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEW_IDS;
  public long dirtyFlags;

  static {
    // Four slots: slot 0 is the root, whose two item_time_selector includes go to slots 1 and 2;
    // slot 3 holds one more view by id.
    INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    INCLUDES.setIncludes(0, new String[] { "item_time_selector","item_time_selector" }, new int[] { 1,2 }, new int[] { 2131558778,2131558778 });
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131362183, 3);
  }

  public ItemDateTimeSelectorBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_IDS));
  }

  private ItemDateTimeSelectorBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (ModelBinding2) bindings[1]
    , (ModelBinding2) bindings[2]);
    // Every bit is set until invalidateAll replaces it with 32 at the end of the constructor.
    this.dirtyFlags = -1;
    // Pointing each included binding at this one ties its rebinds to this binding.
    if(this.primaryView!=null) {
      this.primaryView.mContainingBinding = this;
    }
    if(this.secondaryView!=null) {
      this.secondaryView.mContainingBinding = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags0;
    synchronized(this) {
      dirtyFlags0 = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    DateTimeSelectorItem viewModel = this.viewModel;
    DatePickerItem datePairViewModelItem0 = null;
    int secondaryPageIndex = 0;
    DatePickerItem modelBindingItemTimePicker;
    // 0x39 = 1 | 8 | 16 | 32 covers every input of the three values below; changes reported only
    // by the included bindings (2, 4) skip this block.
    if((0x39L & dirtyFlags0)!=0L) {
      // 0x21 = 1 | 32: the page index depends only on the view model itself.
      long viewModelAllDay = dirtyFlags0 & 0x21L;
      if(viewModelAllDay!=0L) {
        boolean allDay;
        if(viewModel!=null) {
          allDay = viewModel.allDay;
        }
        else {
          allDay = false;
        }
        if(viewModelAllDay!=0L) {
          dirtyFlags0 |= allDay ? 128L : 64L;
        }
        if(allDay) {
          // Example: allDay true gives page index 8; allDay false, or a null view model, leaves 0.
          secondaryPageIndex = 8;
        }
      }

      // 0x29 = 1 | 8 | 32: the time picker is re-read when the view model, the picker itself or
      // everything changed.
      if((dirtyFlags0 & 0x29L)!=0L) {
        if(viewModel!=null) {
          modelBindingItemTimePicker = viewModel.timeSelector;
        }
        else {
          modelBindingItemTimePicker = null;
        }
        // Observing the time picker under slot 3 makes its changes set bit 8.
        this.updateRegistration(3, modelBindingItemTimePicker);
      }
      else {
        modelBindingItemTimePicker = null;
      }

      // 0x31 = 1 | 16 | 32 plays the same role for the date picker, observed under slot 4 to feed
      // bit 16.
      if((dirtyFlags0 & 0x31L)!=0L) {
        if(viewModel!=null) {
          datePairViewModelItem0 = viewModel.dateSelector;
        }
        this.updateRegistration(4, datePairViewModelItem0);
      }
    }
    else {
      modelBindingItemTimePicker = null;
    }

    // The primary included binding gets the date picker and the secondary gets the time picker;
    // with a null view model both receive null.
    if((dirtyFlags0 & 0x31L)!=0L) {
      this.primaryView.setItem(datePairViewModelItem0);
    }

    if((0x29L & dirtyFlags0)!=0L) {
      this.secondaryView.setItem(modelBindingItemTimePicker);
    }

    if((dirtyFlags0 & 0x21L)!=0L) {
      this.secondaryView.setPageIndex(secondaryPageIndex);
    }

    // Executes the included bindings after their items are set, so they show the new values in
    // this same pass.
    this.primaryView.executePendingBindings();
    this.secondaryView.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(this.dirtyFlags!=0) {
        return true;
      }
    }

    // Pending work in either included binding counts as pending here too.
    if(this.primaryView.hasPendingBindings()) {
      return true;
    }
    if(this.secondaryView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 32 lies inside every mask in executeBindings, and the included bindings are invalidated
      // too, so the next pass rebinds everything.
      this.dirtyFlags = 32;
    }

    this.primaryView.invalidateAll();
    this.secondaryView.invalidateAll();
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots: 0 the view model, 1 and 2 the included bindings, 3 the time picker, 4 the date
    // picker; each handler sets its own bit only when field id is 0.
    switch(localFieldId) {
      case 0: {
        return this.onFieldChangeViewModel(((DateTimeSelectorItem)object), fieldId);
      }
      case 1: {
        return this.onFieldChangeFirstSelector(((ModelBinding2)object), fieldId);
      }
      case 2: {
        return this.onFieldChangeSecondSelector(((ModelBinding2)object), fieldId);
      }
      case 3: {
        return this.onFieldChangeViewModelTimePicker(((DatePickerItem)object), fieldId);
      }
      case 4: {
        return this.onFieldChangeViewModelDatePicker(((DatePickerItem)object), fieldId);
      }
      default: {
        return false;
      }
    }
  }

  private boolean onFieldChangeViewModel(DateTimeSelectorItem viewModel, int fieldId) {
    if(fieldId==0) {
      synchronized(this) {
        this.dirtyFlags |= 1;
      }

      return true;
    }
    return false;
  }

  private boolean onFieldChangeFirstSelector(ModelBinding2 selector, int fieldId) {
    if(fieldId==0) {
      synchronized(this) {
        this.dirtyFlags |= 2;
      }

      return true;
    }
    return false;
  }

  private boolean onFieldChangeSecondSelector(ModelBinding2 selector, int fieldId) {
    if(fieldId==0) {
      synchronized(this) {
        this.dirtyFlags |= 4;
      }

      return true;
    }
    return false;
  }

  private boolean onFieldChangeViewModelTimePicker(DatePickerItem viewModelTimePicker, int fieldId) {
    if(fieldId==0) {
      synchronized(this) {
        this.dirtyFlags |= 8;
      }

      return true;
    }
    return false;
  }

  private boolean onFieldChangeViewModelDatePicker(DatePickerItem viewModelDatePicker, int fieldId) {
    if(fieldId==0) {
      synchronized(this) {
        this.dirtyFlags |= 16;
      }

      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean valviewModel;
    if(35 != variableId) {
      valviewModel = false;
    }
    else {
      // Observing the view model under slot 0 routes its notifications to onFieldChangeViewModel;
      // only variable id 35 is accepted.
      this.updateRegistration(0, ((DateTimeSelectorItem)value));
      this.viewModel = ((DateTimeSelectorItem)value);
      synchronized(this) {
        this.dirtyFlags |= 1;
      }

      valviewModel = true;
      this.notifyPropertyChanged(35);
      this.requestRebind();
    }

    return valviewModel;
  }
}
