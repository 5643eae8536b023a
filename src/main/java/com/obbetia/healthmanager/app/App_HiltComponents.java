package com.obbetia.healthmanager.app;

import app.injection.CategoryActivityInjector;
import app.injection.DashboardActivityInjector;
import app.injection.DevicePairingActivityInjector;
import app.injection.DeviceSettingsActivityInjector;
import app.injection.FragmentActivityInjector;
import app.injection.VideoActivityInjector;

import activitytracker.ActivityTrackerEventsServiceInjector;

import app.alarm2.AlarmFragment;
import app.alarm2.AlarmFragmentInjector;

import app.alarm3.AlarmReceiverInjector;
import app.alarm3.RestartServiceInjector;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import backendsync.BackendSyncServiceInjector;

import app.bloodpressure.BloodPressureIntegrationComponent;

import app.bloodpressure3.BloodPressureDeviceSettingsInjector;

import app.belvotra.BelvoTraActivity;
import app.belvotra.BelvoTraActivityInjector;

import com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.bloodpressure.BloodPressureIntegrationActivity;
import com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale.ScaleIntegrationActivity;
import com.obbetia.healthmanager.anew.ui.screens.devicesettings.categories.BloodPressureDeviceSettingsActivity;
import com.obbetia.healthmanager.anew.ui.screens.devicesettings.categories.scale.ScaleDeviceSettingsActivity;
import com.obbetia.healthmanager.communication.activity.NotificationService;
import com.obbetia.healthmanager.logic.alarm.AlarmReceiver;
import com.obbetia.healthmanager.logic.alarm.RestartService;
import com.obbetia.healthmanager.ui.activity.CategoryActivity;
import com.obbetia.healthmanager.ui.activity.DashboardActivity;
import com.obbetia.healthmanager.ui.activity.DevicePairingActivity;
import com.obbetia.healthmanager.ui.activity.DeviceSettingsTakeMeasurementActivity;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import com.obbetia.healthmanager.ui.activity.VideoActivity;
import com.obbetia.healthmanager.ui.activity.ecg.EcgChartActivity;
import com.obbetia.healthmanager.ui.fragment.dashboard.MenuFragment;
import com.obbetia.healthmanager.utils.service.SyncService;
import com.obbetia.healthmanager.utils.service.activitytrackerevents.ActivityTrackerEventsService;
import com.obbetia.healthmanager.utils.service.backendsync.BackendSyncService;

import app.timeline.IncomingCallsService;
import app.timeline.IncomingCallsServiceInjector;
import app.timeline.NotificationServiceInjector;

import dashboard.CategoryFragment;
import app.category.details.CategoryFragmentInjector;
import app.category.details.DashboardFragment;
import dashboard.DashboardFragmentInjector;
import app.category.details.MenuFragmentInjector;
import dashboard.ProfileSelectionBottomSheetDialogFragment;
import app.category.details.ProfileSheetInjector;

import app.device.settings.DeviceSettingsFragment;
import app.device.settings.DeviceSettingsFragmentInjector;
import app.device.settings.DeviceUpToDateSettingsFragment;
import app.device.settings.DeviceUpToDateSettingsFragmentInjector;
import app.device.settings.DeviceUpdateSettingsFragment;
import app.device.settings.DeviceUpdateSettingsFragmentInjector;
import app.device.settings.DeviceWifiNetworkSettingsFragment;
import app.device.settings.DeviceWifiNetworkSettingsFragmentInjector;
import app.device.settings.UnknownMeasurementFragment;
import app.device.settings.UnknownMeasurementFragmentInjector;
import app.device.settings.WeightDeviceUnitSettingsFragment;
import app.device.settings.WeightDeviceUnitSettingsFragmentInjector;

import app.dialog2.FenriRiaListFragment;
import app.dialog2.FenriRiaListInjector;

