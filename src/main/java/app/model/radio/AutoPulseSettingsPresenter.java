/*
 * Holds a device's auto-pulse settings in one observable and keeps the enabled switch, the
 * interval and the modified flag in step with it. When settingsState changes, its callback copies
 * the enabled flag and the interval out and compares the whole value with initialAutoPulseSettings
 * by equals. The enabled switch writes back a copy of settingsState, while interval edits arrive
 * through AutoPulseIntervalSetter because intervalState has no listener. initialAutoPulseSettings
 * must be set before settingsState first holds a non-null value, or the callback throws.
 */
package app.model.radio;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import activity.model.AutoPulseSettings;
import app.activity.items.PresenterSuccessHandler;
import app.ble.scan.MultiCaseCallback;
import app.ble.steps.ActionDispatcher;
import app.bloodpressure4.OnboardingStep;
import app.callbacks.DashboardLoadErrorHandler;
import app.contract3.PurchaseConverter;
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
import app.settings.DateTimeFormatSettings;
import app.userprofile2.UserMigrationManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import profilesync.ProfileSyncContext;
import app.observable.ObservableUtils;

public final class AutoPulseSettingsPresenter extends PairingPresenter {

    public final PurchaseConverter settingsRepository;
    /**
     * Baseline compared whole with each new settings value; it is not assigned in this class.
     */
    public AutoPulseSettings initialAutoPulseSettings;
    public final AutoPulseActions actions;

    public final DeviceType deviceOverride;
    public final ObservableField<AutoPulseSettings> settingsState;
    public final ObservableBoolean enabledState;
    /**
     * Written only from settingsState; changing it directly never reaches the settings value.
     */
    public final ObservableInt intervalState;
    public final int titleResId;
    /**
     * True when the current settings are not equal to initialAutoPulseSettings.
     */
    public final ObservableBoolean modified;
    /**
     * Shared formatter for interval values; see DurationFormatter.
     */
    public final DurationFormatter durationFormatter;
    public DateTimeFormatSettings autoPulseRepository;

    public AutoPulseSettingsPresenter(DeviceSyncManager deviceSyncManager,
                                      ChartItemFactory chartItemFactory,
                                      MeasurementDataLogic measurementDataLogic,
                                      GoalsManager goalsManager,
                                      PairingProcess pairingProcess,
                                      UserMigrationManager userMigrationManager,
                                      UserSessionLogic userSessionLogic,
                                      WeightScaleLogic weightScaleLogic,
                                      ProfileSyncContext profileSyncContext,
                                      PurchaseConverter settingsStore,
                                      AutoPulseActions actionsCallback,
                                      DeviceType deviceOverrideData) {
        super(deviceSyncManager, chartItemFactory, measurementDataLogic, goalsManager, pairingProcess,
                userMigrationManager, userSessionLogic, weightScaleLogic, profileSyncContext, OnboardingStep.ACTIVITY_TRACKER_SETTINGS_STEP);
        Intrinsics.checkNotNullParameter(actionsCallback, "actions");

        this.settingsRepository = settingsStore;
        this.actions = actionsCallback;
        this.deviceOverride = deviceOverrideData;

        ObservableField<AutoPulseSettings> autoPulseState = new ObservableField<>();
        Function1<AutoPulseSettings, Unit> autoPulseState$$$onAutoPulseChanged = new Function1<AutoPulseSettings, Unit>() {
            @Override
            public final Unit invoke(AutoPulseSettings autoPulseSettings) {
                // Null settings leave the switch, the interval and the modified flag as they are.
                if (autoPulseSettings != null) {
                    enabledState.set(autoPulseSettings.autoPulseEnabled);
                    intervalState.set(autoPulseSettings.measurementIntervalInSeconds);

                    AutoPulseSettings initialSettings = initialAutoPulseSettings;
                    if (initialSettings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("initialAutoPulseSettingsData");
                        throw null;
                    }
                    modified.set(!Intrinsics.areEqual(initialSettings, autoPulseSettings));
                }
                return Unit.INSTANCE;
            }
        };
        autoPulseState.addOnPropertyChangedCallback(new ObservableUtils.ValueChangeCallback(autoPulseState$$$onAutoPulseChanged));
        this.settingsState = autoPulseState;

        ObservableBoolean remove = new ObservableBoolean(false);
        Function1<Boolean, Unit> remove$$$autoPulseChanged = new Function1<Boolean, Unit>() {
            @Override
            public final Unit invoke(Boolean bool) {
                // A null value from the binding counts as disabled.
                boolean areEqual = Intrinsics.areEqual((Object) bool, (Object) Boolean.TRUE);
                ObservableField<AutoPulseSettings> state = settingsState;
                AutoPulseSettings value = state.get();
                AutoPulseSettings remove$$$autoPulse;
                // With no settings loaded yet, the toggle is not stored in settingsState.
                if (value != null) {
                    remove$$$autoPulse = AutoPulseSettings.copy$default(value, areEqual, 0, 5);
                } else {
                    remove$$$autoPulse = null;
                }
                state.set(remove$$$autoPulse);
                return Unit.INSTANCE;
            }
        };
        util.ObservableBindings.observe(remove, remove$$$autoPulseChanged);
        this.enabledState = remove;
        AutoPulseSettings.Companion companion = AutoPulseSettings.Companion;
        // Interval shown before any settings arrive.
        this.intervalState = new ObservableInt(AutoPulseSettings.DEFAULT_INTERVAL_SECONDS);
        this.durationFormatter = DurationFormatter.INSTANCE;
        // string resource id
        this.titleResId = 2131820944;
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

        // Background step under id 6000 followed by the success handler, with no error handler
        // attached.
        doInBackground(6000, new MultiCaseCallback(this, 25))
                .addOnSuccess(new SuccessCallback(this, 15))
                .execute();
    }

    public final void saveSettings() {
        // Runs under id 100008; an exception goes to DashboardLoadErrorHandler.printStackError12
        // and skips PresenterSuccessHandler.
        doInBackground(100008, new ActionDispatcher(this, 19))
                .addOnSuccess(new PresenterSuccessHandler(this, 9))
                .addOnError(DashboardLoadErrorHandler.printStackError12)
                .execute();
    }

    public interface AutoPulseActions {
        void onFinished();
    }
}
