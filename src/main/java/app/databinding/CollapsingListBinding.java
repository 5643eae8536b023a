/*
 * Binds a collapsing list layout inside a bottom sheet to an ItemListPresenter through androidx
 * data binding. The constructor maps the inflated views into a 15-slot array, hands six of them to
 * the ListBottomSheetBinding superclass and marks everything dirty. setVariable and change
 * callbacks from the presenter's observables set bits in dirtyFlags under the object's lock.
 * executeBindings snapshots and clears those bits, re-registers listeners on the observables those
 * bits touch, and pushes their values into the confirm and cancel buttons, the root layout's
 * visibility, the list container's height and the RecyclerView's items. Bit 0x20 means a full
 * rebind and is part of every mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.healthmanager.ui.view.BottomSheetLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

import app.animation.ViewExtensionsKt;
import app.ui.list.ItemListPresenter;

public final class CollapsingListBinding extends ListBottomSheetBinding {

    // Views that have an id but no binding expression, mapped to their index in the bindings array.
    public static final SparseIntArray viewIdToIndex;

    static {
        // Entries fill slots 6 to 14 of the 15-slot array built in the public constructor; slots 0
        // to 5 hold the views whose tags are cleared below.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362575, 6);
        viewIdToIndex.put(2131361910, 7);
        viewIdToIndex.put(2131362065, 8);
        viewIdToIndex.put(2131363110, 9);
        viewIdToIndex.put(2131361933, 10);
        viewIdToIndex.put(2131362311, 11);
        viewIdToIndex.put(2131362312, 12);
        viewIdToIndex.put(2131362313, 13);
        viewIdToIndex.put(2131361965, 14);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Bits 0x1 to 0x10 follow the five local field ids in onFieldChange (bit 1 shifted by the id),
     * and 0x20 requests a full rebind; every read and write happens under synchronized(this).
     */
    public long dirtyFlags;

    public CollapsingListBinding(final DataBindingComponent bindingComponent, final View root) {
        // 15 is the length of the bindings array, one slot per indexed view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdToIndex));
    }

    private CollapsingListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageView) bindings[10],
                (BottomSheetLayout) bindings[14],
                (AppCompatButton) bindings[2],
                (AppCompatButton) bindings[3],
                (FrameLayout) bindings[4],
                (RecyclerView) bindings[5]);

        // Sets every bit until invalidateAll replaces the value with 0x20 at the end of the
        // constructor.
        this.dirtyFlags = -1;

        final AppBarLayout appBar = (AppBarLayout) bindings[7];
        final AppCompatImageView close = (AppCompatImageView) bindings[10];
        final BottomSheetLayout collapsingBottomSheet = (BottomSheetLayout) bindings[14];
        final AppCompatButton confirm = (AppCompatButton) bindings[2];
        final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[8];
        final AppCompatButton decline = (AppCompatButton) bindings[3];
        final View divider1 = (View) bindings[11];
        final View divider2 = (View) bindings[12];
        final View divider3 = (View) bindings[13];
        final FrameLayout listContainer = (FrameLayout) bindings[4];
        final CoordinatorLayout listLayout = (CoordinatorLayout) bindings[6];
        final RecyclerView recyclerView = (RecyclerView) bindings[5];
        final Toolbar toolbar = (Toolbar) bindings[9];

        // Clears the tags that mapBindings used to find the bound views.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.listContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 1 is kept as rootLayout because executeBindings drives its visibility from the
        // presenter's errorVisible flag.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.recyclerList.setTag(null);

        // Stores this binding on the root view so a lookup from that view returns this instance.
        root.setTag(R.id.dataBinding, this);

        // Makes the first executeBindings pass write every bound view.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local field id is the slot given to updateRegistration: 0 errorVisible, 1
        // contentVisible, 2 the presenter, 3 cancelEnabled, 4 items.
        switch (localFieldId) {
            case 0:
                return this.onChangeProgressVisible((ObservableBoolean) object, fieldId);
            case 1:
                return this.onChangeErrorVisible((ObservableBoolean) object, fieldId);
            case 2:
                return this.onChangeListAdapter((ItemListPresenter) object, fieldId);
            case 3:
                return this.onChangeContentVisible((ObservableBoolean) object, fieldId);
            case 4:
                return this.onChangeListAdapterItems((ObservableArrayList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProgressVisible(final ObservableBoolean old, final int fieldId) {
        // Only field id 0, the whole-object change an ObservableBoolean sends on set, marks the
        // binding dirty; returning false tells the framework no rebind is needed.
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            // Bit 0x1 falls only in mask 0x25, so the next pass re-reads errorVisible and updates
            // rootLayout's visibility.
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeErrorVisible(final ObservableBoolean old, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            // Bit 0x2 falls only in mask 0x26, so only confirmButton's enabled state is
            // recomputed.
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeListAdapter(final ItemListPresenter old, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            // Bit 0x4 is in all four masks, so a presenter change refreshes every bound value
            // except the content height.
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeContentVisible(final ObservableBoolean old, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            // Bit 0x8 falls only in mask 0x2c, which drives cancelButton's enabled state.
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeListAdapterItems(final ObservableArrayList old, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            // Bit 0x10 falls only in mask 0x34, which pushes the items into the RecyclerView.
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;

        // Snapshots and clears under the lock, so bits set while this pass runs survive for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean progressVisible = false;
        ObservableArrayList listAdapterItems = null;
        ObservableBoolean contentVisible = null;
        ObservableBoolean cancelEnabled = null;
        boolean invisible = false;
        ObservableBoolean errorVisible = null;
        boolean cancelEnabledBooleanGet = false;
        ItemListPresenter listAdapter = this.listAdapter;

        // 0x3f covers all six bits; with none set, the presenter's fields are not read at all.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                if (listAdapter != null) {
                    errorVisible = listAdapter.errorVisible;
                }
                // Re-registering slot 0 moves the listener to the presenter's current observable,
                // or drops it when that value is null.
                updateRegistration(0, errorVisible);

                if (errorVisible != null) {
                    invisible = errorVisible.get();
                }
                // With errorVisible true this yields false; with no presenter or no flag it stays
                // false before negation and becomes true.
                invisible = !invisible;
            }

            if ((dirtyFlags & 0x26L) != 0) {
                if (listAdapter != null) {
                    contentVisible = listAdapter.contentVisible;
                }
                updateRegistration(1, contentVisible);

                if (contentVisible != null) {
                    // progressVisible actually holds the contentVisible value and feeds
                    // confirmButton's enabled state.
                    progressVisible = contentVisible.get();
                }
            }

            if ((dirtyFlags & 0x2cL) != 0) {
                if (listAdapter != null) {
                    cancelEnabled = listAdapter.cancelEnabled;
                }
                updateRegistration(3, cancelEnabled);

                if (cancelEnabled != null) {
                    cancelEnabledBooleanGet = cancelEnabled.get();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (listAdapter != null) {
                    listAdapterItems = listAdapter.items;
                }
                updateRegistration(4, listAdapterItems);
            }
        }

        // For example, a contentVisible change leaves dirtyFlags at 0x2; 0x2 & 0x26 is nonzero and
        // the other masks give zero, so only confirmButton is updated.
        if ((dirtyFlags & 0x26L) != 0) {
            this.confirmButton.setEnabled(progressVisible);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.cancelButton.setEnabled(cancelEnabledBooleanGet);
        }
        // 0x20 is set only by invalidateAll, so the content height is bound on a full rebind and
        // not when the presenter changes.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewExtensionsKt.bindContentHeight(this.listContainer, bottomSheet);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.rootLayout.setVisibility(BindingConversions.convertBooleanToVisibility(invisible));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // With no presenter, null is passed as the item list.
            RecyclerViewBindings.setItems(this.recyclerList, listAdapterItems);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while any bit, including the full-rebind bit, is still pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which is enough because every mask includes 0x20.
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variableValue) {
        // Only variable id 43 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (43 == variableId) {
            final ItemListPresenter presenter = (ItemListPresenter) variableValue;
            // Registering slot 2 lets the presenter's own change notifications set bit 0x4 through
            // onFieldChange.
            this.updateRegistration(2, presenter);
            this.listAdapter = presenter;

            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            // Tells listeners on this binding that variable 43 changed, then schedules the rebind.
            this.notifyPropertyChanged(43);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