import app.ecg.chart.EcgChartActivityEntryPoint;
import app.ecg.chart.EcgChartFragment;
import app.ecg.chart.EcgChartFragmentEntryPoint;

import app.goals.GoalsFragment;
import app.goals.GoalsFragmentInjector;

import googlefit.GoogleFitFragment;
import googlefit.GoogleFitFragmentComponent;

import java.util.Map;
import java.util.Set;

import app.legal.ImportantInfoFragment;
import app.legal.ImportantInfoInjector;
import app.legal.LegalWebViewFragment;
import app.legal.LegalWebViewInjector;

import app.auth.ui.ChangePasswordFragment;
import app.auth.ui.ChangePasswordInjector;
import app.auth.ui.ForgotPasswordFragment;
import app.auth.ui.ForgotPasswordInjector;
import app.auth.ui.LoginFragment;
import app.auth.ui.LoginFragmentInjector;
import app.auth.ui.StartFragment;
import app.auth.ui.StartFragmentInjector;

import app.zaldato.RalviRoCategoryFragment;
import app.zaldato.RalviRoCategoryInjector;
import app.zaldato.RalviRoDashboardFragment;
import ralviro.RalviRoDashboardInjector;
import app.zaldato.RalviRoDetailsFragment;
import ralviro.RalviRoDetailsInjector;
import app.zaldato.RalviRoReminderFragment;
import ralviro.RalviRoReminderInjector;
import app.zaldato.RalviRoTutorialFragment;
import ralviro.RalviRoTutorialInjector;

import addmeasurement.AddTripleMeasurementFragment;
import addmeasurement.AddTripleMeasurementFragmentComponent;
import addmeasurement.AddUpdateMeasurementFragment;
import addmeasurement.AddUpdateMeasurementFragmentComponent;

import app.measurement.ui.MeasurementSelectionComponent;
import app.measurement.ui.MeasurementSelectionFragment;

import medicine.MedicineCabinetFragment;
import medicine.MedicineCabinetFragmentComponent;

import app.ui.migrate.MigrateAppFragment;
import app.ui.migrate.MigrateAppFragmentComponent;

import app.fenreria.TalvoMexDashboardFragment;
import talvomex.TalvoMexDashboardInjector;
import talvomex.TalvoMexPDFFragment;
import talvomex.TalvoMexPdfInjector;
import app.fenreria.TalvoMexTutorialComponent;
import app.fenreria.TalvoMexTutorialFragment;
import app.fenreria.TalvoMexUserReportComponent;
import app.fenreria.TalvoMexUserReportFragment;

import app.ui.onboarding.OnBoardingFragment;
import app.ui.onboarding.OnBoardingFragmentInjector;

import app.pairing.AutoPulseInjector;
import app.pairing.ConfigurablePairingConnectFragment;
import app.pairing.ConfigurablePairingInjector;
import pairing.PairingAs99SettingsFragment;
import app.pairing.PairingAs99SettingsInjector;
import pairing.PairingAutoPulseFragment;
import app.pairing.PairingAutoSleepFragment;
import app.pairing.PairingAutoSleepFragmentComponent;
import app.pairing.PairingBoundarySelectionFragment;
import app.pairing.PairingBoundarySelectionFragmentComponent;
import pairing.PairingConnectFragment;
import app.pairing.PairingConnectInjector;
import app.pairing.PairingDeviceSelectionComponent;
import app.pairing.PairingDeviceSelectionFragment;
import app.pairing.PairingFirstMeasurementComponent;
import pairing.PairingFirstMeasurementFragment;
import app.pairing.PairingHeartRateComponent;
import pairing.PairingHeartRateFragment;
import app.pairing.PairingMemorySelectionComponent;
import app.pairing.PairingMemorySelectionFragment;
import pairing.PairingMovementReminderFragment;
import app.pairing.PairingMovementReminderInjector;
import app.pairing.PairingPermissionFragment;
import app.pairing.PairingPermissionInjector;
import pairing.PairingPersonalDataFragment;
import pairing.PairingPregnancyFragment;
import pairing.PairingSelectedUserFragment;
import app.pairing.PairingSelectedUserFragmentComponent;
import pairing.PairingTaraModeFragment;
import app.pairing.PairingTaraModeFragmentComponent;
import app.pairing.PairingTutorialFragment;
import app.pairing.PairingTutorialInjector;
import pairing.PairingUserExistingFragment;
import app.pairing.PairingUserExistingInjector;
import pairing.PairingUserNewFragment;
import app.pairing.PairingUserNewFragmentComponent;
import app.pairing.PairingUserSelectionComponent;
import pairing.PairingUserSelectionFragment;
import app.pairing.PairingWifiComponent;
import app.pairing.PairingWifiCredentialsComponent;
import pairing.PairingWifiCredentialsFragment;
import pairing.PairingWifiFragment;
import app.pairing.PersonalDataInjector;
import app.pairing.PregnancyInjector;

