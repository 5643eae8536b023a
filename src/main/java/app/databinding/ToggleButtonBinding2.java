/*
 * Binds a SelectableIconItem to a ToggleButton and a status TextView in both directions. Item
 * state drives the button's background, label, content description, checked state and enabled
 * state, and toggling the button writes the new checked state back into item.selected. Three
 * objects are watched: the item in slot 0 and its selected and pressed ObservableBooleans in slots
 * 1 and 2, which set dirtyFlags bits 0x1, 0x2 and 0x4; invalidateAll sets 0x8. executeBindings
 * groups its work by masks built from these bits, so a change to one field only touches the views
 * that depend on it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.CheckBindingUtil;
import app.ui.listener.PositionClickListener;
import app.compose.util.BindingAdapters;
import app.model8.SelectableIconItem;
import app.resourcemap.CategoryResources;

import de.renvivex.mvplib.R;

public final class ToggleButtonBinding2 extends ItemBinding implements PositionClickListener.ClickCallback {
  public long dirtyFlags = -1L;

  public final PositionClickListener mCallback13;

  public final TextView statusText;

  // writes the toggle state back into item.selected
  public InverseBindingListener contentViewCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      boolean checked = ((ToggleButton) ToggleButtonBinding2.this.contentView).isChecked();
      SelectableIconItem item = (SelectableIconItem) ToggleButtonBinding2.this.presenter;
      if (item != null) {
        ObservableBoolean selected = item.selected;
        if (selected != null) {
          // If the value differs, ObservableBoolean.set notifies slot 1, which sets bit 0x2 and
          // schedules a pass that reapplies the checked state.
          selected.set(checked);
        }
      }
    }
  };

  public ToggleButtonBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ToggleButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 matches the three observed slots: item, selected and pressed.
    super(bindingComponent, root, 3, (ToggleButton) bindings[1]);

    ((ToggleButton) this.contentView).setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.statusText = (TextView) bindings[2];
    this.statusText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.mCallback13 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    SelectableIconItem item = (SelectableIconItem) this.presenter;
    int colorItem = 0;
    String contentDesc = null;
    ObservableBoolean itemPrssd = null;
    boolean itemPrssdGet = false;
    boolean itemSelectedGet = false;
    int typeLabel = 0;
    ObservableBoolean itemSelected1 = null;

    // 0xf matches any bit; the inner masks are 0xb (item, selected, refresh), 0x9 (item, refresh)
    // and 0xd (item, pressed, refresh).
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xbL) != 0) {
            itemSelected1 = ((item != null) ? item.selected : null);
            // Registered again on each pass so that slot 1 follows the selected field of whichever
            // item is current.
            updateRegistration(1, itemSelected1);

            if (itemSelected1 != null) {
                // read item.selected.get()
                itemSelectedGet = itemSelected1.get();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                colorItem = item.getIconColor();
                contentDesc = item.getTitleText(getRoot().getContext());
                typeLabel = CategoryResources.getCategoryNameRes(item.type);
            }
        }
        // For example, when only pressed fires, dirtyFlags is 0x4: the 0xb and 0x9 tests fail, and
        // only the enabled state is read and set below.
        if ((dirtyFlags & 0xdL) != 0) {
            itemPrssd = ((item != null) ? item.pressed : null);
            updateRegistration(2, itemPrssd);

            if (itemPrssd != null) {
                // read item.pressed.get()
                itemPrssdGet = itemPrssd.get();
            }
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {
        BindingAdapters.setBackgroundRes((ToggleButton) this.contentView, colorItem);
        this.statusText.setText(typeLabel);
        // The call is skipped on builds below API level 4.
        if (ViewDataBinding.getBuildSdkInt() >= 4) {
            ((ToggleButton) this.contentView).setContentDescription(contentDesc);
        }
    }
    if ((dirtyFlags & 0xbL) != 0) {
        CheckBindingUtil.setChecked((ToggleButton) this.contentView, itemSelectedGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        ((ToggleButton) this.contentView).setEnabled(itemPrssdGet);
    }
    // Both listeners are attached only on the full-refresh bit, once after invalidateAll, and read
    // this.presenter when they fire, so swapping the item needs no reattachment.
    if ((dirtyFlags & 0x8L) != 0) {
        ((ToggleButton) this.contentView).setOnClickListener(this.mCallback13);
        CheckBindingUtil.setCheckedChangeListener((ToggleButton) this.contentView, this.contentViewCheckedAttrChanged);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePresenter((SelectableIconItem) object, fieldId);
      case 1 :
        return onChangePresenterSelected((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangePresenterPressed((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangePresenter(SelectableIconItem Presenter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresenterSelected(ObservableBoolean PresenterSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresenterPressed(ObservableBoolean PresenterPressed, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void onItemClick(int sourceId, View callbackArg_0) {
    SelectableIconItem presenterNotifyChanged = (SelectableIconItem) this.presenter;
    if (presenterNotifyChanged != null) {
        // sourceId is not checked; the only callback registered uses id 1.
        presenterNotifyChanged.notifyChanged();
    }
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
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    // Only id 35 is accepted; other ids return false and leave the state unchanged.
    if (35 == variableId) {
      SelectableIconItem Presenter = (SelectableIconItem) variable;
      updateRegistration(0, Presenter);
      this.presenter = Presenter;
      synchronized(this) {
        this.dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(35);
      requestRebind();
      variableSet = true;
    }
    return variableSet;
  }

}
