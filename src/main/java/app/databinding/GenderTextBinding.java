/*
 * Binds one observable age item to a single text view. setVariable stores the item and observes it
 * in slot 0, onFieldChange marks it dirty when the item reports a change, and executeBindings
 * formats an age sentence and sets it as HTML text. Bit 1 tracks the item and bit 2 a full rebind;
 * each pass reads and clears both under the object lock.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.TextViewKt;
import app.profile.items2.AgeItem;
import de.renvivex.mvplib.R;

public final class GenderTextBinding extends ItemBinding {
    // Pending binding updates, one bit per observed field plus one for a full rebind.
    public long dirtyFlags = -1L;

    public GenderTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private GenderTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 matches the single observed slot, 0, used for the item.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((AppCompatTextView) this.contentView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts with only the full-rebind bit, so the first executeBindings pass sets the text
        // even before an item is given.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 35 is handled; returning false for other ids tells the caller this
        // binding ignores them.
        if (35 != variableId) {
            return false;
        }
        AgeItem item = (AgeItem) variable;
        // Observing the item in slot 0 routes its change notifications into onFieldChange with
        // localFieldId 0; passing a new item replaces the previous observation.
        updateRegistration(0, item);
        this.presenter = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        AgeItem item = (AgeItem) object;
        // Only field id 0, the id data binding uses for a change of the whole object, marks the
        // item dirty; other property ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets a fresh bit for a later pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AgeItem viewModel = (AgeItem) this.presenter;
        String text = null;
        // Mask 3 covers bit 1 (item) and bit 2 (full rebind), so either one recomputes the text.
        long textFlags = flags & 3L;
        if (textFlags != 0L) {
            String ageLabel;
            if (viewModel != null) {
                ageLabel = viewModel.ageLabel;
                Context context = getRoot().getContext();
                // ageYears is used as a string resource id, and the resolved string becomes the
                // first format argument.
                text = context.getString(viewModel.ageYears);
            } else {
                ageLabel = null;
            }
            // The sentence is formatted with the years string and ageLabel; with a null item both
            // arguments are null and the format still runs.
            text = getRoot().getContext().getString(2131822352, text, ageLabel);
        }
        if (textFlags != 0L) {
            TextViewKt.setHtmlText((AppCompatTextView) this.contentView, text);
        }
    }
}
