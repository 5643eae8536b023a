/*
 * Binds a cabinet list screen to a ZenviLioPresenter: a RecyclerView shows the presenter's
 * subscriptions, and a progress bar takes its place while that list is empty. Both the presenter
 * and its list are observed, in slots 0 and 1, and each sets its own dirty bit. executeBindings
 * consumes the bits, re-registers the list, submits it with the presenter's diff callback, and
 * attaches a spacing decoration when the presenter changes or the whole binding is invalidated.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.healthmanager.presenter.fragment.cabinet.ZenviLioPresenter;

import app.analytics.MVPItemDiffCallback;
import app.animation.RecyclerBindings;
import app.bloodpressure4.DashboardSummary;
import app.medicine.ui.MedicineListItem;
import ui.decoration.SpacingItemDecoration;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

public final class ZenviLioBinding2 extends ZenviLioBinding {
    public final RecyclerView cabinetList;
    public final ProgressBar progressBar;
    /**
     * Bits: 1 presenter, 2 the subscriptions list, 4 full invalidation. The initial -1 becomes 4
     * in the constructor.
     */
    public long dirtyFlags = -1L;

    public ZenviLioBinding2(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
        // Three slots: 0 is the root frame, 1 the RecyclerView and 2 the progress bar.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.cabinetList = (RecyclerView) bindings[1];
        cabinetList.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        progressBar.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean cabinetListItemsEmptyViewVisibleViewGONEViewVISIBLE = false;
        boolean presenterMedicineListOrderItemsEmpty = false;
        ZenviLioPresenter presenter = this.presenter;
        boolean itemsEmptyViewGONEViewVISIBLE = false;
        DashboardSummary<MedicineListItem> presenterMedicineListOrderItemsEmpty1 = null;
        MVPItemDiffCallback itemDiffCallbackDashboardSummaryMedicineListItem32 = null;
        SpacingItemDecoration linearLayoutManagerVerticalSpacingItemDecoration = null;

        if ((dirtyFlags & 7) != 0) {
            itemsEmptyViewGONEViewVISIBLE = false;
            // A new SpacingItemDecoration is built only on a presenter change or full invalidation
            // (mask 5), never when only the list changed, and only when a presenter is set.
            if ((dirtyFlags & 5) != 0 && presenter != null) {
                final Context viewGetContext = mRoot.getContext();
                linearLayoutManagerVerticalSpacingItemDecoration = new SpacingItemDecoration(viewGetContext);
            }

            if (presenter != null) {
                presenterMedicineListOrderItemsEmpty1 = presenter.subscriptions;
                itemDiffCallbackDashboardSummaryMedicineListItem32 = presenter.selectionState;
            }

            // Slot 1 follows the presenter's current list so that changes to it set bit 2; with no
            // presenter the slot is cleared.
            updateRegistration(1, presenterMedicineListOrderItemsEmpty1);

            if (presenterMedicineListOrderItemsEmpty1 != null) {
                // An empty list gives true here, so the RecyclerView's visibility is converted
                // from false and the progress bar's from true. A non-empty list swaps them, and
                // with no list the defaults give the RecyclerView true and the progress bar false.
                itemsEmptyViewGONEViewVISIBLE = presenterMedicineListOrderItemsEmpty1.isEmpty();
            }
            cabinetListItemsEmptyViewVisibleViewGONEViewVISIBLE = itemsEmptyViewGONEViewVISIBLE;
            presenterMedicineListOrderItemsEmpty = !itemsEmptyViewGONEViewVISIBLE;
        }

        if ((dirtyFlags & 7) != 0) {
            this.cabinetList.setVisibility(BindingConversions.convertBooleanToVisibility(presenterMedicineListOrderItemsEmpty));
            // The list and the diff callback taken from selectionState are handed over together
            // whenever any of the three bits is set.
            RecyclerBindings.submitItems(this.cabinetList, presenterMedicineListOrderItemsEmpty1, itemDiffCallbackDashboardSummaryMedicineListItem32);
            this.progressBar.setVisibility(BindingConversions.convertBooleanToVisibility(cabinetListItemsEmptyViewVisibleViewGONEViewVISIBLE));
        }

        if ((dirtyFlags & 5) != 0) {
            // Runs on the same mask 5 as the construction above, so each presenter change or
            // invalidation passes the decoration built in this pass.
            RecyclerBindings.addItemDecorationIfAbsent(this.cabinetList, linearLayoutManagerVerticalSpacingItemDecoration);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the presenter and slot 1 its list, matching the registrations in setPresenter
        // and executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeItem((ZenviLioPresenter) object, fieldId);
            case 1:
                return onChangeItemMedicineList((DashboardSummary) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ZenviLioPresenter object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemMedicineList(DashboardSummary object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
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
            // Assigns bit 4 rather than ORing it, which drops any pending 1 or 2. Mask 7 still
            // covers every update on the next pass.
            dirtyFlags = 4;
        }
        requestRebind();
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (43 == variableId) {
            setPresenter((ZenviLioPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPresenter(ZenviLioPresenter presenter) {
        // Registers the presenter in slot 0, then stores it and sets bit 1; the list slot is
        // re-registered on the next executeBindings.
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }
}
