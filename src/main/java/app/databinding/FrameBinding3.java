/*
 * Data binding for a layout holding one FrameLayout that keeps a dirty bit mask but writes nothing
 * to any view. The constructor maps the root to a single binding slot, clears the frame's tag,
 * registers itself on the root and schedules a first rebind. Variable 43 is accepted with only a
 * type check. A change in observed field 0 sets bit 1, invalidateAll sets bit 2, and
 * executeBindings only clears the mask.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks.DashboardLoadStateBase;
import de.renvivex.mvplib.R;

public final class FrameBinding3 extends FrameBinding2 {
    public long dirtyFlags = -1L;

    public FrameBinding3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.frame.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; setting it makes hasPendingBindings true until
            // executeBindings runs.
            this.dirtyFlags = 2;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        if (43 != variableId) {
            return false;
        }
        // The layout binds nothing from this variable; only its type is checked.
        DashboardLoadStateBase loadState = (DashboardLoadStateBase) variable;
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Only a whole-object change (fieldId 0) of local field 0 is counted; any other pair
            // returns false.
            this.dirtyFlags |= 1;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the mask is all this pass does, which is what makes hasPendingBindings
            // false again.
            this.dirtyFlags = 0;
        }
    }
}
