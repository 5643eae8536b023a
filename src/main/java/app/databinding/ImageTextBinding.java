/*
 * Binds a row built on BmiInfoBaseBinding, with a value text, to a PlaceholderItem2 item.
 * setVariable and onFieldChange set bit 1 of dirtyFlags, and invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock before writing the view. Whenever
 * either bit is set, it writes null text to valueText and reads nothing from the item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.TextBindingUtil;
import app.model8.PlaceholderItem2;

import de.renvivex.mvplib.R;

public final class ImageTextBinding extends BmiInfoBaseBinding {

    /**
     * Slots 2 to 4 are found by view id through this table. Slots 0 and 1 are read separately in
     * the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView valueText;
    /**
     * The initial -1 is replaced by 2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362432, 2);
        sViewsWithIds.put(2131362430, 3);
        sViewsWithIds.put(2131362884, 4);
    }

    public ImageTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private ImageTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[3], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (View) bindings[4]);
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        ((ConstraintLayout) this.rootLayout).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Called last, so the full-rebind request happens only after every field is assigned.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Reading and zeroing the flags together under the lock means a change that arrives during
        // a bind sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 3 covers bit 1 (item) and bit 2 (full rebind). For example, dirty = 1 after
        // setVariable still reaches the null setText.
        if ((dirty & 3L) != 0L) {
            TextBindingUtil.setText(this.valueText, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of OR-ing into them. A pending bit 1 is not needed,
            // because executeBindings tests both bits together with mask 3.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        // Only slot 0, the item, is observed, and only fieldId 0 counts as a change.
        if (localFieldId != 0) {
            return false;
        }
        PlaceholderItem2 placeholderItem = (PlaceholderItem2) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        if (35 == variableId) {
            PlaceholderItem2 placeholderItem = (PlaceholderItem2) variable;
            // Observes the new item in slot 0, which replaces the previous item's registration.
            updateRegistration(0, placeholderItem);
            this.item = placeholderItem;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            handled = true;
        }
        return handled;
    }
}
