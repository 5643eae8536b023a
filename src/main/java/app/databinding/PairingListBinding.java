/*
 * Binds an AlarmSettingsPresenter's cards collection to a RecyclerView. The model, the registered
 * collection and invalidateAll each set a dirty bit and request a rebind. executeBindings clears
 * the bits under a lock and builds a spacing decoration when there is a model. It then shows or
 * hides the list by whether cards is empty and hands the collection and decoration to
 * RecyclerBindings.updateList. Every binding runs under the same mask, so any change redoes all of
 * it.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import alarm.AlarmItemViewModel;
import app.animation.RecyclerBindings;
import app.bloodpressure4.DashboardSummary;
import kotlin.jvm.internal.Intrinsics;
import ui.decoration.SpacingItemDecoration;
import app.ralviro.AlarmSettingsPresenter;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

public final class PairingListBinding extends RecyclerBinding7 {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 model, 2 cards collection, 4 full refresh.
     */
    public long mDirtyFlags = -1L;

    public PairingListBinding(DataBindingComponent dataBindingComponent, View view) {
        // The root and the list in slots 0 and 1 are found by binding tags; slots 2 and 3, the two
        // text views, are found through sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private PairingListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (RecyclerView) bindings[1]);
        AppCompatTextView titleTextView = (AppCompatTextView) bindings[3];
        AppCompatTextView subtitleTextView = (AppCompatTextView) bindings[2];
        this.list.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SpacingItemDecoration itemDecoration;
        boolean z = false;

        AlarmSettingsPresenter presenter = this.model;
        DashboardSummary<AlarmItemViewModel> cards = null;
        // Mask 7 is any of the three bits, so every change rebuilds everything below.
        if ((j & 7) != 0) {
            if (presenter != null) {
                Context context = this.mRoot.getContext();
                Intrinsics.checkNotNull(context, "context");
                // A new decoration is built on each pass that has a model, from three dimension
                // resource ids.
                itemDecoration = new SpacingItemDecoration(context, Integer.valueOf(2131165428), Integer.valueOf(2131165415), Integer.valueOf(2131165413), null, 16);
                cards = presenter.cards;
            } else {
                itemDecoration = null;
            }
            // Re-registering id 1 follows the current cards collection, so changes to it set bit 2
            // and trigger a rebind.
            updateRegistration(1, cards);
            if (cards != null) {
                z = cards.isEmpty();
            }
            // The list is visible unless cards is empty. Null cards leave z false, which flips to
            // true; an empty collection gives isEmpty true, which flips to false.
            z = !z;
        } else {
            itemDecoration = null;
        }
        if ((j & 7) != 0) {
            this.list.setVisibility(BindingConversions.convertBooleanToVisibility(z));
            // With no model, both the collection and the decoration passed here are null.
            RecyclerBindings.updateList(this.list, cards, itemDecoration);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Id 0 is the model (bit 1) and id 1 the cards collection (bit 2). Only field id 0 marks
        // dirty.
        if (i != 0) {
            if (i != 1) {
                return false;
            }

            DashboardSummary items = (DashboardSummary) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }

        AlarmSettingsPresenter presenter = (AlarmSettingsPresenter) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes mask 7, so the whole binding is reapplied.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (43 == i) {
            setModel((AlarmSettingsPresenter) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setModel(AlarmSettingsPresenter presenter) {
        // Re-registers id 0 and sets bit 1 before requesting the rebind that picks up the new
        // presenter's cards.
        updateRegistration(0, presenter);
        this.model = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    static {
        // Static initializers run when the class loads, so this table is filled before any
        // constructor reads it, even though it sits at the end.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362675, 2);
        sViewsWithIds.put(2131362674, 3);
    }
}
