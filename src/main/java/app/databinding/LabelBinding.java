/*
 * Writes the text of a bound LabelItem into the root view, which is itself an AppCompatTextView.
 * setVariable and the item's field-0 notifications set dirty bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits under the lock on this and sets the text through
 * TextBindingUtil whenever either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.TextBindingUtil;
import app.ui.text.LabelItem;
import de.renvivex.mvplib.R;

public final class LabelBinding
        extends SimpleViewBinding {

    public long dirtyFlags =  -1L;

    public LabelBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Runs mapBindings inline and passes slot 0, the root, to the superclass as the text view.
        // rootView afterwards refers to that same view.
        super(component, root,1,
                (AppCompatTextView)ViewDataBinding.mapBindings(component,root,1,null,null)[0]);
        ((AppCompatTextView)rootView).setTag(null);

        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        LabelItem item = (LabelItem) this.item;
        String labelText = null;
        // The 3L mask covers bit 0x1 (item changed) and bit 0x2 (invalidateAll). For example,
        // flags of 3 give res = 3 and the text is set once.
        long res = dirtyFlags & 3L;

        if (res != 0) {
        
            // A null item leaves labelText null, and that null is still passed to setText.
            if(item != null) {
                // read item.text
                labelText = item.text;
            }
        }

        // >> setters
        if ((res) != 0) {
            TextBindingUtil.setText((AppCompatTextView)rootView, labelText);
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
            // Overwrites the bits with 0x2 so that the next pass rewrites the label.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
                                         int fieldId) {
        switch (localFieldId) { 
            case 0: 
                return onChangeItem((LabelItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(LabelItem Item, int fieldId) {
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
            LabelItem Item = (LabelItem) variable;
            // Registers the item as local field 0, so later field-0 notifications set bit 0x1
            // through onFieldChange.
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
