/*
 * Shows a DateViewItem's date string in a single text view. setVariable and item notifications set
 * bit 1, and invalidateAll sets bit 2. executeBindings writes the text when either bit is set and
 * clears it to null when no item is bound.
 */
package databinding;

import app.databinding.*;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.TextBindingUtil;
import app.model8.DateViewItem;

import de.renvivex.mvplib.R;

public final class ItemDateBindingImpl extends ItemBinding {
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public ItemDateBindingImpl(DataBindingComponent component, View view) {
        // Neither included layouts nor an id map are passed; the two slots hold the root (0) and
        // the date text view (1).
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    // Receives the views found by mapBindings
    private ItemDateBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (TextView) bindings[1]);
        ((TextView) this.contentView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets it be found again from that
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DateViewItem dateViewItem = (DateViewItem) this.item;
        String date = null;
        final long mask = flags & 0x3L;
        // Example: after invalidateAll with no item, flags 2 give a mask of 2, date stays null and
        // the text is cleared.
        if (mask != 0L && dateViewItem != null) {
            date = dateViewItem.getDate();
        }
        if (mask != 0x0L) {
            TextBindingUtil.setText((TextView) this.contentView, date);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int fieldIndex, final Object source, final int propertyId) {
        switch (fieldIndex) {
            default: {
                return false;
            }
            case 0: {
                final DateViewItem dateViewItem = (DateViewItem) source;
                // Only property id 0 marks the item dirty; the lock is released as the method
                // returns true.
                if (propertyId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        if (35 == variableId) {
            final DateViewItem dateViewItem = (DateViewItem) value;
            // Observing the new item under slot 0 routes its notifications to onFieldChange case
            // 0.
            this.updateRegistration(0, dateViewItem);
            this.item = dateViewItem;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(35);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
