/*
 * Fills a title view and a LinkTextView from a TitledTextItem. setVariable stores the item,
 * registers it for change callbacks and sets dirty bit 1. A field id 0 change sets the same bit,
 * and invalidateAll sets bit 2. executeBindings copies and clears the flags under the lock. It
 * then passes the item's text to the link view and its title to contentView through
 * TextBindingUtil, using null for both when no item is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.TextBindingUtil;
import app.model.counter.TitledTextItem;

import com.obbetia.healthmanager.ui.view.LinkTextView;

import de.renvivex.mvplib.R;

public final class LinkTextBinding2 extends ItemBinding {

    /**
     * Bit 1 tracks item changes and bit 2 a full invalidate. The constructor's call to
     * invalidateAll sets the field to 2, so the first pass binds.
     */
    public long dirtyFlags = -1;
    public final LinkTextView linkText;

    public LinkTextBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the title view kept as contentView, 2 the link text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views found by mapBindings.
    private LinkTextBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The title view becomes the superclass's contentView, and the link view is kept here as
        // linkText.
        super(bindingComponent, root, 1, (AppCompatTextView) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        this.linkText = (LinkTextView) views[2];
        this.linkText.setTag(null);
        ((AppCompatTextView) contentView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitledTextItem item = (TitledTextItem) this.item;
        String title = null;
        String text = null;
        // Example: setVariable leaves the flags at 1, and 1 & 3 = 1, so both texts are read and
        // set. Flags of 0 skip the update entirely.
        long itemMask = dirtyFlags & 3;
        if (itemMask != 0) {
            if(item != null) {
                title = item.title;
                text = item.text;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextBindingUtil.setText(this.linkText, text);
            TextBindingUtil.setText((AppCompatTextView) contentView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    private boolean onChangeItem(TitledTextItem object, int fieldId) {
        // Field id 0 is the only change that dirties the binding. Returning false for any other
        // field means no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int index, Object binding, int fieldId) {
        if (index != 0) {
            return false;
        }
        return  onChangeItem((TitledTextItem) binding, fieldId);
    }


    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 35 sets the item. The property change for 35 is also sent to this
        // binding's own observers.
        if (35 == variableId) {
            TitledTextItem titledTextItem = (TitledTextItem) value;
            updateRegistration(0, titledTextItem);
            item = titledTextItem;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(35);
            requestRebind();
            return true;
        }
        return false;
    }

}
