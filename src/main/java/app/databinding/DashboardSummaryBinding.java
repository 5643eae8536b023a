/*
 * Keeps a summary item layout in step with an ObservableItem view model. Two RecyclerViews show
 * its durations and levels lists, one text view shows its text field, and another text view has
 * its visibility driven by the visible flag. Each observable is registered under a slot id, and a
 * change reported for a slot sets one bit in dirtyFlags. executeBindings then takes those bits and
 * updates only the views whose source changed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.adapters.TextBindingUtil;
import app.model8.ObservableItem;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;
import de.renvivex.mvplib.util.ObservableString;

public final class DashboardSummaryBinding extends RecyclerItemBinding9 {

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    /**
     * Bits: 0x1 durations list, 0x2 view model, 0x4 visible flag, 0x8 levels list, 0x10 title,
     * 0x20 full refresh. It starts as all ones, but the constructor's invalidateAll replaces that
     * with 0x20.
     */
    public long dirtyFlags = -1L;

    public DashboardSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private DashboardSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root layout, indexes 1 and 2 are text views handed to the base, and
        // indexes 3 and 4 are the two lists.
        super(bindingComponent, root, 5, (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstList = (RecyclerView) bindings[3];
        this.firstList.setTag(null);
        this.secondList = (RecyclerView) bindings[4];
        this.secondList.setTag(null);
        ((TextView) this.mTopView).setTag(null);
        ((TextView) this.mBottomView).setTag(null);
        // Clearing the earlier tags removes the markers that mapBindings used; this tag attaches
        // the binding itself to the root.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change arriving while views are
        // updated sets new bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final ObservableItem viewModel = (ObservableItem) this.mViewModel;

        boolean isListVisible = false;

        String titleText = null;

        ObservableField summaryTitle = null;
        ObservableList summaryGroup = null;
        ObservableBoolean isVisible = null;
        ObservableList summaryItems = null;

        // 0x3f covers every bit; each inner mask also includes 0x20, so invalidateAll alone
        // refreshes everything.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // 0x23 is durations, view model or full refresh. Re-registering slot 0 moves the
            // listener to the current list, and a null view model clears it.
            if ((dirtyFlags & 0x23L) != 0L) {
                if (viewModel != null)
                    summaryItems = viewModel.durations;
                this.updateRegistration(0, summaryItems);
            }
            if ((dirtyFlags & 0x26L) != 0L) {
                if (viewModel != null)
                    isVisible = viewModel.visible;
                this.updateRegistration(2, isVisible);
                isListVisible = isVisible != null ? isVisible.get() : false;

            }
            if ((dirtyFlags & 0x2aL) != 0L) {
                if (viewModel != null)
                    summaryGroup = viewModel.levels;
                this.updateRegistration(3, summaryGroup);
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                if (viewModel != null)
                    summaryTitle = viewModel.text;
                this.updateRegistration(4, summaryTitle);
                // Example: after only the title changes, flags are 0x10. Since 0x10 & 0x32 is
                // nonzero, the title is re-read, while 0x23, 0x26 and 0x2a give zero, so both
                // lists and the visibility stay untouched.
                titleText = summaryTitle != null ? (String) summaryTitle.get() : null;
            }
        }

        // View updates use the same masks as the reads, so each view is written only when its
        // value was just read.
        if ((dirtyFlags & 0x23L) != 0L) {
            RecyclerViewBindings.setItems(this.firstList, summaryItems);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            RecyclerViewBindings.setItems(this.secondList, summaryGroup);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            TextBindingUtil.setText((TextView) this.mTopView, titleText);
        }
        if ((dirtyFlags & 0x26L) != 0L) {
            ((TextView) this.mBottomView).setVisibility(BindingConversions.convertBooleanToVisibility(isListVisible));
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
            // Any pending change bits are dropped, which loses nothing because 0x20 alone
            // satisfies every mask.
            dirtyFlags = 0x20L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 durations, 1 view model, 2 visible, 3
        // levels, 4 title. Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelItems((ObservableList) object, fieldId);
            case 1:
                return onChangeViewModel((ObservableItem) object, fieldId);
            case 2:
                return this.onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelGroups((ObservableList) object, fieldId);
            case 4:
                return onChangeViewModelTitle((ObservableString) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelItems(ObservableList items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ObservableItem viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisible(ObservableBoolean isVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGroups(ObservableList items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableString title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result = true;
        // Only variable id 35 is accepted; other ids return false. The view model is registered in
        // slot 1, so its notifications set bit 0x2, which every mask includes, re-reading all its
        // observables.
        if (35 == variableId) {
            ObservableItem viewModel = (ObservableItem) value;
            this.updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(35);
            this.requestRebind();
        } else {
            result = false;
        }
        return result;
    }
}
