/*
 * Binds one list item model to a row whose image view is shown only while the item has a click
 * callback. setItemVM or a change event from the registered item sets dirty bit 1, invalidateAll
 * sets bit 2, and requestRebind leads to executeBindings. executeBindings clears the flags under
 * the lock and applies visibility and the clickable state from one computed flag. Taps on the root
 * go through clickHandler1 back to onItemClick, which calls the item's handleClick.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

import app.compose.util.BindingAdapters;
import app.model.list.ListItemBase;
import app.ui.listener.PositionClickListener;

public final class ImageItemBinding extends AnchoredViewBinding implements PositionClickListener.ClickCallback {
    // w10g: the base holds these views under its own names.
    public final View includedBinding;
    public Object itemVM;
    public final PositionClickListener clickHandler1;
    /**
     * Bit 1 means the item changed and bit 2 means everything must be rebound; every read and
     * write is synchronized on this binding.
     */
    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    public ImageItemBinding(DataBindingComponent component, View view) {
        // mapBindings collects two views from the inflated layout: slot 0 is the root
        // ConstraintLayout and slot 1 the image view handed to the base.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private ImageItemBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 1, (AppCompatImageView) objects[1]);
        this.includedBinding = this.anchorView;
        // -1 marks every bit dirty until invalidateAll below narrows it to the rebind-all bit.
        this.dirtyFlags = -1;
        ((AppCompatImageView) this.includedBinding).setTag((Object) null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // The callback id 1 comes back as the first argument of onItemClick, where it is not read.
        this.clickHandler1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemVM((ListItemBase) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItemVM(ListItemBase listItemBase, int fieldId) {
        // Only field id 0 dirties the row; any other field id is reported as unhandled, so no
        // rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        boolean hasClickListener = false;
        synchronized (this) {
            j = this.dirtyFlags;
            // Flags are copied and cleared in one locked step, so a change that arrives during the
            // view updates sets fresh bits for another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        ListItemBase itemVM = (ListItemBase) this.itemVM;
        // Example: an item whose onClick is set, with j = 1, gives hasClickListener true; a null
        // item or a null onClick leaves it false.
        if (!((j & 3) == 0 || itemVM == null || itemVM.onClick == null)) {
            hasClickListener = true;
        }
        if ((j & 3) != 0) {
            ((AppCompatImageView) this.includedBinding).setVisibility(BindingConversions.convertBooleanToVisibility(hasClickListener));
            // The same flag goes to setClickable, so image visibility and the clickable setting
            // change together.
            BindingAdapters.setClickable(this.rootLayout, this.clickHandler1, hasClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 35:
                setItemVM((ListItemBase) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItemVM(ListItemBase listItemBase) {
        // Registering under local id 0 routes later change events of this item to case 0 of
        // onFieldChange and replaces the previous item's registration.
        updateRegistration(0, listItemBase);
        this.itemVM = listItemBase;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void onItemClick(int nul, View view) {
        // A tap is forwarded to handleClick. With no item bound, the tap is dropped.
        ListItemBase listItemBase = (ListItemBase) this.itemVM;
        if (listItemBase != null) {
            listItemBase.handleClick();
        }
    }
}
