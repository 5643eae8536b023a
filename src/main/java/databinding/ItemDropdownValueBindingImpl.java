/*
 * Binds a TextDropdownItem to one CustomTextView: setting the item through variable id 35, or
 * calling invalidateAll, marks dirty bits and requests a rebind, and executeBindings later copies
 * the item's textValue into the view. No observable fields are registered, so only a new item or a
 * full invalidation updates the text.
 */
package databinding;

import app.databinding.*;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.ui.view.CustomTextView;

import app.model8.TextDropdownItem;
import app.databinding.adapters.TextBindingUtil;

import de.renvivex.mvplib.R;

public final class ItemDropdownValueBindingImpl extends CustomTextBinding {

    public ItemDropdownValueBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    /**
     * bindings[0] is the root ConstraintLayout and bindings[1] the text view handed to the
     * superclass; storing this binding under R.id.dataBinding on the root lets it be found again
     * from the view.
     */
    private ItemDropdownValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CustomTextView) bindings[1]
            );
        this.textView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the initial all-ones value; since 0x2 lies inside the 0x3
                // mask, the next executeBindings writes the text even before any item is set,
                // passing null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            setViewState((TextDropdownItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewState(TextDropdownItem ViewState) {
        this.viewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock the setters use means a change during binding
            // sets a new bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewStateTextValue = null;
        TextDropdownItem viewState = this.viewState;
        // Example: after setViewState alone the flags are 0x1, and 0x1 & 0x3 is 1, so the text is
        // read; a null item leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewState != null) {
                // read viewState.text
                viewStateTextValue = viewState.textValue;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingUtil.setText(this.textView, viewStateTextValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
