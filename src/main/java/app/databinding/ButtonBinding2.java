/*
 * Binds an ActionRowItem to a single AppCompatButton: the button shows the item's label resource
 * and, when clicked, runs the item's action. setVariable and onFieldChange only set bits in
 * dirtyFlags and request a rebind. executeBindings later reads and clears those bits and updates
 * only the parts they cover. Bit 0x1 means the item changed and bit 0x2 means a full refresh from
 * invalidateAll, which the constructor calls so the first pass also attaches the click listener.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

import app.ui.listener.PositionClickListener;
import kotlin.Unit;
import app.model8.ActionRowItem;

import de.renvivex.mvplib.R;

public final class ButtonBinding2 extends AnchoredViewBinding implements PositionClickListener.ClickCallback {

  public long dirtyFlags = -1L;

  public final PositionClickListener mCallback36;

  public ButtonBinding2(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1, (AppCompatButton) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

    ((AppCompatButton) anchorView).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The id 1 passed here reaches onItemClick as sourceId; this binding has only one callback, so
    // the id is not checked there.
    this.mCallback36 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        // Copy and clear under the lock so that a change flagged while the views are being updated
        // sets new bits and triggers another pass instead of being lost.
        this.dirtyFlags = 0L;
    }
    ActionRowItem itemModel = (ActionRowItem) this.itemViewModel;
    int itemModelLabelResId = 0;
    long labelFlags = 0x3L & dirtyFlags;

    if (labelFlags != 0 && itemModel != null) {
        // read itemModel.labelResId
        itemModelLabelResId = itemModel.labelResId;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        ((AppCompatButton) anchorView).setOnClickListener(mCallback36);
    }
    if (labelFlags != 0) {
        // A resource id of 0, which is also the result for a null item, clears the text instead of
        // calling setText(int) with an invalid id.
        if (itemModelLabelResId != 0) {
            ((AppCompatButton) anchorView).setText(itemModelLabelResId);
        } else {
            ((AppCompatButton) anchorView).setText(null);
        }
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    ActionRowItem itemModel = (ActionRowItem) this.itemViewModel;
    if (itemModel != null) {
        Function0<Unit> action = itemModel.action;
        if (action != null) {
            action.invoke();
        }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigns rather than ORs because the refresh bit alone is enough: the 0x3 mask covers the
        // label and 0x2 alone adds the click listener.
        dirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    if (35 == variableId) {
      ActionRowItem ItemViewModel = (ActionRowItem) variable;
      updateRegistration(0, ItemViewModel);
      this.itemViewModel = ItemViewModel;
      synchronized(this) {
        this.dirtyFlags |= 0x1L;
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
        return onChangeItemViewModel((ActionRowItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemViewModel(ActionRowItem ItemViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

}
