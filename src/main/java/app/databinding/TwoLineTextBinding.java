/*
 * Fills two text views from a FluidFormatItem by calling formatFluidColumn with a different string
 * resource for each; the first result goes to firstText and the second to secondText. Bit 1 of
 * dirtyFlags marks a new or changed item and bit 2 a full invalidate. executeBindings clears both
 * bits under the lock and writes both texts when either was pending; a null item gives null texts.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import de.renvivex.mvplib.R;

import app.goal4.FluidFormatItem;

public final class TwoLineTextBinding extends TwoTextBinding2 {
    /**
     * Maps seven layout view ids to slots 3 through 9, so mapBindings finds those views by id;
     * none of them is bound to data in this class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362187, 3);
        sViewsWithIds.put(2131362381, 4);
        sViewsWithIds.put(2131362383, 5);
        sViewsWithIds.put(2131363076, 6);
        sViewsWithIds.put(2131362915, 7);
        sViewsWithIds.put(2131363049, 8);
        sViewsWithIds.put(2131361937, 9);
    }

    public TwoLineTextBinding(DataBindingComponent bindingComponent, View view) {
        // Ten slots: 0 is the root layout, 1 and 2 are the bound texts, and 3 to 9 are the views
        // listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    // Receives the views resolved by mapBindings so they can be handed to the super constructor.
    private TwoLineTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 and 2 become firstText and secondText.
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2]);
        Barrier barrier = (Barrier) bindings[9];
        View divider = (View) bindings[3];
        Guideline guidelineStart = (Guideline) bindings[4];
        Guideline guidelineEnd = (Guideline) bindings[5];
        Space space = (Space) bindings[7];
        TextView labelView = (TextView) bindings[8];
        TextView captionView = (TextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be fetched from
        // that view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Snapshots and clears dirtyFlags under the lock, so a change reported mid-pass sets fresh
     * bits for the next pass.
     */
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // A null item leaves both strings null, which clears both texts.
        FluidFormatItem fluidFormatItem = this.item;
        String str = null;
        long changed = j & 3L;
        String str2;
        if (changed != 0L && fluidFormatItem != null) {
            Context context = this.mRoot.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            str = fluidFormatItem.formatFluidColumn(context, 2131822323);
            Context context2 = this.mRoot.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
            str2 = fluidFormatItem.formatFluidColumn(context2, 2131822324);
        } else {
            str2 = null;
        }
        // Both texts are written together whenever bit 1 or 2 was pending; otherwise the views are
        // left untouched.
        if (changed != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets dirtyFlags to 2 rather than ORing it, and bit 2 alone is enough to run the text step on
     * the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Only slot 0 with field id 0 sets bit 1; other slots or field ids return false and cause no
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        if (i != 0) {
            return false;
        }
        FluidFormatItem fluidFormatItem = (FluidFormatItem) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                z = true;
            }
        }
        return z;
    }

    /**
     * Only variable id 35 is handled: the item is observed in slot 0, stored and marked with bit
     * 1, then listeners are notified and a rebind is scheduled; other ids return false.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = false;
        if (35 == i) {
            FluidFormatItem fluidFormatItem = (FluidFormatItem) obj;
            updateRegistration(0, fluidFormatItem);
            this.item = fluidFormatItem;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            z = true;
        }
        return z;
    }
}
