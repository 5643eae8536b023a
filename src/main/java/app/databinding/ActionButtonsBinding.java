/*
 * Binds a list row (an image, two buttons, an icon and a group of views) to a
 * FixedLayoutRecyclerItem through a dirty-flag cycle. setVariable and onFieldChange set bits in
 * dirtyFlags and request a rebind. executeBindings copies and clears those bits under the lock,
 * then applies only the updates those bits select. Clicks on the three clickable views reach
 * onItemClick through the PositionClickListener fields, each built with a fixed id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;

import ui.settings.account.FixedLayoutRecyclerItem;
import app.animation.ViewExtensionsKt;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import app.compose.util.BindingAdapters;
import app.ui.listener.PositionClickListener;

import java.util.Objects;

public final class ActionButtonsBinding extends ListItemBinding implements PositionClickListener.ClickCallback {
  /**
   * Maps the layout ids of views that take no binding expression to their index in the bindings
   * array; indexes 6 and 7 match the two Space casts in the constructor.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();
  static {
      viewIndexMap.put(R.id.divider, 6);
      viewIndexMap.put(R.id.spacerLeft, 7);
  }

  /**
   * Bit set of pending work: 0x1 means the presenter changed, 0x2 means its observed boolean
   * changed, 0x4 means a full rebind. It starts at -1 (all bits set) until the constructor's
   * invalidateAll replaces it with 0x4.
   */
  public long dirtyFlags = -1L;
  public final Group _double;
  public final PositionClickListener callback1;
  public final PositionClickListener callback2;
  public final PositionClickListener callback3;

  public ActionButtonsBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings gets 8 slots, enough for indexes 0 through 7 used in the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIndexMap));
  }
  private ActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 matches the two local field ids, 0 and 1, that onFieldChange handles.
    super(bindingComponent, root, 2, ((AppCompatImageView) bindings[2]),
        ((Space) bindings[6]),
        ((Button) bindings[4]),
        ((Button) bindings[3]),
        ((ImageView) bindings[1]),
        ((Space) bindings[7])
        );
    ((AppCompatImageView) this.firstView).setTag(null);
    ((Button) this.titleText).setTag(null);
    ((Button) this.thirdView).setTag(null);
    ((ImageView) this.fourthView).setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this._double = ((Group) bindings[5]);
    this._double.setTag(null);
    // Stores this binding as a tag on the root view, so the binding can be looked up again from
    // that view.
    root.setTag(R.id.dataBinding, this);
    // The ids 1, 2 and 3 come back as itemId in onItemClick. They must stay in step with that
    // switch and with which view gets which listener in executeBindings.
    callback1 = new PositionClickListener(this, 1);
    callback2 = new PositionClickListener(this, 2);
    callback3 = new PositionClickListener(this, 3);
    // Leaves only bit 0x4 set, so the first executeBindings runs the one-time setup branch.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x4 alone passes both the 0x4 and 0x7 masks in executeBindings,
        // so every view update is reapplied.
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
      FixedLayoutRecyclerItem Presenter = (FixedLayoutRecyclerItem) variable;
      // Observes the presenter as local field 0; its property changes come back through
      // onFieldChange with localFieldId 0.
      updateRegistration(0, Presenter);
      this.presenter = Presenter;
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
        return onChangePresenter((FixedLayoutRecyclerItem) object, fieldId);
      case 1 :
        return onChangePresenterShowAction((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangePresenter(FixedLayoutRecyclerItem Presenter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresenterShowAction(androidx.databinding.ObservableBoolean PresenterShowAction, int fieldId) {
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
      // Copying and clearing under the lock means a change that arrives during binding sets fresh
      // bits and causes another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final boolean presenterGetShowAction2 = false;

    if ((dirtyFlags & 0x7L) != 0) {
      // Registers null for local field 1, so no observable is watched in that slot after this
      // pass.
      updateRegistration(1, (androidx.databinding.ObservableBoolean) null);
    }
    // Runs only on a full rebind. The outline, image scaling and click listeners read no presenter
    // data, so they are set once rather than on every presenter change.
    if ((dirtyFlags & 0x4L) != 0) {
      ViewExtensionsKt.setClipToOutlineEnabled((AppCompatImageView) this.firstView);
      View firstImage = (AppCompatImageView) this.firstView;
      ViewExtensionsKt.setRoundedOutline(firstImage, firstImage.getResources().getDimension(2131165273));
      BindingAdapters.scaleImageToWidth((AppCompatImageView) this.firstView);
      ((Button) this.titleText).setOnClickListener(callback3);
      ((Button) this.thirdView).setOnClickListener(callback2);
      ((ImageView) this.fourthView).setOnClickListener(callback1);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Any of the three bits animates the group's visibility from the boolean computed above.
      ViewExtensionsKt.setVisibilityAnimated(this._double, BindingConversions.convertBooleanToVisibility(presenterGetShowAction2), 0, 200);
    }
  }

  @Override
  public final void onItemClick(int itemId, View view) {
    // Reads the presenter stored by setVariable. When it is null, each case falls through to its
    // break and the click does nothing.
    final FixedLayoutRecyclerItem presenter = (FixedLayoutRecyclerItem) this.presenter;
    boolean presenterNotNull = (presenter) != (null);
    switch(itemId) {
      case 3: {
        if (presenterNotNull) {
          Objects.requireNonNull(presenter);
          // the presenter provides no click action
          throw null;
        }
        break;
      }
      case 2: {
        if (presenterNotNull) {
          Objects.requireNonNull(presenter);
          // the presenter provides no click action
          throw null;
        }
        break;
      }
      case 1: {
        if (presenterNotNull) {
          Objects.requireNonNull(presenter);
          // the presenter provides no click action
          throw null;
        }
        break;
      }
    }
  }
}
