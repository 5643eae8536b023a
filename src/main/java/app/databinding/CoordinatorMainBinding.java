/*
 * Binds an ItemListPresenter to a bottom-sheet layout: the presenter's observable items list feeds
 * the RecyclerView, and on a full refresh the container's height is tied to the bottom sheet.
 * setVariable and the change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and updates just the views whose inputs changed. Bit 1
 * stands for the presenter, bit 2 for its items list and bit 4 for a full refresh, so mask 7
 * matches any of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.ViewExtensionsKt;
import app.ui.list.ItemListPresenter;
import com.obbetia.healthmanager.ui.view.BottomSheetLayout;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

public final class CoordinatorMainBinding extends BottomSheetBinding3 {

    /**
     * Keys are view ids, values are the slots in the array that mapBindings fills; slots 3 to 8
     * come from here, slots 0 to 2 from tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and written only under the lock on this binding.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362575, 3);
        sViewsWithIds.put(2131361910, 4);
        sViewsWithIds.put(2131362065, 5);
        sViewsWithIds.put(2131363110, 6);
        sViewsWithIds.put(2131361931, 7);
        sViewsWithIds.put(2131361965, 8);
    }

    public CoordinatorMainBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: index 0 is the root ConstraintLayout, 1 and 2 are the tagged container and
        // list, and 3 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CoordinatorMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[7], (BottomSheetLayout) bindings[8], (FrameLayout) bindings[1], (RecyclerView) bindings[2]);
        // invalidateAll below replaces this -1 with the single full-refresh bit 4 and requests the
        // first rebind.
        this.mDirtyFlags = -1;
        this.containerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.listView.setTag(null);
        // Stores this binding on its root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives while views are being set
        // adds new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemListPresenter itemListPresenter = this.presenter;
        ObservableList observableArrayList = null;
        // Any of presenter, items or full refresh: re-read the items list and move the
        // local-field-1 listener to it, so changes inside the list later call onChangeItemItems;
        // with no presenter the list stays null.
        if ((7 & dirtyFlags) != 0) {
            if (itemListPresenter != null) {
                observableArrayList = itemListPresenter.items;
            }
            updateRegistration(1, observableArrayList);
        }
        // Bit 4 is set only by invalidateAll, so the height link runs once per full refresh and
        // not on presenter or list changes.
        if ((dirtyFlags & 4) != 0) {
            /*binding adapter*/
            ViewExtensionsKt.bindContentHeight(this.containerView, this.bottomSheet);
        }
        // Same mask as the re-read above, so the adapter always gets the list that was just
        // registered.
        if ((dirtyFlags & 7) != 0) {
            /*binding adapter*/
            RecyclerViewBindings.setItems(this.listView, observableArrayList);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: earlier partial bits are dropped because the full-refresh bit
            // makes every mask in executeBindings match.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 43 is handled; any other id returns false so the caller knows it was
        // not accepted.
        if (43 != variableId) {
            return false;
        }
        ItemListPresenter itemListPresenter = (ItemListPresenter) variable;
        // Local field 0 watches the presenter itself; a property-0 change on it comes back through
        // onChangePresenter and sets bit 1 again.
        updateRegistration(0, itemListPresenter);
        this.presenter = itemListPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        requestRebind();
        return true;
    }

    /**
     * Only fieldId 0 counts as a change to the list and marks bit 2; any other id returns false
     * and nothing is re-bound.
     */
    private boolean onChangeItemItems(ObservableList observableArrayList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangePresenter(ItemListPresenter itemListPresenter, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls: 0 for the presenter, 1 for its items
        // list.
        switch (localFieldId) {
            case 0:
                return onChangePresenter((ItemListPresenter) object, fieldId);
            case 1:
                return onChangeItemItems((ObservableList) object, fieldId);
            default:
                return false;
        }
    }
}
