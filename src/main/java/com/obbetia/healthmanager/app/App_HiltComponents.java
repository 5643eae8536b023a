/*
 * Lays out the app's Hilt component tree as eight nested abstract component classes, each
 * implementing a Hilt component interface. The fragment, activity, service and singleton
 * components also implement the app's injector and entry-point interfaces and redeclare their
 * methods with @Override. Components are reached through builders handed down the tree: SingletonC
 * gives the activity-retained and service builders, ActivityRetainedC gives the activity builder,
 * ActivityC gives the fragment, view and view-model builders, and FragmentC gives the
 * view-with-fragment builder. Every component except SingletonC nests a Builder that extends a
 * framework builder type, and a BuilderModule ties each Builder to the type its parent's accessor
 * returns. So a child component can only be created after its parent.
 */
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

import app.category.details.CategoryDetailsFragment;
import app.category.details.CategoryFragmentInjector;
import app.category.details.DashboardFragment;
import app.category.details.DashboardFragmentInjector;
import app.category.details.MenuFragmentInjector;
import app.category.details.ProfileSelectionFragment;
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
import app.zaldato.RalviRoDetailsFragment;
import app.zaldato.RalviRoReminderFragment;
import app.zaldato.RalviRoTutorialFragment;

import addmeasurement.AddTripleMeasurementFragment;
import addmeasurement.AddTripleMeasurementFragmentComponent;
import addmeasurement.AddUpdateMeasurementFragment;
import addmeasurement.AddUpdateMeasurementFragmentComponent;

import app.measurement.ui.MeasurementSelectionComponent;
import app.measurement.ui.MeasurementSelectionFragment;

import app.pairing.AutoPulseFragment;
import medicine.MedicineCabinetFragmentComponent;

import app.ui.migrate.MigrateAppFragment;
import app.ui.migrate.MigrateAppFragmentComponent;

import app.fenreria.TalvoMexDashboardFragment;
import app.fenreria.TalvoMexPdfFragment;
import app.fenreria.TalvoMexTutorialComponent;
import app.fenreria.TalvoMexTutorialFragment;
import app.fenreria.TalvoMexUserReportComponent;
import app.fenreria.TalvoMexUserReportFragment;

import app.ui.onboarding.OnBoardingFragment;
import app.ui.onboarding.OnBoardingFragmentInjector;

import app.pairing.AutoPulseInjector;
import app.pairing.ConfigurablePairingConnectFragment;
import app.pairing.ConfigurablePairingInjector;
import app.pairing.AutoSleepFragment;
import app.pairing.PairingAs99SettingsInjector;
import app.pairing.MovementReminderSettingsFragment;
import app.pairing.PairingAutoSleepFragment;
import app.pairing.PairingAutoSleepFragmentComponent;
import app.pairing.PairingBoundarySelectionFragment;
import app.pairing.PairingBoundarySelectionFragmentComponent;
import app.pairing.PairingConnectFragment2;
import app.pairing.PairingConnectInjector;
import app.pairing.PairingDeviceSelectionComponent;
import app.pairing.PairingDeviceSelectionFragment;
import app.pairing.PairingFirstMeasurementComponent;
import app.pairing.PairingFirstMeasurementFragment;
import app.pairing.PairingHeartRateComponent;
import app.pairing.PairingHeartRateFragment;
import app.pairing.PairingMemorySelectionComponent;
import app.pairing.PairingMemorySelectionFragment;
import app.pairing.UserSelectionFragment;
import app.pairing.PairingMovementReminderInjector;
import app.pairing.PairingPermissionFragment;
import app.pairing.PairingPermissionInjector;
import app.pairing.PersonalDataFragment;
import app.pairing.PregnancyPairingFragment;
import app.settings2.GeneralFragment;
import app.pairing.PairingSelectedUserFragmentComponent;
import app.pairing.PairingTaraModeFragment;
import app.pairing.PairingTaraModeFragmentComponent;
import app.pairing.PairingTutorialFragment;
import app.pairing.PairingTutorialInjector;
import app.pairing.PairingUserExistingFragment;
import app.pairing.PairingUserExistingInjector;
import zenvilio.ZenviLioFragment;
import app.pairing.PairingUserNewFragmentComponent;
import app.pairing.PairingUserSelectionComponent;
import app.pairing.PairingUserSelectionFragment;
import app.pairing.PairingUserSelectionFragment2;
import app.pairing.PairingWifiComponent;
import app.pairing.PairingWifiCredentialsComponent;
import app.pairing.PairingWifiCredentialsFragment;
import app.pairing.PairingWifiFragment;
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
import app.settings2.GeneralSettingsInjector;
import app.settings2.UnitsSettingsFragment;
import app.settings2.UnitsSettingsInjector;

