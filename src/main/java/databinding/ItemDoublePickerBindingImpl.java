/*
 * Binds a DecimalPickerItem to a title text view and two NumberPickers, a primary and a secondary
 * one. setVariable keeps the item in fourthView, and five observable slots feed dirty bits through
 * onFieldChange. executeBindings snapshots and clears the bits, gathers bounds, current values and
 * display values from the item, then pushes them into each picker through
 * AppUtils.setPickerValues. The item's two value listeners are handed to the pickers wrapped in
 * NumberPickerValueListener, so user changes flow back into the item.
 */
package databinding;

import app.databinding.*;

import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.animation.NumberPickerValueListener;
import app.ui.bloodpressure.DecimalPickerItem;
import app.ui.bloodpressure.PickerConfiguration;
import app.util.AppUtils;

import de.renvivex.mvplib.R;

import java.util.ArrayList;

public final class ItemDoublePickerBindingImpl extends AbstractContentBinding {
  /**
   * Bits: 0x1 item, 0x2 secondary min, 0x4 primary value, 0x8 secondary max, 0x10 secondary value,
   * 0x20 full invalidate; -1 marks everything until invalidateAll sets only 0x20.
   */
  public long dirtyFlags = -1L;

  public ItemDoublePickerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 is the root, 1 the title text view, 2 and 3 the two pickers.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private ItemDoublePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the count of observable slots used by updateRegistration, 0 through 4.
    super(bindingComponent, root, 5, (NumberPicker) bindings[2], (NumberPicker) bindings[3], (AppCompatTextView) bindings[1]);

    ((ConstraintLayout) bindings[0]).setTag(null);
    ((NumberPicker) this.secondView).setTag(null);
    ((NumberPicker) this.thirdView).setTag(null);
    ((AppCompatTextView) this.firstView).setTag(null);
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
    // fourthView holds the bound item, not a view; it is null until setVariable is called.
    DecimalPickerItem item = (DecimalPickerItem) this.fourthView;
    DecimalPickerItem.SecondaryValueListener secondaryListener;
    ArrayList<String> secondValues;
    int secondMinValueGet;
    int secondMaxValueGet;
    int secondValueValueGet;
    ArrayList<String> primaryValuesValue;
    int primaryValueValueGet;
    int primaryConfigValueBoundsGetMin;
    int primaryConfigValueLabelRes;
    DecimalPickerItem.PrimaryValueListener primaryListener;
    int primaryConfigValueBoundsGetMax;