import app.ui.privacy.PrivacyFragment;
import app.ui.privacy.PrivacyFragmentComponent;

import profiledetail.ProfileDetailFragment;
import profile.ProfileDetailInjector;

import registration.ProfileRegistrationFragment;
import registration.ProfileRegistrationInjector;
import registration.RegisterSelectionModeFragment;
import registration.RegisterSelectionModeInjector;
import registration.RegistrationEmailPasswordFragment;
import registration.RegistrationEmailPasswordInjector;

import app.scale.ui.ScaleIntegrationActivityInjector;

import app.scalesettings.ScaleSettingsActivityComponent;

import app.settings2.GeneralDateTimeFormatSettingsFragment;
import app.settings2.GeneralDateTimeFormatSettingsInjector;
import settings.GeneralSettingsFragment;
import app.settings2.GeneralSettingsInjector;
import app.settings2.UnitsSettingsFragment;
import app.settings2.UnitsSettingsInjector;

import splash.SplashFragment;
import splash.SplashFragmentInjector;

import support.ContactFormFragment;
import support.ContactFormInjector;
import support.ExtendedLoggingFragment;
import support.ExtendedLoggingInjector;

import app.sync2.SyncServiceInjector;

import timeline.TimelineDetailComponent;
import timeline.TimelineDetailFragment;
import timeline.TimelineFragment;
import timeline.TimelineFragmentInjector;

/**
 * Groups the Hilt component types for the app. The builder accessors give the tree: SingletonC
 * hands out builders for ActivityRetainedC and ServiceC, ActivityRetainedC for ActivityC,
 * ActivityC for FragmentC, ViewC and ViewModelC, and FragmentC for ViewWithFragmentC.
 */
public final class App_HiltComponents {
  /**
   * Private, so this class is never instantiated; only its nested types are used.
   */
  private App_HiltComponents() {
  }

  /**
   * Its builder comes from FragmentC.viewWithFragmentComponentBuilder, whose return type uu.g_2
   * this Builder extends. Like every component here it also implements xu.a_2.
   */
  public abstract static class ViewWithFragmentC implements su.g_2, xu.a_2 {
    public interface Builder extends uu.g_2 {
      su.g_2 build();

      uu.g_2 view(View view);
    }
  }

