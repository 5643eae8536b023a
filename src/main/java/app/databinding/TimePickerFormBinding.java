/*
 * Binds a four-field form to a PulseEditViewModel item. One dropdown shows the heart rate, two
 * show the upper and lower limits, and a fourth shows a duration with its error message and error
 * state. Each of the item's six observables has its own local field and dirty bit. executeBindings
 * reads a value again only when its own bit, the item bit or the full-rebind bit is set. Tapping
 * the duration field builds a two-column picker configuration and passes it, with the item's
 * selected duration, to the item's actions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import app.activityentry.PulseEditViewModel;
import app.compose.util.ViewExtensionsKt;
import app.ui.bloodpressure.PickerConfiguration;
import app.ui.listener.PositionClickListener;
import dropdown.DropDownSelection;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.util.ObservableString;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * slot1 to slot4 and item are inherited from GridCellBinding.
 */
public final class TimePickerFormBinding extends GridCellBinding implements PositionClickListener.ClickCallback {

    /**
     * The two Space views are found by id into slots 5 and 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bits: 0x1 item, 0x2 conflictMessage, 0x4 upperLimit, 0x8 lowerLimit, 0x10 conflictVisible,
     * 0x20 heartRate, 0x40 durationText, 0x80 full rebind. Guarded by this object's lock.
     */
    public long dirtyFlags = -1L;

    /**
     * The only listener, set on the duration field. Because it is the only one, onItemClick never
     * checks the position.
     */
    public final PositionClickListener dropdownCallback;

    static {
        sViewsWithIds.put(2131362904, 5);
        sViewsWithIds.put(2131363118, 6);
    }

