/*
 * Binds a presenter's observable list of memory options to one RecyclerView inside a ScrollView.
 * setPresenter and the change callbacks set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock and pushes the current list and
 * a fresh item decoration to the RecyclerView. The presenter is watched in registration slot 0 and
 * its options list in slot 1, so replacing either one causes a refresh.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;

import app.animation.RecyclerBindings;
import app.model.radio.MemorySelectionPresenter2;
import ui.decoration.ImageRequest;
import de.renvivex.mvplib.R;

public final class GalleryBinding extends RecyclerListBinding5 {

    /**
     * Extra views located by id when the layout is mapped into the bindings array, each paired
     * with its array index.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_list, 2);
        sViewsWithIds.put(R.id.add_option_fab, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
    }

    /**
     * Bit 0x1 is the presenter, 0x2 the options list and 0x4 a full invalidation; the
     * constructor's invalidateAll replaces this initial all-ones value with 0x4.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        // Copying and clearing under the lock means changes that arrive during the rebind set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0;
        }
        MemorySelectionPresenter2 presenter = this.mPresenter;
        ObservableArrayList<MemorySelectionPresenter2.MemoryOptionItem> options = null;
        ImageRequest recyclerListItemDecoration = null;
        final long bindVarModifier = 0x7L & dirtyFlags;
        // Any of the three bits triggers the refresh. With a null presenter, both options and the
        // decoration stay null, and registering null in slot 1 stops watching the previous list.
        if ((dirtyFlags & 7L) != 0) {
            if (presenter != null) {
                Context context = this.mRoot.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                recyclerListItemDecoration = new ImageRequest(context, 2131231559, false, true);
                options = presenter.options;
            }
            updateRegistration(1, options);
        }

        if (bindVarModifier != 0) {
            RecyclerBindings.updateList(this.recyclerView, options, recyclerListItemDecoration);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 43 is the id of the presenter binding variable
        if (43 == variableId) {
            setPresenter((MemorySelectionPresenter2) variable);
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
                return onChangePresenter((MemorySelectionPresenter2) object, fieldId);

            case 1 :
                return onChangePresenterOptions((ObservableArrayList<MemorySelectionPresenter2.MemoryOptionItem>) object, fieldId);

        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x4 alone already passes the 0x7 test in
            // executeBindings, so any other pending bits add nothing.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    private boolean onChangePresenter(MemorySelectionPresenter2 Presenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }

    private boolean onChangePresenterOptions(ObservableArrayList<MemorySelectionPresenter2.MemoryOptionItem> presenterOptions, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }

        }
        return false;
    }

    @Override
    public final void setPresenter(MemorySelectionPresenter2 Presenter) {
        // Slot 0 watches the new presenter, so its whole-object change notifications also set bit
        // 0x1.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    public GalleryBinding(DataBindingComponent component, View root) {
        // Maps the inflated view tree into a five-slot array; index 0 is the ScrollView root and
        // index 1 the RecyclerView.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private GalleryBinding(DataBindingComponent component, View root, Object[] bindings) {

        super(component, root
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                );
        // Clears the binding tags the layout left on these views.
        this.recyclerView.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        // Storing the binding on the root lets a later lookup from the view return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
