/*
 * Keeps a header row's image and text in step with three plain inputs: an enabled flag, a label
 * and a click listener. Each setter stores its value, sets its own dirty bit under the lock and
 * requests a rebind. executeBindings then takes and clears the bits and writes only the views
 * whose bit, or the full-rebind bit, is set. The constructor ends with invalidateAll, so the first
 * pass writes every view.
 */
package databinding;

import app.databinding.*;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.TextBindingUtil;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

public final class ItemGoalSelectionHeaderBindingImpl
extends ActionBaseBinding {
    /**
     * Bit 1 is enabled, bit 2 the label, bit 4 the click listener and bit 8 a full rebind. Each
     * mask adds bit 8: 9 is 1|8, 0xA is 2|8 and 0xC is 4|8.
     */
    public long mDirtyFlags = -1L;

    /**
     * Three views are mapped from the root: index 0 is the layout, 1 the image and 2 the text.
     */
    public ItemGoalSelectionHeaderBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // Receives the views mapped once from the layout.
    private ItemGoalSelectionHeaderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        this.imageView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Construction ends with only the full-rebind bit pending, so the first pass applies
        // whatever inputs were set before it.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets its bit again, and the next pass applies it.
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The inputs are read after the lock is released, so a value set mid-pass may be shown now
        // and written again on the next pass.
        Boolean enabled = this.enabled;
        String label = this.label;
        boolean isEnabled = false;
        View.OnClickListener clickListener = this.clickListener;
        // Example: after setEnabled alone l is 1, so 9 & 1 is nonzero while 0xA & 1 and 0xC & 1
        // are zero, and only the image visibility is updated.
        long enabledChanged = 9L & l;
        if (enabledChanged != 0L) {
            // safeUnbox turns a null Boolean into false.
            isEnabled = ViewDataBinding.safeUnbox(enabled);
        }
        long labelChanged = 0xAL & l;
        if ((l & 0xCL) != 0L) {
            this.imageView.setOnClickListener(clickListener);
        }
        if (enabledChanged != 0L) {
            // The enabled value sets the image's visibility. It never calls setEnabled.
            this.imageView.setVisibility(BindingConversions.convertBooleanToVisibility(isEnabled));
        }
        if (labelChanged != 0L) {
            TextBindingUtil.setText(this.textView, label);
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
            // This replaces any pending bits. Because 8 is in every mask, no view is skipped.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The three inputs are plain values that are never registered, so no field change applies.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // The ids 13, 53 and 40 match what setEnabled, setLabel and setClickListener pass to
        // notifyPropertyChanged.
        if (13 == variableId) {
            this.setEnabled((Boolean) value);
        } else if (53 == variableId) {
            this.setLabel((String) value);
        } else {
            // Any other id is reported as not handled.
            if (40 != variableId) return false;
            this.setClickListener((View.OnClickListener) value);
        }
        return true;
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // The field is stored before the notification, so observers see the new value.
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(40);
        this.requestRebind();
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(53);
        this.requestRebind();
    }
}
