/*
 * Keeps a screen's views in step with observables exposed by the presenter: title, subtitle and
 * error strings, a hint string resource with its visibility flag, and a recycler item inflated
 * into a frame. setVariable and onFieldChange only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads just the observables
 * whose bits are set, re-registers listeners on them and pushes the values into the views. An
 * included message layout is driven as a child binding, and this binding forwards pending checks
 * and invalidation to it.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindings;

import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;

import app.convert.AppUtils;
import app.animation.TextViewKt;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import de.renvivex.mvplib.util.ObservableString;

/**
 * Binds this layout to an ABasePairingConnectFragmentPresenter held in bindingVariable. The -1
 * start value is replaced by 512 when the constructor calls invalidateAll.
 */
public final class LayoutPairingSuccessBindingImpl extends BaseLayoutBinding {
    /**
     * Ten binding slots in all; slot 4, the container frame, includes the message layout, whose
     * binding lands in slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views that have an id but no expression are mapped to slots 7 to 9, so mapBindings still
     * finds them for the superclass.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bits: 1 hintTextRes, 2 titleText, 4 subtitleText, 8 errorText, 16 the included binding, 32
     * the presenter, 64 isHintVisible, 128 the current recycler item, 256 the recyclerItems field,
     * 512 full invalidation. Local field id k owns bit 2^k, so id 6 sets 64.
     */
    public long dirtyFlags = -1L;
    /**
     * Frame that hosts the included message layout; it is kept as a field because executeBindings
     * sets its visibility from isHintVisible.
     */
    public final FrameLayout container;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(4, new String[] {"layout_connection_success_info_message"}, new int[] {6}, new int[] {R.layout.layout_connection_success_info_message});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.top_fragment_left_icon, 7);
        VIEW_IDS.put(R.id.top_fragment_icon, 8);
        VIEW_IDS.put(R.id.top_fragment_op_mode, 9);
    }

    public LayoutPairingSuccessBindingImpl(DataBindingComponent component, View view) {
        // Walks the inflated hierarchy once and returns an array of ten views indexed by the slot
        // numbers above, which the private constructor then casts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, INCLUDES, VIEW_IDS));
    }

    private LayoutPairingSuccessBindingImpl(DataBindingComponent component, View view, Object[] os) {
        super(component, view, (FrameLayout)os[5], (TextItemBinding)os[6], (TextView)os[3], (TextView)os[2], (ImageView)os[8], (ImageView)os[9], (FrameLayout)os[7], (AppCompatTextView)os[1]);
        this.primaryView.setTag(null);
        // Registers the included binding as a child so its rebind requests go through this
        // binding; it runs before invalidateAll, which calls into that child.
        this.setContainedBinding((TextItemBinding) this.secondaryView);
        ((ConstraintLayout)os[0]).setTag(null);
        this.container = (FrameLayout)os[4];
        this.container.setTag(null);
        this.thirdField.setTag(null);
        this.secondField.setTag(null);
        this.sixthField.setTag(null);
        // Tags the root with this binding so a later lookup on the same view returns this
        // instance.
        view.setTag(de.renvivex.mvplib.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Takes the pending bits, reads only the observables behind them, re-registers listeners and
     * writes the values into the views. It ends by flushing the included binding, so both update
     * in the same pass.
     */
    @Override
    public final void executeBindings() {
        long l;
        // Copy and clear under the lock, so a change that arrives during the pass sets fresh bits
        // for the next rebind instead of being lost.
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // May be null before setVariable runs; every read below then falls back to 0, null or
        // false.
        ABasePairingConnectFragmentPresenter aBasePairingConnectFragmentPresenter = (ABasePairingConnectFragmentPresenter)this.bindingVariable;
        int n;
        String string4;
        String string3;
        MVPRecyclerItem mVPRecyclerItem;
        String string2;
        boolean bl;
        // Each bit of dirtyFlags stands for one observable or variable that changed
        if ((l & 1007L) != 0L) {
            // 545 is 512|32|1: the hint resource is refreshed on full invalidation, on a new
            // presenter or on a hintTextRes change. The other masks follow the same pattern with
            // their own bit.
            if ((l & 545L) != 0L) {
                ObservableInt observableInt = aBasePairingConnectFragmentPresenter != null ? aBasePairingConnectFragmentPresenter.hintTextRes : null;
                // Re-registering under id 0 moves the listener to the current presenter's
                // observable; a null argument drops the old listener.
                this.updateRegistration(0, observableInt);
                n = observableInt != null ? observableInt.get() : 0;
            } else {
                n = 0;
            }
            if ((l & 546L) != 0L) {
                // titleText ends up in sixthField and subtitleText in secondField further down;
                // the local names do not follow the view names.
                ObservableField observableString = aBasePairingConnectFragmentPresenter != null ? aBasePairingConnectFragmentPresenter.titleText : null;
                this.updateRegistration(1, observableString);
                string4 = observableString != null ? (String)observableString.get() : null;
            } else {
                string4 = null;
            }
            if ((l & 548L) != 0L) {
                ObservableField observableField = aBasePairingConnectFragmentPresenter != null ? aBasePairingConnectFragmentPresenter.subtitleText : null;
                this.updateRegistration(2, observableField);
                string2 = observableField != null ? (String)observableField.get() : null;
            } else {
                string2 = null;
            }
            if ((l & 552L) != 0L) {
                ObservableField observableField = aBasePairingConnectFragmentPresenter != null ? aBasePairingConnectFragmentPresenter.errorText : null;
                this.updateRegistration(3, observableField);
                string3 = observableField != null ? (String)observableField.get() : null;
            } else {
                string3 = null;
            }
            // 608 is 512|64|32; a false or missing flag is passed on as false to the container
            // visibility.
            if ((l & 608L) != 0L) {
                ObservableBoolean observableBoolean = aBasePairingConnectFragmentPresenter != null ? aBasePairingConnectFragmentPresenter.isHintVisible : null;
                this.updateRegistration(6, observableBoolean);
                bl = observableBoolean != null ? observableBoolean.get() : false;
            } else {
                bl = false;
            }
            // 928 is 512|256|128|32. The field is watched under id 8 and the item it currently
            // holds under id 7, so either swapping the item or a change inside it re-inflates.
            if ((l & 928L) != 0L) {
                ObservableField<MVPRecyclerItem> observableField = aBasePairingConnectFragmentPresenter != null ? aBasePairingConnectFragmentPresenter.recyclerItems : null;
                this.updateRegistration(8, observableField);
                mVPRecyclerItem = observableField != null ? observableField.get() : null;
                this.updateRegistration(7, mVPRecyclerItem);
            } else {
                mVPRecyclerItem = null;
            }
        } else {
            // These defaults are never written to views, because every write below is gated by
            // masks that also fail here.
            string2 = null;
            n = 0;
            string4 = null;
            string3 = null;
            bl = false;
            mVPRecyclerItem = null;
        }
        if ((l & 928L) != 0L) {
            // Hands the current item, which may be null, to AppUtils.inflateAsync with primaryView
            // as the target.
            AppUtils.inflateAsync((FrameLayout)this.primaryView, mVPRecyclerItem);
        }
        if ((l & 552L) != 0L) {
            ((TextItemBinding)this.secondaryView).setText(string3);
        }
        if ((l & 608L) != 0L) {
            this.container.setVisibility(BindingConversions.convertBooleanToVisibility(bl));
        }
        if ((l & 545L) != 0L) {
            // n is a string resource id read from hintTextRes; it is 0 when the presenter or the
            // observable is absent.
            TextViewKt.setTextFromResource((TextView) this.thirdField, n);
        }
        if ((l & 548L) != 0L) {
            TextBindings.setText((TextView)this.secondField, string2);
        }
        if ((l & 546L) != 0L) {
            TextBindings.setText((TextView)this.sixthField, string4);
        }
        ((TextItemBinding)this.secondaryView).executePendingBindings();
    }

    /**
     * n is the local field id given to updateRegistration and selects the bit; n2 is the property
     * id. Only n2 == 0 marks the bit and returns true; any other property id is ignored and
     * returns false.
     */
    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        boolean bl = true;
        switch (n) {
            default: {
                return false;
            }
            case 8: {
                ObservableField observableField = (ObservableField)object;
                if (n2 != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 256L;
                }
                return bl;
            }
            case 7: {
                MVPRecyclerItem mVPRecyclerItem = (MVPRecyclerItem)object;
                if (n2 != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 128L;
                }
                return bl;
            }
            case 6: {
                ObservableBoolean observableBoolean = (ObservableBoolean)object;
                if (n2 != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 64L;
                }
                return bl;
            }
            case 5: {
                ABasePairingConnectFragmentPresenter aBasePairingConnectFragmentPresenter = (ABasePairingConnectFragmentPresenter)object;
                if (n2 != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 32L;
                }
                return bl;
            }
            case 4: {
                TextItemBinding textItemBinding = (TextItemBinding)object;
                if (n2 != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 16L;
                }
                return bl;
            }
            case 3: {
                ObservableField observableField = (ObservableString)object;
                if (n2 != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return bl;
            }
            case 2: {
                ObservableField observableField = (ObservableString)object;
                if (n2 != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return bl;
            }
            case 1: {
                ObservableField observableField = (ObservableString)object;
                if (n2 != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return bl;
            }
            // Id 0 has no body and falls out of the switch into the hintTextRes handling below.
            case 0: 
        }
        // Example: hintTextRes.set(x) arrives as n 0, n2 0 and sets bit 1. The next pass refreshes
        // only thirdField, since 545 is the only view mask that contains bit 1.
        ObservableInt observableInt = (ObservableInt)object;
        if (n2 != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return bl;
    }

    /**
     * Counts as pending when either this binding's bits or the included binding still need work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (((TextItemBinding)this.secondaryView).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only the invalidation bit, which every view mask contains, so the next pass rewrites
     * every view. The child is invalidated too, so it is dirty when executeBindings flushes it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 512L;
        }
        ((TextItemBinding)this.secondaryView).invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // 43 is the only variable this layout accepts; other ids return false and leave the state
        // untouched.
        if (43 != n) return false;
        ABasePairingConnectFragmentPresenter aBasePairingConnectFragmentPresenter = (ABasePairingConnectFragmentPresenter)object;
        // Registering under id 5 ties bit 32 to the presenter object itself and moves the listener
        // off any previous presenter.
        this.updateRegistration(5, aBasePairingConnectFragmentPresenter);
        this.bindingVariable = aBasePairingConnectFragmentPresenter;
        synchronized (this) {
            // Bit 32 is in all six view masks, so a new presenter refreshes every view and
            // re-registers each observable on the new instance.
            this.dirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(43);
        this.requestRebind();
        return true;
    }
}
