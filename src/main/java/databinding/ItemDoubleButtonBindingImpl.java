/*
 * Binds a DualButtonItem to two buttons: each button's text comes from an ObservableInt holding a
 * string resource id, and each click runs a Kotlin function held by the item. setVariable stores
 * the item, and onFieldChange sets one dirty bit per observed object. executeBindings reads and
 * clears those bits under the lock, re-registers the label observers and touches only the views
 * whose bits are set. Clicks reach onItemClick through two PositionClickListener instances, which
 * tell the buttons apart by the id they were created with.
 */
package databinding;

import app.databinding.*;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;
import app.model8.DualButtonItem;
import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.R;

public final class ItemDoubleButtonBindingImpl extends AbstractViewPairBinding implements PositionClickListener.ClickCallback {
    // w10g: the base holds these views under its own names.
    public final View firstButton;
    public final View secondButton;

    /**
     * Bits: 1 = item replaced, 2 = first label changed, 4 = second label changed, 8 = full
     * invalidate; the constructor starts from -1 and invalidateAll then sets exactly 8.
     */
    public long mDirtyFlags;
    /**
     * mboundView2 reports id 2 and is attached to the second button; mboundView3 reports id 1 and
     * is attached to the first button.
     */
    public final PositionClickListener mboundView2;
    public final PositionClickListener mboundView3;

    public ItemDoubleButtonBindingImpl(DataBindingComponent component, View view) {
        // No id table is passed, so only the three tagged views (root and two buttons) fill the
        // bindings array.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private ItemDoubleButtonBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The 3 is the number of observable slots used by updateRegistration: 0 for the item, 1
        // for the first label, 2 for the second label.
        super(component, view, 3, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2]);
        this.firstButton = this.leftView;
        this.secondButton = this.rightView;
        this.mDirtyFlags = -1L;
        ((AppCompatButton) this.firstButton).setTag(null);
        ((AppCompatButton) this.secondButton).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mboundView2 = new PositionClickListener(this, 2);
        this.mboundView3 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // dataHolder is null until setVariable runs; every read below then falls back to 0 or
        // null.
        DualButtonItem dualButtonItem2 = (DualButtonItem) this.dataHolder;
        int secondLabelRes = 0;
        int firstLabelRes;
        if ((j & 15) != 0) {
            // 11 is 8|2|1, so the first label is reread on a full invalidate, a new item or a
            // change of the first label itself; a change to only the second label sets 4, and 4 &
            // 11 == 0 leaves the first button untouched.
            if ((j & 11) != 0) {
                ObservableInt firstLabel = dualButtonItem2 != null ? dualButtonItem2.firstLabel : null;
                // Re-registering slot 1 moves the observer to the current field, so its later
                // changes arrive in onFieldChange with i == 1.
                updateRegistration(1, firstLabel);
                firstLabelRes = firstLabel != null ? firstLabel.mValue : 0;
            } else {
                firstLabelRes = 0;
            }
            if ((j & 13) != 0) {
                ObservableInt secondLabel = dualButtonItem2 != null ? dualButtonItem2.secondLabel : null;
                updateRegistration(2, secondLabel);
                if (secondLabel != null) {
                    secondLabelRes = secondLabel.mValue;
                }
            }
        } else {
            firstLabelRes = 0;
        }
        // The click listeners never change, so they are attached only on a full invalidate.
        if ((j & 8) != 0) {
            ((AppCompatButton) this.firstButton).setOnClickListener(this.mboundView3);
            ((AppCompatButton) this.secondButton).setOnClickListener(this.mboundView2);
        }
        if ((j & 11) != 0) {
            // A resource id of 0 clears the text rather than calling setText(int) with an id that
            // resolves to nothing.
            if (firstLabelRes != 0) {
                ((AppCompatButton) this.firstButton).setText(firstLabelRes);
            } else {
                ((AppCompatButton) this.firstButton).setText(null);
            }
        }
        if ((j & 13) != 0) {
            if (secondLabelRes != 0) {
                ((AppCompatButton) this.secondButton).setText(secondLabelRes);
            } else {
                ((AppCompatButton) this.secondButton).setText(null);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the registration slot and i2 the changed field id; only field id 0 is handled. Slot
        // 0 marks bit 1, slot 1 bit 2 and slot 2 bit 4, and a false return means no rebind is
        // requested.
        if (i == 0) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        if (i != 1) {
            if (i != 2 || i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final void onItemClick(int i, View view) {
        Function0<kotlin.Unit> action;
        // Id 1 comes from the listener on the first button, id 2 from the one on the second.
        if (i == 1) {
            DualButtonItem dualButtonItem = (DualButtonItem) this.dataHolder;
            if (dualButtonItem != null) {
                ObservableField<Function0<kotlin.Unit>> firstAction = dualButtonItem.firstAction;
                // Nothing runs if the item, the ObservableField or the function it holds is null;
                // the returned Unit is discarded.
                if (firstAction != null && (action = firstAction.get()) != null) {
                    kotlin.Unit content = (kotlin.Unit) action.invoke();
                }
            }
        } else if (i == 2) {
            DualButtonItem dualButtonItem2 = (DualButtonItem) this.dataHolder;
            if (dualButtonItem2 != null) {
                ObservableField<Function0<kotlin.Unit>> secondAction = dualButtonItem2.secondAction;
                if (secondAction != null && (action = secondAction.get()) != null) {
                    kotlin.Unit content = (kotlin.Unit) action.invoke();
                }
            }
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any variable id other than 35 is declined with false, and nothing is stored.
        if (35 != i) {
            return false;
        }
        // Registering slot 0 first makes the item's own change notifications set bit 1 later.
        updateRegistration(0, (DualButtonItem) obj);
        this.dataHolder = (DualButtonItem) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(i);
        // Bit 1 is already set, so the rebind scheduled here rereads both labels through masks 11
        // and 13.
        requestRebind();
        return true;
    }
}