  public abstract static class FragmentC implements EcgChartFragmentEntryPoint,
      AlarmFragmentInjector,
      MedicineCabinetFragmentComponent,
      ContactFormInjector,
      ExtendedLoggingInjector,
      CategoryFragmentInjector,
      DashboardFragmentInjector,
      MenuFragmentInjector,
      ProfileSheetInjector,
      FenriRiaListInjector,
      GeneralDateTimeFormatSettingsInjector,
      GeneralSettingsInjector,
      UnitsSettingsInjector,
      GoalsFragmentInjector,
      GoogleFitFragmentComponent,
      ImportantInfoInjector,
      LegalWebViewInjector,
      ChangePasswordInjector,
      ForgotPasswordInjector,
      LoginFragmentInjector,
      StartFragmentInjector,
      RalviRoCategoryInjector,
      RalviRoDashboardInjector,
      RalviRoDetailsInjector,
      RalviRoReminderInjector,
      RalviRoTutorialInjector,
      AddTripleMeasurementFragmentComponent,
      AddUpdateMeasurementFragmentComponent,
      MeasurementSelectionComponent,
      MigrateAppFragmentComponent,
      TalvoMexDashboardInjector,
      TalvoMexPdfInjector,
      TalvoMexTutorialComponent,
      TalvoMexUserReportComponent,
      OnBoardingFragmentInjector,
      ConfigurablePairingInjector,
      PairingAs99SettingsInjector,
      AutoPulseInjector,
      PairingAutoSleepFragmentComponent,
      PairingBoundarySelectionFragmentComponent,
      PairingConnectInjector,
      PairingDeviceSelectionComponent,
      PairingFirstMeasurementComponent,
      PairingHeartRateComponent,
      PairingMemorySelectionComponent,
      PairingMovementReminderInjector,
      PairingPermissionInjector,
      PersonalDataInjector,
      PregnancyInjector,
      PairingSelectedUserFragmentComponent,
      PairingTaraModeFragmentComponent,
      PairingTutorialInjector,
      PairingUserExistingInjector,
      PairingUserNewFragmentComponent,
      PairingUserSelectionComponent,
      PairingWifiCredentialsComponent,
      PairingWifiComponent,
      PrivacyFragmentComponent,
      ProfileDetailInjector,
      ProfileRegistrationInjector,
      RegisterSelectionModeInjector,
      RegistrationEmailPasswordInjector,
      DeviceSettingsFragmentInjector,
      DeviceUpToDateSettingsFragmentInjector,
      DeviceUpdateSettingsFragmentInjector,
      DeviceWifiNetworkSettingsFragmentInjector,
      UnknownMeasurementFragmentInjector,
      WeightDeviceUnitSettingsFragmentInjector,
      SplashFragmentInjector,
      TimelineDetailComponent,
      TimelineFragmentInjector,
      su.c_2,
      vu.a_2.b_2,
      xu.a_2 {
    // Also declared on ActivityC, with the same return type vu.a_2.c_2.
    @Override
    public abstract vu.a_2.c_2 getHiltInternalFactoryFactory();

    // Takes the exact fragment class; adding a fragment needs both a method here and an
    // implemented interface that declares it.
    @Override
    public abstract void injectAddTripleMeasurementFragment(AddTripleMeasurementFragment fragment);

    @Override
    public abstract void injectAddUpdateMeasurementFragment(AddUpdateMeasurementFragment fragment);

    @Override
    public abstract void injectAlarmFragment(AlarmFragment fragment);

    @Override
    public abstract void injectCategoryFragment(CategoryFragment fragment);

    @Override
    public abstract void injectChangePasswordFragment(ChangePasswordFragment fragment);

    @Override
    public abstract void injectConfigurablePairingConnectFragment(ConfigurablePairingConnectFragment fragment);

    @Override
    public abstract void injectContactFormFragment(ContactFormFragment fragment);

    @Override
    public abstract void injectDashboardFragment(DashboardFragment fragment);

    @Override
    public abstract void injectDeviceSettingsFragment(DeviceSettingsFragment fragment);

    @Override
    public abstract void injectDeviceUpToDateSettingsFragment(DeviceUpToDateSettingsFragment fragment);

    @Override
    public abstract void injectDeviceUpdateSettingsFragment(DeviceUpdateSettingsFragment fragment);

    @Override
    public abstract void injectDeviceWifiNetworkSettingsFragment(DeviceWifiNetworkSettingsFragment fragment);

    @Override
    public abstract void injectFenriRiaListFragment(FenriRiaListFragment fragment);

    @Override
    public abstract void injectEcgChartFragment(EcgChartFragment fragment);

    @Override
    public abstract void injectExtendedLoggingFragment(ExtendedLoggingFragment fragment);

    @Override
    public abstract void injectForgotPasswordFragment(ForgotPasswordFragment fragment);

    @Override
    public abstract void injectGeneralDateTimeFormatSettingsFragment(GeneralDateTimeFormatSettingsFragment fragment);

    @Override
    public abstract void injectGeneralSettingsFragment(GeneralSettingsFragment fragment);

    @Override
    public abstract void injectGoalsFragment(GoalsFragment fragment);

    @Override
    public abstract void injectGoogleFitFragment(GoogleFitFragment fragment);

    @Override
    public abstract void injectImportantInfoFragment(ImportantInfoFragment fragment);

    @Override
    public abstract void injectLegalWebViewFragment(LegalWebViewFragment fragment);

    @Override
    public abstract void injectLoginFragment(LoginFragment fragment);

    @Override
    public abstract void injectRalviRoCategoryFragment(RalviRoCategoryFragment fragment);

    @Override
    public abstract void injectRalviRoDashboardFragment(RalviRoDashboardFragment fragment);

    @Override
    public abstract void injectRalviRoDetailsFragment(RalviRoDetailsFragment fragment);

    @Override
    public abstract void injectRalviRoReminderFragment(RalviRoReminderFragment fragment);

    @Override
    public abstract void injectRalviRoTutorialFragment(RalviRoTutorialFragment fragment);

    @Override
    public abstract void injectMeasurementSelectionFragment(MeasurementSelectionFragment fragment);

    @Override
    public abstract void injectZenviLioFragment(MedicineCabinetFragment fragment);

    @Override
    public abstract void injectMenuFragment(MenuFragment fragment);

    @Override
    public abstract void injectMigrateAppFragment(MigrateAppFragment fragment);

    @Override
    public abstract void injectTalvoMexDashboardFragment(TalvoMexDashboardFragment fragment);

    @Override
    public abstract void injectTalvoMexPDFFragment(TalvoMexPDFFragment fragment);

    @Override
    public abstract void injectTalvoMexTutorialFragment(TalvoMexTutorialFragment fragment);

    @Override
    public abstract void injectTalvoMexUserReportFragment(TalvoMexUserReportFragment fragment);

    @Override
    public abstract void injectOnBoardingFragment(OnBoardingFragment fragment);

    // Pairing fragments come from two packages, pairing and app.pairing, so check the import when
    // adding one.
    @Override
    public abstract void injectPairingAs99SettingsFragment(PairingAs99SettingsFragment fragment);

    @Override
    public abstract void injectPairingAutoPulseFragment(PairingAutoPulseFragment fragment);

    @Override
    public abstract void injectPairingAutoSleepFragment(PairingAutoSleepFragment fragment);

    @Override
    public abstract void injectPairingBoundarySelectionFragment(PairingBoundarySelectionFragment fragment);

    @Override
    public abstract void injectPairingConnectFragment(PairingConnectFragment fragment);

    @Override
    public abstract void injectPairingDeviceSelectionFragment(PairingDeviceSelectionFragment fragment);

    @Override
    public abstract void injectPairingFirstMeasurementFragment(PairingFirstMeasurementFragment fragment);

    @Override
    public abstract void injectPairingHeartRateFragment(PairingHeartRateFragment fragment);

    @Override
    public abstract void injectPairingMemorySelectionFragment(PairingMemorySelectionFragment fragment);

    @Override
    public abstract void injectPairingMovementReminderFragment(PairingMovementReminderFragment fragment);

    @Override
    public abstract void injectPairingPermissionFragment(PairingPermissionFragment fragment);

    @Override
    public abstract void injectPairingPersonalDataFragment(PairingPersonalDataFragment fragment);

    @Override
    public abstract void injectPairingPregnancyFragment(PairingPregnancyFragment fragment);

    @Override
    public abstract void injectPairingSelectedUserFragment(PairingSelectedUserFragment fragment);

    @Override
    public abstract void injectPairingTaraModeFragment(PairingTaraModeFragment fragment);

    @Override
    public abstract void injectPairingTutorialFragment(PairingTutorialFragment fragment);

    @Override
    public abstract void injectPairingUserExistingFragment(PairingUserExistingFragment fragment);

    @Override
    public abstract void injectPairingUserNewFragment(PairingUserNewFragment fragment);

    @Override
    public abstract void injectPairingUserSelectionFragment(PairingUserSelectionFragment fragment);

    @Override
    public abstract void injectPairingWifiCredentialsFragment(PairingWifiCredentialsFragment fragment);

    @Override
    public abstract void injectPairingWifiFragment(PairingWifiFragment fragment);

    @Override
    public abstract void injectPrivacyFragment(PrivacyFragment fragment);

    @Override
    public abstract void injectProfileDetailFragment(ProfileDetailFragment fragment);

    @Override
    public abstract void injectProfileRegistrationFragment(ProfileRegistrationFragment fragment);

    @Override
    public abstract void injectProfileSelectionBottomSheetDialogFragment(ProfileSelectionBottomSheetDialogFragment fragment);

    @Override
    public abstract void injectRegisterSelectionModeFragment(RegisterSelectionModeFragment fragment);

    @Override
    public abstract void injectRegistrationEmailPasswordFragment(RegistrationEmailPasswordFragment fragment);

    @Override
    public abstract void injectSplashFragment(SplashFragment fragment);

    @Override
    public abstract void injectStartFragment(StartFragment fragment);

    @Override
    public abstract void injectTimelineDetailFragment(TimelineDetailFragment fragment);

    @Override
    public abstract void injectTimelineFragment(TimelineFragment fragment);

    @Override
    public abstract void injectUnitsSettingsFragment(UnitsSettingsFragment fragment);

    @Override
    public abstract void injectUnknownMeasurementFragment(UnknownMeasurementFragment fragment);

    @Override
    public abstract void injectWeightDeviceUnitSettingsFragment(WeightDeviceUnitSettingsFragment fragment);

    // Returns uu.g_2, the type ViewWithFragmentC.Builder extends, so that component is built from
    // a fragment component.
    public abstract uu.g_2 viewWithFragmentComponentBuilder();

    // build returns su.c_2, which FragmentC implements. fragment returns uu.c_2, which declares
    // build, so the call can be chained into build.
    public interface Builder extends uu.c_2 {
      @Override
      su.c_2 build();

      /**
       * Takes the androidx Fragment, not the platform fragment class.
       */
      @Override
      uu.c_2 fragment(Fragment fragment);
    }
  }

