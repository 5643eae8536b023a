/*
 * Binds a bottom sheet that shows a view model's items in a RecyclerView under an action button.
 * Setting the view model registers it in slot 0, and each pass registers its items list in slot 1.
 * A change to either sets a dirty bit, and the next executeBindings hands the current list to the
 * RecyclerView again. The button title and the container's height binding are applied only on
 * passes after invalidateAll, which the constructor calls once.
 */
package app.databinding;

import app.databinding.adapters.TextBindingUtil;

import android.view.View;

import de.renvivex.mvplib.R;

public final class ItemListSheetBinding extends BottomSheetBinding4 {
    // The base holds these views as button and container.
    public final android.widget.TextView buttonView;
    public final View containerView;

    /**
     * Ids of views without binding expressions map to slots 4 to 10 of the array mapBindings
     * fills; slots 0 to 3 are the root, container, button and list.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362575, 4);
        sViewsWithIds.put(2131361910, 5);
        sViewsWithIds.put(2131362065, 6);
        sViewsWithIds.put(2131363110, 7);
        sViewsWithIds.put(2131361933, 8);
        sViewsWithIds.put(2131362311, 9);
        sViewsWithIds.put(2131361965, 10);
    }

    public ItemListSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemListSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.obbetia.healthmanager.ui.view.BottomSheetLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Aliases of the base's button and container, typed as TextView and View, used for the tag
        // clearing and the bindings below.
        this.buttonView = this.button;
        this.containerView = this.container;
        this.buttonView.setTag(null);
        this.containerView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still passes the 0x7 tests, so a full invalidate re-reads the items as
                // well as reapplying the title and height.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
            // Only id 43 is accepted; other ids return false and change nothing. Registering slot
            // 0 lets change notices from the view model reach onFieldChange.
            if (43 == variableId) {
                app.callbacks.DashboardLoadStateBase ViewModel = (app.callbacks.DashboardLoadStateBase) variable;
                updateRegistration(0, ViewModel);
                this.viewModel = ViewModel;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(43);
                requestRebind();
                variableSet = true;
            }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChangeViewModel((app.ui.list.ItemListPresenter) object, fieldId);
            case 1 :
                return onFieldChangeViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChangeViewModel(app.ui.list.ItemListPresenter ViewModel, int fieldId) {
        // Field id 0 is a notice for the whole view model; it sets 0x1 so the items are re-read,
        // which picks up a replaced list.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeViewModelItems(androidx.databinding.ObservableList<java.lang.Object> ViewModel_items, int fieldId) {
        // Changes reported by the observed list arrive with field id 0 and set 0x2, so setItems
        // runs again with the same list.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.callbacks.DashboardLoadStateBase viewModel = this.viewModel;
        androidx.databinding.ObservableList<de.renvivex.mvplib.presenter.MVPRecyclerItem> viewModelItems = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // A null view model leaves the list null; updateRegistration(1, null) then drops
                // the list observer and setItems gets null.
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
            updateRegistration(1, viewModelItems);
        }
        // The title and the height binding depend on nothing observable, so they run only with the
        // initial bit.
        if ((dirtyFlags & 0x4L) != 0) {
            TextBindingUtil.setActionTitle(this.buttonView, this.buttonView.getResources().getString(2131821751));
            app.animation.ViewExtensionsKt.bindContentHeight(this.containerView, this.bottomSheet);
        }
        // Runs for any of the three bits, handing the list read above to the RecyclerView.
        if ((dirtyFlags & 0x7L) != 0) {
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.recyclerView, viewModelItems);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
