/*
 * Binds a card item to two recycler views: its items list fills the first and its footerItems list
 * fills the second, through a shared adapter helper. The card is observed at local id 1 and each
 * list at its own id, so inserting into one list or replacing the card marks only the affected
 * bits. executeBindings then uses two masks to refresh just the lists whose bits changed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

import app.risk.HighlightedRiskCard;

public final class RecyclerListBinding7 extends RecyclerItemBinding4 {

    // views
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    public RecyclerListBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private RecyclerListBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved: 0 for footer items, 1 for the card and 2 for items.
        super(bindingComponent, root, 3
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstList = (RecyclerView) bindings[1];
        this.firstList.setTag(null);
        this.secondList = (RecyclerView) bindings[2];
        this.secondList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 3 is the full-refresh bit, and both masks 0xb and 0xe contain it, so an
                // invalidation refreshes both lists.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 35 stores the card and sets bit 1; other ids return false without touching state.
        if (35 == variableId) {
            HighlightedRiskCard Item = (HighlightedRiskCard) variable;
            updateRegistration(1, Item);
            this.item = Item;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemFooterItems((ObservableList) object, fieldId);
            case 1 :
                return onChangeItem((HighlightedRiskCard) object, fieldId);
            case 2 :
                return onChangeItemItems((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFooterItems(ObservableList ItemFooterItems, int fieldId) {
        // Only field id 0 sets the footer bit; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(HighlightedRiskCard Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItems(ObservableList ItemItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList itemFooterItems = null;
        HighlightedRiskCard item = (HighlightedRiskCard) this.item;
        ObservableList itemItems = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xb combines the footer bit, the card bit and full refresh; 0xe combines the
            // items bit, the card bit and full refresh. For example, an insert into footerItems
            // sets 0x1, which passes 0xb but not 0xe, so only the second list is reset.
            if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    // read item.footerItems
                    itemFooterItems = item.footerItems;
                }
                // Re-registering tracks the card's current list and drops the one from a replaced
                // card. With a null card, both lists get null.
                updateRegistration(0, itemFooterItems);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (item != null) {
                    // read item.items
                    itemItems = item.items;
                }
                updateRegistration(2, itemItems);
            }
        }
        // Each list is bound only when its own mask hit, so a list whose bits are clear is not
        // reset.
        if ((dirtyFlags & 0xeL) != 0) {
            RecyclerViewBindings.setItems(this.firstList, itemItems);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            RecyclerViewBindings.setItems(this.secondList, itemFooterItems);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.footerItems
        flag 1 (0x2L): item
        flag 2 (0x4L): item.items
        flag 3 (0x8L): null
    flag mapping end*/
}
