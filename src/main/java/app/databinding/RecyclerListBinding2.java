/*
 * Fills one RecyclerView from an AbstractGoalItems model. Each binding pass asks the model to
 * create its item list, registers that list for change notifications, and hands it with an
 * ImageRequest to RecyclerBindings.updateList. Slot 0 watches the model and slot 1 watches the
 * created list, and any dirty bit leads to the same full rebuild.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.RecyclerBindings;
import app.goal.items.AbstractGoalItems;
import ui.decoration.ImageRequest;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public final class RecyclerListBinding2 extends ItemToggleBinding {

    public final RecyclerView listView;
    /**
     * Bits: 0x1 model, 0x2 item list, 0x4 full refresh. The constructor's invalidateAll replaces
     * the initial all-ones value.
     */
    public long dirtyFlags = -1L;

    public RecyclerListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private RecyclerListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Index 0 is the root ConstraintLayout and index 1 is the list.
        final RecyclerView bindings1 = (RecyclerView) bindings[1];
        this.listView = bindings1;
        bindings1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ImageRequest imageRequest = null;
        ObservableList<MVPRecyclerItem> items = null;
        final AbstractGoalItems viewModel = (AbstractGoalItems) this.model;
        // Mask 0x7 takes every bit, so a model swap, a list change or invalidateAll all rebuild
        // the items. A list change therefore yields a freshly created list rather than reusing the
        // one that changed.
        if ((dirtyFlags & 0x7L) != 0L) {
            // With a null model, items and imageRequest both stay null, the slot-1 registration is
            // cleared, and updateList receives nulls.
            if (viewModel != null) {
                Context context = getRoot().getContext();
                imageRequest = new ImageRequest(context, Integer.valueOf(2131231564), false, false);
                items = viewModel.createItems(getRoot().getContext());
            }
            // Registering the new list moves the slot-1 listener off the list from the previous
            // pass.
            this.updateRegistration(1, items);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            RecyclerBindings.updateList(this.listView, items, imageRequest);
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
            // Only the full-refresh bit is kept; it alone satisfies the 0x7 mask.
            dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((AbstractGoalItems) object, fieldId);
            case 1:
                return this.onChangeModelItems((ObservableList) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole observable
    private boolean onChangeModel(AbstractGoalItems model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelItems(ObservableList items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result = true;
        // Only id 35 is accepted; other ids return false. Registering the model in slot 0 lets its
        // notifications set bit 0x1 and trigger a rebuild.
        if (35 == variableId) {
            AbstractGoalItems model = (AbstractGoalItems) value;
            this.updateRegistration(0, model);
            this.model = model;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(35);
            this.requestRebind();
        } else {
            result = false;
        }
        return result;
    }
}
