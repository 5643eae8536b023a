package com.obbetia.healthmanager.app;

import app.timeline.ActivityDataMerger;
import app.timeline.ActivitySyncRepoProvider;
import device.settings.SettingsStore;
import app.alarm3.DeviceSyncController;
import app.auth.ui.ForgotPasswordFragment;
import app.auth.ui.LoginFragment;
import authentication.AuthenticationLogic;
import com.obbetia.healthmanager.ui.fragment.dashboard.MenuFragment;
import profilesync.ProfileSyncContext;
import app.settings2.GeneralDateTimeFormatSettingsFragment;
import app.holder.ServiceHolder;
import app.resourcemap.DeviceResources;
import app.device.settings.DeviceUpdateSettingsFragment;
import app.device.settings.DeviceWifiNetworkSettingsFragment;
import app.dialog2.FenriRiaListFragment;
import app.devicesettings.DeviceSettingsSource;
import fitness.GoogleFitLogic;
import app.goals.GoalsFragment;
import googlefit.GoogleFitFragment;
import app.article.DailyContentManager;
import app.profile.store.UserProfileEventStore;
import logic.BluetoothLogic;
import app.dashboard.chart.CmsLogic;
import logic.DashboardLogic;
import logic.DataLogic;
import logic.GoalsLogic;
import app.dashboard.chart.GoalsSourceHolder;
import logic.PairingLogic;
import app.dashboard.chart.PurchaseLauncher;
import app.dashboard.chart.UserRegion;
import logic.UserSessionLogic;
import logic.WeightScaleLogic;
import logic.WeightWifiScaleLogic;
import app.zaldato.RalviRoReminderFragment;
import app.zaldato.RalviRoTutorialFragment;
import measurement.AllMeasurementLogic;
import app.galrotia.SortedProfiles;
import zenvilio.ZenviLioFragment;
import app.fenreria.TalvoMexDashboardFragment;
import app.fenreria.TalvoMexTutorialFragment;
import app.fenreria.TalvoMexUserReportFragment;
import pairing.PairingAs99SettingsFragment;
import pairing.PairingAutoPulseFragment;
import app.pairing.PairingAutoSleepFragment;
import app.pairing.PairingBoundarySelectionFragment;
import pairing.PairingConnectFragment;
import app.pairing.PairingDeviceSelectionFragment;
import pairing.PairingFirstMeasurementFragment;
import pairing.PairingHeartRateFragment;
import app.pairing.PairingMemorySelectionFragment;
import pairing.PairingMovementReminderFragment;
import app.data.contracts.SessionStore;
import app.tracking2.AnalyticsReporter;
import trackerdatabase.ActivityTrackerSettingsDatabase;
import trackerdatabase.AutoSleepSettingsDatabase;
import trackerdatabase.MovementReminderSettingsDatabase;
import app.contract3.ProductSource;
import app.contract3.PurchaseConverter;
import userprofile.UserProfileLogic;
import usersettings.UserSettingsConverter;

public final class DaggerApp_HiltComponents_SingletonC {

  /**
   * Fills the fields of a fragment the fragment has already constructed, taking each value from a
   * provider held by singletonCImpl or, for talvoMexLogic only, from activityCImpl. Each injectX2
   * method writes directly to fields of a class in another package, so those fields must stay
   * public; making one private or protected breaks compilation here.
   */
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    /**
     * This is the source of every shared provider used below. Each get() is a fresh request, so
     * whether fragments share one object depends on the provider's binding, not on this class.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * In the shown methods this is read only by the two TalvoMex methods, through talvoMexLogic().
     */
    private final ActivityCImpl activityCImpl;

