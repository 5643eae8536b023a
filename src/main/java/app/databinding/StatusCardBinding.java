/*
 * Binds a status card layout whose views have no binding expressions. The constructor hands the
 * mapped views to the base class, the click-handler variable is simply stored, and a binding pass
 * only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog2.PlaceholderDialog;
import de.renvivex.mvplib.R;

public final class StatusCardBinding extends TextInputBinding3 {

    /**
     * Five ids mapped to slots 1 to 5; slot 0 holds the ConstraintLayout passed first to the base.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_indicator, 1);
        sViewsWithIds.put(R.id.lower_text, 2);
        sViewsWithIds.put(R.id.status_content, 3);
        sViewsWithIds.put(R.id.privacy_notice, 4);
        sViewsWithIds.put(R.id.upper_text, 5);
    }

    public StatusCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private StatusCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order the base constructor expects, not by index: 0, 4, 5, 2, 3, 1.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[1]);
        ((View) this.leading).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation and 0x1 a handler change; each only keeps
            // hasPendingBindings true until the next pass clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeClickHandler((PlaceholderDialog) object, fieldId);
        }
        return false;
    }

    // field id 0 means that the whole object changed
    private boolean onChangeClickHandler(PlaceholderDialog ClickHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            // Stores the handler only, with no observer registration or rebind, because no view
            // reads it during a pass. Other ids return false.
            this.clickHandler = (PlaceholderDialog) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
