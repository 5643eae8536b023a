/*
 * Binds a TypedValueItem to a two-text row: the title comes from the item's DeviceInfoType string
 * resource and the value from the item's text. Setting the item or a whole-object change on it
 * marks bit 1, invalidateAll marks bit 2, and executeBindings writes both texts when either bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.TextBindingUtil;
import app.model8.DeviceInfoType;
import app.model8.TypedValueItem;
import de.renvivex.mvplib.R;

public final class TitleValueBinding extends SimpleViewBinding
{
    /**
     * Gives one view with no binding expressions slot 3 of the four-slot views array. That view is
     * passed to the base binding.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags;
    public final TextView titleView;
    public final TextView valueView;

    static {
        viewIds.put(2131362883, 3);
    }
    
    public TitleValueBinding(final DataBindingComponent bindings, final View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, null, TitleValueBinding.viewIds));
    }

    // The layout's views are mapped once and shared by the base binding and this one.
    private TitleValueBinding(final DataBindingComponent bindings, final View root, final Object[] views) {
        // 1 is the number of observable registration slots. Slot 0 holds the item.
        super(bindings, root, 1, (View) views[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)views[0]).setTag((Object)null);
        this.titleView = (TextView)views[1];
        this.titleView.setTag((Object)null);
        this.valueView = (TextView)views[2];
        this.valueView.setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = null;
        int textResId = 0;
        // The item lives in the base class field. It may be null, and then both texts are cleared.
        final TypedValueItem typedValueItem = (TypedValueItem)super.item;
        if ((mDirtyFlags & 3L) != 0x0L) {
            DeviceInfoType valueType = null;
            if (typedValueItem != null) {
                valueType = typedValueItem.type;
                text = typedValueItem.text;
            }
            if (valueType != null) {
                textResId = valueType.getTextResId();
            }
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            // A resource id of 0 means there is no type or no resource, and passing 0 to
            // setText(int) would throw. For that case the title is set to null.
            if (textResId != 0) {
                this.titleView.setText(textResId);
            } else {
                this.titleView.setText(null);
            }
            TextBindingUtil.setText(this.valueView, text);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind, and the mask 3 in executeBindings includes it.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int fieldIndex, final Object object, final int fieldId) {
        // Only slot 0, the item, is registered, and only a whole-object change (fieldId 0) marks
        // it dirty.
        if (fieldIndex != 0) {
            return false;
        }
        final TypedValueItem typedValueItem = (TypedValueItem)object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // 35 is the item variable id. The item is registered in slot 0 so its change notifications
        // set bit 1.
        if (35 == variableId) {
            final TypedValueItem item = (TypedValueItem)variable;
            this.updateRegistration(0, item);
            super.item = item;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(35);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
