/*
 * Shows a ToggleItem's title in a header row: the text comes from the item's string resource and
 * the visibility from its enabled flag. setVariable stores the item and registers it as local
 * field 0, and onFieldChange marks the binding dirty on a change. executeBindings then applies the
 * text and visibility once per dirty pass.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profile.items.ToggleItem;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

public final class ItemWeightScaleProfileHeaderBindingImpl extends TextPairBinding2 {
    public long dirtyFlags = -1L;
    /**
     * Maps two layout view ids to binding slots 2 and 3, where the constructor expects the image
     * view and the second TextView.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(0x7F0A037B, 2);
        viewIdMap.put(0x7F0A057C, 3);
    }

    public ItemWeightScaleProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View contentView) {
        this(bindingComponent, contentView, ViewDataBinding.mapBindings(bindingComponent, contentView, 4, null, ItemWeightScaleProfileHeaderBindingImpl.viewIdMap));
    }

    // the mapped views are needed by the super constructor, so they are passed in here
    private ItemWeightScaleProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View contentView, Object[] bindings) {
        super(bindingComponent, contentView, ((TextView)bindings[1]),
                ((AppCompatImageView)bindings[2]),
                ((TextView)bindings[3])
        );
        this.titleView.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets data binding find it again
        // from the view.
        contentView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int text0 = 0;
        boolean visible;
        ToggleItem item;
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        item = (ToggleItem)this.itemModel;
        // Bit 1 means the item was set or changed, and bit 2 means a full invalidation; either one
        // refreshes the title.
        long vis = flags & 3L;
        if(vis != 0L && item != null) {
            text0 = item.titleRes;
            visible = item.enabled;
        }
        else {
            visible = false;
        }
        if(vis != 0L) {
            // A resource id of 0 is not a valid string resource, so the text is cleared instead. A
            // null item also takes this path, and its visibility is false.
            if(text0 != 0) {
                this.titleView.setText(text0);
            }
            else {
                this.titleView.setText(null);
            }
            this.titleView.setVisibility(BindingConversions.convertBooleanToVisibility(visible));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns bit 2 alone, which satisfies mask 3 in executeBindings.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                return this.onChangeItem(((ToggleItem)object), fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItem(ToggleItem viewModel, int fieldId) {
        // Only field id 0 marks the item dirty; other field ids return false.
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if(35 == variableId) {
            // Registering the item as local field 0 sends its changes through onFieldChange to
            // onChangeItem.
            this.updateRegistration(0, ((ToggleItem)variable));
            this.itemModel = ((ToggleItem)variable);
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(35);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
