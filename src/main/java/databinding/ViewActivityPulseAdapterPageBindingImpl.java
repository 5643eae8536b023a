/*
 * Binds one item to a scrolling page that includes a nested pulse tacho layout, passing the item
 * on as that binding's view model. This binding drives the included one: invalidation, pending
 * checks and execution all pass down to it. Bit 1 of dirtyFlags marks an item change and bit 2
 * marks a full rebind.
 */
package databinding;

import app.databinding.*;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.ViewExtensionsKt;
import app.ui.dashboard.PulseTachoItem;
import de.renvivex.mvplib.R;

public final class ViewActivityPulseAdapterPageBindingImpl extends RecyclerItemBinding4 {
    /**
     * Two binding slots: slot 0 is the scroll view and slot 1 is the included layout.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
    public long dirtyFlags = -1L;
    public final PulseTachoBinding pulseTachoBinding;
    public final NestedScrollView scrollView;

    static {
        // Declares one include inside the view at slot 0, stored at slot 1 and built from the
        // given layout resource id.
        includedLayouts.setIncludes(0, new String[]{"item_activity_pulse_tacho"}, new int[]{1}, new int[]{0x7F0D00A0});
    }

    public ViewActivityPulseAdapterPageBindingImpl(DataBindingComponent bindingComponent, View contentView) {
        // The 1 reserves one observable listener slot, which is used for the item.
        super(bindingComponent, contentView, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, contentView, 2, ViewActivityPulseAdapterPageBindingImpl.includedLayouts, null);
        this.pulseTachoBinding = (PulseTachoBinding)bindings[1];
        PulseTachoBinding pulseTachoBinding = this.pulseTachoBinding;
        if(pulseTachoBinding != null) {
            // Linking the included binding back to this one makes its rebind requests go through
            // this binding.
            pulseTachoBinding.mContainingBinding = this;
        }
        this.scrollView = (NestedScrollView)bindings[0];
        this.scrollView.setTag(null);
        contentView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PulseTachoItem item = (PulseTachoItem)this.item;
        // Mask 3 means a new item (bit 1) or a full rebind (bit 2); either one hands the item,
        // which may be null, to the included binding.
        if((flags & 3L) != 0L) {
            this.pulseTachoBinding.setViewModel(item);
        }
        // Only a full rebind sets bit 2, so the outline clipping runs at start and after
        // invalidateAll, not on item changes.
        if((flags & 2L) != 0L) {
            ViewExtensionsKt.setClipToOutlineEnabled(this.scrollView);
        }
        // Runs on every pass so the included views update in the same pass as this binding.
        this.pulseTachoBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The page still counts as pending when only the included binding has dirty state.
        if(this.pulseTachoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        // Invalidation passes down so that the included layout also refreshes fully.
        this.pulseTachoBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                return this.onChangeItem(((PulseTachoItem)object), fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItem(PulseTachoItem viewModel, int fieldId) {
        // Only fieldId 0, a change of the whole item, marks it dirty; property-specific ids return
        // false.
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 35 is accepted; the item is registered in slot 0 so that its later
        // change notifications reach onFieldChange.
        if(35 == variableId) {
            this.updateRegistration(0, ((PulseTachoItem)variable));
            this.item = ((PulseTachoItem)variable);
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(35);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
