/*
 * Shows a TitleValueRowItem's title and value in two text views. setViewModel registers the item
 * in slot 0, stores it and schedules a rebind. executeBindings then copies both strings through
 * TextBindingUtil.setText whenever bit 1 (item changed) or bit 2 (full refresh) is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.TextBindingUtil;
import app.bloodpressure4.TitleValueRowItem;
import de.renvivex.mvplib.R;

public final class TitleSubtitleBinding8
extends AbstractTextPairBinding {
    /**
     * Starts at -1 until the constructor's invalidateAll sets bit 2.
     */
    public long dirtyFlags = -1L;

    public TitleSubtitleBinding8(DataBindingComponent bindingComponent, View view) {
        // Three slots found by binding tags: the root, the title view and the subtitle view, so no
        // id map is needed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // Receives the views mapped once from the layout.
    private TitleSubtitleBinding8(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TitleValueRowItem titleValueRowItem = this.viewModel;
        String title = null;
        String value;
        long changed = l & 3L;
        // Mask 3 covers bits 1 and 2. With no item bound, both strings stay null, so both views
        // are set to null text instead of being left as they were.
        if (changed != 0L && titleValueRowItem != null) {
            title = titleValueRowItem.title;
            value = titleValueRowItem.value;
        } else {
            value = null;
        }
        if (changed != 0L) {
            TextBindingUtil.setText(this.titleText, title);
            TextBindingUtil.setText(this.subtitleText, value);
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item registered in setViewModel; field id 0 sets bit 1 and returns true.
        if (localFieldId != 0) {
            return false;
        }
        object = (TitleValueRowItem) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (35 == variableId) {
            // Id 35 goes through setViewModel, so the item is also registered and rebound; other
            // ids return false.
            this.setViewModel((TitleValueRowItem) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(TitleValueRowItem titleValueRowItem) {
        // Registering replaces any item already held in slot 0, so only the current item's changes
        // reach onFieldChange.
        this.updateRegistration(0, titleValueRowItem);
        this.viewModel = titleValueRowItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(35);
        this.requestRebind();
    }
}
