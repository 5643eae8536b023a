/*
 * Binds a RecyclerView to the items list of a settings presenter and keeps it current. A new
 * presenter, from setVariable or setSummary, and a list change, from onFieldChange, only set dirty
 * bits and request a rebind. executeBindings later reads and clears the bits, re-registers slot 0
 * on the current list and hands that list to the RecyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

import presenter.settings.SettingsPresenter;

/**
 * Layout fragment_profile_selection_bottom_sheet_dialog: the list of the settings presenter's items.
 * Slot 0 observes the items; bit 0x2 is the presenter, 0x4 a full rebind.
 */
public final class ListBinding5 extends ItemBinding2 {

    private long mDirtyFlags = -1L;
    public final RecyclerView recyclerView;

    public ListBinding5(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        // Tagging the root lets the data binding library find this binding from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variable id is not checked, so any id is accepted when the value is null or a
        // SettingsPresenter; null clears the presenter, and a value of another type returns false.
        if (variable == null || variable instanceof SettingsPresenter) {
            setSummary((SettingsPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSummary(@Nullable SettingsPresenter value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the items list, is observed, and list changes report fieldId 0.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 covers all three bits, so any change rebinds; with no presenter the list is null,
        // which drops the slot 0 observer and passes null to the RecyclerView.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableArrayList items = mViewModel != null ? mViewModel.items : null;
            updateRegistration(0, items);
            RecyclerViewBindings.setItems(this.recyclerView, items);
        }
    }
}