  /**
   * Its builder comes from ActivityC.viewComponentBuilder and takes a View; unlike
   * ViewWithFragmentC it is not reached from a fragment.
   */
  public abstract static class ViewC implements su.e_2, xu.a_2 {
    /**
     * build returns su.e_2, which ViewC implements.
     */
    public interface Builder extends uu.e_2 {
      su.e_2 build();

      uu.e_2 view(View view);
    }
  }

  /**
   * Its builder is handed out by ActivityC.getViewModelComponentBuilder and is given a
   * SavedStateHandle.
   */
  public abstract static class ViewModelC implements su.f_2, vu.b_2.c_2, xu.a_2 {
    /**
     * View models are looked up by String key; the values are fw.a_2 wrappers typed on ViewModel,
     * not ViewModel instances.
     */
    @Override
    public abstract Map<String, fw.a_2<ViewModel>> getHiltViewModelMap();

    /**
     * build returns su.f_2, which ViewModelC implements.
     */
    public interface Builder extends uu.f_2 {
      @Override
      su.f_2 build();

      /**
       * Takes the androidx SavedStateHandle; its return type uu.f_2 is what ViewModelC.Builder
       * extends.
       */
      @Override
      uu.f_2 savedStateHandle(SavedStateHandle handle);
    }
  }

