/*
 * Binds a layout whose image view and two text views are held by ImageTextsBinding. Views are
 * mapped into the superclass fields, but nothing is written to them: executeBindings only clears
 * dirtyFlags. The flags still track state: bit 1 comes from a DefaultPresenter change on local
 * field 0 and bit 2 from invalidateAll. hasPendingBindings therefore reports true until a pass has
 * run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;
import app.base.DefaultPresenter;

public final class SummaryItemBinding2 extends ImageTextsBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // These ids put their views at slots 1 to 5; slot 0 is the root frame layout.
        sparseIntArray.put(2131362914, 1);
        sparseIntArray.put(2131362910, 2);
        sparseIntArray.put(2131362442, 3);
        sparseIntArray.put(2131363077, 4);
        sparseIntArray.put(2131363058, 5);
    }

    public SummaryItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private SummaryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the image view, and slots 5 and 4 become the two text views, in that
        // order.
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void bindFields() {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0 is handled, and only for field id 0; every other combination returns
        // false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeVariableDefaultPresenter((DefaultPresenter) obj, fieldId);
    }

    private boolean onChangeVariableDefaultPresenter(DefaultPresenter observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is all a pass does, so afterwards hasPendingBindings returns false
        // until a change or invalidateAll sets a bit again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 and schedules a pass; the constructor's call to this method replaces the
            // initial value of -1.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 43 is reported as handled; every other id returns false.
        if (43 != variableId) {
            return false;
        }
        DefaultPresenter defaultPresenter = (DefaultPresenter) variable;
        return true;
    }
}
