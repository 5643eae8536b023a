/*
 * Binds a spacer item to a single image view by turning the item's spacing into a margin.
 * setVariable and item change notifications set bit 1, and invalidateAll sets bit 2.
 * executeBindings clears both under the lock and, when either is set, recomputes the margin.
 */
package databinding;

import app.databinding.*;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.ViewExtensionsKt;
import app.model.list.SpacerItem;

import de.renvivex.mvplib.R;

public final class ViewMeasurementHistoryDetailsActivityPulseDayBindingImpl extends ItemToggleBinding {

    /**
     * The root view of this layout and the only slot in the bindings array.
     */
    public final AppCompatImageView imageView;
    public long dirtyFlags;

    public ViewMeasurementHistoryDetailsActivityPulseDayBindingImpl(DataBindingComponent fVar, View view) {
        // One listener slot, used for the spacer item.
        super(fVar, view, 1);
        this.dirtyFlags = -1L;
        Object[] f12 = ViewDataBinding.mapBindings(fVar, view, 1, null, null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) f12[0];
        this.imageView = appCompatImageView;
        appCompatImageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int convertSpacingToValue;
        long j10;
        synchronized (this) {
            j10 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SpacerItem item = (SpacerItem) this.model;
        // Bits 1 and 2 are the only ones that lead to work, and mask 3 keeps just those.
        long j11 = j10 & 3;
        // A null item gives spacing 0, which then becomes a 0f margin instead of a resource
        // lookup.
        if (j11 == 0 || item == null) {
            convertSpacingToValue = 0;
        } else {
            convertSpacingToValue = item.spacing;
        }
        if (j11 != 0) {
            View view = this.imageView;
            Number number = convertSpacingToValue;
            // The spacing is a dimension resource id, resolved to pixels for the top margin
            Float margin;
            if (number != null) {
                int intValue = number.intValue();
                // Zero stands for no resource and gives 0f, so getDimension is only called with a
                // nonzero id; for example, spacing 0 from a null item sets the margin to 0f.
                margin = intValue != 0 ? view.getContext().getResources().getDimension(intValue) : 0f;
            } else {
                margin = null;
            }
            ViewExtensionsKt.setMargins(view, null, margin);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit remains set, including the full-rebind bit from construction.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside mask 3, so the next pass recomputes the margin even when no item
            // is set.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        boolean r10 = false;
        // Only listener slot 0, the spacer item, is registered, so every other slot reports no
        // change.
        if (i10 != 0) {
            return false;
        }
        SpacerItem item = (SpacerItem) obj;
        // Only fieldId 0, a change of the whole item, marks it dirty; other ids return false.
        if (i11 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                r10 = true;
            }
        }
        return r10;
    }

    @Override
    public final boolean setVariable(int i10, Object obj) {
        boolean r10 = false;
        // Only variable id 35 is accepted; anything else returns false without touching state.
        if (35 != i10) {
            return false;
        }
        SpacerItem item = (SpacerItem) obj;
        // Registering the item in slot 0 moves the change listener to it, so its notifications
        // reach onFieldChange.
        updateRegistration(0, item);
        this.model = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
        r10 = true;
        return r10;
    }
}
