/*
 * Binds one QuameTorViewModel variable to the recycler of a scrollable card layout, passing the
 * model's quameTorList as the items. Changes to the model (local id 0, bit 0x1) or to the list
 * (local id 1, bit 0x2) set dirty bits under a lock. executeBindings clears the bits and, when any
 * of the three is pending, rereads the list, moves the list observer to it and sends it to the
 * recycler again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fenriria.QuameTorViewModel;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

/**
 * Binds the drink plan list of a QuameTorViewModel to the recycler. Dirty bits: 0x1 view model,
 * 0x2 list, 0x4 full rebind.
 */
public final class RecyclerListBinding6 extends ButtonImageListBinding {
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenter((QuameTorViewModel) object, fieldId);
            case 1:
                return onChangePresenterQuameTorList((ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenter(QuameTorViewModel presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterQuameTorList(ObservableList quameTorList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Reading and clearing the bits in one locked step keeps a change reported during the pass
        // for the next one.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        QuameTorViewModel presenter = this.rootPresenter;
        ObservableList quameTorList = null;
        long presenterDirty = dirty & 0x7L;
        // 0x7 spans every bit, so any pending change rereads the list. With a null model the list
        // stays null, the old list observer is dropped, and null is passed to setItems.
        if (presenterDirty != 0L) {
            if (presenter != null) {
                quameTorList = presenter.quameTorList;
            }
            this.updateRegistration(1, quameTorList);
        }

        if (presenterDirty != 0L) {
            RecyclerViewBindings.setItems(this.recyclerView, quameTorList);
        }
    }

    /**
     * Maps view ids that have no binding expressions to fixed slots 3 to 14 in the array
     * mapBindings fills; slots 0 to 2 come from binding tags.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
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

    static {
        viewIndexes.put(R.id.line, 3);
        viewIndexes.put(R.id.card_empty, 4);
        viewIndexes.put(R.id.icon_back, 5);
        viewIndexes.put(R.id.text_placeholder, 6);
        viewIndexes.put(R.id.icon_top, 7);
        viewIndexes.put(R.id.text_title, 8);
        viewIndexes.put(R.id.text_subtitle, 9);
        viewIndexes.put(R.id.text_text, 10);
        viewIndexes.put(R.id.icon_bottom, 11);
        viewIndexes.put(R.id.button_barrier, 12);
        viewIndexes.put(R.id.card_spacer, 13);
        viewIndexes.put(R.id.button, 14);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 43 is handled and goes to setPresenter; other ids return false.
        if (43 == variableId) {
            this.setPresenter((QuameTorViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setPresenter(QuameTorViewModel presenter) {
        // Moves the model observer to the new object under local id 0 before storing it in
        // rootPresenter, so later model changes set bit 0x1.
        this.updateRegistration(0, presenter);
        this.rootPresenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(43);
        this.requestRebind();
    }

    public RecyclerListBinding6(DataBindingComponent bindingComponent, View root) {
        // The 15 slots are the highest index in viewIndexes plus one. Only the button (14), the
        // bottom icon (11) and the recycler (2) are handed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIndexes));
    }

    private RecyclerListBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[14], (AppCompatImageView) bindings[11], (RecyclerView) bindings[2]);
        // All bits stay set only until invalidateAll below replaces them with 0x4.
        this.dirtyFlags = (long) -1;
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
