/*
 * Binds a RecyclerView inside a scroll view to a LegendPresenter. Whenever the presenter is set or
 * its items observable reports a change, executeBindings passes the current items and a newly
 * built ImageRequest to RecyclerBindings.updateList. Changes are recorded as bits in mDirtyFlags
 * and used up once per rebind pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public
final class ItemListBinding extends ScrollListBinding {

    /**
     * Bits: 0x1 presenter set or changed, 0x2 items changed, 0x4 full rebind; -1 keeps every bit
     * set until the first pass.
     */
    public long mDirtyFlags = -1L;

    public ItemListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        scrollView.setTag(null);
        listView.setTag(null);
        setRootTag(root);

        invalidateAll();

    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 43 is handled; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (43 == variableId) {
            setList((legend.LegendPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setList(@Nullable legend.LegendPresenter List) {
        // Observer slot 0 moves to the new presenter, so only that presenter's changes reach
        // onChangeList.
        updateRegistration(0, List);
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((legend.LegendPresenter) object, fieldId);
            case 1 :
                return onChangeList2((app.bloodpressure4.DashboardSummary<MVPRecyclerItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(legend.LegendPresenter List, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList2(app.bloodpressure4.DashboardSummary<MVPRecyclerItem> List2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        app.bloodpressure4.DashboardSummary<MVPRecyclerItem> List2 = null;

        ui.decoration.ImageRequest ListRequest = null;
        legend.LegendPresenter list = mList;

        // Every bit leads to the same work, hence mask 0x7. Example: the items observable
        // notifies, bit 0x2 is set, and this pass re-reads list.items and refreshes the adapter.
        if ((dirtyFlags & 0x7L) != 0) {


                // With a null presenter, both items and request stay null, slot 1 is released and
                // updateList receives nulls.
                if (list != null) {
                    ListRequest = new ui.decoration.ImageRequest(getRoot().getContext(), 2131231559, false, false);
                    // read list.items
                    List2 = list.items;
                }
            // Slot 1 follows whatever object list.items holds now, so replacing that field moves
            // the observer to the new list.
            updateRegistration(1, List2);

        }
        if ((dirtyFlags & 0x7L) != 0) {

            app.animation.RecyclerBindings.updateList(this.listView, List2, ListRequest);
        }
    }
}
