/*
 * Binds a layout consisting of one FrameLayout whose only variable is a PlaceholderItem presenter.
 * No view takes data from it, so executeBindings just clears the dirty bits. Bit 0x1 marks a
 * presenter change and 0x2 a full refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import calendar.PlaceholderItem;
import de.renvivex.mvplib.R;

public final class FrameContainerBinding2 extends InputBinding {

    /**
     * Starts as all ones; the constructor's invalidateAll replaces that with 0x2.
     */
    public long dirtyFlags = -1L;

    public FrameContainerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, the slot 0 that onFieldChange handles.
        super(bindingComponent, root, 1);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock makes hasPendingBindings false until something sets a bit again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenter((PlaceholderItem) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole observable
    private boolean onChangePresenter(PlaceholderItem presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result = true;
        if (35 == variableId) {
            // Only stores the value in the base's presenter field. No observer is registered and
            // no rebind is requested, so dirtyFlags keeps its current value.
            this.presenter = (PlaceholderItem) value;
        } else {
            result = false;
        }
        return result;
    }
}
