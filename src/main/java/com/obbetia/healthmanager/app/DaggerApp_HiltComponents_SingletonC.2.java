package com.obbetia.healthmanager.app;

import bluetoothrepo.Gl50SyncRepo;
import bluetoothrepo.IBluetoothRepo;
import btdevice.usecase.BTDeviceSyncLogic;
import com.obbetia.healthmanager.logic.alarm.AlarmReceiver;
import fw.a_2;
import nx.w_2;
import repository.ApiSSOTokenRepo;

// The singleton component's implementation: the alarm-receiver injection hook, the constructor
// and the first provider-wiring method. The remaining members live in the other parts of this class.
public final class DaggerApp_HiltComponents_SingletonC {

  /**
   * Holds one provider field per binding. These fields cannot be final because Java only lets
   * final fields be assigned in a constructor or initializer, and these are assigned inside the
   * initialize helper methods. A field read before the constructor has run initialize is still
   * null.
   */
  public static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private a_2<BTDeviceSyncLogic> bTDeviceSyncLogicProvider;

    private a_2<userprofile.ActiveUserLogic> provideActiveUserLogicProvider;

    private a_2<alarm.AlarmManagerWrapper> provideAlarmManagerWrapperProvider;

    private a_2<ApiSSOTokenRepo> provideApiSSOTokenRepoProvider;

    private a_2<tracking.AppTrackingLogic> provideAppTrackingLogicProvider;

    private a_2<repository.AuthorizationRepo> provideAuthorizationRepoProvider;

    private a_2<helpers.BTConnectionHelper> provideBTConnectionHelperProvider;

    private a_2<btdevice.usecase.BTDeviceConnectionLogic> provideBTDeviceConnectionLogicProvider;

    private a_2<deviceinfo.BTDeviceInformationValueRead> provideBTDeviceInformationValueReadProvider;

    private a_2<btlogging.BTDeviceLoggingRepo> provideBTDeviceLoggingRepoProvider;

    private a_2<btsearch.BTDeviceSearchBackground> provideBTDeviceSearchBackgroundKableProvider;

    private a_2<btservice.BTDeviceSyncService> provideBTDeviceSyncServiceProvider;

    private a_2<scalebf600.BTScaleBF600BatteryReadRepo> provideBTScaleBF600BatteryReadRepoProvider;

    private a_2<scalebf600.BTScaleBF600InitialSetTimeRepo> provideBTScaleBF600InitialSetTimeRepoProvider;

    private a_2<scalebf600.BTScaleBF600ReadSettingsRepo> provideBTScaleBF600ReadSettingsRepoProvider;

    private a_2<scalebf600.BTScaleBF600SyncMeasurementListenerRepo> provideBTScaleBF600SyncMeasurementListenerRepoProvider;

    private a_2<scalebf600.BTScaleBF600UserFetchRepo> provideBTScaleBF600UserFetchRepoProvider;

    private a_2<scalebf600.BTScaleBF600UserLoginRepo> provideBTScaleBF600UserLoginRepoProvider;

    private a_2<scalebf700.BTScaleBF700GetMeasurementsRepo> provideBTScaleBF700GetMeasurementsRepoProvider;

    private a_2<scalebf700.BTScaleBF700InitialSetTimeRepo> provideBTScaleBF700InitialSetTimeRepoProvider;

    private a_2<scalebf700.BTScaleBF700MeasurementDeleteRepo> provideBTScaleBF700MeasurementDeleteRepoProvider;

    private a_2<scalebf700.BTScaleBF700SettingsReadRepo> provideBTScaleBF700SettingsReadRepoProvider;

    private a_2<scalebf700.BTScaleBF700UserListInfoRepo> provideBTScaleBF700UserListInfoRepoProvider;

    private a_2<scalebf700.BTScaleBF700UserListRepo> provideBTScaleBF700UserListRepoProvider;

    private a_2<btuuid.BTUUIDHelper> provideBTUUIDHelperProvider;

    private a_2<glucose.BloodGlucoseDeviceSettingsRepo> provideBloodGlucoseDeviceSettingsRepoProvider;

    private a_2<btservice.BloodPressureBackgroundSyncService> provideBloodPressureBackgroundSyncServiceProvider;

