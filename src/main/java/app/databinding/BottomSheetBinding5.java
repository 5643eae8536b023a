/*
 * Binds a bottom-sheet list layout to a list-adapter variable. setVariable stores the adapter and
 * marks it dirty, and executeBindings later reads the adapter's items list and hands it to the
 * RecyclerView. Dirty state lives in one bit mask guarded by this object's lock: bit 0 is the
 * adapter, bit 1 its items list and bit 2 a full invalidation. The items list is registered as an
 * observed field, so a change to it returns through onFieldChange, sets bit 1 and schedules
 * another pass. The content-height binding runs only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.ViewExtensionsKt;
import com.obbetia.healthmanager.ui.view.BottomSheetLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

public final class BottomSheetBinding5 extends BottomSheetListBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-invalidation bit 0x4.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array, so slots 3 to 9 are filled
        // by id lookup while slots 0 to 2 come from tags.
        sViewsWithIds.put(2131362575, 3);
        sViewsWithIds.put(2131361910, 4);
        sViewsWithIds.put(2131362065, 5);
        sViewsWithIds.put(2131363110, 6);
        sViewsWithIds.put(2131361933, 7);
        sViewsWithIds.put(2131362311, 8);
        sViewsWithIds.put(2131361965, 9);
    }

    public BottomSheetBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private BottomSheetBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 9, 1 and 2 go to the base class; the other id-found views are only cast into
        // locals and are not kept.
        super(bindingComponent, root, (AppCompatImageView) bindings[7],
                (BottomSheetLayout) bindings[9], (FrameLayout) bindings[1],
                (RecyclerView) bindings[2]);
        final AppBarLayout bottomSheetTitlebar = (AppBarLayout) bindings[4];
        final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[5];
        final View divider = (View) bindings[8];

        final androidx.coordinatorlayout.widget.CoordinatorLayout backgroundTouchTarget = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3];
        final Toolbar toolbar = (Toolbar) bindings[6];
        this.contentContainer.setTag(null);
        final androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.itemList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public final void executeBindings() {
        // The mask is copied and cleared under the lock, so flags set by a change that arrives
        // during this pass survive for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList listAdapterItems = null;
        app.ui.list.ItemListPresenter listAdapter = (app.ui.list.ItemListPresenter) this.mListAdapter;

        // 0x7 covers the adapter, its items and a full invalidation, so any of them re-reads the
        // list. For example, a new adapter sets 0x1: the list is re-read and rebound, but the 0x4
        // block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (listAdapter != null) {
                    // read listAdapter.items
                    listAdapterItems = listAdapter.items;
                }
            // Registering at local field 1 routes later changes of this list to
            // onChangeListAdapterItems; passing null clears that slot.
            updateRegistration(1, listAdapterItems);
        }

        // Only bit 0x4 reaches here, and only invalidateAll sets it, so the height binding runs on
        // the first pass and after full invalidations, not on adapter or list changes.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewExtensionsKt.bindContentHeight(this.contentContainer, this.sheetLayout);
        }
        // setItems receives null when no adapter or no items list is present.
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerViewBindings.setItems(this.itemList, listAdapterItems);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The mask is replaced rather than ORed, dropping any pending bits; 0x4 alone still
            // matches the 0x7 mask, so the list is re-read anyway.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the adapter, 1 for its
        // items list. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeListAdapter((app.callbacks.DashboardLoadStateBase) object, fieldId);
            case 1 :
                return onChangeListAdapterItems((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListAdapter(app.callbacks.DashboardLoadStateBase ListAdapter, int fieldId) {
        // Only fieldId 0 marks the adapter dirty; notifications for any other property id return
        // false and leave the mask unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeListAdapterItems(androidx.databinding.ObservableArrayList ListAdapterItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 43 is the list adapter's variable id; any other id returns false and stores nothing.
        if (43 == variableId) {
            app.callbacks.DashboardLoadStateBase listAdapter = (app.callbacks.DashboardLoadStateBase) variable;
            // The adapter is registered at slot 0 before it is stored, so its change notifications
            // route to onChangeListAdapter.
            updateRegistration(0, listAdapter);
            this.mListAdapter = listAdapter;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(43);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    // flag mapping
    // flag 0 ListAdapter
    // flag 1 ListAdapterItems
}
