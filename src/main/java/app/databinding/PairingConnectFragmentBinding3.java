/*
 * Binds a pairing screen that passes the presenter's scaleViewModel into an included
 * connection-card binding. setPresenter registers the presenter for changes and requests a rebind.
 * executeBindings then reads the view model, registers it as well, hands it to the card and
 * flushes the card in the same pass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.scale2.ScaleViewModel;

import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;

import de.renvivex.mvplib.R;

public final class PairingConnectFragmentBinding3 extends PairingConnectBinding3 {
    /**
     * There are three slots, and the card layout is bound into slot 2 inside the container at slot
     * 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    /**
     * Bits: 0x1 presenter (slot 0), 0x2 scaleViewModel (slot 1), 0x4 full refresh from
     * invalidateAll.
     */
    public long mDirtyFlags;
    public final ItemPairingConnectionCardBinding mItemPairingConnectionCard;

    static {
        sIncludes.setIncludes(1, new String[]{"item_pairing_connection_card"}, new int[]{2}, new int[]{2131558724});
    }

    public PairingConnectFragmentBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, null));
    }

    // The views are mapped before the base binding is created.
    private PairingConnectFragmentBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        // The value -1 keeps all bits set until invalidateAll sets 4 at the end of construction.
        this.mDirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ItemPairingConnectionCardBinding itemPairingConnectionCardBinding = (ItemPairingConnectionCardBinding) bindings[2];
        this.mItemPairingConnectionCard = itemPairingConnectionCardBinding;
        // Links the card to this binding as its container. This is skipped when slot 2 is null.
        if (itemPairingConnectionCardBinding != null) {
            itemPairingConnectionCardBinding.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ABasePairingConnectFragmentPresenter aBasePairingConnectFragmentPresenter = this.presenter;
        ScaleViewModel scaleViewModel = null;
        // Mask 7 covers all three bits. Any change, including one inside the view model, re-reads
        // presenter.scaleViewModel and passes it to the card again. With a null presenter the card
        // gets null.
        long changedFlags = dirtyFlags & 7L;
        if (changedFlags != 0) {
            if (aBasePairingConnectFragmentPresenter != null) {
                scaleViewModel = aBasePairingConnectFragmentPresenter.scaleViewModel;
            }
            // Slot 1 matches bit 0x2 in onFieldChange.
            updateRegistration(1, scaleViewModel);
        }
        if (changedFlags != 0) {
            this.mItemPairingConnectionCard.setViewModel(scaleViewModel);
        }
        // Runs the card's pending bindings now, in the same pass as this binding.
        this.mItemPairingConnectionCard.executePendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 maps to 0x1 and slot 1 to 0x2. Only property id 0 counts; other ids return false.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            ScaleViewModel scaleViewModel = (ScaleViewModel) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
            return true;
        }
        ABasePairingConnectFragmentPresenter aBasePairingConnectFragmentPresenter = (ABasePairingConnectFragmentPresenter) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the full-refresh bit, and the card is invalidated as well.
            this.mDirtyFlags = 4L;
        }
        this.mItemPairingConnectionCard.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.mItemPairingConnectionCard.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (43 != i) {
            return false;
        }
        setPresenter((ABasePairingConnectFragmentPresenter) obj);
        return true;
    }

    @Override // app.databinding.PairingConnectBinding3
    public final void setPresenter(ABasePairingConnectFragmentPresenter aBasePairingConnectFragmentPresenter) {
        // Slot 0 now watches the new presenter, so any change to it sets 0x1 and re-reads its view
        // model.
        updateRegistration(0, aBasePairingConnectFragmentPresenter);
        this.presenter = aBasePairingConnectFragmentPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }
}