    // 0x3f is the union of all six bits; if none is set, every value is reset below and no view is
    // touched.
    if ((dirtyFlags & 0x3fL) != 0) {
        // 0x21 is full invalidate or a new item; only those two cases rebuild the listeners and
        // the title, since neither depends on the observed ints.
        long listenerFlags = dirtyFlags & 0x21L;
        if (listenerFlags != 0 && item != null) {
            primaryListener = item.primaryValueListener;
            secondaryListener = item.secondaryValueListener;
        } else {
            primaryListener = null;
            secondaryListener = null;
        }
        // 0x3b is 0x20|0x10|0x8|0x2|0x1: the secondary picker is refreshed when its min, max or
        // value changes, or on a new item or full invalidate; a primary-value change (0x4) alone
        // skips it.
        if ((dirtyFlags & 0x3bL) != 0) {
            ObservableInt secondMinValue;
            ObservableInt secondMaxValue;
            ObservableInt secondValueValue;
            if (item != null) {
                secondMinValue = item.secondaryMin;
                secondValues = item.secondaryValues;
                secondMaxValue = item.secondaryMax;
                secondValueValue = item.secondaryValue;
            } else {
                secondMaxValue = null;
                secondValueValue = null;
                secondMinValue = null;
                secondValues = null;
            }
            // All three secondary ints are re-registered together, so a change to any one of them
            // triggers a rebind of the whole secondary picker.
            updateRegistration(1, secondMinValue);
            updateRegistration(3, secondMaxValue);
            updateRegistration(4, secondValueValue);
            // A missing ObservableInt yields 0 for min, max and value alike.
            secondMinValueGet = secondMinValue != null ? secondMinValue.get() : 0;
            secondMaxValueGet = secondMaxValue != null ? secondMaxValue.get() : 0;
            secondValueValueGet = secondValueValue != null ? secondValueValue.get() : 0;
        } else {
            secondMinValueGet = 0;
            secondMaxValueGet = 0;
            secondValueValueGet = 0;
            secondValues = null;
        }
        // 0x25 is 0x20|0x4|0x1: the primary picker is refreshed on a primary value change, a new
        // item or full invalidate.
        if ((dirtyFlags & 0x25L) != 0) {
            PickerConfiguration primaryConfigValue;
            ObservableInt primaryValueValue;
            if (item != null) {
                primaryConfigValue = item.primaryConfig;
                primaryValueValue = item.primaryValue;
                primaryValuesValue = item.primaryValues;
            } else {
                primaryValuesValue = null;
                primaryConfigValue = null;
                primaryValueValue = null;
            }
            // Only the primary value is observed; primaryConfig and primaryValues are plain reads
            // and are picked up again only when the item or everything is invalidated.
            updateRegistration(2, primaryValueValue);
            PickerConfiguration.Bounds bounds;
            if (primaryConfigValue != null) {
                bounds = primaryConfigValue.bounds;
            } else {
                bounds = null;
            }
            primaryValueValueGet = primaryValueValue != null ? primaryValueValue.get() : 0;
            // Without a config or bounds, min and max both fall back to index 0.
            if (bounds != null) {
                primaryConfigValueBoundsGetMin = bounds.minIndex();
                primaryConfigValueBoundsGetMax = bounds.maxIndex();
            } else {
                primaryConfigValueBoundsGetMin = 0;
                primaryConfigValueBoundsGetMax = 0;
            }
            // The title resource is taken only when listenerFlags is set, matching the 0x21 check
            // that alone writes the title; on a bare 0x4 change it stays 0 but is never applied.
            primaryConfigValueLabelRes = listenerFlags != 0 && primaryConfigValue != null ? primaryConfigValue.titleResId : 0;
        } else {
            primaryValuesValue = null;
            primaryConfigValueBoundsGetMax = 0;
            primaryValueValueGet = 0;
            primaryConfigValueBoundsGetMin = 0;
            primaryConfigValueLabelRes = 0;
        }
    } else {
        primaryValuesValue = null;
        primaryConfigValueBoundsGetMax = 0;
        secondaryListener = null;
        secondMinValueGet = 0;
        secondMaxValueGet = 0;
        primaryValueValueGet = 0;
        primaryConfigValueBoundsGetMin = 0;
        secondValueValueGet = 0;
        primaryConfigValueLabelRes = 0;
        primaryListener = null;
        secondValues = null;
    }
    if ((dirtyFlags & 0x21L) != 0) {
        NumberPicker firstPicker = (NumberPicker) this.secondView;
        // A fresh wrapper is built on every 0x21 pass; a null item gives wrappers around null
        // listeners.
        firstPicker.setOnValueChangedListener(new NumberPickerValueListener(primaryListener));
        NumberPicker secondPicker = (NumberPicker) this.thirdView;
        secondPicker.setOnValueChangedListener(new NumberPickerValueListener(secondaryListener));
        // A title id of 0 clears the text instead of resolving an invalid resource.
        if (primaryConfigValueLabelRes != 0) {
            ((AppCompatTextView) this.firstView).setText(primaryConfigValueLabelRes);
        } else {
            ((AppCompatTextView) this.firstView).setText(null);
        }
    }
    if ((dirtyFlags & 0x25L) != 0) {
        // Each picker gets its min and max index, current value and display strings in one call;
        // the strings list may be null.
        AppUtils.setPickerValues((NumberPicker) this.secondView, primaryConfigValueBoundsGetMin, primaryConfigValueBoundsGetMax, primaryValueValueGet, primaryValuesValue);
    }
    if ((dirtyFlags & 0x3bL) != 0) {
        AppUtils.setPickerValues((NumberPicker) this.thirdView, secondMinValueGet, secondMaxValueGet, secondValueValueGet, secondValues);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot casts the object to the type registered under it and sets that slot's dirty bit;
    // unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangePresenterFieldZero((DecimalPickerItem) object, fieldId);
      case 1 :
        return onChangePresenterFieldSecondMin((ObservableInt) object, fieldId);
      case 2 :
        return onChangePresenterFieldPrimaryValue((ObservableInt) object, fieldId);
      case 3 :
        return onChangePresenterFieldSecondMax((ObservableInt) object, fieldId);
      case 4 :
        return onChangePresenterFieldSecondValue((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangePresenterFieldZero(DecimalPickerItem PresenterFieldZero, int fieldId) {
    // Field id 0 is the only change handled; other ids are ignored and return false.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresenterFieldSecondMin(ObservableInt PresenterFieldSecondMin,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresenterFieldSecondMax(ObservableInt PresenterFieldSecondMax,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresenterFieldSecondValue(ObservableInt PresenterFieldSecondValue,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresenterFieldPrimaryValue(ObservableInt PresenterFieldPrimaryValue,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x20 is set, which falls under every mask checked in executeBindings, so one rebind
        // refreshes all views.
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    // Any other variable id is declined with false, leaving the bound item unchanged.
    if (35 == variableId) {
      DecimalPickerItem Presenter = (DecimalPickerItem) variable;
      // Observing the item in slot 0 first lets its own notifications later set bit 0x1.
      updateRegistration(0, Presenter);
      this.fourthView = Presenter;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(35);
      requestRebind();
      variableSet = true;
    }
    return variableSet;
  }

}
