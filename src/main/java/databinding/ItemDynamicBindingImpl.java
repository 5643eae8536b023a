/*
 * Shows the MVPRecyclerItem held in a SelectedItemViewModel's selectedItem field inside a
 * FrameLayout by passing it to AppUtils.inflateSync on each rebind. Listeners sit at three levels:
 * slot 1 on the view model, slot 2 on the selectedItem ObservableField and slot 0 on the held
 * item, so a change at any level sets its own dirty bit (0x2, 0x4, 0x1) and the next
 * executeBindings re-reads the whole chain. The view model arrives through variable id 35, and
 * invalidateAll sets 0x8.
 */
package databinding;

import app.databinding.*;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.convert.AppUtils;
import app.model8.SelectedItemViewModel;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public final class ItemDynamicBindingImpl
extends RecyclerItemBinding4 {
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    public ItemDynamicBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    // Receives the views mapped once from the layout.
    private ItemDynamicBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 matches the three registration slots, 0 to 2, used by updateRegistration below.
        super(bindingComponent, view, 3);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SelectedItemViewModel viewModel = (SelectedItemViewModel) this.item;
        MVPRecyclerItem recyclerItem = null;
        // 0xF covers all four bits, so a change at any level re-reads the chain and calls
        // inflateSync again.
        long changed = 0xFL & l;
        if (changed != 0L) {
            ObservableField<MVPRecyclerItem> selectedItem;
            if (viewModel != null) {
                selectedItem = viewModel.selectedItem;
            } else {
                selectedItem = null;
            }
            // Registration is redone on every pass so the listeners follow the current view
            // model's field and item rather than those of an earlier one.
            this.updateRegistration(2, selectedItem);
            if (selectedItem != null) {
                recyclerItem = selectedItem.get();
            }
            // recyclerItem stays null when there is no view model, no field or no value, and that
            // null is still passed to inflateSync.
            this.updateRegistration(0, recyclerItem);
        }
        if (changed != 0L) {
            AppUtils.inflateSync(this.mboundView0, recyclerItem);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration and fieldId 0 is the catch-all
        // property id; slot 0 maps to bit 0x1, slot 1 to 0x2 and slot 2 to 0x4.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                object = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            object = (SelectedItemViewModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        }
        object = (MVPRecyclerItem) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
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
            // 8 is set by no listener, so this bit alone marks a full invalidation; the assignment
            // also replaces the initial -1.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean bl = true;
        if (35 == variableId) {
            SelectedItemViewModel viewModel = (SelectedItemViewModel) value;
            // The view model is registered in slot 1 before it is stored, so its later
            // notifications set bit 0x2.
            this.updateRegistration(1, viewModel);
            this.item = viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(35);
            this.requestRebind();
            return bl;
        }
        bl = false;
        return bl;
    }

}
