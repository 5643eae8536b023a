/*
 * Binds one selectable export row, a tinted icon and a category title, to a SelectableIconItem and
 * passes icon taps back to it. setVariable and onChangePresenter record changes as bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and pushes only the affected values into the views. Bit 1 means the bound item or
 * its contents changed; bit 2, set by invalidateAll, means a full pass that also attaches the
 * click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.compose.util.BindingAdapters;
import app.model8.SelectableIconItem;
import app.resourcemap.CategoryResources;
import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.R;

public final class ExportFormatItemBinding extends ItemBinding implements PositionClickListener.ClickCallback {

  /**
   * Starts with all bits set, but the constructor's invalidateAll call replaces this with 2. The
   * first pass therefore only binds empty values and the listener until an item arrives.
   */
  public long mDirtyFlags = -1L;
  public final TextView titleText;
  public final PositionClickListener clickListener;

  public ExportFormatItemBinding(DataBindingComponent component, View view) {
    // Three binding slots: the root ConstraintLayout at index 0, the icon at 1 and the title at 2.
    this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
  }

  private ExportFormatItemBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 1, (ImageView) bindings[1]);
    ((ImageView) contentView).setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    titleText = (TextView) bindings[2];
    titleText.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so it can be looked up again
    // from that view.
    view.setTag(R.id.dataBinding, this);
    clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }
    
    @Override
  public final boolean setVariable(int i, Object o) {
    boolean value = false;
    // Only variable id 35 is accepted; any other id returns false, telling the caller this binding
    // has no such variable.
    if (35 == i) {
        SelectableIconItem presenter = (SelectableIconItem) o;
        // Registers the item in local field slot 0, so its own change notifications come back
        // through onFieldChange and set bit 1 again.
        updateRegistration(0, presenter);
        this.presenter = presenter;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            value = true;
        }
   return value;
  }
    
    @Override
  public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
           dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SelectableIconItem exportItem = (SelectableIconItem) presenter;
        String contentDescription = null;
        int textRes = 0;
        // Either bit triggers the view updates below. With no item bound, the icon gets tint 0 and
        // no content description, and the title gets null. Example: the first pass after
        // construction has flags 2, so changed is 2 and the views are emptied; binding an item
        // then gives flags 1 and fills them.
        long changed = dirtyFlags & 3L;
        int imageColor;

        if (changed != 0L && exportItem != null) {
            imageColor = exportItem.getIconColor();
            contentDescription = exportItem.getTitleText(getRoot().getContext());
            textRes = CategoryResources.getCategoryNameRes(exportItem.type);
        } else {
            imageColor = 0;
        }
        if (changed != 0L) {
            // The content description is set only on API level 4 and above.
            if (ViewDataBinding.SDK_INT >= 4) {
                ((ImageView) contentView).setContentDescription(contentDescription);
            }
            BindingAdapters.setImageTint((ImageView) contentView, imageColor);
            // A resource id of 0 from getCategoryNameRes leaves the title null instead of calling
            // getText with it.
            titleText.setText(textRes != 0 ? getRoot().getContext().getText(textRes) : null);
        }
        // The listener is attached only on an invalidateAll pass; item changes alone (bit 1) leave
        // the listener already set in place.
        if ((dirtyFlags & 2L) != 0L) {
            ((ImageView) contentView).setOnClickListener(clickListener);
        }
    }
    
    @Override
  public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a change that executeBindings has
            // not yet taken.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
  public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
            }
        requestRebind();
    }
    
    @Override
  public final boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangePresenter((SelectableIconItem) o, fieldId);
        }
        return false;
    }
    
    /**
     * There is a single listener, so every click goes to notifyChanged, and nothing happens
     * while no presenter is bound.
     */
    @Override
  public final void onItemClick(int i, View v) {
        SelectableIconItem presenter = (SelectableIconItem) this.presenter;
        if (presenter != null) {
            presenter.notifyChanged();
        }
    }
    private boolean onChangePresenter(SelectableIconItem presenter, int fieldId) {
        // Only property id 0 marks the row dirty; other property ids return false and request no
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }
}
