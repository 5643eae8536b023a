/*
 * Binds an ActionItem2 to a card row. The item's enabled flag decides whether the frame, the card
 * and the inner layout are shown, and a tap on the card runs the item's action. setVariable stores
 * the item and registers it in slot 1. executeBindings then registers the item's enabled
 * ObservableBoolean in slot 0, so later changes to either one arrive in onFieldChange, set a dirty
 * bit and schedule a rebind. mDirtyFlags is shared by the methods under the object's lock: bit 1
 * is the enabled flag, bit 2 the item and bit 4 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableBoolean;

import kotlin.jvm.functions.Function0;
import app.model8.ActionItem2;
import kotlin.Unit;
import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.R;

public final class CardItemBinding4
extends AbstractViewPairBinding
implements PositionClickListener.ClickCallback {
    // Layout view ids mapped to their binding index.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so every bit reads as dirty, until the constructor's invalidateAll replaces it
     * with 4.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout frameLayout;
    public final CardView cardView;
    public final ConstraintLayout constraintLayout;
    /**
     * A single listener with source id 1, kept for the life of the binding and attached to the
     * card only on a full refresh.
     */
    public final PositionClickListener onClickListener;

    static {
        // These two entries send the id-matched views to indexes 3 and 4 of the bindings array.
        sViewsWithIds.put(2131363077, 3);
        sViewsWithIds.put(2131362445, 4);
    }

    public CardItemBinding4(DataBindingComponent bindingComponent, View view) {
        // Five slots: indexes 0 to 2 are the frame, the card and the inner layout, found by their
        // binding tags, and 3 and 4 come from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private CardItemBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the enabled flag and slot 1 for the
        // item.
        super(bindingComponent, view, 2, (AppCompatImageView) bindings[4], (TextView) bindings[3]);
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the tag the layout used so that mapBindings could find this view.
        this.frameLayout.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[2];
        this.constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.onClickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // sourceId is ignored because only one listener exists. With no item or no action, a tap
        // does nothing.
        ActionItem2 actionItem = (ActionItem2) this.dataHolder;
        if (actionItem != null) {
            Function0<Unit> action = actionItem.action;
            if (action != null) {
                action.invoke();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.mDirtyFlags;
            // Reads and clears the flags under the lock, so a change that arrives during the pass
            // sets fresh bits for the next pass.
            this.mDirtyFlags = 0L;
        }
        ObservableBoolean visible = null;
        ActionItem2 actionItem = (ActionItem2) this.dataHolder;
        int visibility = 0;
        // Mask 7 covers the enabled flag, the item and a full refresh, and any of them means
        // visibility is recomputed.
        long changed = l & 7L;
        if (changed != 0L) {
            if (actionItem != null) {
                visible = actionItem.enabled;
            }
            // Re-registers slot 0 on each pass, so swapping the item moves the listener to the new
            // item's flag. A null item registers null.
            this.updateRegistration(0, visible);
            boolean isVisible;
            if (visible != null) {
                isVisible = visible.get();
            } else {
                // A missing item or flag counts as disabled, which hides the views.
                isVisible = false;
            }
            if (changed != 0L) {
                l |= isVisible ? 16L : 8L;
            }
            if (!isVisible) {
                // 8 is View.GONE, so a disabled item takes no space; otherwise visibility stays 0,
                // View.VISIBLE. Example: enabled.get() returning false gives 8 for all three
                // views.
                visibility = 8;
            }
        }
        if ((l & 7L) != 0L) {
            this.frameLayout.setVisibility(visibility);
            this.cardView.setVisibility(visibility);
            this.constraintLayout.setVisibility(visibility);
        }
        // Bit 4 is set only by invalidateAll, so the click listener is attached once after
        // construction or after a full refresh.
        if ((l & 4L) != 0L) {
            this.cardView.setOnClickListener(this.onClickListener);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the enabled ObservableBoolean and slot 1 the ActionItem2. Field id 0 on either
        // sets bit 1 or bit 2 and returns true so a rebind follows; any other slot or field id
        // returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            object = (ActionItem2) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        }
        object = (ObservableBoolean) object;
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
            // Assigns instead of OR-ing, because bit 4 alone already satisfies both masks in
            // executeBindings.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean bl = true;
        // Only variable id 35 is accepted. It registers the item in slot 1 so its own change
        // notices reach onFieldChange, marks bit 2 and schedules a rebind. Any other id returns
        // false.
        if (35 == variableId) {
            ActionItem2 actionItem = (ActionItem2) value;
            this.updateRegistration(1, actionItem);
            this.dataHolder = actionItem;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(35);
            this.requestRebind();
        } else {
            bl = false;
        }
        return bl;
    }

}