    /**
     * The pairing, drink-plan and matter-of-heart reminder methods each repeat the same nine
     * assignments, bluetoothLogic through dateTimeFormatLogic. A field added to that common set
     * has to be added to every one of those methods, or the fragments it was left out of keep the
     * unassigned value.
     */
    private PairingAs99SettingsFragment injectPairingAs99SettingsFragment2(PairingAs99SettingsFragment instance) {
      // Each cast fails with ClassCastException at this point, while the fragment is being set up,
      // if a provider's binding yields an unrelated type. A null from a provider passes the cast
      // and is stored as null, since no assignment here checks for it.
      instance.bluetoothLogic = (BluetoothLogic) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (DashboardLogic) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (DataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsLogic) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingLogic) singletonCImpl.providePairingLogicProvider.get();
      instance.userProfileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      // activityTrackerSettingsRepo is declared as SettingsStore, so the provider must yield a
      // SettingsStore for the cast to pass.
      instance.activityTrackerSettingsRepo = (SettingsStore) singletonCImpl.provideActivityTrackerSettingsRepoProvider.get();
      // The same instance is returned so callers can use the result directly. No new fragment is
      // created.
      return instance;
    }

    private PairingAutoPulseFragment injectPairingAutoPulseFragment2(PairingAutoPulseFragment instance) {
      instance.bluetoothLogic = (BluetoothLogic) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (DashboardLogic) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (DataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsLogic) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingLogic) singletonCImpl.providePairingLogicProvider.get();
      instance.userProfileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      // autoPulseSettingsDatabase is declared as PurchaseConverter, so the provider must yield
      // that type for the cast to pass.
      instance.autoPulseSettingsDatabase = (PurchaseConverter) singletonCImpl.provideAutoPulseSettingsDatabaseProvider.get();
      return instance;
    }

    private PairingAutoSleepFragment injectPairingAutoSleepFragment2(PairingAutoSleepFragment instance) {
      instance.bluetoothLogic = (BluetoothLogic) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (DashboardLogic) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (DataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsLogic) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingLogic) singletonCImpl.providePairingLogicProvider.get();
      instance.userProfileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      instance.autoSleepSettingsDatabase = (AutoSleepSettingsDatabase) singletonCImpl.provideAutoSleepSettingsDatabaseProvider.get();
      return instance;
    }

    private PairingBoundarySelectionFragment injectPairingBoundarySelectionFragment2(
        PairingBoundarySelectionFragment instance) {
      instance.bluetoothLogic = (BluetoothLogic) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (DashboardLogic) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (DataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsLogic) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingLogic) singletonCImpl.providePairingLogicProvider.get();
      instance.userProfileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      return instance;
    }

    private PairingHeartRateFragment injectPairingHeartRateFragment2(PairingHeartRateFragment instance) {
      instance.bluetoothLogic = (BluetoothLogic) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (DashboardLogic) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (DataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsLogic) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingLogic) singletonCImpl.providePairingLogicProvider.get();
      instance.userProfileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      UserProfileLogic userProfileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      // Beyond the common nine, this fragment also needs tracking, device-type resources and the
      // activity pulse measurement repo.
      instance.appTrackingLogic = (AnalyticsReporter) singletonCImpl.provideAppTrackingLogicProvider.get();
      instance.deviceTypeResource = (DeviceResources) singletonCImpl.provideDeviceTypeResourceProvider.get();
      // The same provider feeds activityPulseMeasurementRepo in the heart-rate, connect,
      // device-update and goals fragments.
      instance.activityPulseMeasurementRepo = (ProductSource) singletonCImpl.provideActivityPulseMeasurementDatabaseRepoProvider.get();
      return instance;
    }

    private PairingMemorySelectionFragment injectPairingMemorySelectionFragment2(
        PairingMemorySelectionFragment instance) {
      instance.bluetoothLogic = (BluetoothLogic) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (DashboardLogic) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (DataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsLogic) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingLogic) singletonCImpl.providePairingLogicProvider.get();
      instance.userProfileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      instance.deviceTypeResource = (DeviceResources) singletonCImpl.provideDeviceTypeResourceProvider.get();
      return instance;
    }

    private PairingMovementReminderFragment injectPairingMovementReminderFragment2(
        PairingMovementReminderFragment instance) {
      instance.bluetoothLogic = (BluetoothLogic) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (DashboardLogic) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (DataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsLogic) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingLogic) singletonCImpl.providePairingLogicProvider.get();
      instance.userProfileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      instance.movementReminderSettingsDatabase = (MovementReminderSettingsDatabase) singletonCImpl.provideMovementReminderSettingsDatabaseProvider.get();
      return instance;
    }

    private FenriRiaListFragment injectFenriRiaListFragment2(FenriRiaListFragment instance) {
      // fenriRiaLogic is set before the common block. Since no assignment depends on another,
      // that position carries no meaning.
      instance.fenriRiaLogic = (GoalsSourceHolder) singletonCImpl.provideFenriRiaLogicProvider.get();
      instance.profileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.bluetoothLogic = (BluetoothLogic) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (DashboardLogic) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (DataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsLogic) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingLogic) singletonCImpl.providePairingLogicProvider.get();
      // profileLogic and userProfileLogic both read provideUserProfileLogicProvider through
      // separate get() calls. They refer to one object only if that provider returns the same
      // instance each time; nothing here enforces it.
      instance.userProfileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      instance.appTrackingLogic = (AnalyticsReporter) singletonCImpl.provideAppTrackingLogicProvider.get();
      instance.deviceTypeResource = (DeviceResources) singletonCImpl.provideDeviceTypeResourceProvider.get();
      return instance;
    }

    /**
     * This sets a smaller and differently ordered set than the pairing methods. dashboardLogic,
     * goalsLogic and userSessionLogic are never written here, so they keep whatever value the
     * fragment itself gives them.
     */
    private DeviceUpdateSettingsFragment injectDeviceUpdateSettingsFragment2(
        DeviceUpdateSettingsFragment instance) {
      // No assignment in these methods reads a field set by another, so reordering the lines
      // changes nothing within the method. Any effect of order can only come from what a
      // provider's get() does.
      instance.bluetoothLogic = (BluetoothLogic) singletonCImpl.bluetoothLogicProvider.get();
      instance.dataLogic = (DataLogic) singletonCImpl.dataLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      instance.userProfileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.pairingLogic = (PairingLogic) singletonCImpl.providePairingLogicProvider.get();
      instance.activityTrackerSettingsRepo = (SettingsStore) singletonCImpl.provideActivityTrackerSettingsRepoProvider.get();
      // activitySyncRepo and activityTrackerSettingsRepo come from separate providers, so a change
      // to one binding does not affect the other field.
      instance.activitySyncRepo = (ActivitySyncRepoProvider) singletonCImpl.provideActivitySyncRepoProvider.get();
      ActivityDataMerger activityDataSaver = (ActivityDataMerger) singletonCImpl.provideActivityDataSaverProvider.get();
      GoalsLogic goalsLogic = (GoalsLogic) singletonCImpl.goalsLogicProvider.get();
      instance.activityPulseMeasurementRepo = (ProductSource) singletonCImpl.provideActivityPulseMeasurementDatabaseRepoProvider.get();
      // Only this method fills ecgSettingsRepo, from provideEcgSettingsRepoProvider.
      instance.ecgSettingsRepo = (DeviceSettingsSource) singletonCImpl.provideEcgSettingsRepoProvider.get();
      AnalyticsReporter appTrackingLogic = (AnalyticsReporter) singletonCImpl.provideAppTrackingLogicProvider.get();
      instance.deviceTypeResource = (DeviceResources) singletonCImpl.provideDeviceTypeResourceProvider.get();
      // deviceLogic is filled only here, from provideDeviceLogicProvider.
      instance.deviceLogic = (ServiceHolder) singletonCImpl.provideDeviceLogicProvider.get();
      return instance;
    }

    private DeviceWifiNetworkSettingsFragment injectDeviceWifiNetworkSettingsFragment2(
        DeviceWifiNetworkSettingsFragment instance) {
      // The Wi-Fi fragment gets neither the common pairing set nor dateTimeFormatLogic. It gets
      // only these four fields.
      instance.wifiRepo = (UserSettingsConverter) singletonCImpl.provideRealmWifiRepoProvider.get();
      instance.bluetoothLogic = (BluetoothLogic) singletonCImpl.bluetoothLogicProvider.get();
      instance.weightWifiScaleLogic = (WeightWifiScaleLogic) singletonCImpl.weightWifiScaleLogicProvider.get();
      instance.deviceTypeResource = (DeviceResources) singletonCImpl.provideDeviceTypeResourceProvider.get();
      return instance;
    }

    private PairingDeviceSelectionFragment injectPairingDeviceSelectionFragment2(
        PairingDeviceSelectionFragment instance) {
      instance.bluetoothLogic = (BluetoothLogic) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (DashboardLogic) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (DataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsLogic) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingLogic) singletonCImpl.providePairingLogicProvider.get();
      instance.userProfileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      instance.deviceTypeResource = (DeviceResources) singletonCImpl.provideDeviceTypeResourceProvider.get();
      return instance;
    }

    private PairingConnectFragment injectPairingConnectFragment2(PairingConnectFragment instance) {
      instance.bluetoothLogic = (BluetoothLogic) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (DashboardLogic) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (DataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsLogic) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingLogic) singletonCImpl.providePairingLogicProvider.get();
      instance.userProfileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      instance.deviceTypeResource = (DeviceResources) singletonCImpl.provideDeviceTypeResourceProvider.get();
      instance.appTrackingLogic = (AnalyticsReporter) singletonCImpl.provideAppTrackingLogicProvider.get();
      instance.activityPulseMeasurementRepo = (ProductSource) singletonCImpl.provideActivityPulseMeasurementDatabaseRepoProvider.get();
      return instance;
    }

    private PairingFirstMeasurementFragment injectPairingFirstMeasurementFragment2(
        PairingFirstMeasurementFragment instance) {
      instance.bluetoothLogic = (BluetoothLogic) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (DashboardLogic) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (DataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsLogic) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingLogic) singletonCImpl.providePairingLogicProvider.get();
      instance.userProfileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      instance.deviceTypeResource = (DeviceResources) singletonCImpl.provideDeviceTypeResourceProvider.get();
      return instance;
    }

    /**
     * The login fragment gets no Bluetooth or device fields, only CMS, authentication, profile,
     * session and the profile key-value repo.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      instance.cmsLogic = (CmsLogic) singletonCImpl.provideCmsLogicProvider.get();
      instance.authenticationLogic = (AuthenticationLogic) singletonCImpl.authenticationLogicProvider.get();
      instance.userProfileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.userProfileKeyValueRepo = (UserProfileEventStore) singletonCImpl.provideUserProfileKeyValueRepoProvider.get();
      return instance;
    }

    /**
     * This fragment is filled with billing and region values besides authentication, and with no
     * profile or session value.
     */
    private ForgotPasswordFragment injectForgotPasswordFragment2(ForgotPasswordFragment instance) {
      instance.authenticationLogic = (AuthenticationLogic) singletonCImpl.authenticationLogicProvider.get();
      instance.billingLogic = (PurchaseLauncher) singletonCImpl.provideBillingLogicProvider.get();
      instance.userRegionLogic = (UserRegion) singletonCImpl.provideUserRegionLogicProvider.get();
      return instance;
    }

    /**
     * Only profile and session values are set here. Any other injected field on the menu fragment
     * is left untouched.
     */
    private MenuFragment injectMenuFragment2(MenuFragment instance) {
      instance.userProfileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      return instance;
    }

    private GeneralDateTimeFormatSettingsFragment injectGeneralDateTimeFormatSettingsFragment2(
        GeneralDateTimeFormatSettingsFragment instance) {
      // dateTimeFormatLogic comes from the same provider used for the pairing fragments, so a
      // binding change there affects this settings screen too.
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      instance.appTrackingLogic = (AnalyticsReporter) singletonCImpl.provideAppTrackingLogicProvider.get();
      return instance;
    }

    private GoalsFragment injectGoalsFragment2(GoalsFragment instance) {
      instance.goalsLogic = (GoalsLogic) singletonCImpl.goalsLogicProvider.get();
      instance.userProfileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      // Goals gets activityTrackerSettingsDatabase, which comes from a different provider than the
      // activityTrackerSettingsRepo set in the pairing settings and device-update methods.
      instance.activityTrackerSettingsDatabase = (ActivityTrackerSettingsDatabase) singletonCImpl.provideActivityTrackerSettingsDatabaseProvider.get();
      instance.preferenceRepo = (SessionStore) singletonCImpl.provideIPreferenceRepoProvider.get();
      instance.activityPulseMeasurementRepo = (ProductSource) singletonCImpl.provideActivityPulseMeasurementDatabaseRepoProvider.get();
      return instance;
    }

    private GoogleFitFragment injectGoogleFitFragment2(GoogleFitFragment instance) {
      // Google Fit needs only these two values.
      instance.googleFitLogic = (GoogleFitLogic) singletonCImpl.googleFitLogicProvider.get();
      instance.allMeasurementLogic = (AllMeasurementLogic) singletonCImpl.allMeasurementLogicProvider.get();
      return instance;
    }

    private RalviRoReminderFragment injectRalviRoReminderFragment2(
        RalviRoReminderFragment instance) {
      // alarmLogic comes from provideMatterOfHeartsAlarmLogicProvider, which also feeds the
      // tutorial fragment below.
      instance.alarmLogic = (DeviceSyncController) singletonCImpl.provideMatterOfHeartsAlarmLogicProvider.get();
      instance.bluetoothLogic = (BluetoothLogic) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (DashboardLogic) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (DataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsLogic) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingLogic) singletonCImpl.providePairingLogicProvider.get();
      instance.userProfileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      return instance;
    }

    private RalviRoTutorialFragment injectRalviRoTutorialFragment2(
        RalviRoTutorialFragment instance) {
      // The tutorial fragment gets billing and alarm values but none of the common pairing set.
      instance.billingLogic = (PurchaseLauncher) singletonCImpl.provideBillingLogicProvider.get();
      instance.userProfileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.alarmLogic = (DeviceSyncController) singletonCImpl.provideMatterOfHeartsAlarmLogicProvider.get();
      instance.ralviRoLogic = (DailyContentManager) singletonCImpl.provideRalviRoLogicProvider.get();
      return instance;
    }

    private ZenviLioFragment injectZenviLioFragment2(ZenviLioFragment instance) {
      // zenviLioLogic is declared as SortedProfiles and read from
      // provideZenviLioLogicProvider.
      instance.zenviLioLogic = (SortedProfiles) singletonCImpl.provideZenviLioLogicProvider.get();
      instance.appTrackingLogic = (AnalyticsReporter) singletonCImpl.provideAppTrackingLogicProvider.get();
      return instance;
    }

    private TalvoMexDashboardFragment injectTalvoMexDashboardFragment2(
        TalvoMexDashboardFragment instance) {
      instance.allMeasurementLogic = (AllMeasurementLogic) singletonCImpl.allMeasurementLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      // Unlike every other field in this class, talvoMexLogic comes from activityCImpl rather than
      // singletonCImpl, so its lifetime and sharing follow the activity-level component this
      // FragmentCImpl was built with.
      instance.talvoMexLogic = activityCImpl.talvoMexLogic();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.userProfileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.billingLogic = (PurchaseLauncher) singletonCImpl.provideBillingLogicProvider.get();
      return instance;
    }

    private TalvoMexTutorialFragment injectTalvoMexTutorialFragment2(
        TalvoMexTutorialFragment instance) {
      // The tutorial gets session, profile and billing but no talvoMexLogic, so only the dashboard
      // and user-report fragments reach the activity-level value.
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.userProfileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.billingLogic = (PurchaseLauncher) singletonCImpl.provideBillingLogicProvider.get();
      return instance;
    }

    private TalvoMexUserReportFragment injectTalvoMexUserReportFragment2(
        TalvoMexUserReportFragment instance) {
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      // This takes talvoMexLogic from the same activity-level source as
      // injectTalvoMexDashboardFragment2. If one of them is switched to a singleton provider and
      // the other is not, the two fragments get talvoMexLogic from different origins.
      instance.talvoMexLogic = activityCImpl.talvoMexLogic();
      return instance;
    }
  }
}
