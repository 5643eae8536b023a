/*
 * Binds a favorite toggle row: two image views whose clicks set a FavoriteItem's favorite state to
 * true or false, and an icon view whose image follows the item's observable favoriteIcon.
 * setVariable and onFieldChange record changes as bits in dirtyFlags. requestRebind later leads to
 * executeBindings, which takes and clears those bits under the lock and refreshes only the parts
 * they cover. Clicks go from the two PositionClickListener fields back into onItemClick, which
 * picks the toggle value by the listener's source id.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.compose.util.ViewExtensionsKt;
import app.model.counter.FavoriteItem;
import app.ui.listener.PositionClickListener;

import de.renvivex.mvplib.R;

public final class ImageButtonsBinding extends BaseBinding implements PositionClickListener.ClickCallback {

  public final PositionClickListener disableListener;

  public final PositionClickListener enableListener;

  /**
   * Pending-change bits: 0x1 means the item was set or changed as a whole, 0x2 means its
   * favoriteIcon changed, and 0x4 means a full refresh. The constructor's invalidateAll replaces
   * the initial value with 0x4.
   */
  public long dirtyFlags = -1L;

  public ImageButtonsBinding(DataBindingComponent bindingComponent, View root) {
    // Three views are mapped, at indexes 0 to 2: the layout at 0 and the two image views at 1 and
    // 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  // the views are mapped once and handed over to this constructor
  private ImageButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 matches the two registration ids used below, 0 for the item and 1 for its
    // favoriteIcon.
    super(bindingComponent, root, 2, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2]);
    AppCompatImageView favoriteClickableImageView = (AppCompatImageView) this.firstView;
    favoriteClickableImageView.setTag(null);
    AppCompatImageView iconImageView = (AppCompatImageView) this.secondView;
    iconImageView.setTag((Object) null);
    ConstraintLayout textPairLayoutView = (ConstraintLayout) bindings[0];
    textPairLayoutView.setTag((Object) null);
    // Stores this binding on the root under R.id.dataBinding, where it can be looked up from the
    // view.
    root.setTag(R.id.dataBinding, this);
    // Source ids route clicks back into onItemClick: 2 clears the favorite and 1 sets it.
    this.disableListener = new PositionClickListener(this, 2);
    this.enableListener = new PositionClickListener(this, 1);
    // Starts with a full refresh, so the first executeBindings also attaches the click listeners.
    this.invalidateAll();
  }

  /**
   * Snapshots and clears dirtyFlags in one locked step, so a change flagged while this runs waits
   * for the next pass. Example: after setVariable the snapshot is 0x1. Since 0x1 & 7 is nonzero,
   * the icon is re-read and re-registered; since 0x1 & 4 is 0, the listeners stay as they were.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlagsLocal = 0L;
    synchronized (this) {
      dirtyFlagsLocal = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ObservableInt localFieldIsFavoriteIcon = null;
    int javaLangIntegerLocalFieldIsFavoriteIcon1 = 0;
    FavoriteItem model = (FavoriteItem) this.includedBinding;
    if ((dirtyFlagsLocal & 7) != 0) {
      localFieldIsFavoriteIcon = model != null ? model.favoriteIcon : null;
      // Watching the current favoriteIcon under id 1 makes its changes reach
      // onChangeModelFavoriteIcon. With no item the field is null and the resource passed on stays
      // 0.
      updateRegistration(1, localFieldIsFavoriteIcon);
      if (localFieldIsFavoriteIcon != null) {
        javaLangIntegerLocalFieldIsFavoriteIcon1 = localFieldIsFavoriteIcon.get();
      }
    }
    if ((dirtyFlagsLocal & 4) != 0) {
      // Listeners are attached only on a full refresh; they are final fields and never change
      // afterward.
      this.firstView.setOnClickListener(this.enableListener);
      this.secondView.setOnClickListener(this.disableListener);
    }
    if ((dirtyFlagsLocal & 7) != 0) {
      ViewExtensionsKt.setImageResourceSafe((AppCompatImageView) this.secondView, javaLangIntegerLocalFieldIsFavoriteIcon1);
    }
  }

  /**
   * Overwrites rather than ORs the bits, because 0x4 alone already satisfies both masks in
   * executeBindings.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    }
    this.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      {
        return this.dirtyFlags != 0L;
      }
    }
  }

  /**
   * Only variable id 35 is accepted, as the FavoriteItem; any other id returns false and changes
   * nothing. The item is watched under id 0, and bit 0x1 is set before the rebind is requested.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (35 == variableId) {
      this.includedBinding = (FavoriteItem) variable;
      {
        updateRegistration(0, (FavoriteItem) variable);
        {
          synchronized (this) {
            this.dirtyFlags |= 0x1L;
          }
        }
        this.notifyPropertyChanged(35);
        this.requestRebind();
      }
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Routes registration id 0 to the item handler and id 1 to the icon handler; a true result makes
   * the library schedule a rebind.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeModel0((FavoriteItem) object, fieldId);
      case 1:
        return onChangeModelFavoriteIcon((ObservableInt) object, fieldId);
      default:
        return false;
    }
  }

  /**
   * Reacts only to field id 0, the whole-object change.
   */
  private boolean onChangeModel0(FavoriteItem model0, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        {
          this.dirtyFlags |= (long) 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeModelFavoriteIcon(ObservableInt modelFavoriteIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        {
          this.dirtyFlags |= (long) 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Source id 1 (the first image view) calls toggleFavorite(true) and id 2 (the icon view) calls
   * toggleFavorite(false). With no item set the click does nothing, and other ids are ignored.
   */
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        FavoriteItem model = (FavoriteItem) this.includedBinding;
        // model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

          model.toggleFavorite(true);
        }
        break;
      }
      case 2: {
        FavoriteItem model = (FavoriteItem) this.includedBinding;
        // model != null
        boolean modelJavaLangObjectNull = false;


        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

          model.toggleFavorite(false);
        }
        break;
      }
    }
  }
}
