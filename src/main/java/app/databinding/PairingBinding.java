/*
 * Binds a pairing screen, made of a scroll view, an included connection-card binding held as panel
 * and a confirm button, to a FirstMeasurementPresenter. The presenter's establishConnectionState
 * goes to panel as its view model, and confirm clicks come back through onItemClick to open the
 * presenter's current step. Dirty bits are 0x1 for the item, 0x2 for panel, 0x4 for
 * establishConnectionState and 0x8 for a full rebind. panel keeps its own dirty state, so
 * invalidation, pending checks and binding execution are all forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.loader.PairingPresenter;
import app.model.radio.FirstMeasurementPresenter;
import app.scale2.ScaleViewModel;
import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.R;

public final class PairingBinding extends app.databinding.ButtonPanelBinding implements app.ui.listener.PositionClickListener.ClickCallback {

    /**
     * Sized for the five binding slots; the include places one layout inside slot 1 and stores its
     * binding in slot 3, which the constructor passes on as panel.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags = -1L;
    // listeners
    public final PositionClickListener mCallback1;

    static {
        sIncludes.setIncludes(1,
            new String[] {"item_pairing_connection_card"},
            new int[] {3},
            new int[] {2131558724});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.space, 4);
    }

    public PairingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
    }
    private PairingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (app.databinding.ItemPairingConnectionCardBinding) bindings[3]
            , (AppCompatButton) bindings[2]
            );
        // Makes this binding the parent of panel.
        setContainedBinding(this.panel);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.confirmButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FirstMeasurementPresenter item = mItem;
        ScaleViewModel itemEstablishConnectionState = null;
        // 0xd is 0x1, 0x4 and 0x8; a panel change (0x2) is left to panel and does not re-read the
        // connection state.
        long changedFlags = dirtyFlags & 0xdL;

        if (changedFlags != 0) {
            if (item != null) {
                // read item.establishConnectionState
                itemEstablishConnectionState = item.establishConnectionState;
            }
            // Registration 2 matches localFieldId 2 in onFieldChange; a null state, as when there
            // is no item, drops the old listener.
            updateRegistration(2, itemEstablishConnectionState);
        }
        if (changedFlags != 0) {
            this.panel.setViewModel(itemEstablishConnectionState);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full rebind sets the listener; mCallback1 is final, so it never needs
            // replacing.
            this.confirmButton.setOnClickListener(mCallback1);
        }
        // Runs panel's own pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(panel);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                // item.establishConnectionState
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            // panel
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        // item
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View view) {
        // The position is ignored because mCallback1 is the only click listener; a click with no
        // item does nothing.
        PairingPresenter item = mItem;
        if (item != null) {
            item.openCurrentStep();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in panel counts as pending here, since executeBindings runs it too.
        if (panel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // panel holds its own flags, so a full rebind here must also invalidate it.
        this.panel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (43 == variableId) {
            setItem((FirstMeasurementPresenter) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(FirstMeasurementPresenter item) {
        // Registration 0 watches the item and maps to localFieldId 0, which sets the same bit 0x1
        // as below.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }
}
