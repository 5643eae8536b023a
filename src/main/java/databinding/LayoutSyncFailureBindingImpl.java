/*
 * Shows a message, a list of error entries and a button from an ErrorListItem. The message text
 * comes from an observable string resource id, its visibility from a plain flag, and the list from
 * an observable list handed to the RecyclerView. setVariable and onFieldChange set bits in
 * dirtyFlags; executeBindings takes them, re-reads only the affected values and re-registers
 * listeners. Button taps go through mCallback1 into onItemClick, which calls the item's
 * actions.onRetry2.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.PositionClickListener;
import app.profile.items2.ErrorListItem;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

public final class LayoutSyncFailureBindingImpl extends ButtonRecyclerBinding implements PositionClickListener.ClickCallback {
    /**
     * Three id-only views, mapped to slots 4 to 6; only slots 1 to 3 carry expressions.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bits: 1 the ErrorListItem, 2 subText, 4 items, 8 full invalidation. Local field id k owns
     * bit 2^k.
     */
    public long dirtyFlags = -1L;
    /**
     * Created once in the constructor with this as its callback, so the same listener instance is
     * attached to the button whenever bit 8 is pending.
     */
    public final PositionClickListener mCallback1;

    static {
        VIEW_IDS.put(2131362386, 4);
        VIEW_IDS.put(2131362378, 5);
        VIEW_IDS.put(R.id.image, 6);
    }

    public LayoutSyncFailureBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private LayoutSyncFailureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[3], (RecyclerView) bindings[2],
                (AppCompatTextView) bindings[1]);
        Guideline guideline = (Guideline) bindings[5];
        Guideline guideline1 = (Guideline) bindings[4];
        ImageView image = (ImageView) bindings[6];
        ((AppCompatButton) this.actionButton).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 35 is the binding id of the "viewModel" variable
        if (35 != variableId) {
            return false;
        }
        ErrorListItem errorListItem = (ErrorListItem) variable;
        // Registering under id 0 means a whole-item notification also sets bit 1, which re-reads
        // subText, isVisible and items.
        updateRegistration(0, errorListItem);
        this.viewModel = errorListItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Nested checks dispatch on the local field id: 2 is the item list, 1 is subText, and
        // anything else reaching the end is 0, the item itself. Only property id 0 sets the bit.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                // List edits arrive with property id 0, so any edit sets bit 4 and re-sends items
                // to the RecyclerView.
                ObservableArrayList items = (ObservableArrayList) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            ObservableInt subText = (ObservableInt) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ErrorListItem errorListItem = (ErrorListItem) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Example: after invalidateAll the flags are 8, which matches every mask, so the listener is
     * attached and the list, text and visibility are all written. Later passes skip the listener,
     * because only invalidateAll sets bit 8.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ErrorListItem errorListItem = (ErrorListItem) this.viewModel;
        int textRes = 0;
        int visibility = 0;
        ObservableArrayList items = null;
        // 0xf covers every bit. Below, 0xb is 8|2|1 for the text, 9 is 8|1 for visibility and 0xd
        // is 8|4|1 for the list.
        if ((flags & 0xfL) != 0L) {
            if ((flags & 0xbL) != 0L) {
                ObservableInt subText;
                if (errorListItem != null) {
                    subText = errorListItem.subText;
                } else {
                    subText = null;
                }
                updateRegistration(1, subText);
                if (subText != null) {
                    textRes = subText.get();
                }
            }
            long visibilityFlags = flags & 9L;
            if (visibilityFlags != 0L) {
                boolean isVisible;
                if (errorListItem != null) {
                    // isVisible is a plain field, not observed, so it is re-read only on a new
                    // item, a whole-item notification or full invalidation.
                    isVisible = errorListItem.isVisible;
                } else {
                    isVisible = false;
                }
                if (visibilityFlags != 0L) {
                    flags |= isVisible ? 32L : 16L;
                }
                // A missing item or a false flag hides the message with GONE; otherwise visibility
                // stays 0, VISIBLE.
                if (!isVisible) {
                    visibility = View.GONE;
                }
            }
            if ((flags & 0xdL) != 0L) {
                if (errorListItem != null) {
                    items = errorListItem.items;
                }
                // A null list unregisters the previous one and is still passed on to setItems.
                updateRegistration(2, items);
            }
        }
        if ((flags & 8L) != 0L) {
            ((AppCompatButton) this.actionButton).setOnClickListener(this.mCallback1);
        }
        if ((flags & 0xdL) != 0L) {
            RecyclerViewBindings.setItems(this.recyclerView, items);
        }
        if ((flags & 0xbL) != 0L) {
            // 0 means no resource, from a null item or a null subText, and clears the text instead
            // of looking up id 0.
            if (textRes != 0) {
                this.messageText.setText(textRes);
            } else {
                this.messageText.setText(null);
            }
        }
        if ((flags & 9L) != 0L) {
            this.messageText.setVisibility(visibility);
        }
    }

    /**
     * Both arguments are ignored; with no item bound, a tap does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        ErrorListItem errorListItem = (ErrorListItem) this.viewModel;
        if (errorListItem != null) {
            errorListItem.actions.onRetry2();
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
            // 8 is contained in every mask, and it is the only bit that gets the button listener
            // attached.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }
}
