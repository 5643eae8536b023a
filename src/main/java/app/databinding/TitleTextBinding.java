/*
 * Shows the text of a DescriptionItem in one text view. setVariable and onFieldChange set bit 0x1
 * of dirtyFlags and request a rebind; invalidateAll sets 0x2. executeBindings copies and clears
 * the flags under the lock, and when either bit is set writes the item's text, or null when there
 * is no item.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import de.renvivex.mvplib.R;
import app.model.counter.DescriptionItem;

public final class TitleTextBinding extends AnchoredViewBinding {
  public long dirtyFlags = -1L;

  public TitleTextBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots, the root and the text view. No id map is passed because no extra views need an
    // index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 matches the single observed local field, the item.
    super(bindingComponent, root, 1
        , ((AppCompatTextView) bindings[1])
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((AppCompatTextView) this.anchorView).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 passes the 0x3 mask, so the text is written on the first pass.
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
      DescriptionItem ItemViewModel = (DescriptionItem) variable;
      // Observes the new item as local field 0, so its changes come back through onFieldChange.
      updateRegistration(0, ItemViewModel);
      this.itemViewModel = ItemViewModel;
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
        return onChangeItemViewModel((DescriptionItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemViewModel(DescriptionItem ItemViewModel, int fieldId) {
    // Only fieldId 0 marks the item dirty; other property ids return false.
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
    final DescriptionItem itemViewModel = (DescriptionItem) this.itemViewModel;
    String itemViewModelText = null;
    // The text stays null when there is no item, so the view's text is cleared rather than keeping
    // the previous item's text.
    if ((dirtyFlags & 0x3L) != 0 && itemViewModel != null) {
      itemViewModelText = itemViewModel.text;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText((AppCompatTextView) this.anchorView, itemViewModelText);
    }
  }
}
