/*
 * Shows one formatted string in a TextView, built from a ResourcePairItem set as variable 35. The
 * item's layoutResId is used as a format string, and its argument is the string at titleResId;
 * both are resolved through the root view's Context. Dirty bit 0x1 marks the item as set or
 * changed and 0x2 marks a full rebind, and either one makes executeBindings recompute the text.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.TextViewKt;
import de.renvivex.mvplib.R;
import app.ui.item.ResourcePairItem;

public final class SourceLabelBinding extends InputBinding {

    // views
    public final TextView textView;

    public SourceLabelBinding(final DataBindingComponent bindings, final View itemView) {
        // Only one slot, the TextView at index 0.
        this(bindings, itemView, ViewDataBinding.mapBindings(bindings, itemView, 1, null, null));
    }

    private SourceLabelBinding(final DataBindingComponent bindings, final View itemView, final Object[] bindingObjects) {
        super(bindings, itemView, 1);
        this.textView = (TextView) bindingObjects[0];
        textView.setTag(null);
        itemView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        // Any id other than 35 returns false and leaves the item unchanged.
        boolean variableSet = false;
        if (35 == variableId) {
            final ResourcePairItem Variable = (ResourcePairItem) variable;
            // Slot 0 watches the item, so its notifications reach onChangeItemViewModel.
            this.updateRegistration(0, Variable);
            itemViewModel = Variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ResourcePairItem itemViewModel = (ResourcePairItem) this.itemViewModel;
        String s = null;
        // Without an item, s stays null and the text view is cleared.
        if ((dirtyFlags & 0x3L) != 0 && itemViewModel != null) {
            final Context context = this.mRoot.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            // For example, if layoutResId holds "From %1$s" and titleResId holds "Sensor", the
            // text becomes "From Sensor".
            s = context.getString(itemViewModel.layoutResId, context.getString(itemViewModel.titleResId));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "context.getString(source\u2026etString(sourceStringId))");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This adapter skips setText when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, s);
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemViewModel((ResourcePairItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemViewModel(final ResourcePairItem contextItemViewModel, final int fieldId) {
        // Only the catch-all field id 0 marks the item dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long dirtyFlags = -1L;
}
