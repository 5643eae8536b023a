/*
 * Binds one alarm row to an AlarmItemViewModel. setVariable stores and observes the item, and
 * executeBindings reads its week-days text, enabled flag, name and time, each observed in its own
 * slot, and writes them to the labels and the switch. A change in any observed value sets that
 * slot's bit through onFieldChange, and the next executeBindings snapshots and clears the bits
 * before writing only the affected views. Data also flows back: toggling the switch runs
 * switchListener, which copies the checked state into the item's enabledField. Tapping the row
 * calls onItemClick, which passes the item's current alarm and display settings to its actions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.CheckBindingUtil;
import app.databinding.adapters.TextBindingUtil;
import alarm.AlarmItemViewModel;
import alarm2.Alarm;
import app.animation.TextViewKt;
import app.ui.listener.PositionClickListener;
import app.datetime.DateTimeFormatData;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;

public final class SwitchRowBinding2 extends ActionButtonsBaseBinding implements PositionClickListener.ClickCallback {

    /**
     * Slots 6 and 7 are found by view id and are passed to the base constructor as the Flow and a
     * plain View.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362325, 6);
        sViewsWithIds.put(2131363162, 7);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Built with source id 1. onItemClick does not read the id, because this is the only listener.
     */
    public final PositionClickListener onClickListener;
    // Writes the switch state back to the item's enabled flag.
    public InverseBindingListener switchListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the switch directly. If the item or its enabledField is null, the new state is
            // dropped. Setting the field notifies slot 2, which sets bit 4, so a later
            // executeBindings writes the value back to the switch.
            boolean isChecked = ((SwitchCompat) SwitchRowBinding2.this.enableSwitch).isChecked();
            AlarmItemViewModel alarmItemViewModel = (AlarmItemViewModel) SwitchRowBinding2.this.item;
            int i = 0;
            if ((alarmItemViewModel != null ? 1 : 0) != 0) {
                ObservableBoolean enabled = alarmItemViewModel.enabledField;
                if ((enabled != null ? 1 : i) != 0) {
                    enabled.set(isChecked);
                }
            }
        }
    };
    /**
     * The initial -1 is replaced by 32, the full-rebind bit, when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public SwitchRowBinding2(DataBindingComponent bindingComponent, View view) {
        // Requests 8 slots, indices 0 to 7, to match the casts in the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings( bindingComponent, view, 8, null, sViewsWithIds));
    }

    private SwitchRowBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, that this class registers.
        super(bindingComponent, view, 5
                , (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (Flow) bindings[6],
                (SwitchCompat) bindings[5],
                (View) bindings[7]);
        ((AppCompatTextView) this.infoLabel).setTag((Object) null);
        ((AppCompatTextView) this.nameLabel).setTag((Object) null);
        ((AppCompatTextView) this.timeLabel).setTag((Object) null);
        ((CardView) bindings[0]).setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag((Object) null);
        ((SwitchCompat) this.enableSwitch).setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this);
        // Must exist before invalidateAll, because the first full pass attaches it to rootLayout.
        this.onClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bits 0x1-0x10 mark changed observables, 0x20 a full rebind.
        AlarmItemViewModel alarmItemViewModel = (AlarmItemViewModel) this.item;
        boolean infoVisible = false;
        boolean enabled;
        String name;
        DateTimeFormatData time;
        String infoText;
        // 0x3f is every observable bit plus the full-rebind bit 0x20. If none is set, dirty is
        // zero and every write below is skipped.
        if ((0x3fL & dirty) != 0L) {
            // The info text is re-read when the item (0x1), weekDaysField (0x2) or everything
            // changes.
            if ((dirty & 0x23L) != 0L) {
                ObservableField infoTextField;
                if (alarmItemViewModel != null) {
                    infoTextField = alarmItemViewModel.weekDaysField;
                } else {
                    infoTextField = null;
                }
                // Registers weekDaysField in slot 1, so a later change sets bit 2.
                updateRegistration(1, infoTextField);
                if (infoTextField != null) {
                    infoText = (String) infoTextField.get();
                } else {
                    infoText = null;
                }
            } else {
                infoText = null;
            }
            // The enabled flag is re-read when the item, enabledField (0x4) or everything changes;
            // a null item or field gives false.
            if ((dirty & 0x25L) != 0L) {
                ObservableBoolean enabledField;
                if (alarmItemViewModel != null) {
                    enabledField = alarmItemViewModel.enabledField;
                } else {
                    enabledField = null;
                }
                updateRegistration(2, enabledField);
                if (enabledField != null) {
                    enabled = enabledField.get();
                } else {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
            // showWeekDays is a plain field, not an observable, so it is refreshed only when the
            // item changes or on a full rebind. With a null item, infoVisible stays false.
            if ((dirty & 0x21L) != 0L && alarmItemViewModel != null) {
                infoVisible = alarmItemViewModel.showWeekDays;
            }
            // The name is re-read when the item, the name field (0x8) or everything changes, and
            // is observed in slot 3.
            if ((dirty & 0x29L) != 0L) {
                ObservableField nameField;
                if (alarmItemViewModel != null) {
                    nameField = alarmItemViewModel.name;
                } else {
                    nameField = null;
                }
                updateRegistration(3, nameField);
                if (nameField != null) {
                    name = (String) nameField.get();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            // The time is re-read when the item, timeField (0x10) or everything changes, and is
            // observed in slot 4.
            if ((dirty & 0x31L) != 0L) {
                ObservableField<DateTimeFormatData> timeField;
                if (alarmItemViewModel != null) {
                    timeField = alarmItemViewModel.timeField;
                } else {
                    timeField = null;
                }
                updateRegistration(4, timeField);
                if (timeField != null) {
                    time = timeField.get();
                } else {
                    time = null;
                }
            } else {
                time = null;
            }
        } else {
            time = null;
            enabled = false;
            name = null;
            infoText = null;
        }
        if ((0x23L & dirty) != 0L) {
            TextBindingUtil.setText((AppCompatTextView) this.infoLabel, infoText);
        }
        // The info label's visibility follows showWeekDays and is independent of whether the
        // week-days text is null.
        if ((dirty & 0x21L) != 0L) {
            ((AppCompatTextView) this.infoLabel).setVisibility(BindingConversions.convertBooleanToVisibility(infoVisible));
        }
        if ((0x29L & dirty) != 0L) {
            TextBindingUtil.setText((AppCompatTextView) this.nameLabel, name);
        }
        if ((dirty & 0x31L) != 0L) {
            // A null time is passed through unchanged when the item or its timeField is missing.
            TextViewKt.setFormattedDate((AppCompatTextView) this.timeLabel, time);
        }
        // The row click listener and the switch's change listener are attached only on a full
        // rebind, since neither changes.
        if ((0x20L & dirty) != 0L) {
            this.rootLayout.setOnClickListener(this.onClickListener);
            CheckBindingUtil.setCheckedListener((SwitchCompat) this.enableSwitch, this.switchListener);
        }
        // On a full rebind this runs after the checked listener has been attached.
        if ((dirty & 0x25L) != 0L) {
            CheckBindingUtil.setChecked((SwitchCompat) this.enableSwitch, enabled);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n: 0 is the item, 1 the week-days text, 2 enabled, 3 the name and 4
        // the time. Only fieldId 0 counts as a change, and any other slot or fieldId returns
        // false.
        boolean handled = false;
        if (localFieldId == 0) {
            AlarmItemViewModel alarmItemViewModel = (AlarmItemViewModel) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            ObservableString infoText = (ObservableString) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId == 2) {
            ObservableBoolean enabled = (ObservableBoolean) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (localFieldId == 3) {
            ObservableString name = (ObservableString) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (localFieldId != 4) {
            return false;
        } else {
            ObservableField time = (ObservableField) object;
            if (fieldId == 0) {
                handled = true;
            }
            if (!handled) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Acts only when the item, its current alarm and its actions are all non-null. The alarm
        // is read fresh from alarmField at click time.
        AlarmItemViewModel alarmItemViewModel = (AlarmItemViewModel) this.item;
        if ((alarmItemViewModel != null ? 1 : 0) != 0) {
            Alarm alarm = alarmItemViewModel.alarmField.get();
            if (alarm != null) {
                AlarmItemViewModel.AlarmItemActions listener = alarmItemViewModel.actions;
                if (listener != null) {
                    listener.onAlarmChanged(alarm, alarmItemViewModel.showWeekDays, alarmItemViewModel.isEditable,
                            alarmItemViewModel.isCompact, alarmItemViewModel.settings);
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20. Every mask in executeBindings includes it, so all labels, the switch and
            // both listeners are refreshed.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 35 is the only variable id handled here; any other id returns false.
        if (35 != variableId) {
            return false;
        }
        AlarmItemViewModel alarmItemViewModel = (AlarmItemViewModel) variable;
        // Moves slot 0 to the new item. Bit 1 is in every data mask, so all labels and the switch
        // refresh, but the listeners are not reattached.
        updateRegistration(0, alarmItemViewModel);
        this.item = alarmItemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }
}
