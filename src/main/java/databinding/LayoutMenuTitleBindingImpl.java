/*
 * Binds one string variable to a single text view. setText, also reached as variable id 55, sets
 * dirty bit 1 and invalidateAll sets bit 2. executeBindings rewrites the text when either bit is
 * pending.
 */
package databinding;

import app.databinding.*;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindings;
import de.renvivex.mvplib.R;

public final class LayoutMenuTitleBindingImpl extends StringBindingBase {
    public long dirtyFlags;
    public final AppCompatTextView messageView;

    public LayoutMenuTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
        // Set after the super call and before invalidateAll so every bit starts dirty;
        // invalidateAll then narrows the flags to 2.
        this.dirtyFlags = -1;
        // Two slots: the root layout at 0 and the message view at 1.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[1];
        this.messageView = appCompatTextView;
        appCompatTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Flags are taken and cleared under one lock, so a setText during binding schedules
            // another pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        // 3 is the setText bit 1 or the full bit 2; the text is forwarded as it is, including
        // null.
        if ((dirty & 3) != 0) {
            TextBindings.setText(this.messageView, text);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 55 is accepted; any other id is reported as not handled.
        if (55 != variableId) {
            return false;
        }
        setText((String) variable);
        return true;
    }

    @Override // app.databinding.StringBindingBase
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }
}
