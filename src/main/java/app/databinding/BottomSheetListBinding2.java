/*
 * Binds a bottom-sheet list layout to a presenter. The close icon's visibility follows an
 * observable boolean, the recycler view shows an observable list, and the container height is tied
 * to the sheet. Changes are collected as bits in dirtyFlags by setVariable, onFieldChange and
 * invalidateAll, and each of these schedules a rebind. executeBindings then clears the flags under
 * the lock and applies only the view updates whose bits were set. Observer slot 0 watches the
 * shown flag, slot 1 the view model and slot 2 the item list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.healthmanager.ui.view.BottomSheetLayout;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

import app.callbacks.DashboardLoadStateBase;
import app.animation.ViewExtensionsKt;
import app.ui.list.ItemListPresenter;

public final class BottomSheetListBinding2 extends BottomSheetBinding6 {

    /**
     * Maps the sheet layout id to binding index 4; indices 0 to 3 are found by their tags during
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks the shown flag, 0x2 the view model, 0x4 the item list and 0x8 a full rebind;
     * the starting value of -1 sets every bit.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.sheet_layout, 4);
    }

    public BottomSheetListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots are mapped from the view tree before the private constructor casts
        // them to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BottomSheetListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (BottomSheetLayout) bindings[4], (AppCompatImageView) bindings[1], (FrameLayout) bindings[2], (RecyclerView) bindings[3]);
        // Clearing the tags after mapping keeps these views from being matched by tag again.
        this.closeIcon.setTag(null);
        this.containerLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.optionList.setTag(null);
        setRootTag(root);
        // Sets only 0x8, which still passes the 0xb, 0xe and 0x8 masks in executeBindings, so the
        // first pass sets every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock keeps any change flagged during the update for the
        // next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemListPresenter viewModel = this.viewModel;
        boolean viewModelShownValue = false;
        ObservableList viewModelItems = null;

        // Example: after onFieldChange on slot 0 the flags are 0x1. Since 0x1 & 0xb is nonzero,
        // the icon is updated, while 0x1 & 0xe and 0x1 & 0x8 are zero, so the list and height are
        // left alone.
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xbL) != 0L) {
                ObservableBoolean viewModelShown;
                if (viewModel != null) {
                    viewModelShown = viewModel.shown;
                } else {
                    viewModelShown = null;
                }
                // Re-registering moves the slot-0 observer to the current shown flag, or drops it
                // when the view model or its flag is null.
                updateRegistration(0, viewModelShown);
                if (viewModelShown != null) {
                    viewModelShownValue = viewModelShown.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                if (viewModel != null) {
                    viewModelItems = viewModel.items;
                }
                updateRegistration(2, viewModelItems);
            }
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            this.closeIcon.setVisibility(BindingConversions.convertBooleanToVisibility(viewModelShownValue));
        }
        // Runs only on a full rebind, since no observable feeds this binding.
        if ((dirtyFlags & 0x8L) != 0L) {
            ViewExtensionsKt.bindContentHeight(this.containerLayout, this.sheetLayout);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            RecyclerViewBindings.setItems(this.optionList, viewModelItems);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Each slot sets its own bit only when fieldId is 0; other field ids and unknown slots
        // report no change.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 43 is accepted; any other id returns false and leaves the state
        // unchanged.
        if (43 == variableId) {
            DashboardLoadStateBase viewModel = (DashboardLoadStateBase) variable;
            // Registering the new view model in slot 1 lets its own changes set bit 0x2 through
            // onFieldChange.
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(43);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
