/*
 * Binds one LabeledActionItem into a row that has an icon, a title from a resource, an optional
 * label and a subtitle. Clicking the row runs the item's onClick. setVariable stores and observes
 * the item, and onFieldChange marks it dirty when it changes. Both paths set bits in dirtyFlags
 * and request a rebind. executeBindings then takes the flags and writes the item's values into the
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.TextBindingUtil;
import app.ui.listener.PositionClickListener;
import app.compose.util.BindingAdapters;
import kotlin.jvm.functions.Function0;
import app.model.counter.LabeledActionItem;
import kotlin.Unit;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

public final class ImageTextBinding4 extends BaseBinding implements PositionClickListener.ClickCallback
{
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full rebind. The constructor's
     * invalidateAll replaces the initial -1 with 0x2.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView detailText;
    public final PositionClickListener clickListener;
    
    public ImageTextBinding4(final DataBindingComponent component, final View view) {
        // mapBindings fills a five-slot array with the layout's views, indexed 0 to 4.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    // Receives the views found by mapBindings
    private ImageTextBinding4(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Slots 1 and 3 go to the base class as secondView and firstView and are read back through
        // those fields. Each setTag(null) clears the layout tag mapBindings used to locate the
        // view.
        super(component, view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3]);
        ((AppCompatImageView) this.secondView).setTag(null);
        ((AppCompatTextView) this.firstView).setTag(null);
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
        (this.titleText = (AppCompatTextView) bindings[2]).setTag(null);
        (this.detailText = (AppCompatTextView) bindings[4]).setTag(null);
        // Tagging the root with this binding lets the library find the binding again from the
        // view.
        view.setTag(R.id.dataBinding, this);
        // Listener id 1 is passed back to onItemClick, which ignores it because there is only one
        // listener.
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public final void onItemClick(final int id, final View view) {
        // The item is read when the click happens, so a null item or a null onClick makes the
        // click do nothing.
        final LabeledActionItem labeledActionItem = (LabeledActionItem) this.includedBinding;
        if (labeledActionItem != null) {
            final Function0<Unit> onClick = labeledActionItem.onClick;
            if (onClick != null) {
                final Unit result = onClick.invoke();
            }
        }
    }
    
    @Override
    public final void executeBindings() {
        long flags;
        // The flags are taken and cleared under the lock. Changes that arrive during binding set
        // fresh bits and cause another pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LabeledActionItem labeledActionItem = (LabeledActionItem) this.includedBinding;
        String label = null;
        // These defaults stay 0 when there is no item. The image setter below still gets 0, and
        // the two texts are cleared.
        int iconResId = 0;
        int titleResId = 0;
        int subtitleResId = 0;
        boolean hasLabel = false;
        // Either bit rebinds every item view. After setVariable the flags are 0x1, so the mask is
        // 1 and the listener is left alone. After invalidateAll the flags are 0x2, so the views
        // and the listener are both bound.
        final long mask = flags & 0x3L;
        if (mask != 0L) {
            if (labeledActionItem != null) {
                label = labeledActionItem.label;
                subtitleResId = labeledActionItem.subtitleResId;
                iconResId = labeledActionItem.iconResId;
                titleResId = labeledActionItem.titleResId;
            }
            // The label view is shown only when the item has a non-null label.
            hasLabel = label != null;
        }
        if (mask != 0x0L) {
            BindingAdapters.bindImageResource((AppCompatImageView) this.secondView, iconResId);
            // A resource id of 0 means none, so the text is cleared with null instead of being
            // looked up.
            if (titleResId != 0) {
                ((AppCompatTextView) this.firstView).setText(titleResId);
            } else {
                ((AppCompatTextView) this.firstView).setText(null);
            }
            TextBindingUtil.setText(this.titleText, label);
            this.titleText.setVisibility(BindingConversions.convertBooleanToVisibility(hasLabel));
            if (subtitleResId != 0) {
                this.detailText.setText(subtitleResId);
            } else {
                this.detailText.setText(null);
            }
        }
        // Only a full rebind attaches the listener. The listener is final and reads the current
        // item on each click.
        if ((flags & 0x2L) != 0x0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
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
            // Only the full-rebind bit is set, and it is already inside the 0x3 mask that
            // executeBindings checks.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int fieldIndex, final Object source, final int propertyId) {
        // Only slot 0 is handled, which is the item registered in setVariable.
        switch (fieldIndex) {
            default: {
                return false;
            }
            case 0: {
                final LabeledActionItem labeledActionItem = (LabeledActionItem) source;
                // Property id 0 is the data binding id for a change to all properties; other ids
                // return false.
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
        // Only variable id 35 is accepted. Returning false tells the caller this binding does not
        // use the variable.
        if (35 == variableId) {
            final LabeledActionItem labeledActionItem = (LabeledActionItem) value;
            // Observing the item in slot 0 sends its notifications to onFieldChange case 0, and it
            // replaces any previously observed item.
            this.updateRegistration(0, labeledActionItem);
            this.includedBinding = labeledActionItem;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(35);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
