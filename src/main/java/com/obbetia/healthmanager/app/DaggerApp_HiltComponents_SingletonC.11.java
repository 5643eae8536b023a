package com.obbetia.healthmanager.app;

import activitypulse.ActivityPulseMeasurementDatabaseRepo;
import activitytracker.ActivityTrackerSettingsRepo;
import androidx.fragment.app.Fragment;
import api.AuthorizationRepo;
import api.PregnancyApiService;
import comment.CommentDatabaseRepo;
import datetime.GeneralDateTimeFormatLogic;
import app.device.settings.DeviceUpToDateSettingsFragment;
import app.device.settings.UnknownMeasurementFragment;
import app.device.settings.WeightDeviceUnitSettingsFragment;
import app.ecg.chart.EcgChartFragment;
import ecgdatabase.EcgDatabase;
import export.ExportLogic;
import app.legal.LegalWebViewFragment;
import logging.ExtendedLoggingFragment;
import logic.BackendSyncManager;
import logic.BillingLogic;
import logic.BluetoothLogic;
import app.dashboard.chart.CmsLogic;
import logic.ContactFormLogic;
import logic.DashboardLogic;
import logic.DataLogic;
import logic.FilterLogic;
import logic.GoalsLogic;
import logic.PairingLogic;
import logic.ProfileRegistrationLogic;
import app.dashboard.chart.TimelineLogic;
import logic.UserRegionLogic;
import logic.UserSessionLogic;
import logic.WeightScaleLogic;
import app.zaldato.RalviRoCategoryFragment;
import app.zaldato.RalviRoDashboardFragment;
import app.zaldato.RalviRoDetailsFragment;
import matterofheartlogic.RalviRoLogic;
import measurement.AllMeasurementLogic;
import medication.MedicationsDatabaseRepo;
import zenvilio.ZenviLioLogic;
import app.ui.onboarding.OnBoardingFragment;
import app.pairing.PairingPermissionFragment;
import pairing.PairingSelectedUserFragment;
import pairing.PairingTaraModeFragment;
import app.pairing.PairingTutorialFragment;
import pairing.PairingUserExistingFragment;
import pairing.PairingUserNewFragment;
import pairing.PairingUserSelectionFragment;
import pairing.PairingWifiCredentialsFragment;
import pairing.PairingWifiFragment;
import app.pairing.PersonalDataFragment;
import app.pairing.PregnancyPairingFragment;
import app.ui.privacy.PrivacyFragment;
import profiledetail.ProfileDetailFragment;
import app.category.details.ProfileSelectionFragment;
import registration.ProfileRegistrationFragment;
import registration.RegistrationEmailPasswordFragment;
import repository.PreferenceRepo;
import repository.PregnancyRepo;
import resources.DeviceTypeResourceProvider;
import app.settings2.UnitsSettingsFragment;
import splash.SplashFragment;
import app.auth.ui.StartFragment;
import timeline.TimelineDetailFragment;
import timeline.TimelineFragment;
import app.token.TokenLogic;
import tracking.AppTrackingLogic;
import tracking.TrackingLogic;
import unknownmeasurement.UnknownMeasurementLogic;
import app.userprofile2.UserLogoutLogic;
import userprofile.UserProfileLogic;
import wifi.RealmWifiRepo;

