/*
 * Shows a LayoutItem's source as one text: a bold label read from resources with a colon added,
 * then a space and the string named by item.resId. setVariable with id 35 stores and watches the
 * item and sets bit 1; invalidateAll sets bit 2. executeBindings rebuilds the text when either bit
 * is set and writes null when no item is bound.
 */
package app.databinding;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;
import app.ui.item.LayoutItem;

public final class SourceTextBinding extends ItemToggleBinding {
    public long mDirtyFlags;
    public final TextView sourceText;

    public SourceTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private SourceTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which setVariable uses for the item.
        super(bindingComponent, root, 1);
        // Every bit is set for now; invalidateAll at the end of the constructor overwrites it with
        // 2.
        this.mDirtyFlags = -1L;
        this.sourceText = (TextView) bindings[0];
        this.sourceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LayoutItem item = (LayoutItem) this.model;
        SpannableStringBuilder builder = null;
        // Bit 1 marks an item change and bit 2 a full pass.
        long changedFlags = dirtyFlags & 3L;
        if (changedFlags != 0L && item != null) {
            Context context = this.getRoot().getContext();
            // With a label resource of "Label" and a source resource of "Name", the result is
            // "Label: Name", with only "Label:" in bold.
            String label = context.getString(2131822091) + ":";
            String source = context.getString(item.resId);
            builder = new SpannableStringBuilder();
            // Bold label followed by the plain source name
            builder.append(label, new StyleSpan(1), 33);
            // The exclusive span flags stop the bold span from spreading onto text appended after
            // the label.
            builder.append(" " + source);
        }

        if (changedFlags != 0L) {
            // Runs even when no item is bound, so the view is cleared to null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceText, builder);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the flags, so only the full-pass bit remains.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // The item is the only watched object, so only local field 0 is handled.
        if (localFieldId != 0) {
            return false;
        }

        LayoutItem changedItem = (LayoutItem) object;
        // Only a change reported with fieldId 0 marks the item dirty and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // Only variable id 35 is accepted; watching the new item as field 0 routes its change
        // notifications to onFieldChange.
        if (35 == variableId) {
            LayoutItem item = (LayoutItem) variable;
            this.updateRegistration(0, item);
            this.model = item;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(35);
            this.requestRebind();
            handled = true;
        }

        return handled;
    }
}
