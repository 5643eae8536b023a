/*
 * Fills a label and a value text view from a ValueItem: the label from the item's labelRes string
 * resource, and the value from valueText followed by a space and a fixed resource string, or an
 * empty string when valueText is empty. The item arrives through variable id 35 and is observed in
 * slot 0; its changes set bit 0x1 and invalidateAll sets 0x2, both inside the 0x3 mask that
 * executeBindings checks before touching either view.
 */
package databinding;

import app.databinding.*;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.measurementlist.ValueItem;
import bindings.TextBindings;
import de.renvivex.mvplib.R;

public final class ItemEcgCategoryDetailMenuBindingImpl extends RecyclerItemBinding4 {
    public long mDirtyFlags = -1L;
    public final AppCompatTextView labelView;
    public final AppCompatTextView valueView;
    
    public ItemEcgCategoryDetailMenuBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    /**
     * Three slots are mapped: the root ConstraintLayout, then the label and value text views.
     */
    private ItemEcgCategoryDetailMenuBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 1);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelView = (AppCompatTextView) bindings[1];
        this.labelView.setTag(null);
        this.valueView = (AppCompatTextView) bindings[2];
        this.valueView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ValueItem item = (ValueItem) this.item;
        String valueText = null;
        int labelRes = 0;
        // n is nonzero when the item changed (0x1) or everything was invalidated (0x2).
        final long n = mDirtyFlags & 0x3L;
        // With item null, labelRes stays 0 and valueText stays null, so both views are cleared
        // below.
        if (n != 0L && item != null) {
            final int itemLabelRes = item.labelRes;
            final Context context = this.mRoot.getContext();
            // Kotlin's check throws a NullPointerException if context is null.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            // Example: valueText "72" gives "72", a space and the resource string; an empty
            // valueText stays empty instead of showing only the suffix.
            if (item.valueText.length() > 0) {
                valueText = item.valueText + " " + context.getString(2131822262);
            } else {
                valueText = "";
            }
            labelRes = itemLabelRes;
        }
        if (n != 0L) {
            // 0 is not a valid resource id, so a missing label is cleared with null rather than
            // looked up.
            if (labelRes != 0) {
                this.labelView.setText(labelRes);
            } else {
                this.labelView.setText(null);
            }
            TextBindings.setText(this.valueView, valueText);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is set by no listener, so it marks a full invalidation, and assigning it replaces
            // the initial -1.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                final ValueItem item = (ValueItem) o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        if (35 != variableId) {
            return false;
        }
        final ValueItem item = (ValueItem) o;
        // The item is registered in slot 0 before it is stored, so its later notifications reach
        // onFieldChange case 0 and set bit 0x1.
        this.updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(35);
        this.requestRebind();
        return true;
    }
}
