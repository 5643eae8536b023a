/*
 * Holds a device's movement reminder settings in settingsState and mirrors them into an enabled
 * switch, start and end time values and a resting-time dropdown. Each new settings value pushes
 * these fields out, picks the dropdown item whose value is the same object as its resting-time
 * option, and sets modified by comparing it with initialSettings. The enabled switch writes back a
 * copy of settingsState and MovementIntervalSetter writes the interval field, while the start, end
 * and dropdown observables have no listener of their own. optionList and initialSettings must be
 * ready before the first non-null settings value, or the callback throws.
 */
package app.model.radio;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.Iterator;
import java.util.NoSuchElementException;

import activity.model.MovementReminderSettings;
import app.alarmsettings.ErrorHandler;
import app.ble.scan.MultiCaseCallback;
import app.bloodpressure4.OnboardingStep;
import app.callbacks.PresenterSuccessCallback;
import app.contract3.VideoConverter;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.data.loader.PairingPresenter;
import app.data.loader.SuccessCallback;
import app.device.model.DeviceType;
import app.model8.TextDropdownItem;
import app.settings.DateTimeFormatSettings;
import app.userprofile2.UserMigrationManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import profilesync.ProfileSyncContext;
import app.observable.ObservableUtils;

public final class MovementReminderPresenter extends PairingPresenter {

    public final VideoConverter settingsRepository;
    /**
     * Baseline compared whole, by equals, with each new settings value; it is not assigned in this
     * class.
     */
    public MovementReminderSettings initialSettings;
    public final MovementReminderActions actions;

    public final DeviceType deviceOverride;
    public DateTimeFormatSettings reminderRepository;
    public final ObservableField<MovementReminderSettings> settingsState;
    public final ObservableBoolean enabledState;
    /**
     * Mirrors startTimeInSeconds from the settings; writing it does not flow back.
     */
    public final ObservableInt sensitivityState;
    /**
     * Mirrors endTimeInSeconds and is also one-way.
     */
    public final ObservableInt endTimeState;
    public final int titleResId;
    public final ObservableField<TextDropdownItem<MovementReminderSettings.RestingTimeOption>> optionState;

    /**
     * Dropdown choices; each settings value needs an entry whose value is the same object as its
     * restingTimeOption.
     */
    public final ObservableArrayList<TextDropdownItem<MovementReminderSettings.RestingTimeOption>> optionList;
    public final ReminderDurationFormatter durationFormatter;
    public final ObservableBoolean modified;