    public TimePickerFormBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, TimePickerFormBinding.sViewsWithIds));
    }

    private TimePickerFormBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 7 matches the seven local fields registered in this class (0 to 6). Slots 1 to 4 are
        // the four dropdowns and slots 5 and 6 the spacers.
        super(bindingComponent, root, 7, (DropdownInputView)bindings[1], (DropdownInputView)bindings[2], (DropdownInputView)bindings[4], (DropdownInputView)bindings[3], (Space)bindings[5], (Space)bindings[6]);
        ((DropdownInputView)this.slot1).setTag((Object)null);
        ((DropdownInputView)this.slot2).setTag((Object)null);
        ((DropdownInputView)this.slot3).setTag((Object)null);
        final ConstraintLayout line1 = (ConstraintLayout)bindings[0];
        line1.setTag((Object)null);
        ((DropdownInputView)this.slot4).setTag((Object)null);
        // Stores this binding on its root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, (Object)this);
        this.dropdownCallback = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 (0x80) is contained in every mask in executeBindings. One full pass therefore
            // reads all six observables and sets the click listener, hint and required flag.
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = false;
        // 35 is the only accepted id. The item is registered on slot 0, stored and marked dirty
        // inline, with no separate setter; any other id returns false.
        if (35 == variableId) {
            final PulseEditViewModel item = (PulseEditViewModel)variable;
            this.updateRegistration(0, item);
            this.item = item;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(35);
            this.requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slots: 0 item, 1 conflictMessage, 2 upperLimit, 3 lowerLimit, 4 conflictVisible, 5
        // heartRate, 6 durationText.
        switch (localFieldId) {
            case 0: {
                return this.onChangeItem((PulseEditViewModel)object, fieldId);
            }
            case 1: {
                return this.onChangeItemConflictMessage((ObservableString)object, fieldId);
            }
            case 2: {
                return this.onChangeItemUpperLimit((ObservableField<DropDownSelection<String>>)object, fieldId);
            }
            case 3: {
                return this.onChangeItemLowerLimit((ObservableField<DropDownSelection<String>>)object, fieldId);
            }
            case 4: {
                return this.onChangeItemConflictVisible((ObservableBoolean)object, fieldId);
            }
            case 5: {
                return this.onChangeItemHeartRate((ObservableField<DropDownSelection<String>>)object, fieldId);
            }
            case 6: {
                return this.onChangeItemDurationText((ObservableString)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeItem(final PulseEditViewModel item, final int fieldId) {
        // Only whole-object changes (fieldId 0) set a bit. The item bit 0x1 is part of every field
        // mask, so a new item state makes all six values be read again.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemConflictMessage(final ObservableString conflictMessage, final int fieldId) {
        // Same rule for each observable below: fieldId 0 sets that field's own bit, and anything
        // else returns false without marking work.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemUpperLimit(final ObservableField<DropDownSelection<String>> upperLimit, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemLowerLimit(final ObservableField<DropDownSelection<String>> lowerLimit, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemConflictVisible(final ObservableBoolean conflictVisible, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemHeartRate(final ObservableField<DropDownSelection<String>> heartRate, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemDurationText(final ObservableString durationText, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock keeps changes made during this pass for a later one.
            this.dirtyFlags = 0L;
        }
        final PulseEditViewModel item = (PulseEditViewModel)this.item;
        String conflictMessageGet = null;
        DropDownSelection<String> itemHeartRateGet = null;
        String itemDurationTextGet = null;
        boolean itemConflictVisibleGet = false;
        DropDownSelection<String> itemUpperLimitGet = null;
        DropDownSelection<String> itemLowerLimitGet = null;
        // 0xFF is every bit. Each block below tests its own bit plus 0x1 and 0x80; for example,
        // 0x83 = 0x80 | 0x02 | 0x01 covers the conflict message.
        if ((dirtyFlags & 0xFFL) != 0x0L) {
            if ((dirtyFlags & 0x83L) != 0x0L) {
                ObservableField<String> conflictMessage = null;
                if (item != null) {
                    conflictMessage = item.getConflictMessage();
                }
                // Each registration points its slot at the current item's observable, or at null
                // without an item, so later changes reach the matching onFieldChange case.
                this.updateRegistration(1, conflictMessage);
                if (conflictMessage != null) {
                    conflictMessageGet = conflictMessage.get();
                }
            }
            if ((dirtyFlags & 0x85L) != 0x0L) {
                ObservableField<DropDownSelection<String>> itemUpperLimit = null;
                if (item != null) {
                    itemUpperLimit = item.getUpperLimit();
                }
                // Upper limit: bit 0x4 plus the item and full bits, giving 0x85.
                this.updateRegistration(2, itemUpperLimit);
                if (itemUpperLimit != null) {
                    itemUpperLimitGet = itemUpperLimit.get();
                }
            }
            if ((dirtyFlags & 0x89L) != 0x0L) {
                ObservableField<DropDownSelection<String>> itemLowerLimit = null;
                if (item != null) {
                    itemLowerLimit = item.getLowerLimit();
                }
                // Lower limit: bit 0x8, giving mask 0x89.
                this.updateRegistration(3, itemLowerLimit);
                if (itemLowerLimit != null) {
                    itemLowerLimitGet = itemLowerLimit.get();
                }
            }
            if ((dirtyFlags & 0x91L) != 0x0L) {
                ObservableBoolean itemConflictVisible = null;
                if (item != null) {
                    itemConflictVisible = item.getConflictVisible();
                }
                this.updateRegistration(4, itemConflictVisible);
                // Without an item or an observable the error flag stays false, so the duration
                // field is not marked as an error.
                if (itemConflictVisible != null) {
                    itemConflictVisibleGet = itemConflictVisible.get();
                }
            }
            if ((dirtyFlags & 0xA1L) != 0x0L) {
                ObservableField<DropDownSelection<String>> heartRate = null;
                if (item != null) {
                    heartRate = item.getHeartRate();
                }
                // Heart rate: bit 0x20, giving mask 0xA1.
                this.updateRegistration(5, heartRate);
                if (heartRate != null) {
                    itemHeartRateGet = heartRate.get();
                }
            }
            if ((dirtyFlags & 0xC1L) != 0x0L) {
                ObservableField<String> durationText = null;
                if (item != null) {
                    durationText = item.getDurationText();
                }
                // Duration text: bit 0x40, giving mask 0xC1.
                this.updateRegistration(6, durationText);
                if (durationText != null) {
                    itemDurationTextGet = durationText.get();
                }
            }
        }
        if ((dirtyFlags & 0xA1L) != 0x0L) {
            // Heart rate goes to slot1, the upper limit to slot3 and the lower limit to slot4.
            // Only slot2 receives text, error and click bindings.
            ViewExtensionsKt.bindDropdownState((DropdownInputView)this.slot1, itemHeartRateGet);
        }
        // The click listener, hint and required flag never change, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 0x80L) != 0x0L) {
            ((DropdownInputView)this.slot2).setOnClickListener(this.dropdownCallback);
            final DropdownInputView durationView = (DropdownInputView)this.slot2;
            // The hint is a formatted resource string filled with two zeros.
            ViewExtensionsKt.bindHint(durationView, durationView.getResources().getString(2131822076, Integer.valueOf(0), Integer.valueOf(0)));
            ((DropdownInputView)this.slot2).setIsRequired(true);
        }
        if ((dirtyFlags & 0x83L) != 0x0L) {
            // A message change (0x2) updates only the error text. The error state comes from
            // conflictVisible (0x10) in the next block, so each can change without rereading the
            // other.
            ViewExtensionsKt.bindError((DropdownInputView)this.slot2, conflictMessageGet);
        }
        if ((dirtyFlags & 0x91L) != 0x0L) {
            ViewExtensionsKt.bindIsError((DropdownInputView)this.slot2, itemConflictVisibleGet);
        }
        if ((dirtyFlags & 0xC1L) != 0x0L) {
            // A null duration text, with no item or no value, is passed on as null.
            ViewExtensionsKt.bindText((DropdownInputView)this.slot2, itemDurationTextGet);
        }
        if ((dirtyFlags & 0x85L) != 0x0L) {
            ViewExtensionsKt.bindDropdownState((DropdownInputView)this.slot3, itemUpperLimitGet);
        }
        if ((dirtyFlags & 0x89L) != 0x0L) {
            ViewExtensionsKt.bindDropdownState((DropdownInputView)this.slot4, itemLowerLimitGet);
        }
    }

    @Override
    public final void onItemClick(final int position, final View view) {
        // Without an item nothing is built or sent.
        final PulseEditViewModel item = (PulseEditViewModel)this.item;
        if (item != null) {
            // Two picker columns with the values 0..23 and 0..59
            final IntProgression firstRange = new IntRange(0, 23);
            // collectionSizeOrDefault returns 10 here, because an IntRange is not a Collection.
            // That is only the starting capacity, and the list grows to 24 entries.
            final ArrayList<String> firstColumn = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstRange, 10));
            final IntIterator firstIterator = firstRange.iterator();
            while (firstIterator.hasNext()) {
                firstColumn.add(String.valueOf(firstIterator.nextInt()));
            }
            // Stepping by 1 keeps every value, so this list gets 60 entries.
            final IntProgression secondRange = RangesKt.step(new IntRange(0, 59), 1);
            final ArrayList<String> secondColumn = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(secondRange, 10));
            final IntIterator secondIterator = secondRange.iterator();
            while (secondIterator.hasNext()) {
                secondColumn.add(String.valueOf(secondIterator.nextInt()));
            }
            // The entries are plain numbers as strings with no zero padding, for example "5" and
            // not "05".
            final PickerConfiguration.StringBounds columns = new PickerConfiguration.StringBounds(firstColumn, secondColumn);
            final PickerConfiguration configuration = new PickerConfiguration(2131821220, 25, columns, false);
            // The first and second values of getSelectedDuration are narrowed to int through
            // Number and passed along with the configuration to onValueSelected.
            item.actions.onValueSelected(configuration, ((Number)item.getSelectedDuration().getFirst()).intValue(), ((Number)item.getSelectedDuration().getSecond()).intValue());
        }
    }
}
