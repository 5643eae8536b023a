/*
 * Holds the observable state of the pregnancy settings screen, used both during onboarding
 * (isInitialSetup true) and as a regular settings page. On creation it runs SaveDataTask with id 1
 * and hands the result to PregnancySettingsLoadCallback with id 1, which fills weightFormat,
 * dateTimeFormat and pregnancyData and sets the bound fields. Outside initial setup it also
 * subscribes to device state and reports connection changes through the actions interface.
 */
package app.model.radio;

import app.billing.CalendarUtil;
import app.settings.DateTimeFormatSettings;
import kotlin.jvm.internal.Intrinsics;
import app.contract2.StateHolder;
import app.article.DailyContentManager;
import app.device.model.DeviceType;
import app.weight.PregnancyData;
import app.bloodpressure4.OnboardingStep;
import dropdown.DropDownSelection;
import app.data.loader.PairingPresenter;
import settings3.WeightFormat;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.data.contracts.ConfigHolder;
import app.userprofile2.UserMigrationManager;
import profilesync.ProfileSyncContext;

import java.util.Calendar;

public final class PregnancySettingsPresenter extends PairingPresenter {
    public final StateHolder stateHolder;
    public final androidx.databinding.ObservableField<Calendar> dueDate;
    /**
     * Reassignable; the load callback stores the weight drop-down selection here.
     */
    public androidx.databinding.ObservableField<DropDownSelection<String>> dueDateDropDown;
    public androidx.databinding.ObservableField<DropDownSelection<String>> newbornsDropDown;
    public DeviceType deviceType;
    /**
     * Fixed at construction. When true, loaded data is ignored, device state is not subscribed and
     * connection changes are not reported.
     */
    public final boolean isInitialSetup;
    public final androidx.databinding.ObservableBoolean saveInProgress;
    public final PregnancySettingsActions actions;
    /**
     * Set once in the constructor to a calendar prepared by configureCalendars.
     */
    public Calendar startCalendar;
    public final androidx.databinding.ObservableBoolean pregnancyEnabled;
    public final ConfigHolder configHolder;
    /**
     * Null until the load callback runs; read it through getWeightFormat.
     */
    public WeightFormat weightFormat;
    public DateTimeFormatSettings dateTimeFormat;
    public PregnancyData pregnancyData;
    /** The daily content logic; its reminders are scheduled again once pregnancy mode is saved on (set by the fragment). */
    public DailyContentManager appServices;

    public PregnancySettingsPresenter(DeviceSyncManager deviceSyncManager, ChartItemFactory chartItemFactory, MeasurementDataLogic measurementDataLogic, GoalsManager goalsManager, 
                                      PairingProcess pairingProcess, UserMigrationManager userMigrationManager, UserSessionLogic userSessionLogic, WeightScaleLogic weightScaleLogic, 
                                      ProfileSyncContext profileSyncContext, ConfigHolder configHolder, StateHolder stateHolder, PregnancySettingsActions pregnancySettingsActions, 
                                      boolean isInitialSetup, DeviceType deviceType) {
        super(deviceSyncManager,
                chartItemFactory,
                measurementDataLogic,
                goalsManager,
                pairingProcess,
                userMigrationManager,
                userSessionLogic,
                weightScaleLogic,
                profileSyncContext,
                OnboardingStep.PREGNANCY_SETTINGS);
        this.dueDate = new androidx.databinding.ObservableField<>();
        // Both drop-downs start with an empty selection so bindings have a value before loading
        // finishes.
        this.dueDateDropDown = new androidx.databinding.ObservableField<>(new DropDownSelection(null));
        this.newbornsDropDown = new androidx.databinding.ObservableField<>(new DropDownSelection(null));
        this.saveInProgress = new androidx.databinding.ObservableBoolean(false);
        this.pregnancyEnabled = new androidx.databinding.ObservableBoolean(false);
        // actions and deviceType must be non-null, or construction throws; configHolder and
        // stateHolder are stored without checks.
        Intrinsics.checkNotNullParameter(pregnancySettingsActions, "actions");
        Intrinsics.checkNotNullParameter(deviceType, "userDeviceType");
        this.configHolder = configHolder;
        this.stateHolder = stateHolder;
        this.actions = pregnancySettingsActions;
        this.isInitialSetup = isInitialSetup;
        this.deviceType = deviceType;
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        // Of the two calendars prepared by configureCalendars, only the second is kept.
        CalendarUtil.configureCalendars("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", calendar2, calendar, "nowInLocalTime", calendar2, calendar);
        this.startCalendar = calendar2;
    }

    @Override
    public final void onConnectionStateChanged(boolean connected) {
        // Any connection change notifies actions outside setup; the connected flag is not
        // examined.
        if (!this.isInitialSetup) {
            this.actions.onSettingsChanged();
        }
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();
        // The load runs on every creation with no context check, unlike the memory selection
        // presenter.
        doInBackground(1011, new SaveDataTask(this, 1))
                .addOnSuccess(new PregnancySettingsLoadCallback(this, 1))
                .execute();
        if (!this.isInitialSetup) {
            subscribeDeviceState(this.deviceType);
        }
    }

    /**
     * Throws Kotlin's uninitialized property exception while weightFormat is null, so callers must
     * run after the load callback.
     */
    public final WeightFormat getWeightFormat() {
        WeightFormat weightFormat2 = this.weightFormat;
        if (weightFormat2 != null) {
            return weightFormat2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("weightFormat");
        throw null;
    }

    /**
     * onSettingsChanged is called on connection changes outside setup, and onLoadingFinished when
     * the id 0 load callback receives its result.
     */
    public interface PregnancySettingsActions {
        void onSettingsChanged();
        void onLoadingFinished();
        void onDateSelected(Calendar calendar, DateTimeFormatSettings dateTimeFormatSettings);
    }

}
