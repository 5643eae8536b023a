/*
 * Binds a row to a KeyValueListItem: a key text, an optional label, and an image driven by the
 * item's checked ObservableInt. In dirtyFlags, 0x1 means the item changed, 0x2 means checked
 * changed, and 0x4 means a full rebind. executeBindings recomputes the texts only for 0x1 or 0x4.
 * For any bit it re-reads checked, re-registers its observer and passes the int value to the image
 * adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import app.animation.TextViewKt;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import app.compose.util.BindingAdapters;
import app.model8.KeyValueListItem;

public final class BmiInfoBinding extends CardBinding {
  // The bound row item.
  public KeyValueListItem mPresenter;
  /**
   * Slot 4 holds the Guideline, which has no binding expression.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();
  static {
      viewIndexMap.put(R.id.center, 4);
  }

  /**
   * Bit set of pending updates; -1 until the constructor's invalidateAll replaces it with 0x4.
   */
  public long dirtyFlags = -1L;

  public BmiInfoBinding(DataBindingComponent bindingComponent, View root) {
    // 5 slots cover indexes 0 through 4 used in the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexMap));
  }
  private BmiInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((Guideline) bindings[4]),
        ((AppCompatTextView) bindings[1]),
        ((ImageView) bindings[3]),
        ((AppCompatTextView) bindings[2])
        );
    ((AppCompatTextView) this.container).setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ImageView) this.thumbnail).setTag(null);
    ((AppCompatTextView) this.label).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 alone passes both the 0x5 and 0x7 masks, so a full rebind refreshes the texts and
        // the image.
        dirtyFlags = 0x4L;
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
      KeyValueListItem Presenter = (KeyValueListItem) variable;
      // Observes the item as local field 0, so its property changes reach onFieldChange.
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
        return onChangePresenter((KeyValueListItem) object, fieldId);
      case 1 :
        return onChangePresenterSelectedKeyValueField((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangePresenter(KeyValueListItem Presenter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresenterSelectedKeyValueField(ObservableInt PresenterSelectedKeyValueField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the bits under the lock, so a change during binding schedules a new
      // pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final KeyValueListItem presenter = (KeyValueListItem) mPresenter;
    ObservableInt presenterSelectedKeyValueField = null;
    boolean presenterHasLabelText = false;
    Integer presenterKey = null;
    int presenterSelectedKeyValueFieldGet = 0;
    String presenterLabel = null;

    if ((dirtyFlags & 0x7L) != 0) {
      // The texts depend only on the item, so a change to checked alone (0x2) skips them. The mask
      // 0x5 means the item changed or a full rebind.
      if ((dirtyFlags & 0x5L) != 0) {
        if (presenter != null) {
          presenterLabel = presenter.getLabel();
          presenterKey = presenter.getKey();
        }
        // The label view is shown only when getLabel returned non-null; a null presenter leaves
        // both the label and the key null.
        presenterHasLabelText = presenterLabel != null;
      }
      if (presenter != null) {
        presenterSelectedKeyValueField = presenter.checked;
      }
      // Registering on every pass moves the local field 1 observer to the current item's checked
      // field, or to null when there is none, so an old item's notifications stop arriving.
      updateRegistration(1, presenterSelectedKeyValueField);
      if (presenterSelectedKeyValueField != null) {
        // With no checked field, the image adapter receives 0.
        presenterSelectedKeyValueFieldGet = presenterSelectedKeyValueField.get();
      }
    }

    if ((dirtyFlags & 0x5L) != 0) {
      // key is an Integer resource id and may be null when there is no presenter.
      TextViewKt.setTextResource((AppCompatTextView) this.container, presenterKey);
      androidx.databinding.adapters.TextViewBindingAdapter.setText((AppCompatTextView) this.label, presenterLabel);
      ((AppCompatTextView) this.label).setVisibility(BindingConversions.convertBooleanToVisibility(presenterHasLabelText));
    }
    if ((dirtyFlags & 0x7L) != 0) {
      BindingAdapters.setImage((ImageView) this.thumbnail, presenterSelectedKeyValueFieldGet);
    }
  }
}
