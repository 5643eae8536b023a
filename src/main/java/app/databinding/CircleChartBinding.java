/*
 * Keeps a card's circle chart and its bottom RecyclerView in step with a SleepViewModel.
 * setVariable stores the model and listens to it in slot 0, and executeBindings registers the
 * model's chartEntries list in slot 1 and its levelItems list in slot 2. onFieldChange turns a
 * change in any slot into a dirty bit, and the bits decide which of the two views the next
 * executeBindings pass refreshes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import app.sleep.SleepViewModel;

import com.obbetia.healthmanager.ui.view.circlechart.CircleChartEntry;
import com.obbetia.healthmanager.ui.view.circlechart.CircleChartView;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

public final class CircleChartBinding extends RecyclerItemBinding9 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Dirty bits: 1 view model, 2 chart entries, 4 level items, 8 full refresh; every read and
     * write happens under this object's lock.
     */
    public long dirtyFlags = -1L;
    public final CircleChartView circleChart;

    static {
        // Places the view with this layout id at index 3 of the bindings array, where the base
        // class receives it as a Guideline.
        VIEW_IDS.put(2131362369, 3);
    }

    public CircleChartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private CircleChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (Guideline) bindings[3], (RecyclerView) bindings[2]);
        ((CardView) bindings[0]).setTag(null);
        this.circleChart = (CircleChartView) bindings[1];
        this.circleChart.setTag(null);
        ((RecyclerView) this.mBottomView).setTag(null);
        // Stores this binding on the root view under the dataBinding key so it can be looked up
        // from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only the view model id is handled; any other id returns false so the caller knows the
     * variable was not taken. Bit 1 is in both view masks, so a new model refreshes the chart and
     * the list.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z;
        // 35 is the binding id of the "viewModel" variable
        if (35 == variableId) {
            SleepViewModel sleepViewModel = (SleepViewModel) variable;
            updateRegistration(0, sleepViewModel);
            this.viewModel = sleepViewModel;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Slots map to bits 0 to 1, 1 to 2 and 2 to 4, and only field id 0 marks anything and returns
     * true; an unknown slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ObservableArrayList levelItems = (ObservableArrayList) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            ObservableArrayList chartEntries = (ObservableArrayList) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        SleepViewModel sleepViewModel = (SleepViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * The bits are copied and cleared under the lock, so a change arriving during the pass is kept
     * for the next one. Example: a change in the chart entries list gives flags 2; 2 & 0xb is
     * non-zero, so the chart is updated, while 2 & 0xd is zero, so the list is left alone.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SleepViewModel sleepViewModel = (SleepViewModel) this.viewModel;
        ObservableArrayList<CircleChartEntry> chartEntries = null;
        ObservableArrayList levelItems = null;
        if ((flags & 0xfL) != 0L) {
            if ((flags & 0xbL) != 0L) {
                if (sleepViewModel != null) {
                    chartEntries = sleepViewModel.chartEntries;
                }
                // Moves slot 1's listener to the current list; with no view model the list is
                // null, slot 1 is left without a listener and the chart receives null.
                updateRegistration(1, chartEntries);
            }
            if ((flags & 0xdL) != 0L) {
                if (sleepViewModel != null) {
                    levelItems = sleepViewModel.levelItems;
                }
                updateRegistration(2, levelItems);
            }
        }
        if ((flags & 0xbL) != 0L) {
            this.circleChart.update(chartEntries);
        }
        if ((flags & 0xdL) != 0L) {
            RecyclerViewBindings.setItems((RecyclerView) this.mBottomView, levelItems);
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
            // Overwrites rather than ORs; bit 8 is in both masks, so the next pass rebinds
            // everything.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }
}