public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Per-fragment component. It holds the singleton, activity-retained and activity components it
   * was created under, and fills a fragment's fields from their bindings. It caches nothing, so
   * every inject call asks each provider again. Whether two fragments then share an object depends
   * only on how that provider scopes its binding.
   */
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Fields are written directly on the instance, so every injected field must stay non-private
     * and non-final. Renaming or hiding one breaks the assignment here. The same instance is
     * returned, so a call can be chained or ignored. Until one of these methods runs, the fields
     * hold null.
     */
    private DeviceUpToDateSettingsFragment injectDeviceUpToDateSettingsFragment2(
        DeviceUpToDateSettingsFragment instance) {
      // Each cast narrows what the provider's get() returns to the field's type. If a provider is
      // ever bound to an incompatible type, the failure is a ClassCastException at injection time,
      // when the fragment is being set up, not when the component is built.
      instance.deviceTypeResourceProvider = (DeviceTypeResourceProvider) singletonCImpl.provideDeviceTypeResourceProvider.get();
      return instance;
    }

    private EcgChartFragment injectEcgChartFragment2(EcgChartFragment instance) {
      // The database object is read straight from the singleton provider. Whatever sharing or
      // lifetime that binding has applies to this fragment as well.
      instance.ecgDatabase = (EcgDatabase) singletonCImpl.provideEcgDatabaseProvider.get();
      return instance;
    }

    private ExtendedLoggingFragment injectExtendedLoggingFragment2(
        ExtendedLoggingFragment instance) {
      // A single dependency is needed here, so this fragment does not pull in the larger logic
      // graph.
      instance.contactFormLogic = (ContactFormLogic) singletonCImpl.provideContactFormLogicProvider.get();
      return instance;
    }

    private LegalWebViewFragment injectLegalWebViewFragment2(LegalWebViewFragment instance) {
      instance.cmsLogic = (CmsLogic) singletonCImpl.provideCmsLogicProvider.get();
      return instance;
    }

    private RalviRoCategoryFragment injectRalviRoCategoryFragment2(
        RalviRoCategoryFragment instance) {
      // The three heart fragments (category, dashboard, details) each take only ralviRoLogic
      // from the same provider. Changing its scoping changes whether they share state.
      instance.ralviRoLogic = (RalviRoLogic) singletonCImpl.provideRalviRoLogicProvider.get();
      return instance;
    }

    private RalviRoDashboardFragment injectRalviRoDashboardFragment2(
        RalviRoDashboardFragment instance) {
      instance.ralviRoLogic = (RalviRoLogic) singletonCImpl.provideRalviRoLogicProvider.get();
      return instance;
    }

    private RalviRoDetailsFragment injectRalviRoDetailsFragment2(
        RalviRoDetailsFragment instance) {
      instance.ralviRoLogic = (RalviRoLogic) singletonCImpl.provideRalviRoLogicProvider.get();
      return instance;
    }

    private OnBoardingFragment injectOnBoardingFragment2(OnBoardingFragment instance) {
      // Onboarding reads only the preference repo, the same binding the splash and credentials
      // fragments use.
      instance.preferenceRepo = (PreferenceRepo) singletonCImpl.provideIPreferenceRepoProvider.get();
      return instance;
    }

    private PairingPermissionFragment injectPairingPermissionFragment2(
        PairingPermissionFragment instance) {
      // These nine assignments, bluetoothLogic through dateTimeFormatLogic, open every pairing
      // fragment method below in the same order. A dependency added to or removed from that shared
      // set has to be changed in each of those methods. Their order only decides which binding a
      // provider builds first when none exists yet.
      instance.bluetoothLogic = (BluetoothLogic) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (DashboardLogic) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (DataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsLogic) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingLogic) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (GeneralDateTimeFormatLogic) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      return instance;
    }

    private PersonalDataFragment injectPairingPersonalDataFragment2(
        PersonalDataFragment instance) {
      instance.bluetoothLogic = (BluetoothLogic) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (DashboardLogic) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (DataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsLogic) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingLogic) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (GeneralDateTimeFormatLogic) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      // The only pairing method that adds activityTrackerSettingsRepo to the shared nine.
      instance.activityTrackerSettingsRepo = (ActivityTrackerSettingsRepo) singletonCImpl.provideActivityTrackerSettingsRepoProvider.get();
      return instance;
    }

    private PregnancyPairingFragment injectPairingPregnancyFragment2(
        PregnancyPairingFragment instance) {
      instance.bluetoothLogic = (BluetoothLogic) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (DashboardLogic) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (DataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsLogic) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingLogic) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (GeneralDateTimeFormatLogic) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      // Pregnancy data comes in two parts, a local repo and an API service. Both are filled here,
      // and no other fragment in this class receives either.
      instance.pregnancyRepo = (PregnancyRepo) singletonCImpl.providePregnancyRepoProvider.get();
      instance.pregnancyApiService = (PregnancyApiService) singletonCImpl.providePregnancyApiServiceProvider.get();
      return instance;
    }

    private PairingSelectedUserFragment injectPairingSelectedUserFragment2(
        PairingSelectedUserFragment instance) {
      instance.bluetoothLogic = (BluetoothLogic) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (DashboardLogic) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (DataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsLogic) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingLogic) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (GeneralDateTimeFormatLogic) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      // profileLogic above and userProfileLogic here both read provideUserProfileLogicProvider.
      // They point to one object only if that provider hands back the same instance on each get().
      instance.userProfileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      return instance;
    }

    private PairingWifiCredentialsFragment injectPairingWifiCredentialsFragment2(
        PairingWifiCredentialsFragment instance) {
      instance.bluetoothLogic = (BluetoothLogic) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (DashboardLogic) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (DataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsLogic) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingLogic) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (GeneralDateTimeFormatLogic) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      // The credentials step gets the same extras as PairingWifiFragment plus preferenceRepo,
      // listed in a different order. The order carries no meaning; only the set of fields has to
      // match what the fragment reads.
      instance.appTrackingLogic = (AppTrackingLogic) singletonCImpl.provideAppTrackingLogicProvider.get();
      instance.deviceTypeResourceProvider = (DeviceTypeResourceProvider) singletonCImpl.provideDeviceTypeResourceProvider.get();
      instance.activityPulseMeasurementDatabaseRepo = (ActivityPulseMeasurementDatabaseRepo) singletonCImpl.provideActivityPulseMeasurementDatabaseRepoProvider.get();
      instance.preferenceRepo = (PreferenceRepo) singletonCImpl.provideIPreferenceRepoProvider.get();
      instance.wifiRepo = (RealmWifiRepo) singletonCImpl.provideRealmWifiRepoProvider.get();
      return instance;
    }

    private PairingWifiFragment injectPairingWifiFragment2(PairingWifiFragment instance) {
      instance.bluetoothLogic = (BluetoothLogic) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (DashboardLogic) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (DataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsLogic) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingLogic) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (GeneralDateTimeFormatLogic) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      // Same extras as the credentials step except preferenceRepo.
      instance.activityPulseMeasurementDatabaseRepo = (ActivityPulseMeasurementDatabaseRepo) singletonCImpl.provideActivityPulseMeasurementDatabaseRepoProvider.get();
      instance.wifiRepo = (RealmWifiRepo) singletonCImpl.provideRealmWifiRepoProvider.get();
      instance.deviceTypeResourceProvider = (DeviceTypeResourceProvider) singletonCImpl.provideDeviceTypeResourceProvider.get();
      instance.appTrackingLogic = (AppTrackingLogic) singletonCImpl.provideAppTrackingLogicProvider.get();
      return instance;
    }

    private UnitsSettingsFragment injectUnitsSettingsFragment2(UnitsSettingsFragment instance) {
      instance.profileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.appTrackingLogic = (AppTrackingLogic) singletonCImpl.provideAppTrackingLogicProvider.get();
      return instance;
    }

    private PairingUserExistingFragment injectPairingUserExistingFragment2(
        PairingUserExistingFragment instance) {
      instance.bluetoothLogic = (BluetoothLogic) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (DashboardLogic) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (DataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsLogic) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingLogic) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (GeneralDateTimeFormatLogic) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      return instance;
    }

    private PairingUserNewFragment injectPairingUserNewFragment2(
        PairingUserNewFragment instance) {
      instance.bluetoothLogic = (BluetoothLogic) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (DashboardLogic) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (DataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsLogic) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingLogic) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (GeneralDateTimeFormatLogic) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      // As in the selected-user method, profileLogic and userProfileLogic both come from
      // provideUserProfileLogicProvider.
      instance.userProfileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      return instance;
    }

    private PairingUserSelectionFragment injectPairingUserSelectionFragment2(
        PairingUserSelectionFragment instance) {
      instance.bluetoothLogic = (BluetoothLogic) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (DashboardLogic) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (DataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsLogic) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingLogic) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (GeneralDateTimeFormatLogic) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      // Third method where the shared profileLogic and the extra userProfileLogic read the same
      // provider.
      instance.userProfileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      return instance;
    }

    private PairingTaraModeFragment injectPairingTaraModeFragment2(
        PairingTaraModeFragment instance) {
      instance.bluetoothLogic = (BluetoothLogic) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (DashboardLogic) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (DataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsLogic) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingLogic) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (GeneralDateTimeFormatLogic) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      return instance;
    }

    private PairingTutorialFragment injectPairingTutorialFragment2(
        PairingTutorialFragment instance) {
      instance.bluetoothLogic = (BluetoothLogic) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (DashboardLogic) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (DataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsLogic) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingLogic) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (GeneralDateTimeFormatLogic) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      // The tutorial is the only pairing fragment that adds deviceTypeResourceProvider alone to
      // the shared nine.
      instance.deviceTypeResourceProvider = (DeviceTypeResourceProvider) singletonCImpl.provideDeviceTypeResourceProvider.get();
      return instance;
    }

    /**
     * Privacy and profile-detail both receive tokenLogic, userSessionLogic and userLogoutLogic. A
     * change to how logout is bound affects both screens.
     */
    private PrivacyFragment injectPrivacyFragment2(PrivacyFragment instance) {
      instance.cmsLogic = (CmsLogic) singletonCImpl.provideCmsLogicProvider.get();
      instance.trackingLogic = (TrackingLogic) singletonCImpl.provideTrackingLogicProvider.get();
      instance.userProfileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.tokenLogic = (TokenLogic) singletonCImpl.provideTokenLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.userLogoutLogic = (UserLogoutLogic) singletonCImpl.provideUserLogoutLogicProvider.get();
      return instance;
    }

    private ProfileDetailFragment injectProfileDetailFragment2(ProfileDetailFragment instance) {
      instance.userProfileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.userLogoutLogic = (UserLogoutLogic) singletonCImpl.provideUserLogoutLogicProvider.get();
      instance.tokenLogic = (TokenLogic) singletonCImpl.provideTokenLogicProvider.get();
      // Only ProfileDetailFragment receives authorizationRepo here.
      instance.authorizationRepo = (AuthorizationRepo) singletonCImpl.provideAuthorizationRepoProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.cmsLogic = (CmsLogic) singletonCImpl.provideCmsLogicProvider.get();
      instance.dateTimeFormatLogic = (GeneralDateTimeFormatLogic) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      return instance;
    }

    private ProfileRegistrationFragment injectProfileRegistrationFragment2(
        ProfileRegistrationFragment instance) {
      // Registration gets billingLogic and userRegionLogic along with the session and token logic.
      // userRegionLogic is shared only with the splash fragment.
      instance.profileRegistrationLogic = (ProfileRegistrationLogic) singletonCImpl.provideProfileRegistrationLogicProvider.get();
      instance.cmsLogic = (CmsLogic) singletonCImpl.provideCmsLogicProvider.get();
      instance.userProfileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.tokenLogic = (TokenLogic) singletonCImpl.provideTokenLogicProvider.get();
      instance.billingLogic = (BillingLogic) singletonCImpl.provideBillingLogicProvider.get();
      instance.userRegionLogic = (UserRegionLogic) singletonCImpl.provideUserRegionLogicProvider.get();
      return instance;
    }

    private ProfileSelectionFragment injectProfileSelectionBottomSheetDialogFragment2(
        ProfileSelectionFragment instance) {
      // This fragment's session field is named sessionLogic, not userSessionLogic as in the other
      // fragments, so a search on either name alone misses one of them.
      instance.profileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.sessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.tokenLogic = (TokenLogic) singletonCImpl.provideTokenLogicProvider.get();
      instance.appTrackingLogic = (AppTrackingLogic) singletonCImpl.provideAppTrackingLogicProvider.get();
      return instance;
    }

    private RegistrationEmailPasswordFragment injectRegistrationEmailPasswordFragment2(
        RegistrationEmailPasswordFragment instance) {
      // The email-and-password step depends on profileRegistrationLogic alone, the same binding
      // the profile registration fragment uses.
      instance.profileRegistrationLogic = (ProfileRegistrationLogic) singletonCImpl.provideProfileRegistrationLogicProvider.get();
      return instance;
    }

    /**
     * The splash fragment gets the profile, session, preference, token and region bindings it
     * reads. Any new dependency needed at that point must be added here, or the field stays null.
     */
    private SplashFragment injectSplashFragment2(SplashFragment instance) {
      instance.userProfileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.preferenceRepo = (PreferenceRepo) singletonCImpl.provideIPreferenceRepoProvider.get();
      instance.tokenLogic = (TokenLogic) singletonCImpl.provideTokenLogicProvider.get();
      instance.userRegionLogic = (UserRegionLogic) singletonCImpl.provideUserRegionLogicProvider.get();
      return instance;
    }

    private StartFragment injectStartFragment2(StartFragment instance) {
      instance.cmsLogic = (CmsLogic) singletonCImpl.provideCmsLogicProvider.get();
      instance.trackingLogic = (TrackingLogic) singletonCImpl.provideTrackingLogicProvider.get();
      return instance;
    }

    private TimelineDetailFragment injectTimelineDetailFragment2(TimelineDetailFragment instance) {
      instance.dateTimeFormatLogic = (GeneralDateTimeFormatLogic) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      instance.allMeasurementLogic = (AllMeasurementLogic) singletonCImpl.allMeasurementLogicProvider.get();
      instance.userProfileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      // This dependency comes from the activity-level component, not the singleton one, so its
      // lifetime follows the host activity's component. It is the only field in this class filled
      // that way. Moving its binding into the singleton graph means changing this line to read
      // from singletonCImpl.
      instance.talvoMexLogic = activityCImpl.talvoMexLogic();
      return instance;
    }

    private TimelineFragment injectTimelineFragment2(TimelineFragment instance) {
      // The timeline fragment pulls the widest set in this class: measurement, filter, medicine,
      // medication and comment repos, export and sync. Each get() may build its binding on first
      // use, so this is the heaviest injection.
      instance.timeLineLogic = (TimelineLogic) singletonCImpl.timelineLogicProvider.get();
      instance.allMeasurementLogic = (AllMeasurementLogic) singletonCImpl.allMeasurementLogicProvider.get();
      instance.filterLogic = (FilterLogic) singletonCImpl.provideFilterLogicProvider.get();
      instance.userProfileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.dateTimeFormatLogic = (GeneralDateTimeFormatLogic) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      instance.medicineLogic = (ZenviLioLogic) singletonCImpl.provideZenviLioLogicProvider.get();
      instance.medicationRepo = (MedicationsDatabaseRepo) singletonCImpl.provideMedicationsDatabaseRepoProvider.get();
      instance.commentRepo = (CommentDatabaseRepo) singletonCImpl.provideCommentDatabaseRepoProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.exportLogic = (ExportLogic) singletonCImpl.exportLogicProvider.get();
      instance.appTrackingLogic = (AppTrackingLogic) singletonCImpl.provideAppTrackingLogicProvider.get();
      instance.syncManager = (BackendSyncManager) singletonCImpl.backendSyncManagerProvider.get();
      return instance;
    }

    private UnknownMeasurementFragment injectUnknownMeasurementFragment2(
        UnknownMeasurementFragment instance) {
      // Unknown measurements need the Bluetooth logic along with the measurement, date-format and
      // profile bindings.
      instance.unknownMeasurementLogic = (UnknownMeasurementLogic) singletonCImpl.unknownMeasurementLogicProvider.get();
      instance.dateTimeFormatLogic = (GeneralDateTimeFormatLogic) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      instance.userProfileLogic = (UserProfileLogic) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.bluetoothLogic = (BluetoothLogic) singletonCImpl.bluetoothLogicProvider.get();
      return instance;
    }

    private WeightDeviceUnitSettingsFragment injectWeightDeviceUnitSettingsFragment2(
        WeightDeviceUnitSettingsFragment instance) {
      // Weight unit settings combine the scale logic with the Bluetooth logic. Both come from the
      // same providers the pairing fragments use.
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.bluetoothLogic = (BluetoothLogic) singletonCImpl.bluetoothLogicProvider.get();
      return instance;
    }

    /**
     * The three parent components are stored once and never reassigned. Each inject method reads
     * bindings from them, so they must be set before any of those methods run.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }
}
