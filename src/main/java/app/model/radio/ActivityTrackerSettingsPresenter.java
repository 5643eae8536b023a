/*
 * Edits a device's display and vibration settings through data-bound observables that stay in step
 * with one central settings value. settingsState holds the whole As99Settings; when it changes,
 * its callback pushes orientation, color theme, the display flag and the matching vibration
 * dropdown item out to the smaller observables, then recomputes hasChanges against
 * initialSettings. Each smaller observable, when the view changes it, writes back a copy of
 * settingsState with only its own field replaced, and that fires the same callback again.
 * initialSettings and optionList must be filled before settingsState first gets a non-null value,
 * or the callback throws.
 */
package app.model.radio;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.Iterator;
import java.util.NoSuchElementException;

import activity.model.ActivityTrackerSettings;
import app.alarmsettings.ErrorHandler;
import app.ble.scan.MultiCaseCallback;
import app.bloodpressure4.OnboardingStep;
import app.callbacks.PresenterSuccessCallback;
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
import app.tasks.TaskDispatcher;
import app.userprofile2.UserMigrationManager;
import device.settings.SettingsStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import profilesync.ProfileSyncContext;
import app.observable.ObservableUtils;

public final class ActivityTrackerSettingsPresenter extends PairingPresenter {

    public final SettingsStore settingsRepository;
    /**
     * Baseline for hasChanges, of which only the as99Settings part is compared. It is not assigned
     * in this class, so it must be set before settingsState holds a non-null value, otherwise the
     * settings callback throws an uninitialized-property exception.
     */
    public ActivityTrackerSettings initialSettings;
    public final ActivityTrackerActions actions;

    /**
     * Optional device; when null, getDeviceType falls back to the pairing process's selected
     * device.
     */
    public final DeviceType deviceOverride;

    /**
     * Starts as null, and a null value is ignored by its callback, so every child observable keeps
     * its default until real settings arrive.
     */
    public final ObservableField<ActivityTrackerSettings.As99Settings> settingsState;
    public final ObservableField<ActivityTrackerSettings.Orientation> orientationState;
    public final ObservableField<ActivityTrackerSettings.DisplaySettings> colorThemeState;

    public final ObservableBoolean displayEnabledState;
    public final int titleResId;

    public final ObservableField<TextDropdownItem<ActivityTrackerSettings.VibrationSettings>> selectedOption;
    /**
     * Dropdown entries searched on every settings change for the one whose value is the same
     * object as the settings' vibrationSettings. Every vibration value that can arrive needs an
     * entry here, and the list must be filled before the first non-null settings value.
     */
    public final ObservableArrayList<TextDropdownItem<ActivityTrackerSettings.VibrationSettings>> optionList;
    /**
     * True while the current As99Settings differ, by equals, from initialSettings.as99Settings; it
     * returns to false when the user restores the original values.
     */
    public final ObservableBoolean hasChanges;