  public abstract static class ActivityC implements BelvoTraActivityInjector,
      BloodPressureIntegrationComponent,
      ScaleIntegrationActivityInjector,
      BloodPressureDeviceSettingsInjector,
      ScaleSettingsActivityComponent,
      CategoryActivityInjector,
      DashboardActivityInjector,
      DevicePairingActivityInjector,
      DeviceSettingsActivityInjector,
      FragmentActivityInjector,
      VideoActivityInjector,
      EcgChartActivityEntryPoint,
      su.a_2,
      vu.a_2.a_3,
      vu.c_2,
      dagger.hilt.android.internal.managers.f_2.a_2,
      xu.a_2 {
    /**
     * Starts the fragment tree: uu.c_2 is the supertype of FragmentC.Builder.
     */
    @Override
    public abstract uu.c_2 fragmentComponentBuilder();

    /**
     * Same return type as FragmentC.getHiltInternalFactoryFactory.
     */
    @Override
    public abstract vu.a_2.c_2 getHiltInternalFactoryFactory();

    /**
     * Returns uu.f_2, the type ViewModelC.Builder extends.
     */
    @Override
    public abstract uu.f_2 getViewModelComponentBuilder();

    /**
     * Keys are Strings, the same key type as ViewModelC.getHiltViewModelMap.
     */
    @Override
    public abstract Set<String> getViewModelKeys();

    /**
     * Each method takes the exact activity class; ScaleDeviceSettingsActivity and
     * ScaleIntegrationActivity are separate entries and need separate methods.
     */
    @Override
    public abstract void injectBelvoTraActivity(BelvoTraActivity activity);

    @Override
    public abstract void injectBloodPressureDeviceSettingsActivity(BloodPressureDeviceSettingsActivity activity);

    @Override
    public abstract void injectBloodPressureIntegrationActivity(BloodPressureIntegrationActivity activity);

    @Override
    public abstract void injectCategoryActivity(CategoryActivity activity);

    @Override
    public abstract void injectDashboardActivity(DashboardActivity activity);

    @Override
    public abstract void injectDevicePairingActivity(DevicePairingActivity activity);

    @Override
    public abstract void injectDeviceSettingsTakeMeasurementActivity(DeviceSettingsTakeMeasurementActivity activity);

    @Override
    public abstract void injectEcgChartActivity(EcgChartActivity activity);

    @Override
    public abstract void injectFragmentActivity(FragmentActivity activity);

    @Override
    public abstract void injectScaleDeviceSettingsActivity(ScaleDeviceSettingsActivity activity);

    @Override
    public abstract void injectScaleIntegrationActivity(ScaleIntegrationActivity activity);

    @Override
    public abstract void injectVideoActivity(VideoActivity activity);

    /**
     * Returns uu.e_2, the type ViewC.Builder extends.
     */
    public abstract uu.e_2 viewComponentBuilder();

    /**
     * build returns su.a_2, which ActivityC implements; activity returns uu.a_2, which declares
     * build, so the call can be chained.
     */
    public interface Builder extends uu.a_2 {
      /**
       * Takes the platform android.app.Activity, not a narrower subclass.
       */
      @Override
      uu.a_2 activity(Activity activity);

      @Override
      su.a_2 build();
    }
  }

