/*
 * Maps a ConstraintLayout and six TextViews into a GridCellBinding with one local field slot.
 * executeBindings sets no view property. It only clears the dirty bits, so hasPendingBindings
 * turns false after each pass, and setVariable just stores the SpacerItem2 for variable id 35.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model8.SpacerItem2;
import de.renvivex.mvplib.R;

public final class TextGroupBinding extends GridCellBinding {
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Each of the six ids places a TextView at one of slots 1 to 6 of the mapped array; slot 0
        // holds the ConstraintLayout.
        VIEW_INDEXES.put(2131362402, 1);
        VIEW_INDEXES.put(2131362988, 2);
        VIEW_INDEXES.put(2131363222, 3);
        VIEW_INDEXES.put(2131363223, 4);
        VIEW_INDEXES.put(2131362638, 5);
        VIEW_INDEXES.put(2131362518, 6);
    }
    
    public TextGroupBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_INDEXES));
    }

    private TextGroupBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The 1 is the local field count. The text views are passed in slot order 1, 6, 5, 2, 3,
        // 4, not by slot number.
        super(bindingComponent, view, 1, (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            // Bit 0x2 is the full-refresh bit; bit 0x1 is set by onFieldChange for slot 0.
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
                final SpacerItem2 item = (SpacerItem2) o;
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
        // The item is only stored: no registration, dirty bit or rebind follows.
        this.item = (SpacerItem2) o;
        return true;
    }
}