    public ActivityTrackerSettingsPresenter(DeviceSyncManager deviceSyncManager,
                                            ChartItemFactory chartItemFactory,
                                            MeasurementDataLogic measurementDataLogic,
                                            GoalsManager goalsManager,
                                            PairingProcess pairingProcess,
                                            UserMigrationManager userMigrationManager,
                                            UserSessionLogic userSessionLogic,
                                            WeightScaleLogic weightScaleLogic,
                                            ProfileSyncContext profileSyncContext,
                                            SettingsStore settingsStore,
                                            ActivityTrackerActions actionsCallback,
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
        // Only the actions callback is null-checked; the store and the device override may be
        // null.
        Intrinsics.checkNotNullParameter(actionsCallback, "actions");

        this.settingsRepository = settingsStore;
        this.actions = actionsCallback;
        this.deviceOverride = deviceOverrideData;

        ObservableField<ActivityTrackerSettings.As99Settings> asSettings = new ObservableField<>();
        Function1<ActivityTrackerSettings.As99Settings, Unit> asSettings$$$onSettingsChanged = new Function1<ActivityTrackerSettings.As99Settings, Unit>() {
            @Override
            public final Unit invoke(ActivityTrackerSettings.As99Settings settings) {
                // A null settings value skips every update below and leaves hasChanges untouched.
                if (settings != null) {
                    orientationState.set(settings.orientation);
                    colorThemeState.set(settings.displaySettings);
                    displayEnabledState.set(settings.displayEnabled);

                    ObservableField<TextDropdownItem<ActivityTrackerSettings.VibrationSettings>> selected = selectedOption;
                    // Linear search for the first item whose value is the very same object as the
                    // new vibration setting, since == compares references here.
                    Iterator<TextDropdownItem<ActivityTrackerSettings.VibrationSettings>> it = optionList.iterator();
                    TextDropdownItem<ActivityTrackerSettings.VibrationSettings> match = null;
                    while (true) {
                        if (!it.hasNext()) {
                            match = null;
                            break;
                        }
                        TextDropdownItem<ActivityTrackerSettings.VibrationSettings> item = it.next();
                        boolean areEqual = item.value == settings.vibrationSettings;

                        if (areEqual) {
                            match = item;
                            break;
                        }
                    }
                    if (match != null) {
                        selected.set(match);
                        ObservableBoolean hasChanges2 = hasChanges;
                        ActivityTrackerSettings activityTrackerSettings = initialSettings;
                        ActivityTrackerSettings initialSettings = activityTrackerSettings;
                        if (initialSettings == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("initialSettingsData");
                            throw null;
                        }
                        // Example: if the user flips the orientation and then flips it back, the
                        // second copy equals the initial As99Settings again, so hasChanges returns
                        // to false.
                        hasChanges2.set(!Intrinsics.areEqual(initialSettings.as99Settings, settings));
                    } else {
                        // Reached when optionList has no entry for the new vibration setting,
                        // including when the list is still empty. Orientation, theme and display
                        // flag are already updated by then, but selectedOption and hasChanges are
                        // not.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }
                return Unit.INSTANCE;
            }
        };
        asSettings.addOnPropertyChangedCallback(new ObservableUtils.ValueChangeCallback(asSettings$$$onSettingsChanged));

        this.settingsState = asSettings;
        // Shows PORTRAIT until settings arrive.
        ObservableField<ActivityTrackerSettings.Orientation> orientationState = new ObservableField<>(ActivityTrackerSettings.Orientation.PORTRAIT);
        Function1<ActivityTrackerSettings.Orientation, Unit> orientationState$$$onOrientationChanged = new Function1<ActivityTrackerSettings.Orientation, Unit>() {
            @Override
            public final Unit invoke(ActivityTrackerSettings.Orientation orientation) {
                ObservableField<ActivityTrackerSettings.As99Settings> state = settingsState;
                ActivityTrackerSettings.As99Settings as99Settings = state.get();
                // Replaces only the orientation in a copy of the current settings, and a null
                // orientation becomes PORTRAIT. While settingsState is null it stays null, so the
                // edit is not recorded there.
                state.set(as99Settings != null ? ActivityTrackerSettings.As99Settings.copy$default(as99Settings,
                        orientation != null ? orientation : ActivityTrackerSettings.Orientation.PORTRAIT, null, false, null, 14) : null);
                return Unit.INSTANCE;
            }
        };
        orientationState.addOnPropertyChangedCallback(new ObservableUtils.ValueChangeCallback(orientationState$$$onOrientationChanged));
        this.orientationState = orientationState;
        // Shows WHITE until settings arrive.
        ObservableField<ActivityTrackerSettings.DisplaySettings> displayState = new ObservableField<>(ActivityTrackerSettings.DisplaySettings.WHITE);
        Function1<ActivityTrackerSettings.DisplaySettings, Unit> displayState$$$onDisplayStateChanged = new Function1<ActivityTrackerSettings.DisplaySettings, Unit>() {
            @Override
            public final Unit invoke(ActivityTrackerSettings.DisplaySettings displaySettings) {
                ObservableField<ActivityTrackerSettings.As99Settings> state = settingsState;
                ActivityTrackerSettings.As99Settings as99Settings = state.get();
                // Same copy step as for orientation, swapping in the display setting with WHITE as
                // the fallback for null.
                state.set(as99Settings != null ? ActivityTrackerSettings.As99Settings.copy$default(as99Settings, null,
                        displaySettings != null ? displaySettings : ActivityTrackerSettings.DisplaySettings.WHITE, false, null, 13) : null);
                return Unit.INSTANCE;
            }
        };
        displayState.addOnPropertyChangedCallback(new ObservableUtils.ValueChangeCallback(displayState$$$onDisplayStateChanged));

        this.colorThemeState = displayState;
        ObservableBoolean displayEnable = new ObservableBoolean(false);
        Function1<Boolean, Unit> remove = new Function1<Boolean, Unit>() {
            @Override
            public final Unit invoke(Boolean aBoolean) {
                // Only Boolean.TRUE counts as enabled; null maps to false.
                boolean areEqual = Intrinsics.areEqual(aBoolean, Boolean.TRUE);
                ObservableField<ActivityTrackerSettings.As99Settings> state = settingsState;
                ActivityTrackerSettings.As99Settings value = state.get();
                state.set(value != null ? ActivityTrackerSettings.As99Settings.copy$default(value, null,
                        null, areEqual, null, 11) : null);
                return Unit.INSTANCE;
            }
        };
        // Wired through ObservableBindings.observe instead of the ValueChangeCallback used for the
        // other two fields, but it feeds settingsState in the same way.
        util.ObservableBindings.observe(displayEnable, remove);

        this.displayEnabledState = displayEnable;
        ObservableField<TextDropdownItem<ActivityTrackerSettings.VibrationSettings>> ankleDropdown = new ObservableField<>();

        this.selectedOption = ankleDropdown;
        ObservableArrayList<TextDropdownItem<ActivityTrackerSettings.VibrationSettings>> allShoes = new ObservableArrayList<>();

        this.optionList = allShoes;
        // string resource id
        this.titleResId = 2131820965;
        this.hasChanges = new ObservableBoolean(false);
    }

    @Override
    public final DeviceType getDeviceType() {
        DeviceType device = deviceOverride;
        // A device given at construction takes priority over the pairing selection; if neither is
        // set, checkNotNull throws NullPointerException.
        if (device == null) {
            device = pairingLogic.selectedDevice;
            Intrinsics.checkNotNull(device);
        }
        return device;
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();
        // Starts the background step under id 6000 and then runs the success handler; no error
        // handler is attached here, unlike in loadSettings.
        doInBackground(6000, new TaskDispatcher(this, 29))
                .addOnSuccess(new PresenterSuccessCallback(this, 15))
                .execute();
    }

    public final void loadSettings() {
        // Runs under id 100008, and a failure goes to ErrorHandler.LOG_SETTINGS_LOAD instead of
        // the success callback.
        doInBackground(100008, new MultiCaseCallback(this, 24))
                .addOnSuccess(new SuccessCallback(this, 14))
                .addOnError(ErrorHandler.LOG_SETTINGS_LOAD)
                .execute();
    }

    /**
     * Sends a theme choice through colorThemeState, so it flows into settingsState and hasChanges
     * like a data-bound edit; null is rejected before anything is set. Example: with WHITE
     * initially and nothing else changed, choosing another theme sets hasChanges to true, and
     * choosing WHITE again sets it back to false, provided settings are loaded.
     */
    public final void setColorTheme(ActivityTrackerSettings.DisplaySettings newDisplaySettings) {
        Intrinsics.checkNotNullParameter(newDisplaySettings, "newDisplaySettings");
        colorThemeState.set(newDisplaySettings);
    }

    /**
     * Single callback for the view, kept in the actions field.
     */
    public interface ActivityTrackerActions {
        void onFinished();
    }
}