  /**
   * Sits between SingletonC and ActivityC: SingletonC returns its builder type uu.b_2, and it
   * returns ActivityC's builder type uu.a_2.
   */
  public abstract static class ActivityRetainedC implements su.b_2,
      dagger.hilt.android.internal.managers.a_2.a_3,
      dagger.hilt.android.internal.managers.c_2.c_3,
      xu.a_2 {
    /**
     * Returns uu.a_2, the type ActivityC.Builder extends.
     */
    @Override
    public abstract uu.a_2 activityComponentBuilder();

    /**
     * Returns ru.a_2, the one accessor here not tied to a builder.
     */
    @Override
    public abstract ru.a_2 getActivityRetainedLifecycle();

    /**
     * Unlike the other builders it has no setter; build is the only method it declares here.
     */
    public interface Builder extends uu.b_2 {
      @Override
      su.b_2 build();
    }
  }

  /**
   * Injects the listed services; RestartService and SyncService are injected here while
   * AlarmReceiver is injected from SingletonC.
   */
  public abstract static class ServiceC implements IncomingCallsServiceInjector,
      NotificationServiceInjector,
      RestartServiceInjector,
      SyncServiceInjector,
      ActivityTrackerEventsServiceInjector,
      BackendSyncServiceInjector,
      su.d_2,
      xu.a_2 {
    @Override
    public abstract void injectActivityTrackerEventsService(ActivityTrackerEventsService service);

    @Override
    public abstract void injectBackendSyncService(BackendSyncService service);

    @Override
    public abstract void injectIncomingCallsService(IncomingCallsService service);

    @Override
    public abstract void injectNotificationService(NotificationService service);

    @Override
    public abstract void injectRestartService(RestartService service);

    @Override
    public abstract void injectSyncService(SyncService service);

    /**
     * build returns su.d_2, which ServiceC implements.
     */
    public interface Builder extends uu.d_2 {
      @Override
      su.d_2 build();

      /**
       * Takes the platform android.app.Service.
       */
      @Override
      uu.d_2 service(Service service);
    }
  }

