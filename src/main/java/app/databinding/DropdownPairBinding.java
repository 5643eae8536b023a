/*
 * Binds two dropdown inputs to a sleep-duration view model. Each dropdown shows one observable
 * label and, when tapped, asks the view model's actions to open a number picker. setVariable and
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * those bits and pushes just the affected values. The first pass also installs the click
 * listeners, hints and required flags, and onItemClick receives clicks from the two
 * PositionClickListener callbacks by their ids 1 and 2.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.util.ObservableString;

import app.activityentry.SleepMeasurementViewModel;
import app.compose.util.BindingAdapters;
import app.ui.bloodpressure.PickerConfiguration;
import app.ui.listener.PositionClickListener;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

public final class DropdownPairBinding extends BaseBinding implements PositionClickListener.ClickCallback {
    /**
     * Callback with id 1, attached to secondView; onItemClick routes it to the start-hours picker.
     */
    public final PositionClickListener mCallback5;
    /**
     * Callback with id 2, attached to firstView; onItemClick routes it to the end picker.
     */
    public final PositionClickListener mCallback6;
    /**
     * Pending-work bits: 1 is the view model variable or its whole object, 2 its durationLabel, 4
     * its endDurationLabel, and 8 the one-time setup from invalidateAll. The field is read and
     * written under synchronized(this).
     */
    public long mDirtyFlags;

    public DropdownPairBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects three views: index 0 is the root ConstraintLayout, and 1 and 2 are
        // the dropdowns.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // The mapped views have to exist before they can be handed to the superclass.
    private DropdownPairBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Three observable slots: 0 for the view model, 1 for durationLabel, 2 for
        // endDurationLabel.
        super(bindingComponent, view, 3, (DropdownInputView) objArr[2], (DropdownInputView) objArr[1]);
        // Marks everything pending; invalidateAll below narrows this to bit 8, which still drives
        // every read in executeBindings.
        this.mDirtyFlags = -1;
        ((DropdownInputView) this.firstView).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        ((DropdownInputView) this.secondView).setTag(null);
        // Stores this binding on the root view so the data-binding library can find it from that
        // view.
        view.setTag(R.id.dataBinding, this);
        this.mCallback5 = new PositionClickListener(this, 1);
        this.mCallback6 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String str = null;
        String str2;
        long j;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a change that arrives
            // during this pass sets fresh bits for the next rebind instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SleepMeasurementViewModel sleepMeasurementViewModel = (SleepMeasurementViewModel) this.includedBinding;
        // Mask 15 matches any bit; 11 (8, 2, 1) gates durationLabel and 13 (8, 4, 1) gates
        // endDurationLabel. Example: if only endDurationLabel changed, j is 4. Then 4 & 11 is 0,
        // so the duration read is skipped, while 4 & 13 is 4, so the end label is read and
        // secondView's text is left untouched.
        if ((j & 15) != 0) {
            if ((j & 11) != 0) {
                ObservableField<?> durationLabel = sleepMeasurementViewModel != null ? sleepMeasurementViewModel.durationLabel : null;
                // Re-registering slot 1 moves the listener to the current view model's label, or
                // drops it when there is no view model.
                updateRegistration(1, durationLabel);
                str2 = durationLabel != null ? (String) durationLabel.get() : null;
            } else {
                str2 = null;
            }
            if ((j & 13) != 0) {
                ObservableField<?> endDurationLabel = sleepMeasurementViewModel != null ? sleepMeasurementViewModel.endDurationLabel : null;
                updateRegistration(2, endDurationLabel);
                if (endDurationLabel != null) {
                    str = (String) endDurationLabel.get();
                }
            }
        } else {
            str2 = null;
        }
        // Only a pass carrying bit 8 installs listeners, hints and required flags; later passes
        // skip this block.
        if ((j & 8) != 0) {
            ((DropdownInputView) this.firstView).setOnClickListener(this.mCallback6);
            DropdownInputView firstDropdown = (DropdownInputView) this.firstView;
            // Both hints use the same formatted string resource and differ only in the first
            // format argument (0 here, 8 below).
            BindingAdapters.bindHint(firstDropdown, firstDropdown.getResources().getString(2131822076, 0, 0));
            ((DropdownInputView) this.firstView).setIsRequired(false);
            ((DropdownInputView) this.secondView).setOnClickListener(this.mCallback5);
            DropdownInputView secondDropdown = (DropdownInputView) this.secondView;
            BindingAdapters.bindHint(secondDropdown, secondDropdown.getResources().getString(2131822076, 8, 0));
            ((DropdownInputView) this.secondView).setIsRequired(true);
        }
        if ((j & 13) != 0) {
            // firstView shows the end label and secondView the duration label, matching the
            // pickers that their clicks open.
            BindingAdapters.bindText((DropdownInputView) this.firstView, str);
        }
        if ((j & 11) != 0) {
            BindingAdapters.bindText((DropdownInputView) this.secondView, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them; bit 8 alone satisfies both label
            // masks, so every value is re-read.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot numbers match the updateRegistration calls. Only field id 0, the whole-object
        // change, marks a bit and returns true; any other field id returns false.
        if (i == 0) {
            SleepMeasurementViewModel sleepMeasurementViewModel = (SleepMeasurementViewModel) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
        } else if (i == 1) {
            ObservableString durationLabel = (ObservableString) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        } else if (i != 2) {
            return false;
        } else {
            ObservableString endDurationLabel = (ObservableString) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 35 is accepted; any other id returns false, telling the caller that
        // this binding has no such variable.
        if (35 == i) {
            SleepMeasurementViewModel sleepMeasurementViewModel = (SleepMeasurementViewModel) obj;
            // Moves the slot-0 listener to the new view model before storing it, so changes on the
            // previous one no longer mark this binding dirty.
            updateRegistration(0, sleepMeasurementViewModel);
            this.includedBinding = sleepMeasurementViewModel;
            synchronized (this) {
                // Bit 1 alone passes both label masks (11 and 13), so the next pass re-reads and
                // re-registers both labels from the new model.
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(35);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Id 1 comes from secondView. The labels run from "1" to "18" (an inclusive IntRange, 18
        // entries), showHours becomes true, and the picker starts from pickerDurationStart.
        if (i == 1) {
            SleepMeasurementViewModel sleepMeasurementViewModel = (SleepMeasurementViewModel) this.includedBinding;
            if (sleepMeasurementViewModel != null) {
                Objects.requireNonNull(sleepMeasurementViewModel);
                IntProgression range = new IntRange(1, 18);
                // The size argument only presizes the list; one entry is appended for each value
                // in the range.
                ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                IntIterator it = range.iterator();
                while (((IntProgressionIterator) it).hasNext()) {
                    arrayList.add(String.valueOf(it.nextInt()));
                }
                PickerConfiguration pickerConfiguration = new PickerConfiguration(2131822075, 25, new PickerConfiguration.StringBounds(arrayList, sleepMeasurementViewModel.getDurationOptions()), true);
                sleepMeasurementViewModel.showHours = true;
                sleepMeasurementViewModel.actions.onValueSelected(pickerConfiguration, ((Number) sleepMeasurementViewModel.pickerDurationStart.getFirst()).intValue(), ((Number) sleepMeasurementViewModel.pickerDurationStart.getSecond()).intValue());
            }
        } else if (i == 2) {
            SleepMeasurementViewModel sleepMeasurementViewModel2 = (SleepMeasurementViewModel) this.includedBinding;
            if (sleepMeasurementViewModel2 != null) {
                Objects.requireNonNull(sleepMeasurementViewModel2);
                IntProgression range2 = new IntRange(0, 6);
                ArrayList<String> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range2, 10));
                IntIterator it2 = range2.iterator();
                while (((IntProgressionIterator) it2).hasNext()) {
                    arrayList2.add(String.valueOf(it2.nextInt()));
                }
                PickerConfiguration pickerConfiguration2 = new PickerConfiguration(2131820677, 25, new PickerConfiguration.StringBounds(arrayList2, sleepMeasurementViewModel2.getDurationOptions()), true);
                sleepMeasurementViewModel2.showHours = false;
                sleepMeasurementViewModel2.actions.onValueSelected(pickerConfiguration2, ((Number) sleepMeasurementViewModel2.pickerDurationEnd.getFirst()).intValue(), ((Number) sleepMeasurementViewModel2.pickerDurationEnd.getSecond()).intValue());
            }
        }
    }
}