import splash.SplashFragment;
import splash.SplashFragmentInjector;

import ui.contactlog.ContactFormFragment;
import ui.contactlog.ExtendedLoggingFragment;

import app.sync2.SyncServiceInjector;

import timeline.TimelineDetailComponent;
import timeline.TimelineDetailFragment;
import timeline.TimelineFragment;
import timeline.TimelineFragmentInjector;

/**
 * Serves only as a namespace for the nested component, builder and module types.
 */
public final class App_HiltComponents {
  /**
   * Private, so the holder itself can never be instantiated.
   */
  private App_HiltComponents() {
  }

  /**
   * Its builder comes from FragmentC.viewWithFragmentComponentBuilder, whose return type dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
   * this Builder extends. Like every component here it also implements dagger.hilt.internal.GeneratedComponent.
   */
  public abstract static class ViewWithFragmentC implements dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {
    /**
     * Nested inside the component it builds, as every Builder in this holder is, and it extends a
     * framework builder type rather than returning its own component class.
     */
    public interface Builder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
      /**
       * Typed as the Hilt ViewWithFragmentComponent interface rather than ViewWithFragmentC, so
       * callers of build see only that interface.
       */
      dagger.hilt.android.components.ViewWithFragmentComponent build();

      /**
       * Supplies the View the new component is made for; under the builder pattern it is called
       * before build.
       */
      dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder view(View view);
    }
  }

  public abstract static class FragmentC implements EcgChartFragmentEntryPoint,
      AlarmFragmentInjector,
      MedicineCabinetFragmentComponent,
      ui.contactlog.ContactFormFragmentComponent,
      ui.contactlog.ExtendedLoggingFragmentComponent,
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
      app.zaldato.DashboardFragmentInjector,
      app.zaldato.DetailsFragmentInjector,
      app.zaldato.ReminderFragmentInjector,
      app.zaldato.TutorialFragmentInjector,
      AddTripleMeasurementFragmentComponent,
      AddUpdateMeasurementFragmentComponent,
      MeasurementSelectionComponent,
      MigrateAppFragmentComponent,
      app.fenreria.DashboardFragmentInjector,
      app.fenreria.PdfFragmentInjector,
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
      dagger.hilt.android.components.FragmentComponent,
      dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
      dagger.hilt.internal.GeneratedComponent {
    // Also declared on ActivityC, with the same return type dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory.
    @Override
    public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Like every inject method here, it returns nothing and takes the already created fragment as
    // its only argument.
    @Override
    public abstract void injectAddTripleMeasurementFragment(AddTripleMeasurementFragment fragment);

    // AddTripleMeasurementFragment and AddUpdateMeasurementFragment both come from the
    // addmeasurement package, each with its own component interface in the list.
    @Override
    public abstract void injectAddUpdateMeasurementFragment(AddUpdateMeasurementFragment fragment);

    // AlarmFragment is imported from app.alarm2, as is its injector interface
    // AlarmFragmentInjector.
    @Override
    public abstract void injectAlarmFragment(AlarmFragment fragment);

    // Named for a category fragment but typed CategoryDetailsFragment from app.category.details;
    // callers pass that class.
    @Override
    public abstract void injectCategoryFragment(CategoryDetailsFragment fragment);

    // The four account screens (ChangePassword, ForgotPassword, Login and Start) come from
    // app.auth.ui together with their injector interfaces.
    @Override
    public abstract void injectChangePasswordFragment(ChangePasswordFragment fragment);

    // ConfigurablePairingConnectFragment and PairingConnectFragment2 are different classes, each
    // with its own inject method.
    @Override
    public abstract void injectConfigurablePairingConnectFragment(ConfigurablePairingConnectFragment fragment);

    // ContactFormFragment and ExtendedLoggingFragment come from ui.contactlog; their component
    // interfaces are written fully qualified in the list.
    @Override
    public abstract void injectContactFormFragment(ContactFormFragment fragment);

    // This DashboardFragment is the one imported from app.category.details. The two
    // DashboardFragmentInjector entries from app.zaldato and app.fenreria must be fully qualified
    // in the implements list, because app.category.details.DashboardFragmentInjector is already
    // imported under that simple name.
    @Override
    public abstract void injectDashboardFragment(DashboardFragment fragment);

    // The six fragments from app.device.settings each have an injector interface from that same
    // package.
    @Override
    public abstract void injectDeviceSettingsFragment(DeviceSettingsFragment fragment);

    @Override
    public abstract void injectDeviceUpToDateSettingsFragment(DeviceUpToDateSettingsFragment fragment);

    // DeviceUpToDateSettingsFragment and DeviceUpdateSettingsFragment differ by one word; each has
    // its own method.
    @Override
    public abstract void injectDeviceUpdateSettingsFragment(DeviceUpdateSettingsFragment fragment);

    @Override
    public abstract void injectDeviceWifiNetworkSettingsFragment(DeviceWifiNetworkSettingsFragment fragment);

    // FenriRiaListFragment and FenriRiaListInjector both come from app.dialog2.
    @Override
    public abstract void injectFenriRiaListFragment(FenriRiaListFragment fragment);

    @Override
    public abstract void injectEcgChartFragment(EcgChartFragment fragment);

    @Override
    public abstract void injectExtendedLoggingFragment(ExtendedLoggingFragment fragment);

    @Override
    public abstract void injectForgotPasswordFragment(ForgotPasswordFragment fragment);

    // GeneralDateTimeFormatSettingsFragment, GeneralFragment and UnitsSettingsFragment come from
    // app.settings2, like their injector interfaces.
    @Override
    public abstract void injectGeneralDateTimeFormatSettingsFragment(GeneralDateTimeFormatSettingsFragment fragment);

    // The name says GeneralSettingsFragment, but the parameter is GeneralFragment from
    // app.settings2.
    @Override
    public abstract void injectGeneralSettingsFragment(GeneralFragment fragment);

    @Override
    public abstract void injectGoalsFragment(GoalsFragment fragment);

    // GoogleFitFragment comes from the googlefit package, where GoogleFitFragmentComponent also
    // lives.
    @Override
    public abstract void injectGoogleFitFragment(GoogleFitFragment fragment);

    // ImportantInfoFragment and LegalWebViewFragment come from app.legal together with their
    // injector interfaces.
    @Override
    public abstract void injectImportantInfoFragment(ImportantInfoFragment fragment);

    @Override
    public abstract void injectLegalWebViewFragment(LegalWebViewFragment fragment);

    @Override
    public abstract void injectLoginFragment(LoginFragment fragment);

    // The RalviRo fragments come from app.zaldato; apart from RalviRoCategoryInjector, their
    // injector interfaces appear in the list only under fully qualified app.zaldato names.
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

    // MeasurementSelectionFragment and MeasurementSelectionComponent are both imported from
    // app.measurement.ui.
    @Override
    public abstract void injectMeasurementSelectionFragment(MeasurementSelectionFragment fragment);

    // ZenviLioFragment comes from the zenvilio package; no interface of that name appears in the
    // implements list, so a listed supertype under another name declares this method.
    @Override
    public abstract void injectZenviLioFragment(ZenviLioFragment fragment);

    // MenuFragment is the class from com.obbetia.healthmanager.ui.fragment.dashboard, while its
    // injector interface comes from app.category.details.
    @Override
    public abstract void injectMenuFragment(MenuFragment fragment);

    // MigrateAppFragment comes from app.ui.migrate along with MigrateAppFragmentComponent.
    @Override
    public abstract void injectMigrateAppFragment(MigrateAppFragment fragment);

    // The TalvoMex fragments come from app.fenreria; their dashboard and PDF injectors appear in
    // the list under fully qualified app.fenreria names.
    @Override
    public abstract void injectTalvoMexDashboardFragment(TalvoMexDashboardFragment fragment);

    // The method spells PDF in capitals while the class spells Pdf; the spelling must match the
    // declaring interface exactly, not the class.
    @Override
    public abstract void injectTalvoMexPDFFragment(TalvoMexPdfFragment fragment);

    @Override
    public abstract void injectTalvoMexTutorialFragment(TalvoMexTutorialFragment fragment);

    @Override
    public abstract void injectTalvoMexUserReportFragment(TalvoMexUserReportFragment fragment);

    // OnBoardingFragment comes from app.ui.onboarding along with its injector interface.
    @Override
    public abstract void injectOnBoardingFragment(OnBoardingFragment fragment);

    // Named for As99 settings but typed AutoSleepFragment; PairingAutoSleepFragment, a different
    // class, has its own method just below.
    @Override
    public abstract void injectPairingAs99SettingsFragment(AutoSleepFragment fragment);

    // Every fragment taken by the methods from here through injectPairingWifiFragment is imported
    // from app.pairing.
    @Override
    public abstract void injectPairingAutoPulseFragment(AutoPulseFragment fragment);

    @Override
    public abstract void injectPairingAutoSleepFragment(PairingAutoSleepFragment fragment);

    @Override
    public abstract void injectPairingBoundarySelectionFragment(PairingBoundarySelectionFragment fragment);

    // Takes PairingConnectFragment2, not a class named PairingConnectFragment.
    @Override
    public abstract void injectPairingConnectFragment(PairingConnectFragment2 fragment);

    @Override
    public abstract void injectPairingDeviceSelectionFragment(PairingDeviceSelectionFragment fragment);

    @Override
    public abstract void injectPairingFirstMeasurementFragment(PairingFirstMeasurementFragment fragment);

    @Override
    public abstract void injectPairingHeartRateFragment(PairingHeartRateFragment fragment);

    @Override
    public abstract void injectPairingMemorySelectionFragment(PairingMemorySelectionFragment fragment);

    // Named for a pairing movement reminder fragment but typed MovementReminderSettingsFragment.
    @Override
    public abstract void injectPairingMovementReminderFragment(MovementReminderSettingsFragment fragment);

    @Override
    public abstract void injectPairingPermissionFragment(PairingPermissionFragment fragment);

    @Override
    public abstract void injectPairingPersonalDataFragment(PersonalDataFragment fragment);

    // Typed PregnancyPairingFragment, with the words in the reverse order from the method name.
    @Override
    public abstract void injectPairingPregnancyFragment(PregnancyPairingFragment fragment);

    // Named SelectedUser but typed UserSelectionFragment, a class separate from the two
    // PairingUserSelection classes below.
    @Override
    public abstract void injectPairingSelectedUserFragment(UserSelectionFragment fragment);

    @Override
    public abstract void injectPairingTaraModeFragment(PairingTaraModeFragment fragment);

    @Override
    public abstract void injectPairingTutorialFragment(PairingTutorialFragment fragment);

    @Override
    public abstract void injectPairingUserExistingFragment(PairingUserExistingFragment fragment);

    // Easy to mix up: injectPairingUserNewFragment takes PairingUserSelectionFragment, while the
    // next method, injectPairingUserSelectionFragment, takes PairingUserSelectionFragment2.
    @Override
    public abstract void injectPairingUserNewFragment(PairingUserSelectionFragment fragment);

    @Override
    public abstract void injectPairingUserSelectionFragment(PairingUserSelectionFragment2 fragment);

    @Override
    public abstract void injectPairingWifiCredentialsFragment(PairingWifiCredentialsFragment fragment);

    @Override
    public abstract void injectPairingWifiFragment(PairingWifiFragment fragment);

    // PrivacyFragment comes from app.ui.privacy along with PrivacyFragmentComponent.
    @Override
    public abstract void injectPrivacyFragment(PrivacyFragment fragment);

    // ProfileDetailFragment is imported from profiledetail, but ProfileDetailInjector comes from
    // profile, a different package.
    @Override
    public abstract void injectProfileDetailFragment(ProfileDetailFragment fragment);

    // The three registration fragments and their injector interfaces all come from the
    // registration package.
    @Override
    public abstract void injectProfileRegistrationFragment(ProfileRegistrationFragment fragment);

    // Named for a profile selection bottom sheet but typed ProfileSelectionFragment.
    @Override
    public abstract void injectProfileSelectionBottomSheetDialogFragment(ProfileSelectionFragment fragment);

    @Override
    public abstract void injectRegisterSelectionModeFragment(RegisterSelectionModeFragment fragment);

    @Override
    public abstract void injectRegistrationEmailPasswordFragment(RegistrationEmailPasswordFragment fragment);

    // SplashFragment comes from splash, along with SplashFragmentInjector.
    @Override
    public abstract void injectSplashFragment(SplashFragment fragment);

    @Override
    public abstract void injectStartFragment(StartFragment fragment);

    // TimelineDetailFragment, TimelineFragment and their interfaces all come from the timeline
    // package.
    @Override
    public abstract void injectTimelineDetailFragment(TimelineDetailFragment fragment);

    @Override
    public abstract void injectTimelineFragment(TimelineFragment fragment);

    @Override
    public abstract void injectUnitsSettingsFragment(UnitsSettingsFragment fragment);

    @Override
    public abstract void injectUnknownMeasurementFragment(UnknownMeasurementFragment fragment);

    // Last of the fragment inject methods; the accessor after it leads one level down the tree.
    @Override
    public abstract void injectWeightDeviceUnitSettingsFragment(WeightDeviceUnitSettingsFragment fragment);

    // Returns dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder, the type ViewWithFragmentC.Builder extends, so that component is built from
    // a fragment component.
    public abstract dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // build returns dagger.hilt.android.components.FragmentComponent, which FragmentC implements. fragment returns dagger.hilt.android.internal.builders.FragmentComponentBuilder, which declares
    // build, so the call can be chained into build.
    public interface Builder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
      @Override
      dagger.hilt.android.components.FragmentComponent build();

      /**
       * Takes the Fragment the new component is made for, and must be called before build.
       */
      @Override
      dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * Built from ActivityC.viewComponentBuilder, so unlike ViewWithFragmentC, whose builder comes
   * from FragmentC, it hangs directly off the activity component.
   */
  public abstract static class ViewC implements dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent {
    /**
     * build returns dagger.hilt.android.components.ViewComponent, which ViewC implements.
     */
    public interface Builder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
      dagger.hilt.android.components.ViewComponent build();

      /**
       * Supplies the View before build is called, as view does in ViewWithFragmentC.Builder.
       */
      dagger.hilt.android.internal.builders.ViewComponentBuilder view(View view);
    }
  }

  /**
   * Component for view models; it is built from ActivityC.getViewModelComponentBuilder and exposes
   * them through getHiltViewModelMap.
   */
  public abstract static class ViewModelC implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
    /**
     * Maps each view-model class to a Provider of ViewModel, so a factory looks up the requested
     * class and calls its Provider to create the instance; a class absent from the map has no
     * provider here.
     */
    @Override
    public abstract Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap();

    /**
     * build returns dagger.hilt.android.components.ViewModelComponent, which ViewModelC implements.
     */
    public interface Builder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
      @Override
      dagger.hilt.android.components.ViewModelComponent build();

      /**
       * Takes the androidx SavedStateHandle; its return type dagger.hilt.android.internal.builders.ViewModelComponentBuilder is what ViewModelC.Builder
       * extends.
       */
      @Override
      dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);
    }
  }

  /**
   * The middle of the tree: fragmentComponentBuilder, viewComponentBuilder and
   * getViewModelComponentBuilder each return the framework builder type of one child component.
   */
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
      dagger.hilt.android.components.ActivityComponent,
      dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
      dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      dagger.hilt.internal.GeneratedComponent {
    /**
     * Starts the fragment tree: dagger.hilt.android.internal.builders.FragmentComponentBuilder is the supertype of FragmentC.Builder.
     */
    @Override
    public abstract dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * Declared again here because ActivityC and FragmentC are separate components; each one
     * satisfies the DefaultViewModelFactories entry point in its own implements list.
     */
    @Override
    public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Returns dagger.hilt.android.internal.builders.ViewModelComponentBuilder, the type ViewModelC.Builder extends.
     */
    @Override
    public abstract dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * Keyed by view-model class like ViewModelC.getHiltViewModelMap, but holding a Boolean per
     * class instead of a Provider, and reachable from the activity component without building a
     * ViewModelC.
     */
    @Override
    public abstract Map<Class<?>, Boolean> getViewModelKeys();

    /**
     * Activity inject methods follow; like the fragment ones, each takes the created activity and
     * returns nothing.
     */
    @Override
    public abstract void injectBelvoTraActivity(BelvoTraActivity activity);

    /**
     * BloodPressureDeviceSettingsActivity is imported from the anew devicesettings.categories
     * package, and BloodPressureDeviceSettingsInjector from app.bloodpressure3.
     */
    @Override
    public abstract void injectBloodPressureDeviceSettingsActivity(BloodPressureDeviceSettingsActivity activity);

    @Override
    public abstract void injectBloodPressureIntegrationActivity(BloodPressureIntegrationActivity activity);

    /**
     * CategoryActivity, DashboardActivity, DevicePairingActivity and the other ui.activity classes
     * come from com.obbetia.healthmanager.ui.activity, with their injectors from app.injection.
     */
    @Override
    public abstract void injectCategoryActivity(CategoryActivity activity);

    @Override
    public abstract void injectDashboardActivity(DashboardActivity activity);

    @Override
    public abstract void injectDevicePairingActivity(DevicePairingActivity activity);

    @Override
    public abstract void injectDeviceSettingsTakeMeasurementActivity(DeviceSettingsTakeMeasurementActivity activity);

    /**
     * EcgChartActivity comes from the ui.activity.ecg package, one level below the other
     * ui.activity classes.
     */
    @Override
    public abstract void injectEcgChartActivity(EcgChartActivity activity);

    /**
     * FragmentActivity here is the app's own class from com.obbetia.healthmanager.ui.activity, not
     * the AndroidX one.
     */
    @Override
    public abstract void injectFragmentActivity(FragmentActivity activity);

    /**
     * The two scale activities come from different anew packages: settings from
     * devicesettings.categories.scale, integration from deviceintegration.categories.scale.
     */
    @Override
    public abstract void injectScaleDeviceSettingsActivity(ScaleDeviceSettingsActivity activity);

    @Override
    public abstract void injectScaleIntegrationActivity(ScaleIntegrationActivity activity);

    @Override
    public abstract void injectVideoActivity(VideoActivity activity);

    /**
     * Returns dagger.hilt.android.internal.builders.ViewComponentBuilder, the type ViewC.Builder extends.
     */
    public abstract dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder();

    /**
     * build returns dagger.hilt.android.components.ActivityComponent, which ActivityC implements; activity returns dagger.hilt.android.internal.builders.ActivityComponentBuilder, which declares
     * build, so the call can be chained.
     */
    public interface Builder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
      /**
       * Takes the Activity the new component is made for, and must be called before build.
       */
      @Override
      dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(Activity activity);

      @Override
      dagger.hilt.android.components.ActivityComponent build();
    }
  }

  /**
   * Sits between SingletonC and ActivityC: SingletonC returns its builder type dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder, and it
   * returns ActivityC's builder type dagger.hilt.android.internal.builders.ActivityComponentBuilder.
   */
  public abstract static class ActivityRetainedC implements dagger.hilt.android.components.ActivityRetainedComponent,
      dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      dagger.hilt.internal.GeneratedComponent {
    /**
     * Returns dagger.hilt.android.internal.builders.ActivityComponentBuilder, the type ActivityC.Builder extends.
     */
    @Override
    public abstract dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder();

    /**
     * Returns dagger.hilt.android.ActivityRetainedLifecycle, the one accessor here not tied to a builder.
     */
    @Override
    public abstract dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * Declares only build, with no method that takes an instance, unlike every other Builder here.
     */
    public interface Builder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
      @Override
      dagger.hilt.android.components.ActivityRetainedComponent build();
    }
  }

  /**
   * Component for services, built from SingletonC.serviceComponentBuilder; it is a sibling of the
   * activity branch, not a child of it.
   */
  public abstract static class ServiceC implements IncomingCallsServiceInjector,
      NotificationServiceInjector,
      RestartServiceInjector,
      SyncServiceInjector,
      ActivityTrackerEventsServiceInjector,
      BackendSyncServiceInjector,
      dagger.hilt.android.components.ServiceComponent,
      dagger.hilt.internal.GeneratedComponent {
    /**
     * Each service inject method takes the created service and returns nothing.
     */
    @Override
    public abstract void injectActivityTrackerEventsService(ActivityTrackerEventsService service);

    /**
     * BackendSyncService and ActivityTrackerEventsService come from utils.service subpackages, and
     * their injector interfaces from backendsync and activitytracker.
     */
    @Override
    public abstract void injectBackendSyncService(BackendSyncService service);

    /**
     * IncomingCallsService and IncomingCallsServiceInjector both come from app.timeline.
     */
    @Override
    public abstract void injectIncomingCallsService(IncomingCallsService service);

    /**
     * NotificationService is the class from com.obbetia.healthmanager.communication.activity,
     * while NotificationServiceInjector is imported from app.timeline.
     */
    @Override
    public abstract void injectNotificationService(NotificationService service);

    /**
     * RestartService comes from logic.alarm and its injector from app.alarm3, as with
     * AlarmReceiver on SingletonC.
     */
    @Override
    public abstract void injectRestartService(RestartService service);

    /**
     * SyncService comes from utils.service, and its injector interface from app.sync2.
     */
    @Override
    public abstract void injectSyncService(SyncService service);

    /**
     * build returns dagger.hilt.android.components.ServiceComponent, which ServiceC implements.
     */
    public interface Builder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
      @Override
      dagger.hilt.android.components.ServiceComponent build();

      /**
       * Supplies the Service instance, and must be called before build.
       */
      @Override
      dagger.hilt.android.internal.builders.ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Root of the tree and the only component without a Builder or BuilderModule here; because it
   * implements App_GeneratedInjector without redeclaring it, injectApp(App) is one of its abstract
   * methods.
   */
  public abstract static class SingletonC implements App_GeneratedInjector,
      AlarmReceiverInjector,
      dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      dagger.hilt.internal.GeneratedComponent {
    /**
     * Declared by FragmentGetContextFix.FragmentGetContextFixEntryPoint in the implements list;
     * the answer comes as a set of Boolean values, not a single Boolean.
     */
    @Override
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    /**
     * The only method in the tree that takes an AlarmReceiver; it sits on the root component, not
     * on ServiceC or ActivityC.
     */
    @Override
    public abstract void injectAlarmReceiver(AlarmReceiver receiver);

    /**
     * Returns dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder, the type ActivityRetainedC.Builder extends.
     */
    @Override
    public abstract dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Returns dagger.hilt.android.internal.builders.ServiceComponentBuilder, the type ServiceC.Builder extends, so services hang directly off the root
     * rather than off an activity.
     */
    @Override
    public abstract dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Each BuilderModule interface pairs one concrete Builder with the uu type it extends. The pairs
   * must match the accessors above, for example ActivityRetainedC.activityComponentBuilder
   * returning dagger.hilt.android.internal.builders.ActivityComponentBuilder and ActivityCBuilderModule binding ActivityC.Builder to dagger.hilt.android.internal.builders.ActivityComponentBuilder.
   */
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Returns the type that FragmentC.viewWithFragmentComponentBuilder returns, so that accessor
     * is served by ViewWithFragmentC.Builder.
     */
    dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    /**
     * Pairs with ActivityC.fragmentComponentBuilder, whose return type is the one bound here.
     */
    dagger.hilt.android.internal.builders.FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    /**
     * Pairs with ActivityC.viewComponentBuilder; changing either return type without the other
     * breaks the match.
     */
    dagger.hilt.android.internal.builders.ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ViewModelC.Builder is bound to dagger.hilt.android.internal.builders.ViewModelComponentBuilder, the type ActivityC.getViewModelComponentBuilder
   * returns.
   */
  public interface ViewModelCBuilderModule {
    dagger.hilt.android.internal.builders.ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityC.Builder is bound to dagger.hilt.android.internal.builders.ActivityComponentBuilder, returned by ActivityRetainedC.activityComponentBuilder.
   */
  public interface ActivityCBuilderModule {
    dagger.hilt.android.internal.builders.ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    /**
     * Pairs with SingletonC.retainedComponentBuilder, the first step from the root toward
     * activities.
     */
    dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * ServiceC.Builder is bound to dagger.hilt.android.internal.builders.ServiceComponentBuilder, matching SingletonC.serviceComponentBuilder.
   */
  public interface ServiceCBuilderModule {
    dagger.hilt.android.internal.builders.ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