    public MovementReminderPresenter(DeviceSyncManager deviceSyncManager,
                                     ChartItemFactory chartItemFactory,
                                     MeasurementDataLogic measurementDataLogic,
                                     GoalsManager goalsManager,
                                     PairingProcess pairingProcess,
                                     UserMigrationManager userMigrationManager,
                                     UserSessionLogic userSessionLogic,
                                     WeightScaleLogic weightScaleLogic,
                                     ProfileSyncContext profileSyncContext,
                                     VideoConverter settingsStore,
                                     MovementReminderActions actionsCallback,
                                     DeviceType deviceOverrideData) {
        super(deviceSyncManager,
                chartItemFactory,
                measurementDataLogic,
                goalsManager,
                pairingProcess,
                userMigrationManager,
                userSessionLogic,
                weightScaleLogic,
                profileSyncContext,
                OnboardingStep.ACTIVITY_TRACKER_SETTINGS_STEP);
        Intrinsics.checkNotNullParameter(actionsCallback, "actions");
        this.settingsRepository = settingsStore;
        this.actions = actionsCallback;
        this.deviceOverride = deviceOverrideData;
        ObservableField<MovementReminderSettings> displayState = new ObservableField<>();
        Function1<MovementReminderSettings, Unit> displayState$$$settingsChanged = new Function1<MovementReminderSettings, Unit>() {
            @Override
            public final Unit invoke(MovementReminderSettings movementReminderSettings) {
                // Null settings leave every mirrored field and the modified flag untouched.
                if (movementReminderSettings != null) {
                    enabledState.set(movementReminderSettings.enabled);
                    sensitivityState.set(movementReminderSettings.startTimeInSeconds);
                    endTimeState.set(movementReminderSettings.endTimeInSeconds);
                    ObservableField<TextDropdownItem<MovementReminderSettings.RestingTimeOption>> selected = optionState;
                    // Linear search for the first entry whose value is the same object as the
                    // settings' resting-time option, compared by reference with ==.
                    Iterator<TextDropdownItem<MovementReminderSettings.RestingTimeOption>> it = optionList.iterator();
                    TextDropdownItem<MovementReminderSettings.RestingTimeOption> obj = null;
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        TextDropdownItem<MovementReminderSettings.RestingTimeOption> item = it.next();
                        boolean areEqual = item.value == movementReminderSettings.restingTimeOption;

                        if (areEqual) {
                            obj = item;
                            break;
                        }
                    }
                    if (obj != null) {
                        selected.set(obj);

                        MovementReminderSettings initial = initialSettings;
                        if (initial == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("initialMovementReminderSettingsData");
                            throw null;
                        }
                        // Example: turning the reminder on and then off again produces a copy
                        // equal to the initial settings, so modified returns to false.
                        modified.set(!Intrinsics.areEqual(initial, movementReminderSettings));
                    } else {
                        // No entry matched, for example while optionList is still empty. The
                        // switch and times are already updated at this point, but the dropdown
                        // selection and modified are not.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }
                return Unit.INSTANCE;
            }
        };
        displayState.addOnPropertyChangedCallback(new ObservableUtils.ValueChangeCallback(displayState$$$settingsChanged));
        this.settingsState = displayState;
        ObservableBoolean enable = new ObservableBoolean(false);
        Function1<Boolean, Unit> enable$$$enabledChanged = new Function1<Boolean, Unit>() {
            @Override
            public final Unit invoke(Boolean bool) {
                // A null value counts as disabled.
                boolean areEqual = Intrinsics.areEqual(bool, Boolean.TRUE);
                ObservableField<MovementReminderSettings> state = settingsState;
                MovementReminderSettings value = state.get();
                MovementReminderSettings enable$$$movement;
                // With no settings yet, the toggle is not stored in settingsState.
                if (value != null) {
                    enable$$$movement = MovementReminderSettings.copy$default(value, areEqual, 0, 0, null, 29);
                } else {
                    enable$$$movement = null;
                }
                state.set(enable$$$movement);
                return Unit.INSTANCE;
            }
        };
        util.ObservableBindings.observe(enable, enable$$$enabledChanged);
        this.enabledState = enable;
        MovementReminderSettings.Companion companion = MovementReminderSettings.Companion;
        // Start and end defaults shown until settings arrive.
        ObservableInt startTime = new ObservableInt(MovementReminderSettings.DEFAULT_START_SECONDS);

        this.sensitivityState = startTime;
        ObservableInt endTime = new ObservableInt(MovementReminderSettings.DEFAULT_END_SECONDS);

        this.endTimeState = endTime;
        // string resource id
        this.titleResId = 2131820974;
        this.optionState = new ObservableField<>();
        this.optionList = new ObservableArrayList<>();
        this.durationFormatter = ReminderDurationFormatter.INSTANCE;
        this.modified = new ObservableBoolean(false);
    }

    @Override
    public final DeviceType getDeviceType() {
        DeviceType device = deviceOverride;
        // A device given at construction wins; otherwise the pairing selection must be non-null,
        // or checkNotNull throws.
        if (device == null) {
            device = (pairingLogic).selectedDevice;
            Intrinsics.checkNotNull(device);
        }
        return device;
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();
        // Background step under id 6000 with a success handler and no error handler.
        doInBackground(6000, new PresenterTaskDispatcher(this, 2))
                .addOnSuccess(new PresenterSuccessCallback(this, 19))
                .execute();
    }

    public final void loadSettings() {
        // Runs under id 100006, unlike the 100008 used by
        // ActivityTrackerSettingsPresenter.loadSettings; failures go to
        // ErrorHandler.LOG_SETTINGS_LOAD.
        doInBackground(100006, new MultiCaseCallback(this, 26))
                .addOnSuccess(new SuccessCallback(this, 16))
                .addOnError(ErrorHandler.LOG_SETTINGS_LOAD)
                .execute();
    }

    public interface MovementReminderActions {
        void onFinished();
    }
}
