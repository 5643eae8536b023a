/*
 * Shows an image overlay whose visibility follows whether the bound item has an icon. Setting the
 * item, or a change reported by it, sets a dirty bit and requests a rebind; executeBindings later
 * takes and clears those bits under the lock, reads the icon and pushes visibility and drawable to
 * the two views. Bit 0x1 marks the item and bit 0x2 a full invalidation.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import app.model8.DrawableItem;

public final class ImageOverlayBinding extends ItemViewModelBinding {

    // ==============================================================================================
    // Variables >
    // ==============================================================================================

    public long mDirtyFlags = -1L;

    public final ConstraintLayout overlayLayout;

    public final ImageView overlayImage;

    // ==============================================================================================
    // Constructor >
    // ==============================================================================================

    public ImageOverlayBinding(DataBindingComponent _bindingComponent, View _root) {
        super(_bindingComponent, _root);
        // Two views are mapped with no includes and no id map, so index 0 is the layout and index
        // 1 the image.
        Object[] _bindings = mapBindings(_bindingComponent, _root, 2, null, null);
        this.overlayLayout = (ConstraintLayout) _bindings[0];
        this.overlayLayout.setTag(null);
        this.overlayImage = (ImageView) _bindings[1];
        this.overlayImage.setTag(null);
        // Storing this binding on the root under the data binding tag lets later lookups on the
        // root view return this instance.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // ==============================================================================================
    // DataBindingMethods
    // ==============================================================================================
    // Lifecycle
    // ==============================================================================================

    @Override
    public final void executeBindings() {
        long _flag;
        // The flags start as all ones, so the first pass passes every mask test; taking and
        // clearing them under the lock means a change flagged while the views are updated sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            _flag = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        DrawableItem _viewModel = mViewModel;
        boolean _overlayVisible = false;
        Drawable _dr_icon = null;
        // Example: after setViewModel the flags hold 0x1, and 1 & 3 is nonzero, so both views are
        // refreshed.
        long _0flag = _flag & 3L;

        if(_0flag != 0L) {
            if(_viewModel != null) {
                _dr_icon = _viewModel.icon;
            }
            // An item whose icon is null, or no item at all, gives false, which hides the overlay
            // and sets a null drawable on the image.
            _overlayVisible = (_dr_icon != null);
        }

        if(_0flag != 0L) {
            overlayLayout.setVisibility(BindingConversions.convertBooleanToVisibility(_overlayVisible));
            overlayImage.setImageDrawable(_dr_icon);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean _variableSet = true;

        // Only variable id 35 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if(35 == variableId) {
           setViewModel((DrawableItem) variable);
        } else {
            _variableSet = false;
        }

        return _variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of or-ing drops earlier bits, yet 0x2 alone still passes the 3
            // mask, so every view is refreshed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // ==============================================================================================
    // Listeners
    // ==============================================================================================

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean _result = false;

        switch(localFieldId) {
            case 0:
                _result = onFieldChangeViewModel((DrawableItem)object, fieldId);
                break;
        }

        return _result;
    }

    private boolean onFieldChangeViewModel(DrawableItem object, int fieldId) {
        // Only field id 0 marks the item dirty; other ids return false, so no rebind follows.
        if(fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }

    // ==============================================================================================
    // BindingMethods
    // ==============================================================================================

    @Override
    public final void setViewModel(DrawableItem viewModel) {
        // Slot 0 matches case 0 in onFieldChange, so change notices from this item reach
        // onFieldChangeViewModel.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

}