    private a_2<deviceconfig.BloodPressureDeviceConfiguration> provideBloodPressureDeviceConfigurationProvider;

    private a_2<bloodpressuresync.BloodPressureDeviceSyncRepo> provideBloodPressureDeviceSyncRepoProvider;

    private a_2<bloodpressure.BloodPressureMeasurementDatabaseRepo> provideBloodPressureMeasurementDatabaseRepoProvider;

    /**
     * This field has the same type as provideHMRetrofitProvider. Swapping the two fields or their
     * ids (80 and 70) still compiles.
     */
    private a_2<dy.d0_2> provideCMSRetrofitProvider;

    private a_2<storage.CacheRepo> provideCacheRepoProvider;

    private a_2<app.dashboard.chart.CmsLogic> provideCmsLogicProvider;

    private a_2<repository.CmsRepo> provideCmsRepoProvider;

    private a_2<content.ContactFormLogic> provideContactFormLogicProvider;

    private a_2<dm20.DatabaseDm20IntegrationLogic> provideDatabaseDm20IntegrationLogicProvider;

    private a_2<resources.DeviceTypeResource> provideDeviceTypeResourceProvider;

    private a_2<helpers.DispatcherProvider> provideDispatchersProvider;

    private a_2<dm20repo.Dm20IntegrationRepo> provideDm20IntegrationRepoProvider;

    private a_2<dm20repo.Dm20SyncRepo> provideDm20SyncRepoProvider;

    private a_2<water.FenriRiaDatabase> provideFenriRiaDatabaseProvider;

    private a_2<ecg.EcgDatabase> provideEcgDatabaseProvider;

    private a_2<bloodpressureusecase.GetBloodPressureDataUseCase> provideGetBloodPressureDataUseCaseProvider;

    private a_2<scaleusecase.GetScaleUsersUseCase> provideGetScaleUsersUseCaseProvider;

    private a_2<Gl50SyncRepo> provideGl50SyncRepoProvider;

    private a_2<glucose.GlucoseMeasurementDatabaseRepo> provideGlucoseMeasurementDatabaseRepoProvider;

    /**
     * The type ey.a_2 only matches the enclosing fw.a_2 by its short name; the two types are
     * unrelated.
     */
    private a_2<ey.a_2> provideGsonConverterFactoryProvider;

    private a_2<dy.d0_2> provideHMRetrofitProvider;

    private a_2<IBluetoothRepo> provideIBluetoothRepoProvider;

    private a_2<storage.IDataBaseRepo> provideIDataBaseRepoProvider;

    private a_2<storage.IPreferenceRepo> provideIPreferenceRepoProvider;

    private a_2<heartdata.RalviRoDataRepo> provideRalviRoDataRepoProvider;

    private a_2<heartlogic.RalviRoLogic> provideRalviRoLogicProvider;

    private a_2<alarm.MatterOfHeartsAlarmLogic> provideMatterOfHeartsAlarmLogicProvider;

    private a_2<reminders.MatterOfHeartsRemindersDatabaseRepo> provideMatterOfHeartsRemindersDatabaseRepoProvider;

    private a_2<cardio.TalvoMexDatabaseRepo> provideTalvoMexDatabaseRepoProvider;

    private a_2<repository.TalvoMexRepo> provideTalvoMexRepoProvider;

    private a_2<favorites.MyHeartFavoritesDatabaseRepo> provideMyHeartFavoritesDatabaseRepoProvider;

    /**
     * The builder (id 14) and the default client (id 20) are separate bindings with separate
     * fields; w_2.b_2 and w_2 are different types.
     */
    private a_2<w_2.b_2> provideOkHttpClientBuilderProvider;

    private a_2<w_2> provideOkHttpClientDefaultProvider;

    /**
     * This is the only final field. The constructor assigns it before any initialize step, so
     * those steps can read it as well as the parameter.
     */
    private final wu.a_2 applicationContextModule;

