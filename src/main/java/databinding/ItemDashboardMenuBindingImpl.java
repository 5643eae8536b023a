/*
 * Binds a SelectableItem to a menu row of two image views. A tap on the first view reports
 * MENU_GOALS, and a tap on the fourth reports MENU_TIMELINE, to the item's selectionListener. The
 * item is observed under slot 0, and its changes set bit 1. executeBindings acts only on bit 2,
 * which invalidateAll sets, to attach both click listeners. Because onItemClick reads the item and
 * its listener at tap time, replacing the item needs no new listeners.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bloodpressure4.MainMenuItem;
import app.dashboard.SelectableItem;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.R;

public final class ItemDashboardMenuBindingImpl
extends ImagePairBinding
implements PositionClickListener.ClickCallback {
    // Layout view ids mapped to their binding index.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;
    /**
     * Source id 1 makes onItemClick report MENU_GOALS; mCallback2, with id 2, reports
     * MENU_TIMELINE.
     */
    public final PositionClickListener mCallback1;
    public final PositionClickListener mCallback2;

    static {
        // Places two guideline views in slots 3 and 4; slot 0 is the root and slots 1 and 2 are
        // the image views.
        sViewsWithIds.put(2131362379, 3);
        sViewsWithIds.put(2131362389, 4);
    }

    public ItemDashboardMenuBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private ItemDashboardMenuBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (Guideline) bindings[3], (Guideline) bindings[4],
                (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((AppCompatImageView) this.firstView).setTag(null);
        ((AppCompatImageView) this.fourthView).setTag("espresso tag menu_item_timeline_bg");
        // Storing this binding on the root under R.id.dataBinding lets it be found again from that
        // view.
        view.setTag(R.id.dataBinding, this);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        // Sets bit 2 so the first executeBindings attaches both click listeners.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        Function1<MainMenuItem, Unit> selectionListener;
        MainMenuItem menuItem;
        // A source id other than 1 or 2 returns without calling anything.
        if (sourceId != 1) {
            if (sourceId != 2) {
                return;
            }
            SelectableItem item = (SelectableItem) this.viewModel;
            // A click with no item, or with an item whose selectionListener is null, is dropped.
            if (item == null) {
                return;
            }
            selectionListener = item.selectionListener;
            if (selectionListener == null) {
                return;
            }
            menuItem = MainMenuItem.MENU_TIMELINE;
        } else {
            SelectableItem item = (SelectableItem) this.viewModel;
            if (item == null) {
                return;
            }
            selectionListener = item.selectionListener;
            if (selectionListener == null) {
                return;
            }
            menuItem = MainMenuItem.MENU_GOALS;
        }
        // Only reached with a non-null listener and the menu entry chosen by sourceId.
        selectionListener.invoke(menuItem);
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the invalidation bit attaches listeners; an item change alone (bit 1) gives 1 & 2 =
        // 0 and leaves the views untouched.
        if ((l & 2L) != 0L) {
            ((AppCompatImageView) this.firstView).setOnClickListener(this.mCallback1);
            ((AppCompatImageView) this.fourthView).setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than adds, so a pending item bit is cleared; nothing in
            // executeBindings reads that bit.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is observed here; any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        object = (SelectableItem) object;
        // Only field id 0 marks the item dirty; other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (35 == variableId) {
            SelectableItem item = (SelectableItem) value;
            // Observing the new item under slot 0 routes its notifications to onFieldChange.
            this.updateRegistration(0, item);
            this.viewModel = item;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(35);
            this.requestRebind();
            return true;
        }
        return false;
    }

}
