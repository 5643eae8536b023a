package com.obbetia.healthmanager.app;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import app.alarm2.AlarmFragment;
import app.auth.ui.ChangePasswordFragment;
import app.belvotra.BelvoTraActivity;
import app.category.details.CategoryDetailsFragment;
import app.category.details.DashboardFragment;
import app.contact.ContactFormFragment;
import app.device.settings.DeviceSettingsFragment;
import addmeasurement.AddTripleMeasurementFragment;
import addmeasurement.AddUpdateMeasurementFragment;
import app.pairing.ConfigurablePairingConnectFragment;
import app.report2.EcgReportManager;
import com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.bloodpressure.BloodPressureIntegrationActivity;
import com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale.ScaleIntegrationActivity;
import com.obbetia.healthmanager.anew.ui.screens.devicesettings.categories.BloodPressureDeviceSettingsActivity;
import com.obbetia.healthmanager.anew.ui.screens.devicesettings.categories.scale.ScaleDeviceSettingsActivity;
import com.obbetia.healthmanager.ui.activity.CategoryActivity;
import com.obbetia.healthmanager.ui.activity.DashboardActivity;
import com.obbetia.healthmanager.ui.activity.DevicePairingActivity;
import com.obbetia.healthmanager.ui.activity.DeviceSettingsTakeMeasurementActivity;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import com.obbetia.healthmanager.ui.activity.VideoActivity;
import com.obbetia.healthmanager.ui.activity.ecg.EcgChartActivity;
import java.util.Objects;
import java.util.Set;

