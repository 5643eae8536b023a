/*
 * Binds a calendar picker view model to a close image and two recycler views. Setting the view
 * model, or a change in its years list, months list or scroller, sets a bit in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, re-registers observers on
 * the current fields and pushes only the affected data into the recyclers. A click on the image
 * reaches onItemClick through a PositionClickListener, which notifies the view model's selection
 * listener and then clears it. Every read or write of dirtyFlags is made under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.RecyclerBindings;
import calendar.CalendarPickerViewModel;
import calendar.DateSelectionListener;
import calendar.MonthItem;
import calendar.YearItem;
import de.renvivex.mvplib.R;
import app.ui.listener.PositionClickListener;

public final class ImageListBinding extends ImagePairBinding implements PositionClickListener.ClickCallback {
    /**
     * Gives the one view with no binding expression its slot in the bindings array, index 4, which
     * is later passed on as the TextView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits: 0x1 years, 0x2 view model, 0x4 months, 0x8 scroller, 0x10 full
     * invalidation. Starting at -1 makes hasPendingBindings true until the first invalidateAll.
     */
    public long dirtyFlags = -1;
    public final PositionClickListener mListener;

    static {
        sViewsWithIds.put(2131363077, 4);
    }
    public ImageListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ImageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable slots, matching ids 0 to 3 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 4
            , (AppCompatImageView) bindings[1], (RecyclerView) bindings[3]
            , (RecyclerView) bindings[2], (TextView) bindings[4]);
        this.myPhotoCloseCalendarImageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.calendarRecyclerView.setTag(null);
        this.yearRecyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The id 1 comes back as viewId in onItemClick, which ignores it.
        mListener = new PositionClickListener(this, 1);
        // The first pass must run with bit 0x10, because only that bit installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x10 alone is enough because every mask tested in
                // executeBindings includes it.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot; an unknown slot returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelYears((ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeViewModel((CalendarPickerViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelMonths((ObservableArrayList) object, fieldId);
            case 3 :
                return onChangeViewModelScroller((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelYears(ObservableArrayList ViewModelYears, int fieldId) {
        // Only field id 0 marks the bit; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CalendarPickerViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonths(ObservableArrayList ViewModelMonths, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScroller(ObservableInt ViewModelScroller, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the only accepted id; any other returns false and changes nothing.
        if (35 == variableId) {
            // Moves the slot-1 observer from the old view model to the new one.
            updateRegistration(1, (CalendarPickerViewModel) variable);
            this.mViewModel = (CalendarPickerViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock means a change that arrives during binding sets fresh
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableArrayList<YearItem> viewModelYears = null;
        CalendarPickerViewModel viewModel = (CalendarPickerViewModel) mViewModel;
        ObservableArrayList<MonthItem> viewModelMonths = null;
        ObservableInt viewModelScroller = null;
        int viewModelScrollerValue = 0;
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 covers years, view model and invalidation; if only the scroller changed (0x8),
            // 0x8 & 0x13 is 0 and years are skipped.
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.years
                    viewModelYears = viewModel.years;
                }
                // Registering null when there is no view model drops the observer on the old years
                // list.
                updateRegistration(0, viewModelYears);
            }
            // 0x1e covers view model, months, scroller and invalidation, so a scroller change also
            // re-reads months.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.months
                    viewModelMonths = viewModel.months;
                    // read viewModel.scroller
                    viewModelScroller = viewModel.scroller;
                }
                updateRegistration(2, viewModelMonths);
                updateRegistration(3, viewModelScroller);


                // Without a view model or scroller the position stays 0.
                if (viewModelScroller != null) {
                    // read the scroll position held by viewModel.scroller
                    viewModelScrollerValue = viewModelScroller.get();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.myPhotoCloseCalendarImageView.setOnClickListener(mListener);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // With dirtyFlags 0x8, 0x8 & 0x1e is non-zero, so the months list and the new position
            // are sent together.
            RecyclerBindings.setItemsAndScrollTo(this.calendarRecyclerView, viewModelMonths, viewModelScrollerValue);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            RecyclerBindings.setGridItems(this.yearRecyclerView, viewModelYears);
        }
    }
    @Override
    public final void onItemClick(int viewId, View view) {
        // The view model is read at click time; with none set the click does nothing.
        CalendarPickerViewModel item = (CalendarPickerViewModel) this.mViewModel;

        boolean viewModeliNotNull = item != null;
        if (viewModeliNotNull) {
            DateSelectionListener selectionListener = item.listener;
            if (selectionListener != null) {
                // The listener is notified before it is cleared, so a later click finds null and
                // notifies nothing.
                selectionListener.onDismissed();
            }
            item.listener = null;
        }
    }
}