    /**
     * Sets two fields on the given receiver and returns that same instance. Both providers are
     * assigned in initialize (ids 66 and 73). Injecting before the constructor has finished would
     * call get() on a null field.
     */
    private AlarmReceiver injectAlarmReceiver2(AlarmReceiver receiver) {
      receiver.ralviRoLogic = provideRalviRoLogicProvider.get();
      receiver.matterOfHeartsAlarmLogic = provideMatterOfHeartsAlarmLogicProvider.get();
      return receiver;
    }

    /**
     * The constructor is private, so only code in this class creates the component. The three
     * initialize steps run in this fixed order after the module is stored.
     */
    private SingletonCImpl(wu.a_2 applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
      initialize2(applicationContextModuleParam);
      initialize3(applicationContextModuleParam);
    }

    /**
     * Pairs each provider field with an int id. Every call passes the same singletonCImpl, so the
     * id is the only argument that tells the bindings apart. The diamond takes its type from the
     * target field, so a wrong id still compiles, and the unchecked warning is suppressed for the
     * whole method. The ids assigned here are 0 through 99 except 90, plus 102, and none repeats.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final wu.a_2 applicationContextModuleParam) {
      // Assignment order does not follow id order. Id 1 comes before 0, and id 24 is assigned only
      // after ids 25 to 65. No get() is called in this method, so wiring builds none of the
      // provided objects.
      this.provideRealmGeneralDatabaseProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 1));
      this.provideCacheRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 0));
      this.provideIPreferenceRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 3));
      this.provideContactFormLogicProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 2));
      this.provideAppTrackingLogicProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 5));
      this.provideTrackingLogicProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 4));
      this.provideActiveUserLogicProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 10));
      this.provideRealmUserDatabaseProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 9));
      this.provideUserProfileDatabaseRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 8));
      this.provideOkHttpClientBuilderProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 14));
      this.provideOkHttpClientDefaultProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 20));
      this.provideGsonConverterFactoryProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 21));
      this.provideScalarsConverterFactoryProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 22));
      // The five SSO token fields use ids 17 to 19, 15 and 16, in a run that is assigned in
      // descending order. A new id slotted into this run must not reuse any of them.
      this.provideSSOTokenRetrofitProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 19));
      this.provideSSOTokenApiProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 18));
      this.provideApiSSOTokenRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 17));
      this.provideTokenLogicProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 16));
      this.provideTokenInterceptorProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 15));
      // Id 13 belongs to the token-interceptor client, not the plain builder (14) or the default
      // client (20). These three fields are easy to confuse.
      this.provideOkHttpClientTokenInterceptorProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 13));
      this.provideSSORetrofitProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 12));
      this.provideAuthorizationRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 11));
      this.provideUserSessionLogicProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 7));
      this.provideIDataBaseRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 23));
      this.provideUserLogoutLogicProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 6));
      // Ids 26 and 27 are assigned before 25, following the same descending run pattern as the
      // token fields.
      this.provideDispatchersProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 26));
      this.provideBTDeviceLoggingRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 27));
      this.provideBTDeviceSearchBackgroundKableProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 25));
      this.provideBTUUIDHelperProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 29));
      this.provideBTConnectionHelperProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 30));
      this.provideBTDeviceConnectionLogicProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 28));
      this.provideWeightScaleStatusRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 31));
      // The blood pressure run assigns ids 36, 35, 37, 34 and 33 in that order.
      this.provideBloodPressureDeviceConfigurationProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 36));
      this.provideBloodPressureDeviceSyncRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 35));
      this.provideBloodPressureMeasurementDatabaseRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 37));
      this.provideGetBloodPressureDataUseCaseProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 34));
      this.provideBloodPressureBackgroundSyncServiceProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 33));
      // Scale bindings take ids 38 to 65. The lowest of them, 38
      // (provideScaleBackgroundListenerServiceProvider), is assigned near the end of the run at
      // line 213.
      this.provideScaleDeviceConfigurationProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 42));
      this.provideBTScaleBF600InitialSetTimeRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 41));
      this.provideBTScaleBF700InitialSetTimeRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 43));
      this.provideScaleInitialUseCaseProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 40));
      this.provideBTScaleBF600UserLoginRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 45));
      this.provideScaleMeasurementsServiceConfigurationProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 47));
      this.provideBTScaleBF600SyncMeasurementListenerRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 46));
      this.provideScaleUserLoginUseCaseProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 44));
      this.provideBTScaleBF600UserFetchRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 49));
      this.provideBTScaleBF700UserListRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 51));
      this.provideBTScaleBF700UserListInfoRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 52));
      this.provideScaleBF700UserListUseCaseProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 50));
      this.provideGetScaleUsersUseCaseProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 48));
      this.provideBTScaleBF600ReadSettingsRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 54));
      this.provideBTScaleBF700SettingsReadRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 55));
      this.provideScaleSettingsReadUseCaseProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 53));
      this.provideScaleInitialLoginUseCaseProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 39));
      this.provideBTScaleBF700GetMeasurementsRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 57));
      this.provideBTScaleBF700MeasurementDeleteRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 58));
      this.provideWeightMeasurementDatabaseRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 60));
      this.provideScaleSaveMeasurementRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 59));
      this.provideEvneTroMeasurementUseCaseProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 56));
      this.provideScaleUserProfileDataGetUseCaseProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 61));
      this.provideScaleBackgroundListenerServiceProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 38));
      this.provideBTScaleBF600BatteryReadRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 63));
      this.provideBTDeviceInformationValueReadProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 62));
      // provideBTDeviceSyncServiceProvider takes id 32 and is assigned after all the scale fields
      // with ids 33 to 65.
      this.provideBTDeviceSyncServiceProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 32));
      this.provideScaleBF700LiveListenerProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 65));
      this.provideScaleLiveListenerServiceProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 64));
      // This field's name lacks the "provide" prefix used by the others. Find it by this exact
      // name and by id 24.
      this.bTDeviceSyncLogicProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 24));
      this.provideRealmRalviRoDatabaseProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 68));
      this.provideRalviRoDataRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 67));
      this.provideRegionSelectionInterceptorProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 72));
      this.provideOkHttpClientHMProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 71));
      // provideHMRetrofitProvider takes id 70 and provideCMSRetrofitProvider (line 232) takes id
      // 80. They share one type, so only the ids keep them apart.
      this.provideHMRetrofitProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 70));
      this.provideProductRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 69));
      this.provideAlarmManagerWrapperProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 74));
      this.provideMatterOfHeartsRemindersDatabaseRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 75));
      this.provideMatterOfHeartsAlarmLogicProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 73));
      this.provideMyHeartFavoritesDatabaseRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 76));
      // provideRalviRoLogicProvider takes id 66 but is assigned after ids 67 to 76.
      // injectAlarmReceiver2 reads this field and the one at line 228.
      this.provideRalviRoLogicProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 66));
      this.provideDeviceTypeResourceProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 77));
      this.provideCMSRetrofitProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 80));
      this.provideCmsRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 79));
      this.provideUserRegionLogicProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 81));
      this.provideCmsLogicProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 78));
      this.provideUserProfileKeyValueRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 82));
      this.provideUserRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 84));
      this.provideProfilePictureRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 85));
      this.provideRealmDatabaseMigrationLogicProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 86));
      this.providePregnancyRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 87));
      this.provideUserProfileLogicProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 83));
      this.provideTalvoMexRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 88));
      this.provideTalvoMexDatabaseRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 89));
      // Id 90 is skipped here; the ids jump from 89 to 91.
      this.provideIBluetoothRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 91));
      this.provideGlucoseMeasurementDatabaseRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 93));
      this.provideBloodGlucoseDeviceSettingsRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 94));
      this.provideGl50SyncRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 92));
      this.provideFenriRiaDatabaseProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 97));
      this.provideWaterDatabaseProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 98));
      this.provideDatabaseDm20IntegrationLogicProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 96));
      this.provideDm20SyncRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 95));
      this.provideDm20IntegrationRepoProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 99));
      // Id 102 is the last one assigned here, and 100 and 101 are not used in this method. Check
      // every initialize step before giving a new binding either of those ids.
      this.provideEcgDatabaseProvider = yu.a_2.a(new SwitchingProvider<>(singletonCImpl, 102));
    }
  }
}
