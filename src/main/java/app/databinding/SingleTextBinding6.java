/*
 * Binds a ListItemBase to a single text view: the item's iconRes is passed to
 * TextViewKt.setTextResource whenever the item is set, reports a change, or the binding is
 * invalidated. Bit 0x1 of mDirtyFlags marks the item, and bit 0x2 a full rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.animation.TextViewKt;
import app.model.list.ListItemBase;

import de.renvivex.mvplib.R;

public final class SingleTextBinding6 extends ItemBinding {

    /**
     * Overwritten by invalidateAll in the constructor before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public SingleTextBinding6(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: 0 is the root layout and 1 is the text view. There are no includes or id-only
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private SingleTextBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single local id 0 under which setVariable registers the item.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 35 is taken. Other ids return false.
        boolean variableSet = false;
        if (35 == variableId) {
            ListItemBase item = (ListItemBase) variable;
            // Registering the item as observable routes its property changes to onFieldChange case
            // 0, which sets bit 0x1.
            updateRegistration(0, item);
            this.presenter = item;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
                return onChangeItem((ListItemBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ListItemBase Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so changes arriving during binding set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListItemBase item = (ListItemBase) this.presenter;
        Integer itemIconRes = null;

        // 0x3 means the item changed or a full rebind is due. With no item, iconRes stays null,
        // and null is passed on.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.iconRes
                    itemIconRes = item.iconRes;
                }

        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewKt.setTextResource((AppCompatTextView) this.contentView, itemIconRes);
        }
    }
}
