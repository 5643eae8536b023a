/*
 * Binds a presenter's sync-state item list to a RecyclerView. setVariable stores the presenter,
 * registers it as observable slot 0 and marks bit 0x1. executeBindings then reads the presenter's
 * syncStateItems, registers that list as slot 1 and passes it to RecyclerViewBindings.setItems.
 * onFieldChange marks bit 0x1 for a presenter change and 0x2 for a list change, and invalidateAll
 * marks 0x4. Any of these three bits makes the next pass rebind the list.
 */
package databinding;

import app.databinding.*;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.healthmanager.presenter.fragment.dashboard.DashboardFragmentPresenter;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

public final class LayoutSyncStateListBindingImpl extends InputBinding {

    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4,
     * which still triggers a full first pass.
     */
    public long dirtyFlags = -1;

    public LayoutSyncStateListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's bound views into a one-element array whose slot 0 is the
        // RecyclerView; there are no included layouts and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private LayoutSyncStateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots: 0 for the presenter and 1 for its item list.
        super(bindingComponent, root, 2);

        recyclerView = (RecyclerView) bindings[0];
        recyclerView.setTag(null);

        // Tagging the root with this binding lets data binding find the binding again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the pending bits in one locked step, so a change reported while binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        DashboardFragmentPresenter presenter = (DashboardFragmentPresenter) this.presenter;
        ObservableList presenterItems = null;

        // Mask 7 covers the presenter (0x1), the list (0x2) and invalidateAll (0x4). With a null
        // presenter the list stays null, so null is registered and an empty value is bound.
        if ((dirtyFlags & 7) != 0) {

            if (presenter != null) {
                // read presenter.items
                presenterItems = presenter.syncStateItems;
            }
            // Registering on every pass moves the change listener to whichever list the presenter
            // holds now.
            updateRegistration(1, presenterItems);
        }

        if ((dirtyFlags & 7) != 0) {
            RecyclerViewBindings.setItems(this.recyclerView, presenterItems);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x4 alone; it falls inside mask 7, so the list is read and bound again.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 43 is the presenter; any other id returns false to report that the
            // variable is not handled.
            case 43: {
                DashboardFragmentPresenter presenter = (DashboardFragmentPresenter) variable;
                updateRegistration(0, presenter);
                this.presenter = presenter;
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                notifyPropertyChanged(43);
                requestRebind();
                variableSet = true;
                break;
            }
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenter((DashboardFragmentPresenter) object, fieldId);
            case 1:
                return onChangePresenterItems((ObservableList) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 signals a whole-object change; any other property id is ignored and returns
     * false.
     */
    private boolean onChangePresenter(DashboardFragmentPresenter Presenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x2 so the next pass hands the changed list to the RecyclerView again.
     */
    private boolean onChangePresenterItems(ObservableList PresenterItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }
}
