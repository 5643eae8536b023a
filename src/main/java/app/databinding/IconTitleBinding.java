/*
 * Binds a row's title text view to a MenuItemB, showing the title resource of the item's
 * SettingsMenuItem. setVariable and onFieldChange set bit 0x1 in dirtyFlags and request a rebind,
 * and invalidateAll sets 0x2. executeBindings copies and clears the flags under the lock and
 * refreshes the title when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.animation.TextViewKt;
import de.renvivex.mvplib.R;
import app.model8.MenuItemB;
import app.bloodpressure4.SettingsMenuItem;

public final class IconTitleBinding extends ItemBinding {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();
  static {
      // Slot 2 is the divider view, which has no binding expression but is handed to the
      // superclass.
      viewIndexMap.put(R.id.bottom_divider, 2);
  }

  /**
   * Bit 0x1 means the presenter changed and 0x2 means a full rebind; -1 until the constructor's
   * invalidateAll.
   */
  public long dirtyFlags = -1L;
  public final TextView titleView;

  public IconTitleBinding(DataBindingComponent bindingComponent, View root) {
    // 3 slots cover indexes 0 through 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexMap));
  }
  private IconTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 matches the single observed local field, the presenter.
    super(bindingComponent, root, 1
        , ((View) bindings[2])
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView = ((TextView) bindings[1]);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 passes the 0x3 mask, so the title is set on the first pass.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    // 35: variable id of the bound item
    if (35 == variableId) {
      MenuItemB Presenter = (MenuItemB) variable;
      // Observes the new presenter as local field 0, so its changes reach onFieldChange.
      updateRegistration(0, Presenter);
      this.mPresenter = Presenter;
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePresenter((MenuItemB) object, fieldId);
    }
    return false;
  }
  private boolean onChangePresenter(MenuItemB Presenter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the bits under the lock, so a change during binding triggers another
      // pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final MenuItemB presenter = (MenuItemB) mPresenter;
    Integer presenterSettingsItemTitleRes = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null presenter or a null menuItem leaves the resource id null, and that null is still
      // passed to setTextResource below.
      final SettingsMenuItem presenterSettingsItem = presenter != null
          ? presenter.menuItem
          : null;
      if (presenterSettingsItem != null) {
        presenterSettingsItemTitleRes = presenterSettingsItem.getTitleRes();
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      TextViewKt.setTextResource(this.titleView, presenterSettingsItemTitleRes);
    }
  }
}
