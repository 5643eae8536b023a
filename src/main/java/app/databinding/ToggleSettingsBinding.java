/*
 * Binds an auto-sleep settings form to an AutoSleepPresenter: two included toggle layouts, two
 * picker dropdowns, an options dropdown and an action button. Values flow from the presenter to
 * the views in executeBindings, which reads the dirtyFlags bits set by the onChange handlers and
 * updates only the views those bits cover. Views write back along three paths: two inverse
 * callbacks copy toggle state into the presenter's ObservableBooleans, onItemClick opens time
 * pickers or reloads, and onSelectionChanged rewrites the presenter's AutoSleepSettings. All
 * listeners are built in the constructor but attached only on the full-refresh pass, which the
 * constructor's invalidateAll triggers.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.ui.view.DropdownInputView;
import de.renvivex.mvplib.R;
import dialog.DialogHelper;
import app.ui.listener.DropdownSelectionListener;
import app.ui.listener.PositionClickListener;
import activity.model.AutoSleepSettings;
import app.model8.TextDropdownItem;
import app.model.radio.AutoSleepHourSetter;
import app.model.radio.AutoSleepMinuteSetter;
import app.model.radio.AutoSleepPresenter;
import app.model.radio.SleepIntervalFormatter;
import app.model.radio.TimePickerSecondsAdapter;
import app.compose.util.ViewExtensionsKt;

import java.util.Objects;

public final class ToggleSettingsBinding extends DropdownFormBinding6
        implements DropdownSelectionListener.SelectionCallback, PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;
    public final DropdownSelectionListener dropdownListener;
    /**
     * Holds the inverse listener now attached to topInput. It is null until the first full pass,
     * which hands it over as the listener to replace.
     */
    public ViewDataBinding.PropertyChangedInverseListener firstToggleListener;
    public final PositionClickListener firstClickListener;
    public ViewDataBinding.PropertyChangedInverseListener secondToggleListener;
    public final PositionClickListener thirdClickListener;
    public final PositionClickListener secondClickListener;
    // Writes the top toggle's state back into the presenter.
    public ViewDataBinding.PropertyChangedInverseListener firstToggleCallback =
        new ViewDataBinding.PropertyChangedInverseListener(32) {
            @Override
            public final void onChange() {
                DropdownFormBinding6 binding = ToggleSettingsBinding.this;
                // executeBindings pushes autoSleepEnabled into topInput through setEnabled, and
                // this line reads topInput.enabled back. If there is no presenter or no field, the
                // change is dropped.
                boolean toggleState = binding.topInput.enabled;
                AutoSleepPresenter presenter = binding.presenter;
                if (presenter != null) {
                    ObservableBoolean autoSleepEnabled = presenter.autoSleepEnabled;
                    if (autoSleepEnabled != null) {
                        autoSleepEnabled.set(toggleState);
                    }
                }
            }
        };
    // Writes the bottom toggle's state back into the presenter.
    public ViewDataBinding.PropertyChangedInverseListener secondToggleCallback =
        new ViewDataBinding.PropertyChangedInverseListener(32) {
            @Override
            public final void onChange() {
                DropdownFormBinding6 binding = ToggleSettingsBinding.this;
                // Mirrors the top callback: bottomInput.enabled goes into smartWake, which
                // executeBindings feeds back through bottomInput.setEnabled.
                boolean toggleState = binding.bottomInput.enabled;
                AutoSleepPresenter presenter = binding.presenter;
                if (presenter != null) {
                    ObservableBoolean smartWakeEnabled = presenter.smartWake;
                    if (smartWakeEnabled != null) {
                        smartWakeEnabled.set(toggleState);
                    }
                }
            }
        };

    /**
     * Bit 1 is the start minute, 2 smartWake, 4 autoSleepEnabled, 8 the selected option, 16 a new
     * presenter, 32 settingsChanged, 64 the end minute, 128 and 512 the two toggle bindings, 256
     * the choice list and 1024 a full refresh. The constructor replaces the initial -1 with 1024.
     */
    public long dirtyFlags = -1;
    public final DropdownInputView dropdownInput;

    static {
        // Twelve slots in all. Two copies of the item_toggle include sit in the slot-1 container
        // and are bound into slots 6 and 7.
        sIncludes.setIncludes(1, new String[]{"item_toggle", "item_toggle"},
                new int[]{6, 7},
                new int[]{2131558783, 2131558783});
        // Maps four view ids to slots 8 through 11, so mapBindings fills those slots by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362621, 8);
        sViewsWithIds.put(2131361901, 9);
        sViewsWithIds.put(2131361924, 10);
        sViewsWithIds.put(2131361923, 11);
    }

    public ToggleSettingsBinding(DataBindingComponent bindingComponent,
                                 View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private ToggleSettingsBinding(DataBindingComponent bindingComponent,
                                  View view,
                                  Object[] objs) {
        // Slots 6 and 7 become topInput and bottomInput, 2 and 3 the first and second dropdowns,
        // and 5 the action button. Slot 4 is kept in this class as dropdownInput.
        super(bindingComponent, view, (SwitchSettingBinding) objs[6],
                (DropdownInputView) objs[2],
                (DropdownInputView) objs[3],
                (AppCompatButton) objs[5],
                (SwitchSettingBinding) objs[7]);
        // Makes each included toggle binding a child of this one.
        setContainedBinding(this.topInput);
        this.firstDropdown.setTag(null);
        this.secondDropdown.setTag(null);
        ((ScrollView) objs[0]).setTag(null);
        ((ConstraintLayout) objs[1]).setTag(null);
        this.dropdownInput = (DropdownInputView) objs[4];
        this.dropdownInput.setTag(null);
        this.actionButton.setTag(null);
        setContainedBinding(this.bottomInput);
        view.setTag(R.id.dataBinding, this);
        // Id 3 reaches onSelectionChanged. Click ids 1, 2 and 4 reach onItemClick from the first
        // dropdown, the second dropdown and the action button.
        this.dropdownListener = new DropdownSelectionListener(this, 3);
        this.firstClickListener = new PositionClickListener(this, 1);
        this.thirdClickListener = new PositionClickListener(this, 4);
        this.secondClickListener = new PositionClickListener(this, 2);
        // Sets bit 1024, so the first pass attaches every listener.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int id, View view) {
        boolean isPresenterAttached = true;
        // Id 1 opens the start-minute picker, 2 the end-minute picker and 4 reloads settings.
        // Other ids are ignored, and nothing happens without a presenter.
        if (id != 1) {
            if (id != 2) {
                if (id == 4) {
                    AutoSleepPresenter presenter = this.presenter;
                    if (presenter == null) {
                        isPresenterAttached = false;
                    }
                    if (isPresenterAttached) {
                        presenter.reloadAutoSleep();
                    }
                }
            } else {
                AutoSleepPresenter presenter = this.presenter;
                if (presenter == null) {
                    isPresenterAttached = false;
                }
                if (isPresenterAttached) {
                    Context context = getRoot().getContext();
                    // After the null check above neither check can fail. The context comes from
                    // the root view.
                    Objects.requireNonNull(presenter);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                    // The picker opens at the current sleepEndMinute and gets an
                    // AutoSleepHourSetter for this presenter, wrapped in a
                    // TimePickerSecondsAdapter, together with the presenter's userProfile.
                    int sleepDuration = presenter.sleepEndMinute.get();
                    AutoSleepHourSetter hourSetter = new AutoSleepHourSetter(presenter);
                    DialogHelper.createPickerDialog(context, sleepDuration, 2131821244,
                            new TimePickerSecondsAdapter(hourSetter), presenter.userProfile).show();
                }
            }
        } else {
            AutoSleepPresenter presenter = this.presenter;
            if (presenter == null) {
                isPresenterAttached = false;
            }
            if (isPresenterAttached) {
                Context context = getRoot().getContext();
                Objects.requireNonNull(presenter);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                // Same as the end picker, but it starts from sleepStartMinute and passes an
                // AutoSleepMinuteSetter.
                int sleepDelay = presenter.sleepStartMinute.get();
                AutoSleepMinuteSetter minuteSetter = new AutoSleepMinuteSetter(presenter);
                DialogHelper.createPickerDialog(context, sleepDelay, 2131822095,
                        new TimePickerSecondsAdapter(minuteSetter), presenter.userProfile).show();
            }
        }
    }

    @Override
    public final void onSelectionChanged(int result, TextDropdownItem option) {
        AutoSleepPresenter presenter = this.presenter;
        if (presenter != null) {
            Objects.requireNonNull(presenter);
            // A null option throws here. Its value must be a Number, since it is cast before
            // intValue.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(option, "option");
            ObservableField<AutoSleepSettings> settingsField = presenter.autoSleepSettings;
            AutoSleepSettings settings = settingsField.get();
            // Stores a copy built from the current settings and the option's integer. If no
            // settings are stored, the field is set to null again.
            settingsField.set(settings != null
                    ? AutoSleepSettings.copy$default(settings, false, 0, 0, false, ((Number) option.value).intValue(), 31)
                    : null);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AutoSleepPresenter presenter = this.presenter;
        int sleepDelay = 0;
        SleepIntervalFormatter customFormatter = null;
        boolean isSmartWakeEnabled = false;
        boolean isAutoSleepEnabled = false;
        ObservableList<TextDropdownItem<Integer>> sleepOptions = null;
        TextDropdownItem<Integer> selectedSleepOption = null;
        boolean isSaveEnabled = false;
        int headerTitleResId2 = 0;
        int sleepDuration = 0;
        int headerTitleResId = 0;
        // 1407 is every bit except 128 and 512, so nothing is read from the presenter unless a
        // presenter-side bit or bit 1024 is set.
        if ((1407 & dirtyFlags) != 0) {
            // 1041 is bits 1, 16 and 1024: the start minute changed, the presenter was replaced or
            // a full refresh is running.
            if ((dirtyFlags & 1041) != 0) {
                ObservableInt sleepDelayField = null;
                if (presenter != null) {
                    sleepDelayField = presenter.sleepStartMinute;
                }
                updateRegistration(0, sleepDelayField);
                if (sleepDelayField != null) {
                    sleepDelay = sleepDelayField.get();
                }
            }
            // 1105 adds bit 64 to 1041, so the formatter is loaded whenever either dropdown branch
            // below runs. For example, an end-minute change sets bit 64, which loads the formatter
            // and updates only secondDropdown, since 64 & 1041 is 0.
            if ((dirtyFlags & 1105) != 0 && presenter != null) {
                customFormatter = presenter.durationFormatter;
            }
            // 1042 is bits 2, 16 and 1024.
            if ((dirtyFlags & 1042) != 0) {
                ObservableBoolean isSmartWakeEnabledField = null;
                if (presenter != null) {
                    isSmartWakeEnabledField = presenter.smartWake;
                }
                updateRegistration(1, isSmartWakeEnabledField);
                if (isSmartWakeEnabledField != null) {
                    isSmartWakeEnabled = isSmartWakeEnabledField.get();
                }
            }
            // 1044 is bits 4, 16 and 1024.
            if ((dirtyFlags & 1044) != 0) {
                ObservableBoolean isAutoSleepEnabledField = null;
                if (presenter != null) {
                    isAutoSleepEnabledField = presenter.autoSleepEnabled;
                }
                updateRegistration(2, isAutoSleepEnabledField);
                if (isAutoSleepEnabledField != null) {
                    isAutoSleepEnabled = isAutoSleepEnabledField.get();
                }
            }
            // 1304 is bits 8, 16, 256 and 1024. The selected option and the choice list share one
            // branch, so a change to either re-sends both to dropdownInput.
            if ((dirtyFlags & 1304) != 0) {
                ObservableField<TextDropdownItem<Integer>> sleepIntervalOptionField = null;
                if (presenter != null) {
                    sleepIntervalOptionField = presenter.durationOptions;
                    sleepOptions = presenter.durationChoices;
                }
                updateRegistration(3, sleepIntervalOptionField);
                updateRegistration(8, sleepOptions);
                if (sleepIntervalOptionField != null) {
                    selectedSleepOption = sleepIntervalOptionField.get();
                }
            }
            // 1072 is bits 32, 16 and 1024.
            if ((dirtyFlags & 1072) != 0) {
                ObservableBoolean isSaveEnabledField = null;
                if (presenter != null) {
                    isSaveEnabledField = presenter.settingsChanged;
                }
                updateRegistration(5, isSaveEnabledField);
                if (isSaveEnabledField != null) {
                    isSaveEnabled = isSaveEnabledField.get();
                }
            }
            // 1040 is only a new presenter or a full refresh. The title and subtitle resources are
            // plain fields, so a change to them alone is not seen.
            if ((dirtyFlags & 1040) != 0 && presenter != null) {
                headerTitleResId2 = presenter.subtitleRes;
                headerTitleResId = presenter.titleRes;
            }
            // 1104 is bits 64, 16 and 1024.
            if ((dirtyFlags & 1104) != 0) {
                ObservableInt sleepDurationField = null;
                if (presenter != null) {
                    sleepDurationField = presenter.sleepEndMinute;
                }
                updateRegistration(6, sleepDurationField);
                if (sleepDurationField != null) {
                    sleepDuration = sleepDurationField.get();
                }
            }
        }
        // Runs only on a full refresh. It checks both toggles, attaches the click, selection and
        // inverse listeners, and applies fixed resources to the three dropdowns.
        if ((dirtyFlags & 1024) != 0) {
            this.topInput.setChecked(true);
            // Swaps the listener held in firstToggleListener for firstToggleCallback. On the first
            // pass the old one is null.
            ViewDataBinding.setBindingInverseListener(this.topInput, this.firstToggleListener,
                    this.firstToggleCallback);
            this.firstDropdown.setOnClickListener(this.firstClickListener);
            io.realm.t0_2.c(this.firstDropdown, 2131821314);
            this.secondDropdown.setOnClickListener(this.secondClickListener);
            io.realm.t0_2.c(this.secondDropdown, 2131822155);
            io.realm.t0_2.c(this.dropdownInput, 2131820670);
            ViewExtensionsKt.setSelectionListener(this.dropdownInput, this.dropdownListener);
            this.actionButton.setOnClickListener(this.thirdClickListener);
            this.bottomInput.setChecked(true);
            ViewDataBinding.setBindingInverseListener(this.bottomInput, this.secondToggleListener,
                    this.secondToggleCallback);
        }
        // autoSleepEnabled gates the top toggle and both pickers. Without a presenter the value
        // stays false and all three are disabled.
        if ((dirtyFlags & 1044) != 0) {
            this.topInput.setEnabled(isAutoSleepEnabled);
            this.firstDropdown.setEnabled(isAutoSleepEnabled);
            this.secondDropdown.setEnabled(isAutoSleepEnabled);
        }
        if ((dirtyFlags & 1040) != 0) {
            // titleRes goes to topInput and subtitleRes to bottomInput.
            this.topInput.setSelectedValue(headerTitleResId);
            this.bottomInput.setSelectedValue(headerTitleResId2);
        }
        if ((dirtyFlags & 1041) != 0) {
            ViewExtensionsKt.setFormattedValue(this.firstDropdown, sleepDelay, customFormatter);
        }
        if ((dirtyFlags & 1104) != 0) {
            ViewExtensionsKt.setFormattedValue(this.secondDropdown, sleepDuration, customFormatter);
        }
        // smartWake gates the options dropdown and the bottom toggle.
        if ((dirtyFlags & 1042) != 0) {
            this.dropdownInput.setEnabled(isSmartWakeEnabled);
            this.bottomInput.setEnabled(isSmartWakeEnabled);
        }
        if ((dirtyFlags & 1304) != 0) {
            // Without a presenter, both the choice list and the selection are null.
            ViewExtensionsKt.setOptions(this.dropdownInput, sleepOptions, selectedSleepOption, 0);
        }
        if ((dirtyFlags & 1072) != 0) {
            this.actionButton.setEnabled(isSaveEnabled);
        }
        if ((dirtyFlags & 1024) != 0) {
            // Recording the callbacks means a later full pass hands them over as the listeners to
            // replace.
            this.firstToggleListener = this.firstToggleCallback;
            this.secondToggleListener = this.secondToggleCallback;
        }
        // Flushes the two toggle bindings so they update within this same pass.
        this.topInput.executePendingBindings();
        this.bottomInput.executePendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object model, int observedId) {
        // Slots 0 to 9 map, in order, to bits 1 through 512. Each handler accepts only observed id
        // 0, ORs in its bit and returns true.
        switch (localFieldId) {
            case 0:
                return onChangePresenterSleepDelay((ObservableInt) model, observedId);
            case 1:
                return onChangePresenterSmartWakeEnabled((ObservableBoolean) model, observedId);
            case 2:
                return onChangePresenterAutoSleepEnabled((ObservableBoolean) model, observedId);
            case 3:
                return onChangePresenterSelectedInterval((ObservableField<?>) model, observedId);
            case 4:
                return onChangePresenter((AutoSleepPresenter) model, observedId);
            case 5:
                return onChangePresenterSaveEnabled((ObservableBoolean) model, observedId);
            case 6:
                return onChangePresenterSleepDuration((ObservableInt) model, observedId);
            case 7:
                return onChangeTopInput((SwitchSettingBinding) model, observedId);
            case 8:
                return onChangePresenterIntervalOptions((ObservableList<?>) model, observedId);
            case 9:
                return onChangeBottomInput((SwitchSettingBinding) model, observedId);
            default:
                return false;
        }
    }

    private boolean onChangePresenterSleepDelay(ObservableInt model,
                                                int fieldId) {
        boolean variableUpdated = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
        } else {
            variableUpdated = false;
        }
        return variableUpdated;
    }

    private boolean onChangePresenterSmartWakeEnabled(ObservableBoolean observableBoolean, int fieldId) {
        boolean variableUpdated = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
        } else {
            variableUpdated = false;
        }
        return variableUpdated;
    }

    private boolean onChangePresenterAutoSleepEnabled(ObservableBoolean observableBoolean, int fieldId) {
        boolean variableUpdated = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
        } else {
            variableUpdated = false;
        }
        return variableUpdated;
    }

    private boolean onChangePresenterSelectedInterval(ObservableField<?> value, int fieldId) {
        boolean variableUpdated = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
        } else {
            variableUpdated = false;
        }
        return variableUpdated;
    }

    private boolean onChangePresenter(AutoSleepPresenter model, int fieldId) {
        boolean variableUpdated = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
        } else {
            variableUpdated = false;
        }
        return variableUpdated;
    }

    private boolean onChangePresenterSaveEnabled(ObservableBoolean observableBoolean, int fieldId) {
        boolean variableUpdated = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
        } else {
            variableUpdated = false;
        }
        return variableUpdated;
    }

    private boolean onChangePresenterSleepDuration(ObservableInt model,
                                                   int fieldId) {
        boolean variableUpdated = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
        } else {
            variableUpdated = false;
        }
        return variableUpdated;
    }

    private boolean onChangeTopInput(SwitchSettingBinding model,
                                     int fieldId) {
        boolean variableUpdated = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
        } else {
            variableUpdated = false;
        }
        return variableUpdated;
    }

    private boolean onChangePresenterIntervalOptions(ObservableList<?> observableList, int fieldId) {
        boolean variableUpdated = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
        } else {
            variableUpdated = false;
        }
        return variableUpdated;
    }

    private boolean onChangeBottomInput(SwitchSettingBinding model,
                                        int fieldId) {
        boolean variableUpdated = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
        } else {
            variableUpdated = false;
        }
        return variableUpdated;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work in either included toggle binding also counts as pending here.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.topInput.hasPendingBindings() || this.bottomInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask in executeBindings includes 1024, so the next
            // pass runs every branch.
            this.dirtyFlags = 1024;
        }
        // Both included toggle bindings are fully refreshed as well.
        this.topInput.invalidateAll();
        this.bottomInput.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 43 is handled. Other ids return false.
        if (43 == variableId) {
            setPresenter((AutoSleepPresenter) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPresenter(AutoSleepPresenter model) {
        // The presenter is observed in slot 4. Bit 16 appears in every presenter-read mask, so a
        // new presenter refreshes all presenter-driven views without reattaching listeners.
        updateRegistration(4, model);
        this.presenter = model;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }
}
