/*
 * Shows the text of a bound TextItem in a single AppCompatTextView and hides or shows that view
 * depending on whether text exists. setVariable and the item's own change notifications set dirty
 * bit 0x1, and invalidateAll sets bit 0x2. Each of these requests a rebind. executeBindings then
 * takes and clears the bits under the lock on this, and applies the text and visibility when
 * either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.TextBindingUtil;
import app.model.counter.TextItem;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

public final class DescriptionBinding
        extends RecyclerItemBinding4 {

    /**
     * The initial -1L sets every bit, so the first pass runs the setters even if no item has been
     * set.
     */
    public long dirtyFlags =  -1L;
    public final AppCompatTextView descriptionText;

    public DescriptionBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component,root,1,null,null));
    }

    private DescriptionBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,1);
        descriptionText = (AppCompatTextView)bindings[0];
        descriptionText.setTag(null);

        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits to a local and zeroes the field in one locked step. A change that
        // arrives while the setters run sets the field again and schedules another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        TextItem item = (TextItem) this.item;
        String iconText = null;
        boolean isFalse = false;
        // The 3L mask covers bit 0x1 (item changed) and bit 0x2 (invalidateAll). For example,
        // flags of 2 give res = 2, so the setters run, while flags of 0 skip them.
        long res = dirtyFlags & 3L;

        if (res != 0) {
        
            if(item != null) {
                // read item.text
                iconText = item.text;
            }
            // isFalse, despite its name, is true exactly when the item's text is non-null. A null
            // item leaves iconText null and isFalse false.
            isFalse = (iconText) != null;
        }

        // >> setters
        if ((res) != 0) {
            TextBindingUtil.setText(descriptionText, iconText);
            // The visibility follows isFalse, so it depends only on whether text is present.
            descriptionText.setVisibility(BindingConversions.convertBooleanToVisibility(isFalse));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites the bits with 0x2, which the 3L mask in executeBindings picks up on the
            // next pass.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
                                         int fieldId) {
        switch (localFieldId) { 
            case 0: 
                return onChangeItem((TextItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(TextItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags|= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            TextItem Item = (TextItem) variable;
            // Registers the new item as local field 0, so its field-0 notifications reach
            // onFieldChange and set bit 0x1.
            updateRegistration(0 , Item);
            this.item = Item;
            synchronized(this) {
                dirtyFlags|= 0x1;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    }
