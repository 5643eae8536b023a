/*
 * Binds a medication card to a MedicineSearchViewModel by watching the model and its query,
 * pushing the query into the MedicationLayout and sending container clicks to the model.
 * setVariable and onFieldChange set bits in dirtyFlags, and requestRebind schedules
 * executeBindings. executeBindings reads and clears the bits under the lock and rebinds only what
 * they name: 0x1 the model, 0x2 its query and 0x4 a full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.ui.view.MedicationLayout;

import de.renvivex.mvplib.R;

import kotlin.jvm.internal.Intrinsics;

import app.medicine.ui.MedicineSearchViewModel;

import app.bloodpressure4.DashboardSummary;

import app.ui.listener.PositionClickListener;

public final class MedicationTitleBinding extends SimpleViewBinding implements PositionClickListener.ClickCallback {
    /**
     * Maps the title view id to slot 3 of the array that mapBindings fills.
     */
    public static final SparseIntArray sparseIds = new SparseIntArray();
    public final PositionClickListener clickHandler;
    public final ConstraintLayout container;
    public long dirtyFlags = -1L;
    public final MedicationLayout medicationLayout;

    static {
        MedicationTitleBinding.sparseIds.put(R.id.title, 3);
    }

    public MedicationTitleBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, MedicationTitleBinding.sparseIds));
    }

    // Takes the views already mapped from the layout.
    private MedicationTitleBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // mapBindings filled four slots: 0 is the root card, 1 the container, 2 the medication
        // layout and 3 the title text, which is passed up as SimpleViewBinding's rootView. Tags
        // are then cleared, and the root is tagged with this binding.
        super(component, view, 2, (AppCompatTextView) bindings[3]);
        ((CardView) bindings[0]).setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.medicationLayout = (MedicationLayout) bindings[2];
        this.medicationLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickHandler = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MedicineSearchViewModel viewModel = (MedicineSearchViewModel) this.item;
        DashboardSummary<String> searchQuery = null;
        // Any of the three bits means the model or its query may have changed, so the query is
        // fetched again; with a null model it stays null.
        final long n = flags & 0x7L;
        if (n != 0L) {
            if (viewModel != null) {
                searchQuery = viewModel.query;
            }
            // Registering in slot 1 makes changes to the query arrive at onFieldChange with id 1;
            // a null value drops that registration.
            this.updateRegistration(1, searchQuery);
        }
        // Only a full bind, bit 0x4, sets the click listener; model or query changes leave it in
        // place.
        if ((flags & 0x4L) != 0x0L) {
            this.container.setOnClickListener(this.clickHandler);
        }
        if (n != 0L) {
            final MedicationLayout medicationLayout = this.medicationLayout;
            Intrinsics.checkNotNullParameter(medicationLayout, "<this>");
            Intrinsics.checkNotNullParameter(searchQuery, "strings");
            medicationLayout.updateViewWith(searchQuery);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * Slot 0 is the model and slot 1 the query. A change with field id 0 sets 0x1 or 0x2 and
     * returns true, while any other field id or slot returns false.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean changed = false;
        if (n != 0) {
            if (n != 1) {
                return false;
            }
            if (n2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Clicks do nothing until a model is set, and the click id and view are ignored.
     */
    @Override
    public final void onItemClick(final int n, final View view) {
        final MedicineSearchViewModel viewModel = (MedicineSearchViewModel) this.item;
        if (viewModel != null) {
            viewModel.onMedicationSelected.invoke();
        }
    }

    /**
     * Only variable id 35 is handled: the model is registered in slot 0 so its changes reach
     * onFieldChange, 0x1 is set and a rebind is requested. Any other id returns false.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean handled = false;
        if (35 == n) {
            final MedicineSearchViewModel viewModel = (MedicineSearchViewModel) o;
            this.updateRegistration(0, viewModel);
            this.item = viewModel;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(35);
            this.requestRebind();
            handled = true;
        }
        return handled;
    }
}