  /**
   * Root of this tree: no builder accessor in this file returns its type. It injects App through
   * App_GeneratedInjector and AlarmReceiver directly.
   */
  public abstract static class SingletonC implements App_GeneratedInjector,
      AlarmReceiverInjector,
      tu.a_2.a_3,
      dagger.hilt.android.internal.managers.c_2.a_2,
      dagger.hilt.android.internal.managers.g_2.a_2,
      xu.a_2 {
    /**
     * A Set of Boolean, so callers must handle an empty set as well as one or more entries.
     */
    @Override
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    /**
     * Receivers have no component of their own in this file, so AlarmReceiver is injected at the
     * root.
     */
    @Override
    public abstract void injectAlarmReceiver(AlarmReceiver receiver);

    /**
     * Returns uu.b_2, the type ActivityRetainedC.Builder extends.
     */
    @Override
    public abstract uu.b_2 retainedComponentBuilder();

    /**
     * Returns uu.d_2, the type ServiceC.Builder extends, so services hang directly off the root
     * rather than off an activity.
     */
    @Override
    public abstract uu.d_2 serviceComponentBuilder();
  }

  /**
   * Each BuilderModule interface pairs one concrete Builder with the uu type it extends. The pairs
   * must match the accessors above, for example ActivityRetainedC.activityComponentBuilder
   * returning uu.a_2 and ActivityCBuilderModule binding ActivityC.Builder to uu.a_2.
   */
  public interface ViewWithFragmentCBuilderModule {
    uu.g_2 bind(ViewWithFragmentC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    uu.c_2 bind(FragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    uu.e_2 bind(ViewC.Builder builder);
  }

  /**
   * ViewModelC.Builder is bound to uu.f_2, the type ActivityC.getViewModelComponentBuilder
   * returns.
   */
  public interface ViewModelCBuilderModule {
    uu.f_2 bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityC.Builder is bound to uu.a_2, returned by ActivityRetainedC.activityComponentBuilder.
   */
  public interface ActivityCBuilderModule {
    uu.a_2 bind(ActivityC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    uu.b_2 bind(ActivityRetainedC.Builder builder);
  }

  /**
   * ServiceC.Builder is bound to uu.d_2, matching SingletonC.serviceComponentBuilder.
   */
  public interface ServiceCBuilderModule {
    uu.d_2 bind(ServiceC.Builder builder);
  }
}
