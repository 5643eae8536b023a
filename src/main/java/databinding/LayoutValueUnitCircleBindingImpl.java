/*
 * Binds two strings into the circle's two text views. Each setter stores its text, marks its bit
 * and requests a rebind. executeBindings then copies and clears the flags under the lock and
 * rewrites only the views whose bit or the rebind bit is set. No observable is registered.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.TwoTextBinding;
import de.renvivex.mvplib.R;

/**
 * A circle with two texts, included three times by the value/unit circle rows; the including binding sets
 * both texts. Dirty bits: 0x1 first text, 0x2 second text, 0x4 full rebind.
 */
public final class LayoutValueUnitCircleBindingImpl extends TwoTextBinding {

    /**
     * Starts with every bit set until invalidateAll in the constructor replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public LayoutValueUnitCircleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private LayoutValueUnitCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mFirstView.setTag(null);
        this.mSecondView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setFirstText(String firstText) {
        this.mFirstText = firstText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setSecondText(String secondText) {
        this.mSecondText = secondText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 0x5 is the first-text bit (0x1) plus rebind (0x4). For example, after only setSecondText
        // the flags are 0x2, so this is skipped and only the second view is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mFirstView, mFirstText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mSecondView, mSecondText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 passes both masks in executeBindings, so both texts are
            // rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /** The layout's variables are set by the including binding through the setters, not by id. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration, so no change is ever reported.
        return false;
    }
}
