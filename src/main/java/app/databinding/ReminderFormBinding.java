/*
 * Binds a pregnancy settings presenter to a form with an enable switch, three dropdown inputs, a
 * save button and a progress bar. setState and the observable fields registered in executeBindings
 * each set a dirty bit, and executeBindings rebinds only the views whose masks match; the due date
 * is formatted with the presenter's date-time settings. The switch writes back into the presenter
 * through an inverse listener. Two click listeners send date and save clicks to onItemClick, which
 * starts date selection or a background save.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

import app.compose.util.ViewExtensionsKt;
import app.databinding.adapters.CheckBindingUtil;
import app.databinding.adapters.TextBindingUtil;
import app.menu.DashboardErrorHandler;
import app.model.radio.PregnancySettingsLoadCallback;
import app.model.radio.PregnancySettingsPresenter;
import app.model.radio.SaveDataTask;
import app.settings.DateTimeFormatSettings;
import app.ui.listener.PositionClickListener;
import mm.DateFormatter;
import dropdown.DropDownSelection;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class ReminderFormBinding extends DropdownFormBinding3 implements PositionClickListener.ClickCallback {
    /**
     * Bits: 0x1 pregnancyEnabled, 0x2 newbornsDropDown, 0x4 saveInProgress, 0x8 presenter, 0x10
     * dueDate, 0x20 dueDateDropDown, and 0x40 full rebind; bits 0x80 to 0x400 are set inside
     * executeBindings on its local copy.
     */
    public long dirtyFlags;
    public final PositionClickListener dateClickListener;
    public final PositionClickListener saveClickListener;
    public final ProgressBar progressBar;
    public InverseBindingListener checkedListener;
    public static final SparseIntArray idIndexMap;

    static {
        // Ten layout ids without binding expressions are mapped to slots 8 to 17 of the
        // eighteen-slot array.
        idIndexMap = new SparseIntArray();
        idIndexMap.put(2131362173, 8);
        idIndexMap.put(2131362174, 9);
        idIndexMap.put(2131362010, 10);
        idIndexMap.put(2131362437, 11);
        idIndexMap.put(R.id.title, 12);
        idIndexMap.put(2131362758, 13);
        idIndexMap.put(2131362458, 14);
        idIndexMap.put(2131362460, 15);
        idIndexMap.put(2131362459, 16);
        idIndexMap.put(2131362461, 17);
    }

    public ReminderFormBinding(
            DataBindingComponent component, View view) {
        // Slot 0 is the scroll root, slot 1 the inner layout and slot 7 the progress bar; slots 2
        // to 6 go to the superclass.
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, null, idIndexMap));
    }

    // The views are mapped once and handed on to the superclass.
    private ReminderFormBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
              (DropdownInputView) bindings[5],
              (AppCompatButton) bindings[6],
              (DropdownInputView) bindings[3],
              (SwitchCompat) bindings[2],
              (DropdownInputView) bindings[4]);
        // Writes the switch state back into the presenter.
        this.checkedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final boolean checked = ReminderFormBinding.this.toggle.isChecked();
                final PregnancySettingsPresenter state = ReminderFormBinding.this.state;
                if (state != null) {
                    final ObservableBoolean checkedField = state.pregnancyEnabled;
                    if (checkedField != null) {
                        checkedField.set(checked);
                    }
                }
            }
        };
        // The starting -1 is replaced by 0x40 when invalidateAll runs at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        final CardView cardView = (CardView) bindings[10];
        final View firstView = (View) bindings[8];
        final View secondView = (View) bindings[9];
        final AppCompatImageView firstImageView = (AppCompatImageView) bindings[11];
        final AppCompatImageView secondImageView = (AppCompatImageView) bindings[14];
        final AppCompatImageView thirdImageView = (AppCompatImageView) bindings[16];
        final AppCompatTextView firstTextView = (AppCompatTextView) bindings[15];
        final AppCompatTextView secondTextView = (AppCompatTextView) bindings[17];
        final AppCompatTextView thirdTextView = (AppCompatTextView) bindings[13];
        final AppCompatTextView titleView = (AppCompatTextView) bindings[12];
        this.firstInput.setTag(null);
        this.button.setTag(null);
        this.secondInput.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.progressBar = (ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.toggle.setTag(null);
        this.thirdInput.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Position 1 (the date input) and position 2 (the save button) select the branch taken in
        // onItemClick.
        this.dateClickListener = new PositionClickListener(this, 1);
        this.saveClickListener = new PositionClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slot numbers match the updateRegistration indices in executeBindings and setState;
        // unknown slots return false.
        switch (n) {
            default:
                return false;
            case 0:
                return this.onChangeStateChecked((ObservableBoolean) o, n2);
            case 1:
                return this.onChangeStateFirstSelection((ObservableField<?>) o, n2);
            case 2:
                return this.onChangeStateLoading((ObservableBoolean) o, n2);
            case 3:
                return this.onChangeState((PregnancySettingsPresenter) o, n2);
            case 4:
                return this.onChangeStateCurrentDate((ObservableField<?>) o, n2);
            case 5:
                return this.onChangeStateThirdSelection((ObservableField<?>) o, n2);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so changes during the pass set fresh
            // bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PregnancySettingsPresenter state = this.state;
        String text;
        boolean saveEnabled;
        DropDownSelection<String> thirdSelection;
        boolean checked;
        DropDownSelection<String> firstSelection;
        boolean hasCurrentDate;
        boolean loading;
        // 0x7F covers bits 0x1 to 0x40; when none is set, every value is defaulted and no later
        // mask can match.
        if ((0x7FL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x49L) != 0L) {
                ObservableBoolean checkedField;
                if (state != null) {
                    checkedField = state.pregnancyEnabled;
                } else {
                    checkedField = null;
                }
                this.updateRegistration(0, checkedField);
                if (checkedField != null) {
                    checked = checkedField.get();
                } else {
                    checked = false;
                }
            } else {
                checked = false;
            }
            final long textFlags = dirtyFlags & 0x48L;
            if (textFlags != 0L) {
                boolean reminderEnabled;
                if (state != null) {
                    // The button text follows isInitialSetup and picks one of two string
                    // resources; with no presenter, the second resource is used.
                    reminderEnabled = state.isInitialSetup;
                } else {
                    reminderEnabled = false;
                }
                if (textFlags != 0L) {
                    dirtyFlags |= reminderEnabled ? 256L : 128L;
                }
                text = this.button.getResources().getString(reminderEnabled ? 2131820704 : 2131822060);
            } else {
                text = null;
            }
            if ((dirtyFlags & 0x4AL) != 0L) {
                ObservableField<DropDownSelection<String>> firstSelectionField;
                if (state != null) {
                    firstSelectionField = state.newbornsDropDown;
                } else {
                    firstSelectionField = null;
                }
                this.updateRegistration(1, firstSelectionField);
                if (firstSelectionField != null) {
                    firstSelection = firstSelectionField.get();
                } else {
                    firstSelection = null;
                }
            } else {
                firstSelection = null;
            }
            if ((dirtyFlags & 0x4CL) != 0L) {
                ObservableBoolean loadingField;
                if (state != null) {
                    loadingField = state.saveInProgress;
                } else {
                    loadingField = null;
                }
                this.updateRegistration(2, loadingField);
                if (loadingField != null) {
                    loading = loadingField.get();
                } else {
                    loading = false;
                }
                // A save in progress disables the button: loading true gives saveEnabled false
                // and, further down, a visible progress bar.
                saveEnabled = !loading;
            } else {
                loading = false;
                saveEnabled = false;
            }
            final long currentDateFlags = dirtyFlags & 0x58L;
            if (currentDateFlags != 0L) {
                ObservableField<Calendar> currentDate;
                if (state != null) {
                    currentDate = state.dueDate;
                } else {
                    currentDate = null;
                }
                this.updateRegistration(4, currentDate);
                // Only whether a due date exists is kept here; the date itself is read again below
                // once bit 0x400 is set.
                hasCurrentDate = (currentDate != null ? currentDate.get() : null) != null;
                if (currentDateFlags != 0L) {
                    if (hasCurrentDate) {
                        // 0x400 marks a present date for the formatting step below; 0x200 marks
                        // that no date exists.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                hasCurrentDate = false;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableField<DropDownSelection<String>> thirdSelectionField;
                if (state != null) {
                    thirdSelectionField = state.dueDateDropDown;
                } else {
                    thirdSelectionField = null;
                }
                this.updateRegistration(5, thirdSelectionField);
                if (thirdSelectionField != null) {
                    thirdSelection = thirdSelectionField.get();
                } else {
                    thirdSelection = null;
                }
            } else {
                thirdSelection = null;
            }
        } else {
            firstSelection = null;
            text = null;
            thirdSelection = null;
            checked = false;
            saveEnabled = false;
            hasCurrentDate = false;
            loading = false;
        }
        String format;
        // The formatter needs dateTimeFormat, and if it was never set this throws an
        // uninitialized-property exception. For example, a due date with formats loaded yields the
        // formatted string, while the same date before the formats are set throws here.
        if ((0x400L & dirtyFlags) != 0L && state != null) {
            final Calendar calendar = state.dueDate.get();
            if (calendar != null) {
                final DateFormatter formatter = DateFormatter.INSTANCE;
                final DateTimeFormatSettings formatSettings = state.dateTimeFormat;
                if (formatSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formatSettings");
                    throw null;
                }
                format = formatter.format(formatSettings, calendar);
            } else {
                format = null;
            }
        } else {
            format = null;
        }
        final long dateFlags = 0x58L & dirtyFlags;
        // The format is dropped when the date bits were not taken or no date exists. For example,
        // clearing dueDate sets bit 0x10, finds no date, and binds null text to the date input.
        if (dateFlags == 0L || !hasCurrentDate) {
            format = null;
        }
        if ((dirtyFlags & 0x4AL) != 0L) {
            ViewExtensionsKt.bindDropdownState(this.firstInput, firstSelection);
        }
        if ((0x49L & dirtyFlags) != 0L) {
            // The switch state gates all three inputs and is also pushed back to the switch.
            this.firstInput.setEnabled(checked);
            this.secondInput.setEnabled(checked);
            CheckBindingUtil.setChecked(this.toggle, checked);
            this.thirdInput.setEnabled(checked);
        }
        // Hints, click listeners and the switch's checked listener do not change, so they are set
        // only on a full rebind.
        if ((0x40L & dirtyFlags) != 0L) {
            final DropdownInputView firstDropdown = this.firstInput;
            ViewExtensionsKt.bindHint(firstDropdown, firstDropdown.getResources().getString(2131821920));
            this.button.setOnClickListener(saveClickListener);
            this.secondInput.setOnClickListener(dateClickListener);
            final DropdownInputView dateDropdown = this.secondInput;
            ViewExtensionsKt.bindHint(dateDropdown, dateDropdown.getResources().getString(2131821219));
            CheckBindingUtil.setOnCheckedListener(this.toggle, this.checkedListener);
        }
        if ((dirtyFlags & 0x4CL) != 0L) {
            this.button.setEnabled(saveEnabled);
            this.progressBar.setVisibility(BindingConversions.convertBooleanToVisibility(loading));
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            // Runs on a presenter change or a full rebind, matching the text computed under 0x48.
            TextBindingUtil.setText(this.button, text);
        }
        if (dateFlags != 0L) {
            ViewExtensionsKt.bindText(this.secondInput, format);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            ViewExtensionsKt.bindDropdownState(this.thirdInput, thirdSelection);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is enough because every mask read in executeBindings includes it.
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b2;
        // Variable id 43 is the presenter; other ids return false.
        if (43 == n) {
            this.setState((PregnancySettingsPresenter) o);
            b2 = true;
        } else {
            b2 = false;
        }
        return b2;
    }

    @Override
    public final void setState(final PregnancySettingsPresenter state) {
        // Slot 3 observes the presenter; bit 0x8 is part of every field mask, so all values are
        // re-read on the next pass.
        this.updateRegistration(3, state);
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }

    private boolean onChangeState(final PregnancySettingsPresenter pregnancySettingsPresenter, final int n) {
        // Property id 0 means all properties changed; other ids are ignored.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStateChecked(final ObservableBoolean checkedField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStateFirstSelection(final ObservableField<?> firstSelectionField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStateLoading(final ObservableBoolean loadingField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStateCurrentDate(final ObservableField<?> currentDate, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStateThirdSelection(final ObservableField<?> thirdSelectionField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        // Position 2 comes from the save button; positions other than 1 and 2 do nothing.
        if (n != 1) {
            if (n == 2) {
                final PregnancySettingsPresenter state = this.state;
                if (state != null) {
                    // The loading flag is set before the task is built and run, so through bit 0x4
                    // the button is disabled and the progress bar shown. The task uses id 1012,
                    // with success and error handlers on the same presenter.
                    state.saveInProgress.set(true);
                    state.doInBackground(1012, new SaveDataTask(state, 0))
                            .addOnSuccess(new PregnancySettingsLoadCallback(state, 0))
                            .addOnError(new DashboardErrorHandler(state, 2)).execute();
                }
            }
        } else {
            final PregnancySettingsPresenter state2 = this.state;
            if (state2 != null) {
                final PregnancySettingsPresenter.PregnancySettingsActions actions = state2.actions;
                // Without a due date the date choice starts from startCalendar; the check below
                // throws if that is null too.
                Calendar currentCalendarNow = state2.dueDate.get();
                if (currentCalendarNow == null) {
                    currentCalendarNow = state2.startCalendar;
                }
                Intrinsics.checkNotNullExpressionValue(currentCalendarNow, "currentDateCalendar.get() ?: currentCalendarNow");
                // As with formatting, dateTimeFormat must be set before a date click, or this
                // throws.
                final DateTimeFormatSettings formatSettings = state2.dateTimeFormat;
                if (formatSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formatSettings");
                    throw null;
                }
                actions.onDateSelected(currentCalendarNow, formatSettings);
            }
        }
    }
}