/**
 * Holds the component implementations and builders that link the singleton, retained-activity,
 * activity, fragment and view levels. Each child receives its parent components through its
 * constructor.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Builder for a view component. view() must be called with a non-null view before build().
   */
  public static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null view throws NullPointerException here, so the builder never holds a null view once
      // this method returns.
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // view() already rejects null, so view can only be null here when build() is called without
      // view() having been called first.
      checks.DialogHelper.checkRequired(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Activity-level component. It injects activities, exposes the view model keys and factories,
   * and creates fragment and view builders that share its parent components.
   */
  public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    /**
     * This self-reference is handed to the fragment and view builders, so child components can
     * reach this activity component, for example to call talvoMexLogic().
     */
    private final ActivityCImpl activityCImpl = this;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

    }

    @Override
    public componentbuilders.FragmentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public componentbuilders.ViewBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectBelvoTraActivity(BelvoTraActivity activity) {
      injectBelvoTraActivity2(activity);
    }

    @Override
    public void injectBloodPressureDeviceSettingsActivity(
        BloodPressureDeviceSettingsActivity activity) {
      injectBloodPressureDeviceSettingsActivity2(activity);
    }

    /**
     * Nothing is injected into this activity; the call returns without reading or changing it.
     */
    @Override
    public void injectBloodPressureIntegrationActivity(BloodPressureIntegrationActivity activity) {
    }

    /**
     * Nothing is injected into this activity; the call returns without reading or changing it.
     */
    @Override
    public void injectCategoryActivity(CategoryActivity activity) {
    }

    @Override
    public void injectDashboardActivity(DashboardActivity activity) {
      injectDashboardActivity2(activity);
    }

    @Override
    public void injectDevicePairingActivity(DevicePairingActivity activity) {
      injectDevicePairingActivity2(activity);
    }

    @Override
    public void injectDeviceSettingsTakeMeasurementActivity(
        DeviceSettingsTakeMeasurementActivity activity) {
      injectDeviceSettingsTakeMeasurementActivity2(activity);
    }

    /**
     * Nothing is injected into this activity; the call returns without reading or changing it.
     */
    @Override
    public void injectEcgChartActivity(EcgChartActivity activity) {
    }

    /**
     * Nothing is injected into this activity; the call returns without reading or changing it.
     */
    @Override
    public void injectFragmentActivity(FragmentActivity activity) {
    }

    @Override
    public void injectScaleDeviceSettingsActivity(ScaleDeviceSettingsActivity activity) {
      injectScaleDeviceSettingsActivity2(activity);
    }

    /**
     * Nothing is injected into this activity; the call returns without reading or changing it.
     */
    @Override
    public void injectScaleIntegrationActivity(ScaleIntegrationActivity activity) {
    }

    @Override
    public void injectVideoActivity(VideoActivity activity) {
      injectVideoActivity2(activity);
    }

    /**
     * Lists the view model class names this activity component exposes, as fully qualified names.
     * The arrays are rebuilt on every call.
     */
    @Override
    public Set<String> getViewModelKeys() {
      String[] scaleKeys = {
          "com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel",
          "com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel",
          "com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsTakeMeasurementViewModel",
          "com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleExistingUserSyncViewModel",
          "com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePairingViewModel",
          "com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel",
          "com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleTakeMeasurementViewModel",
          "com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleUserLoginViewModel"};
      int capacityHint = collections.FixedSet.capacityHint;
      // The length 14 is the six entries set by hand plus the eight scale keys copied in below.
      // Adding or removing a key means changing this size, the copy length and the count passed to
      // construct together. Otherwise the copy throws IndexOutOfBoundsException or leaves null
      // slots.
      Object[] keys = new Object[14];
      keys[0] = "com.obbetia.healthmanager.anew.ademo.BelvoTraViewModel";
      keys[1] = "com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel";
      keys[2] = "com.obbetia.healthmanager.anew.viewmodel.devicesettings.BloodPressureDeviceSettingsSharedViewModel";
      keys[3] = "com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressurePairingViewModel";
      keys[4] = "com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureUserSelectionViewModel";
      keys[5] = "com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleAddUpdateUserViewModel";
      // the scale keys follow the first six entries
      System.arraycopy(scaleKeys, 0, keys, 6, 8);
      // The count of 14 must match the array length. keys[6] to keys[13] hold the scale keys, so
      // scaleKeys must keep exactly eight entries for the copy to fill the array.
      return collections.FixedSet.construct(14, keys);
    }

    /**
     * getViewModelKeys() runs again here, and a new ViewModelCBuilder is made, so each call
     * bundles fresh keys and a fresh builder with the application.
     */
    @Override
    public factories.ViewModelFactories.FactoryBundle getHiltInternalFactoryFactory() {
      Application application = appcontext.ApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
      Set<String> viewModelKeys = getViewModelKeys();
      ViewModelCBuilder builder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
      return new factories.ViewModelFactories.FactoryBundle(application, viewModelKeys, builder);
    }

    /**
     * Each call returns a new builder tied to the same singleton and retained components.
     */
    @Override
    public componentbuilders.ViewModelBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    private BloodPressureDeviceSettingsActivity injectBloodPressureDeviceSettingsActivity2(
        BloodPressureDeviceSettingsActivity instance) {
      // Only this field is set. The activity's other fields are left as they were.
      instance.deviceTypeResourceProvider = singletonCImpl.provideDeviceTypeResourceProvider.get();
      return instance;
    }

    /**
     * The provider lookup runs before the null check, so a null activity still resolves the
     * provider before NullPointerException is thrown.
     */
    private BelvoTraActivity injectBelvoTraActivity2(BelvoTraActivity instance) {
      // the provider is resolved, but its value is not kept
      singletonCImpl.provideDeviceTypeResourceProvider.get();
      Objects.requireNonNull(instance);
      return instance;
    }

    /**
     * talvoMexLogic is built fresh for this activity. Every other field comes from a
     * singleton-level provider.
     */
    private DashboardActivity injectDashboardActivity2(DashboardActivity instance) {
      instance.cmsLogic = singletonCImpl.provideCmsLogicProvider.get();
      instance.contactFormLogic = singletonCImpl.provideContactFormLogicProvider.get();
      instance.ralviRoLogic = singletonCImpl.provideRalviRoLogicProvider.get();
      instance.talvoMexLogic = talvoMexLogic();
      instance.userProfileLogic = singletonCImpl.provideUserProfileLogicProvider.get();
      instance.bluetoothLogic = singletonCImpl.bluetoothLogicProvider.get();
      instance.alarmLogic = singletonCImpl.provideMatterOfHeartsAlarmLogicProvider.get();
      return instance;
    }

    private DevicePairingActivity injectDevicePairingActivity2(DevicePairingActivity instance) {
      instance.pairingLogic = singletonCImpl.providePairingLogicProvider.get();
      return instance;
    }

    private DeviceSettingsTakeMeasurementActivity injectDeviceSettingsTakeMeasurementActivity2(
        DeviceSettingsTakeMeasurementActivity instance) {
      instance.pairingLogic = singletonCImpl.providePairingLogicProvider.get();
      return instance;
    }

    /**
     * The provider lookup runs before the null check, so a null activity still resolves the
     * provider before NullPointerException is thrown.
     */
    private ScaleDeviceSettingsActivity injectScaleDeviceSettingsActivity2(
        ScaleDeviceSettingsActivity instance) {
      // the provider is resolved, but its value is not kept
      singletonCImpl.provideDeviceTypeResourceProvider.get();
      Objects.requireNonNull(instance);
      return instance;
    }

    private VideoActivity injectVideoActivity2(VideoActivity instance) {
      instance.ralviRoLogic = singletonCImpl.provideRalviRoLogicProvider.get();
      return instance;
    }

    /**
     * Builds a new EcgReportManager on every call instead of keeping one. The dashboard activity
     * and each fragment that calls this get their own instance, while its seven dependencies come
     * from the singleton component's providers.
     */
    private EcgReportManager talvoMexLogic() {
      return new EcgReportManager(singletonCImpl.provideUserProfileDatabaseRepoProvider.get(), singletonCImpl.provideUserProfileKeyValueRepoProvider.get(), singletonCImpl.provideUserProfileLogicProvider.get(), singletonCImpl.provideTalvoMexRepoProvider.get(), singletonCImpl.provideTalvoMexDatabaseRepoProvider.get(), singletonCImpl.provideUserSessionLogicProvider.get(), singletonCImpl.provideCacheRepoProvider.get());
    }
  }

  /**
   * View-level component. It keeps references to its parent components, so lookups can reach the
   * activity and singleton levels.
   */
  public static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Fragment-level component. Fragments take their dependencies from singleton providers and, for
   * talvoMexLogic, from the parent activity component.
   */
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Fills the fragment's fields and returns the same instance. Each value is read from its
     * provider at the moment of the call.
     */
    private AddTripleMeasurementFragment injectAddTripleMeasurementFragment2(
        AddTripleMeasurementFragment instance) {
      instance.bluetoothLogic = singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      instance.activityPulseMeasurementDatabaseRepo = singletonCImpl.provideActivityPulseMeasurementDatabaseRepoProvider.get();
      instance.deviceTypeResourceProvider = singletonCImpl.provideDeviceTypeResourceProvider.get();
      instance.appTrackingLogic = singletonCImpl.provideAppTrackingLogicProvider.get();
      return instance;
    }

    private AddUpdateMeasurementFragment injectAddUpdateMeasurementFragment2(
        AddUpdateMeasurementFragment instance) {
      instance.allMeasurementLogic = singletonCImpl.allMeasurementLogicProvider.get();
      instance.zenviLioLogic = singletonCImpl.provideZenviLioLogicProvider.get();
      instance.dateTimeFormatLogic = singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      instance.profileLogic = singletonCImpl.provideUserProfileLogicProvider.get();
      instance.activityTrackerSettingsRepo = singletonCImpl.provideActivityTrackerSettingsRepoProvider.get();
      instance.addUpdateMeasurementLogic = singletonCImpl.provideAddUpdateMeasurementLogicProvider.get();
      instance.dashboardLogic = singletonCImpl.dashboardLogicProvider.get();
      instance.appTrackingLogic = singletonCImpl.provideAppTrackingLogicProvider.get();
      return instance;
    }

    private AlarmFragment injectAlarmFragment2(AlarmFragment instance) {
      instance.bluetoothLogic = singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      instance.alarmLogic = singletonCImpl.provideDeviceAlarmLogicProvider.get();
      // profileLogic and userProfileLogic are both filled from provideUserProfileLogicProvider.
      // Whether they hold one object depends on that provider's scope.
      instance.userProfileLogic = singletonCImpl.provideUserProfileLogicProvider.get();
      instance.activityPulseMeasurementDatabaseRepo = singletonCImpl.provideActivityPulseMeasurementDatabaseRepoProvider.get();
      return instance;
    }

    private CategoryDetailsFragment injectCategoryFragment2(CategoryDetailsFragment instance) {
      instance.categoryMeasurementLogic = singletonCImpl.provideCategoryMeasurementLogicProvider.get();
      instance.dataLogic = singletonCImpl.dataLogicProvider.get();
      instance.allMeasurementLogic = singletonCImpl.allMeasurementLogicProvider.get();
      instance.userProfileLogic = singletonCImpl.provideUserProfileLogicProvider.get();
      instance.goalsLogic = singletonCImpl.goalsLogicProvider.get();
      instance.zenviLioLogic = singletonCImpl.provideZenviLioLogicProvider.get();
      instance.dateTimeFormatLogic = singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      // A new EcgReportManager for this fragment, built through the activity component rather than
      // taken from a singleton provider.
      instance.talvoMexLogic = activityCImpl.talvoMexLogic();
      instance.preferenceRepo = singletonCImpl.provideIPreferenceRepoProvider.get();
      instance.pregnancyRepo = singletonCImpl.providePregnancyRepoProvider.get();
      instance.appTrackingLogic = singletonCImpl.provideAppTrackingLogicProvider.get();
      instance.userSessionLogic = singletonCImpl.provideUserSessionLogicProvider.get();
      instance.backendSyncManager = singletonCImpl.backendSyncManagerProvider.get();
      return instance;
    }

    private ChangePasswordFragment injectChangePasswordFragment2(ChangePasswordFragment instance) {
      instance.authorizationRepo = singletonCImpl.provideAuthorizationRepoProvider.get();
      instance.userProfileLogic = singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = singletonCImpl.provideUserSessionLogicProvider.get();
      instance.tokenLogic = singletonCImpl.provideTokenLogicProvider.get();
      return instance;
    }

    private ConfigurablePairingConnectFragment injectConfigurablePairingConnectFragment2(
        ConfigurablePairingConnectFragment instance) {
      instance.bluetoothLogic = singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      instance.deviceTypeResourceProvider = singletonCImpl.provideDeviceTypeResourceProvider.get();
      instance.appTrackingLogic = singletonCImpl.provideAppTrackingLogicProvider.get();
      instance.activityPulseMeasurementDatabaseRepo = singletonCImpl.provideActivityPulseMeasurementDatabaseRepoProvider.get();
      instance.bluetoothRepo = singletonCImpl.provideIBluetoothRepoProvider.get();
      instance.bm96EcgBpLogic = singletonCImpl.provideBM96EcgBpLogicProvider.get();
      return instance;
    }

    private ContactFormFragment injectContactFormFragment2(ContactFormFragment instance) {
      instance.dataLogic = singletonCImpl.dataLogicProvider.get();
      instance.contactFormLogic = singletonCImpl.provideContactFormLogicProvider.get();
      instance.deviceTypeResourceProvider = singletonCImpl.provideDeviceTypeResourceProvider.get();
      return instance;
    }

    private DashboardFragment injectDashboardFragment2(DashboardFragment instance) {
      instance.bluetoothLogic = singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      // profileLogic and userProfileLogic are both filled from provideUserProfileLogicProvider.
      // Whether they hold one object depends on that provider's scope.
      instance.userProfileLogic = singletonCImpl.provideUserProfileLogicProvider.get();
      // A new EcgReportManager for this fragment, built through the activity component rather than
      // taken from a singleton provider.
      instance.talvoMexLogic = activityCImpl.talvoMexLogic();
      // the provider is resolved, but its value is not kept
      singletonCImpl.backendSyncManagerProvider.get();
      instance.appTrackingLogic = singletonCImpl.provideAppTrackingLogicProvider.get();
      instance.btDeviceSyncLogic = singletonCImpl.bTDeviceSyncLogicProvider.get();
      instance.deviceTypeResourceProvider = singletonCImpl.provideDeviceTypeResourceProvider.get();
      return instance;
    }

    private DeviceSettingsFragment injectDeviceSettingsFragment2(DeviceSettingsFragment instance) {
      instance.bluetoothLogic = singletonCImpl.bluetoothLogicProvider.get();
      instance.dataLogic = singletonCImpl.dataLogicProvider.get();
      instance.dateTimeFormatLogic = singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      instance.profileLogic = singletonCImpl.provideUserProfileLogicProvider.get();
      instance.weightScaleLogic = singletonCImpl.weightScaleLogicProvider.get();
      instance.pairingLogic = singletonCImpl.providePairingLogicProvider.get();
      instance.activityTrackerSettingsRepo = singletonCImpl.provideActivityTrackerSettingsRepoProvider.get();
      instance.activitySyncRepo = singletonCImpl.provideActivitySyncRepoProvider.get();
      instance.activityDataSaver = singletonCImpl.provideActivityDataSaverProvider.get();
      instance.goalsLogic = singletonCImpl.goalsLogicProvider.get();
      instance.activityPulseMeasurementDatabaseRepo = singletonCImpl.provideActivityPulseMeasurementDatabaseRepoProvider.get();
      instance.ecgSettingsRepo = singletonCImpl.provideEcgSettingsRepoProvider.get();
      instance.appTrackingLogic = singletonCImpl.provideAppTrackingLogicProvider.get();
      instance.deviceTypeResourceProvider = singletonCImpl.provideDeviceTypeResourceProvider.get();
      instance.deviceLogic = singletonCImpl.provideDeviceLogicProvider.get();
      instance.userSessionLogic = singletonCImpl.provideUserSessionLogicProvider.get();
      instance.pregnancyApiService = singletonCImpl.providePregnancyApiServiceProvider.get();
      return instance;
    }
  }
}
