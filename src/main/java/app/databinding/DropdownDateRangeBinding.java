/*
 * Binds a DateViewModel to two DropdownInputView fields and a Space between them. The first field
 * shows the formatted start date and the second the formatted end time, each with a hint taken
 * from the view model's selected date and its own error state. Changes to the view model or its
 * observable fields set bits in dirtyFlags through setVariable or onFieldChange. executeBindings
 * then takes and clears those bits and pushes only the affected values into the views. Clicks on
 * the two fields arrive in onItemClick with source ids 1 and 2, which forward the current start
 * date or end date to the view model's actions.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.activityentry.DateViewModel;
import app.activityentry.MeasurementEditViewModel;
import app.compose.util.BindingAdapters;
import app.ui.listener.PositionClickListener;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

import java.util.Calendar;

import mm.DateFormatter;

public final class DropdownDateRangeBinding extends DropdownInputBinding implements PositionClickListener.ClickCallback {

    /**
     * Listener for the second field; its source id 2 lets onItemClick tell it apart from the
     * start-date listener.
     */
    @Nullable
    public final PositionClickListener endDateListener;
    /**
     * Listener for the first field, with source id 1.
     */
    @Nullable
    public final PositionClickListener startDateListener;
    /**
     * Bound variable for id 35; when it is null every view value falls back to null or false, and
     * clicks do nothing.
     */
    public DateViewModel viewModel;
    /**
     * Pending-change bits: 0x1 showDate, 0x2 the view model itself, 0x4 isDirty, 0x8 startDate,
     * 0x10 endDate and 0x20 full refresh. Inside executeBindings, 0x80/0x40 record whether the end
     * date is present or absent, and 0x200/0x100 do the same for the start date. The -1 start
     * value is replaced by 0x20 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public DropdownDateRangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the four tagged views of the layout: index 0 is the ConstraintLayout, 1 the
        // first field, 2 the Space and 3 the second field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private DropdownDateRangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (DropdownInputView) bindings[1], (Space) bindings[2], (DropdownInputView) bindings[3]);

        ((DropdownInputView) this.firstView).setTag(null);

        ((ConstraintLayout) bindings[0])
                .setTag(null);

        ((Space) this.thirdView).setTag(null);

        ((DropdownInputView) this.secondView).setTag(null);

        // Storing the binding under the dataBinding tag lets it be found again from the root view;
        // the per-view tags above are cleared once the views have been located.
        root.setTag(R.id.dataBinding, this);

        this.endDateListener = new PositionClickListener(this, 2);
        this.startDateListener = new PositionClickListener(this, 1);

        // Sets only bit 0x20 and schedules a rebind, so the first pass also installs the click
        // listeners, error texts and required marks.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means any change arriving while the views
        // update sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        DateViewModel viewModel = (DateViewModel) this.viewModel;
        ObservableBoolean viewModelShowDate = null;
        boolean viewModelShowDate1 = false;
        ObservableBoolean viewModelIsDirty = null;
        boolean viewModelIsDirty1 = false;
        ObservableField<Calendar> viewModelStartDate = null;
        ObservableField<Calendar> viewModelEndDate = null;
        Calendar viewModelStartDateGet = null;
        Calendar viewModelEndDateGet = null;
        boolean viewModelStartDateGetBoolean = false;
        boolean viewModelEndDateGetBoolean = false;
        Boolean viewModelIsEditable1 = null;
        boolean viewModelIsEditable = false;
        // hints of the first and the second view
        String viewModelMeasurementFormatDate1 = null;
        String viewModelMeasurementFormatTime1 = null;
        // texts of the first and the second view
        String viewModelMeasurementFormatDate = null;
        String viewModelMeasurementFormatTime = null;

        // Values are read only when one of the six source bits (mask 0x3f) is set; the derived
        // 0x40-0x200 bits are added inside this block.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x23: showDate, the view model or a full refresh.
            if ((dirtyFlags & 0x23L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showDate
                    viewModelShowDate = viewModel.showDate;
                }
                // Registers showDate in slot 0 and replaces any earlier registration; a null field
                // unregisters the slot, so an old view model stops driving this binding.
                updateRegistration(0, viewModelShowDate);

                if (viewModelShowDate != null) {
                    // read viewModel.showDate.get()
                    viewModelShowDate1 = viewModelShowDate.get();
                }
            }
            // Mask 0x22: isEditable and the two hints are plain reads, not observables, so they
            // refresh only when the view model is replaced or on a full refresh.
            if ((dirtyFlags & 0x22L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEditable
                    viewModelIsEditable1 = viewModel.isEditable;

                    // The hints come from selectedDate, not from startDate or endDate: the second
                    // field shows it as a time and the first as a date.
                    viewModelMeasurementFormatTime1 = DateFormatter.INSTANCE.formatTime(viewModel.measurement, viewModel.selectedDate);
                    viewModelMeasurementFormatDate1 = DateFormatter.INSTANCE.formatDate(viewModel.measurement, viewModel.selectedDate);
                }

                // A null isEditable unboxes to false.
                viewModelIsEditable = ViewDataBinding.safeUnbox(viewModelIsEditable1);
            }
            // Mask 0x26: isDirty, the view model or a full refresh.
            if ((dirtyFlags & 0x26L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDirty
                    viewModelIsDirty = viewModel.isDirty;
                }
                // Slot 2, so later changes to isDirty reach onChangeViewModelIsDirty.
                updateRegistration(2, viewModelIsDirty);

                if (viewModelIsDirty != null) {
                    // read viewModel.isDirty.get()
                    viewModelIsDirty1 = viewModelIsDirty.get();
                }
            }

            // Mask 0x2a: startDate, the view model or a full refresh.
            if ((dirtyFlags & 0x2aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.startDate
                    viewModelStartDate = viewModel.startDate;
                }
                // Slot 3, so later changes to startDate reach onChangeViewModelStartDate.
                updateRegistration(3, viewModelStartDate);

                if (viewModelStartDate != null) {
                    // read viewModel.startDate.get()
                    viewModelStartDateGet = viewModelStartDate.get();
                }

                // Only the 0x200 bit leads to formatting below. Example: if startDate is changed
                // to null, the flags become 0x8|0x100, no formatting happens, and the first
                // field's text is set to null.
                viewModelStartDateGetBoolean = (viewModelStartDateGet) != (null);
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (viewModelStartDateGetBoolean) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            // Same as for startDate, but with endDate in slot 4 and bits 0x80 (present) and 0x40
            // (absent).
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.endDate
                    viewModelEndDate = viewModel.endDate;
                }
                updateRegistration(4, viewModelEndDate);

                if (viewModelEndDate != null) {
                    // read viewModel.endDate.get()
                    viewModelEndDateGet = viewModelEndDate.get();
                }

                viewModelEndDateGetBoolean = (viewModelEndDateGet) != (null);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelEndDateGetBoolean) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
        }

        // Formats the end date as a time using viewModel.measurement; the value is read again from
        // the field rather than reused from above.
        if ((dirtyFlags & 0x80L) != 0) {

            if (viewModel != null) {
                // read viewModel.endDate.get()
                viewModelEndDateGet = viewModel.endDate.get();

                if (viewModelEndDateGet != null) {
                    viewModelMeasurementFormatTime = DateFormatter.INSTANCE.formatTime(viewModel.measurement, viewModelEndDateGet);
                }
            }
        }

        // Formats the start date as a date using viewModel.measurement.
        if ((dirtyFlags & 0x200L) != 0) {

            if (viewModel != null) {
                // read viewModel.startDate.get()
                viewModelStartDateGet = viewModel.startDate.get();

                if (viewModelStartDateGet != null) {
                    viewModelMeasurementFormatDate = DateFormatter.INSTANCE.formatDate(viewModel.measurement, viewModelStartDateGet);
                }
            }
        }

        // When the end date was not re-evaluated or was null, the time text stays null. The text
        // is written only under mask 0x32, so the null matters only when the date is absent.
        if ((dirtyFlags & 0x32L) == 0 || !viewModelEndDateGetBoolean) {
            viewModelMeasurementFormatTime = null;
        }
        // The same rule applies to the start-date text under mask 0x2a.
        if ((dirtyFlags & 0x2aL) == 0 || !viewModelStartDateGetBoolean) {
            viewModelMeasurementFormatDate = null;
        }
        // Bit 0x20 comes only from invalidateAll, so the listeners, the error messages read from
        // string resources and the required marks are applied once per full refresh, not on each
        // data change.
        if ((dirtyFlags & 0x20L) != 0) {
            ((DropdownInputView) this.firstView).setOnClickListener(startDateListener);
            DropdownInputView firstInput = (DropdownInputView) this.firstView;
            BindingAdapters.bindError(firstInput, firstInput.getResources().getString(2131820822));
            ((DropdownInputView) this.firstView).setIsRequired(true);
            ((DropdownInputView) this.secondView).setOnClickListener(endDateListener);
            DropdownInputView secondInput = (DropdownInputView) this.secondView;
            BindingAdapters.bindError(secondInput, secondInput.getResources().getString(2131821315));
            ((DropdownInputView) this.secondView).setIsRequired(true);
        }
        // isEditable shows or hides the Space and the second field together; this binding never
        // changes the first field's visibility.
        if ((dirtyFlags & 0x22L) != 0) {
            BindingAdapters.bindHint((DropdownInputView) this.firstView, viewModelMeasurementFormatDate1);
            ((Space) this.thirdView).setVisibility(BindingConversions.convertBooleanToVisibility(viewModelIsEditable));
            ((DropdownInputView) this.secondView).setVisibility(BindingConversions.convertBooleanToVisibility(viewModelIsEditable));
            BindingAdapters.bindHint((DropdownInputView) this.secondView, viewModelMeasurementFormatTime1);
        }
        // The first field's error state follows showDate, while the second field's follows
        // isDirty.
        if ((dirtyFlags & 0x23L) != 0) {
            BindingAdapters.bindIsError((DropdownInputView) this.firstView, viewModelShowDate1);
        }
        // Gets null when the start date is absent, which clears the first field's text.
        if ((dirtyFlags & 0x2aL) != 0) {
            BindingAdapters.bindText((DropdownInputView) this.firstView, viewModelMeasurementFormatDate);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            BindingAdapters.bindIsError((DropdownInputView) this.secondView, viewModelIsDirty1);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.bindText((DropdownInputView) this.secondView, viewModelMeasurementFormatTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the bits rather than ORing them; 0x20 alone reaches every update block,
            // because each mask includes it.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 35 is the only variable id accepted; any other id returns false and leaves the state
        // unchanged.
        if (35 == variableId) {
            DateViewModel ViewModel = (DateViewModel) variable;
            // Slot 1 observes the view model itself, so a change notification from it also sets
            // 0x2 through onChangeViewModel.
            updateRegistration(1, ViewModel);
            this.viewModel = ViewModel;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls; returning true tells ViewDataBinding to
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowDate((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModel((DateViewModel) object, fieldId);
            case 2:
                return onChangeViewModelIsDirty((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelStartDate((ObservableField<Calendar>) object, fieldId);
            case 4:
                return onChangeViewModelEndDate((ObservableField<Calendar>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler sets its bit only for fieldId 0; any other id returns false and schedules
     * nothing.
     */
    private boolean onChangeViewModelShowDate(ObservableBoolean ViewModelShowDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(DateViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsDirty(ObservableBoolean ViewModelIsDirty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelStartDate(ObservableField<Calendar> ViewModelStartDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelEndDate(ObservableField<Calendar> ViewModelEndDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void onItemClick(int sourceId, View callbackArg_0) {
        // Source 1 is the start-date listener and source 2 the end-date listener; any other id is
        // ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                DateViewModel viewModel = (DateViewModel) this.viewModel;
                if (viewModel != null) {
                    MeasurementEditViewModel.MeasurementEditActions viewModelActions = viewModel.actions;
                    if (viewModelActions != null) {
                        ObservableField<Calendar> viewModelEndDate = viewModel.endDate;
                        if (viewModelEndDate != null) {
                            // Passes the current end date, which may be null.
                            viewModelActions.onTimeSelected(viewModelEndDate.get());
                        }
                    }
                }
            }
        } else {
            DateViewModel viewModel = (DateViewModel) this.viewModel;
            if (viewModel != null) {
                MeasurementEditViewModel.MeasurementEditActions viewModelActions = viewModel.actions;
                if (viewModelActions != null) {
                    ObservableField<Calendar> viewModelStartDate = viewModel.startDate;
                    if (viewModelStartDate != null) {
                        // Passes the current start date, which may be null.
                        viewModelActions.onDateSelected(viewModelStartDate.get());
                    }
                }
            }
        }
    }
}
