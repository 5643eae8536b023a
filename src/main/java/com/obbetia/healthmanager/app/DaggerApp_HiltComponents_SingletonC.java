package com.obbetia.healthmanager.app;

import activitydb.ActivityDatabase;
import activitydb.ActivityPulseMeasurementDatabaseRepo;
import activitydb.ActivityTrackerSettingsDatabase;
import activitydb.AutoPulseSettingsDatabase;
import activitydb.AutoSleepSettingsDatabase;
import activitydb.MovementReminderSettingsDatabase;

import activitysync.ActivityDataSaver;
import app.timeline.ActivitySyncRepo;

import activitytracker.ActivityTrackerSettingsRepo;

import alarm.AlarmManagerWrapper;
import alarm.DeviceAlarmLogic;
import alarm.MatterOfHeartsAlarmLogic;

import allmeasurement.AllMeasurementLogic;

import as81.As81ActivitySyncRepo;

import as87.As87ActivitySyncRepo;

import as98.As98ActivitySyncRepo;

import as99.As99ActivitySyncRepo;

import authentication.AuthenticationLogic;

import bf600scale.BTScaleBF600BatteryReadRepo;
import bf600scale.BTScaleBF600InitialSetTimeRepo;
import bf600scale.BTScaleBF600MeasurementListenerRepo;
import bf600scale.BTScaleBF600ReadSettingsRepo;
import bf600scale.BTScaleBF600SettingsUpdateRepo;
import bf600scale.BTScaleBF600SyncMeasurementListenerRepo;
import bf600scale.BTScaleBF600TakeMeasurementRequestRepo;
import bf600scale.BTScaleBF600UserCreateRepo;
import bf600scale.BTScaleBF600UserDeleteRepo;
import bf600scale.BTScaleBF600UserFetchRepo;
import bf600scale.BTScaleBF600UserLoginRepo;
import bf600scale.BTScaleBF600UserTriggerPinCodeRepo;
import bf600scale.BTScaleBF600UserUpdateRepo;

import bf700.BF700GetAdditionalUserInfoRepo;
import bf700.BF700GetUsersListRepo;
import bf700.BF700InitializeCommunication;
import bf700.BF700UserMeasurementsDataRepo;
import bf700.BTBF700DeleteUserMeasurementsRepo;
import bf700.BTBF700MeasurementListener;

import bf700scale.BTScaleBF700CountOfUnknownMeasurementsRepo;
import bf700scale.BTScaleBF700GetMeasurementsRepo;
import bf700scale.BTScaleBF700InitialSetTimeRepo;
import bf700scale.BTScaleBF700MeasurementDeleteRepo;
import bf700scale.BTScaleBF700SettingsReadRepo;
import bf700scale.BTScaleBF700SettingsUpdateThresholdRepo;
import bf700scale.BTScaleBF700SettingsUpdateUnitRepo;
import bf700scale.BTScaleBF700TakeMeasurementRequestRepo;
import bf700scale.BTScaleBF700UserCreateUpdateRepo;
import bf700scale.BTScaleBF700UserDeleteRepo;
import bf700scale.BTScaleBF700UserListInfoRepo;
import bf700scale.BTScaleBF700UserListRepo;

import billing.BillingRepo;

import bloodpressuredata.GetBloodPressureDataUseCase;

import bloodpressuredb.BloodPressureGoalDatabaseRepo;
import bloodpressuredb.BloodPressureMeasurementDatabaseRepo;

import bloodpressuresync.BloodPressureDeviceSyncRepo;

import bluetoothcore.BTConnectionHelper;
import bluetoothcore.Dispatchers;

import bm93.Bm93BluetoothRepo;

import bm95.Bm95BasedBluetoothRepo;

import bm96.BM96DeleteMeasurementRepo;
import bm96.Bm96BloodPressureBluetoothRepo;
import bm96.Bm96EcgBluetoothRepo;
import bm96.Bm96EcgMeasurementCountRepo;

import bpecg.BpEcgDataSaver;

import btdevice.usecase.BTDeviceConnectionLogic;
import btdevice.usecase.BTDeviceSyncLogic;

import btrepo.BF700AddUserDataRepo;
import btrepo.BF700AssignUnknownMeasurementDataRepo;
import btrepo.BF700DeleteUnknownMeasurementRepo;
import btrepo.BF700DeleteUserDataRepo;
import btrepo.BF700GetCountOfUnknownMeasurementRepo;
import btrepo.BF700GetScaleStatusForUserRepo;
import btrepo.BF700GetUnknownMeasurementRepo;
import btrepo.BF700SetUnitDataRepo;
import btrepo.BF700SetUserThresholdRepo;
import btrepo.BF700TakeMeasurementsDataRepo;
import btrepo.BF980SyncHeartRateSettingsValueSyncRepo;
import btrepo.BloodPressureSyncRepo;
import btrepo.Gl50SyncRepo;
import btrepo.IBluetoothRepo;

import btuuid.BTUUIDHelper;

import app.di.f0_2;

import commentdb.CommentDatabaseRepo;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import datetime.GeneralDateTimeFormatLogic;

import device.DeviceLogic;

import deviceconfig.BloodPressureDeviceConfiguration;
import deviceconfig.ScaleDeviceConfiguration;
import deviceconfig.ScaleMeasurementsServiceConfiguration;

import deviceconnect.BTDeviceInformationValueRead;
import deviceconnect.DeviceSearchAndConnectUseCase;

import deviceinfo.DeviceInfoValueSyncRepo;

import devicelogging.BTDeviceLoggingRepo;

import devicesearch.BTDeviceSearch;

import dm20.Dm20IntegrationRepo;
import dm20.Dm20SyncRepo;

import dm20logic.DatabaseDm20IntegrationLogic;

import ecg.BM96EcgBpLogic;
import ecg.EcgSettingsRepo;

import ecgdb.EcgDatabase;
import ecgdb.EcgSettingsDatabase;

import export.ExportLogic;

import favoritesdb.MyHeartFavoritesDatabaseRepo;

import founddevices.GetFoundDevicesUseCase;

import fw.a_2;

import glucosedb.BloodGlucoseDeviceSettingsRepo;
import glucosedb.GlucoseGoalDatabaseRepo;
import glucosedb.GlucoseMeasurementDatabaseRepo;

import goals.GoalsActivityRepo;
import goals.GoalsSleepRepo;
import goals.GoalsTemperatureRepo;
import goals.GoalsWaterRepo;

import googlefit.GoogleFitActivityLogic;
import googlefit.GoogleFitLogic;
import googlefit.GoogleFitSleepLogic;

import googlefitdata.GoogleFitDataRepo;

import interceptor.RegionSelectionInterceptor;
import network.TokenInterceptor;

import localrepo.CacheRepo;
import localrepo.IDataBaseRepo;
import localrepo.IPreferenceRepo;
import localrepo.PregnancyRepo;

import logic.AddUpdateMeasurementLogic;
import logic.BackendSyncManager;
import logic.BillingLogic;
import logic.BluetoothLogic;
import logic.CategoryMeasurementLogic;
import app.dashboard.chart.CmsLogic;
import logic.ContactFormLogic;
import logic.DashboardLogic;
import logic.DataLogic;
import logic.DeviceMeasurementListenerLogic;
import logic.DrinkPlansLogic;
import logic.FilterLogic;
import logic.GoalsLogic;
import logic.PairingLogic;
import logic.ProfileRegistrationLogic;
import app.dashboard.chart.TimelineLogic;
import logic.UserRegionLogic;
import logic.UserSessionLogic;
import logic.WeightScaleLogic;
import logic.WeightWifiScaleLogic;

import ralviro.RalviRoDataRepo;

import matterofheartlogic.RalviRoLogic;

import medicationsdb.MedicationsDatabaseRepo;

import zenvilio.ZenviLioLogic;

import medicinedb.MedicineDatabaseRepo;

import migration.RealmDatabaseMigrationLogic;

import mycardiodb.TalvoMexDatabaseRepo;

import mycardiosync.TalvoMexSyncLogic;

import okhttp3.OkHttpClient;

import quavinex.IQuavinexDeviceVersionRepo;
import quavinex.IQuavinexSyncRepo;

import pulsoxydb.QuavinexGoalDatabaseRepo;
import pulsoxydb.QuavinexMeasurementDatabaseRepo;

import realm.RealmGeneralDatabase;
import realm.RealmGoogleFitDatabase;
import realm.RealmMatterOfHeartDatabase;
import realm.RealmUserDatabase;

import reminderdb.AlarmSupportingDeviceDatabaseRepo;
import reminderdb.MatterOfHeartsRemindersDatabaseRepo;

import remote.ApiSSOTokenRepo;
import remote.AuthorizationRepo;
import remote.CmsRepo;
import remote.DeviceRepo;
import remote.MyCardioRepo;
import remote.PregnancyApiService;
import remote.ProductRepo;
import remote.ProfilePictureRepo;
import remote.SynchronizationRepo;
import remote.UserRepo;

import resources.DeviceTypeResource;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import scalemeasurement.ScaleSaveMeasurementRepo;

import scalerepo.BF600BatteryInfoRepo;
import scalerepo.BF600ConsentCodeCheckRepo;
import scalerepo.BF600CreateNewUserRepo;
import scalerepo.BF600CreateNewUserRepoV2;
import scalerepo.BF600DeleteUserRepo;
import scalerepo.BF600GetUsersListRepo;
import scalerepo.BF600GetWifiConnectedDataRepo;
import scalerepo.BF600GetWifiDataRepo;
import scalerepo.BF600MeasurementListener;
import scalerepo.BF600ReadPregnancyTaraInfoRepo;
import scalerepo.BF600ReadSettingsInfoRepo;
import scalerepo.BF600SetDateTimeRepo;
import scalerepo.BF600SetHeartRateSettingRepo;
import scalerepo.BF600SetWifiConnectionDataRepo;
import scalerepo.BF600SetWifiCredentialsDataRepo;
import scalerepo.BF600SetWifiDisconnectionDataRepo;
import scalerepo.BF600SetWifiServerAddressDataRepo;
import scalerepo.BF600TakeNewMeasurementRepo;
import scalerepo.BF600TriggerConsentCodeUserRepo;
import scalerepo.BF600UpdateSettingsInfoRepo;
import scalerepo.BF600UpdateUserDataRepo;
import scalerepo.BF980GetWifiCertificateVersion;
import scalerepo.BF980UpdateCertificateRepo;

import scaleusecase.GetScaleUsersUseCase;
import scaleusecase.ScaleBF700GetUnknownMeasurementCountUseCase;
import scaleusecase.ScaleBF700UpdateSettingsUseCase;
import scaleusecase.ScaleBF700UserListUseCase;
import scaleusecase.ScaleBf600UpdatePregnancyTaraModeUseCase;
import scaleusecase.ScaleCreateUserUseCase;
import scaleusecase.ScaleDeleteUserUseCase;
import scaleusecase.ScaleExistingUserLoginUseCase;
import scaleusecase.ScaleInitialLoginUseCase;
import scaleusecase.ScaleInitialUseCase;
import scaleusecase.ScalePairingInitialUseCase;
import scaleusecase.ScaleSettingsReadUseCase;
import scaleusecase.ScaleSettingsUpdateUseCase;
import scaleusecase.EvneTroMeasurementUseCase;
import scaleusecase.ScaleTakeMeasurementUseCase;
import scaleusecase.ScaleTriggerPinCodeUseCase;
import scaleusecase.ScaleUpdateUserUseCase;
import scaleusecase.ScaleUserLoginUseCase;
import scaleusecase.ScaleUserProfileDataGetUseCase;

import sleepdb.SleepDatabase;

import sso.SSOTokenApi;

import syncdb.SyncDatabaseRepo;

import syncservice.BTDeviceSyncService;
import syncservice.BloodPressureBackgroundSyncService;
import syncservice.ScaleBF700LiveListener;
import syncservice.ScaleBackgroundListenerService;
import syncservice.ScaleLiveListenerService;

import temperaturedb.TemperatureDatabaseRepo;

import temperaturesync.TemperatureSyncRepo;

import app.token.TokenLogic;

import tracking.AppTrackingLogic;
import tracking.TrackingLogic;

import app.userprofile2.UserLogoutLogic;
import userlogic.UserProfileLogic;

import userprofile.ActiveUserLogic;
import userprofile.UserProfileDatabaseRepo;
import userprofile.UserProfileKeyValueRepo;
import userprofile.UserRegistrationProfileRepo;

import waterdb.FenriRiaDatabase;
import waterdb.WaterDatabase;

import weightdb.WeightGoalDatabaseRepo;
import weightdb.WeightMeasurementDatabaseRepo;
import weightdb.WeightScaleStatusRepo;

import weightscale.UnknownMeasurementLogic;
import weightscale.WeightScaleHelperLogic;

import wifidb.RealmWifiRepo;

/**
 * Holds the application-wide object graph. All state lives in the nested SingletonCImpl, and the
 * outer class only offers builder() as its entry point.
 */
public final class DaggerApp_HiltComponents_SingletonC {
    /**
     * The private constructor means this outer type is never instantiated. Callers go through
     * builder() instead.
     */
    private DaggerApp_HiltComponents_SingletonC() {}

    /**
     * Each call returns a fresh Builder, so separate calls never share configuration.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every field below is non-final and has no initializer, so by Java rules it reads as null
     * until something assigns it. Code that runs in the middle of setup must not read a field
     * before its assignment has run. Apart from the two final fields at the end, one field exists
     * per bound type. The exceptions are the types listed further down that appear more than once,
     * where only the field name tells the instances apart.
     */
    public static final class SingletonCImpl extends App_HiltComponents.SingletonC {
        /**
         * The first few fields are named after their type plus "Provider", and the rest carry a
         * "provide" prefix. Both groups are declared with the same a_2 wrapper type, and they are
         * listed roughly alphabetically within each naming group.
         */
        private a_2<AllMeasurementLogic> allMeasurementLogicProvider;
        private a_2<AuthenticationLogic> authenticationLogicProvider;
        private a_2<BTDeviceSyncLogic> bTDeviceSyncLogicProvider;
        private a_2<BackendSyncManager> backendSyncManagerProvider;
        private a_2<BluetoothLogic> bluetoothLogicProvider;
        private a_2<DashboardLogic> dashboardLogicProvider;
        private a_2<DataLogic> dataLogicProvider;
        private a_2<DeviceMeasurementListenerLogic> deviceMeasurementListenerLogicProvider;
        private a_2<ExportLogic> exportLogicProvider;
        private a_2<GoalsLogic> goalsLogicProvider;
        private a_2<GoogleFitLogic> googleFitLogicProvider;
        private a_2<ActiveUserLogic> provideActiveUserLogicProvider;
        private a_2<ActivityDataSaver> provideActivityDataSaverProvider;
        private a_2<ActivityDatabase> provideActivityDatabaseProvider;
        private a_2<ActivityPulseMeasurementDatabaseRepo> provideActivityPulseMeasurementDatabaseRepoProvider;
        private a_2<ActivitySyncRepo> provideActivitySyncRepoProvider;
        private a_2<ActivityTrackerSettingsDatabase> provideActivityTrackerSettingsDatabaseProvider;
        private a_2<ActivityTrackerSettingsRepo> provideActivityTrackerSettingsRepoProvider;
        private a_2<AddUpdateMeasurementLogic> provideAddUpdateMeasurementLogicProvider;
        private a_2<AlarmManagerWrapper> provideAlarmManagerWrapperProvider;
        private a_2<AlarmSupportingDeviceDatabaseRepo> provideAlarmSupportingDeviceDatabaseRepoProvider;
        private a_2<ApiSSOTokenRepo> provideApiSSOTokenRepoProvider;
        private a_2<AppTrackingLogic> provideAppTrackingLogicProvider;
        private a_2<As81ActivitySyncRepo> provideAs81ActivitySyncRepoProvider;
        private a_2<As87ActivitySyncRepo> provideAs87ActivitySyncRepoProvider;
        private a_2<As98ActivitySyncRepo> provideAs98ActivitySyncRepoProvider;
        private a_2<As99ActivitySyncRepo> provideAs99ActivitySyncRepoProvider;
        private a_2<AuthorizationRepo> provideAuthorizationRepoProvider;
        private a_2<AutoPulseSettingsDatabase> provideAutoPulseSettingsDatabaseProvider;
        private a_2<AutoSleepSettingsDatabase> provideAutoSleepSettingsDatabaseProvider;
        private a_2<BF600BatteryInfoRepo> provideBF600BatteryInfoRepoProvider;
        private a_2<BF600ConsentCodeCheckRepo> provideBF600ConsentCodeCheckRepoProvider;
        private a_2<BF600CreateNewUserRepo> provideBF600CreateNewUserRepoProvider;
        private a_2<BF600CreateNewUserRepoV2> provideBF600CreateNewUserRepoV2Provider;
        private a_2<BF600DeleteUserRepo> provideBF600DeleteUserRepoProvider;
        private a_2<BF600GetUsersListRepo> provideBF600GetUsersListRepoProvider;
        private a_2<BF600GetWifiConnectedDataRepo> provideBF600GetWifiConnectedDataRepoProvider;
        private a_2<BF600GetWifiDataRepo> provideBF600GetWifiDataRepoProvider;
        private a_2<BF600MeasurementListener> provideBF600MeasurementListenerProvider;
        private a_2<BF600ReadPregnancyTaraInfoRepo> provideBF600ReadPregnancyTaraInfoRepoProvider;
        private a_2<BF600ReadSettingsInfoRepo> provideBF600ReadSettingsInfoRepoProvider;
        private a_2<BF600SetDateTimeRepo> provideBF600SetDateTimeRepoProvider;
        private a_2<BF600SetHeartRateSettingRepo> provideBF600SetHeartRateSettingRepoProvider;
        private a_2<BF600SetWifiConnectionDataRepo> provideBF600SetWifiConnectionDataRepoProvider;
        private a_2<BF600SetWifiCredentialsDataRepo> provideBF600SetWifiCredentialsDataRepoProvider;
        private a_2<BF600SetWifiDisconnectionDataRepo> provideBF600SetWifiDisconnectionDataRepoProvider;
        private a_2<BF600SetWifiServerAddressDataRepo> provideBF600SetWifiServerAddressDataRepoProvider;
        private a_2<BF600TakeNewMeasurementRepo> provideBF600TakeNewMeasurementRepoProvider;
        private a_2<BF600TriggerConsentCodeUserRepo> provideBF600TriggerConsentCodeUserRepoProvider;
        private a_2<BF600UpdateSettingsInfoRepo> provideBF600UpdateSettingsInfoRepoProvider;
        private a_2<BF600UpdateUserDataRepo> provideBF600UpdateUserDataRepoProvider;
        private a_2<BF700AddUserDataRepo> provideBF700AddUserDataRepoProvider;
        private a_2<BF700AssignUnknownMeasurementDataRepo> provideBF700AssignUnknownMeasurementDataRepoProvider;
        private a_2<BF700DeleteUnknownMeasurementRepo> provideBF700DeleteUnknownMeasurementRepoProvider;
        private a_2<BF700DeleteUserDataRepo> provideBF700DeleteUserDataRepoProvider;
        private a_2<BF700GetAdditionalUserInfoRepo> provideBF700GetAdditionalUserInfoRepoProvider;
        private a_2<BF700GetCountOfUnknownMeasurementRepo> provideBF700GetCountOfUnknownMeasurementRepoProvider;
        private a_2<BF700GetScaleStatusForUserRepo> provideBF700GetScaleStatusForUserRepoProvider;
        private a_2<BF700GetUnknownMeasurementRepo> provideBF700GetUnknownMeasurementRepoProvider;
        private a_2<BF700GetUsersListRepo> provideBF700GetUsersListRepoProvider;
        private a_2<BF700InitializeCommunication> provideBF700InitializeCommunicationProvider;
        private a_2<BF700SetUnitDataRepo> provideBF700SetUnitDataRepoProvider;
        private a_2<BF700SetUserThresholdRepo> provideBF700SetUserThresholdRepoProvider;
        private a_2<BF700TakeMeasurementsDataRepo> provideBF700TakeMeasurementsDataRepoProvider;
        private a_2<BF700UserMeasurementsDataRepo> provideBF700UserMeasurementsDataRepoProvider;
        private a_2<BF980GetWifiCertificateVersion> provideBF980GetWifiCertificateVersionProvider;
        private a_2<BF980SyncHeartRateSettingsValueSyncRepo> provideBF980SyncHeartRateSettingsValueSyncRepoProvider;
        private a_2<BF980UpdateCertificateRepo> provideBF980UpdateCertificateRepoProvider;
        private a_2<BM96DeleteMeasurementRepo> provideBM96DeleteMeasurementRepoProvider;
        private a_2<BM96EcgBpLogic> provideBM96EcgBpLogicProvider;
        private a_2<BTBF700DeleteUserMeasurementsRepo> provideBTBF700DeleteUserMeasurementsRepoProvider;
        private a_2<BTBF700MeasurementListener> provideBTBF700MeasurementListenerProvider;
        private a_2<BTConnectionHelper> provideBTConnectionHelperProvider;
        private a_2<BTDeviceConnectionLogic> provideBTDeviceConnectionLogicProvider;
        private a_2<BTDeviceInformationValueRead> provideBTDeviceInformationValueReadProvider;
        private a_2<BTDeviceLoggingRepo> provideBTDeviceLoggingRepoProvider;
        /**
         * This is one of three fields of the same type a_2<BTDeviceSearch>, together with
         * provideBTSearchKableProvider and provideBTSearchRXBleProvider. Because the types match,
         * mixing these fields up still compiles. A caller that reads the wrong one gets a
         * different search instance with no compile error.
         */
        private a_2<BTDeviceSearch> provideBTDeviceSearchBackgroundKableProvider;
        private a_2<BTDeviceSyncService> provideBTDeviceSyncServiceProvider;
        private a_2<BTScaleBF600BatteryReadRepo> provideBTScaleBF600BatteryReadRepoProvider;
        private a_2<BTScaleBF600InitialSetTimeRepo> provideBTScaleBF600InitialSetTimeRepoProvider;
        private a_2<BTScaleBF600MeasurementListenerRepo> provideBTScaleBF600MeasurementListenerRepoProvider;
        private a_2<BTScaleBF600ReadSettingsRepo> provideBTScaleBF600ReadSettingsRepoProvider;
        private a_2<BTScaleBF600SettingsUpdateRepo> provideBTScaleBF600SettingsUpdateRepoProvider;
        private a_2<BTScaleBF600SyncMeasurementListenerRepo> provideBTScaleBF600SyncMeasurementListenerRepoProvider;
        private a_2<BTScaleBF600TakeMeasurementRequestRepo> provideBTScaleBF600TakeMeasurementRequestRepoProvider;
        private a_2<BTScaleBF600UserCreateRepo> provideBTScaleBF600UserCreateRepoProvider;
        private a_2<BTScaleBF600UserDeleteRepo> provideBTScaleBF600UserDeleteRepoProvider;
        private a_2<BTScaleBF600UserFetchRepo> provideBTScaleBF600UserFetchRepoProvider;
        private a_2<BTScaleBF600UserLoginRepo> provideBTScaleBF600UserLoginRepoProvider;
        private a_2<BTScaleBF600UserTriggerPinCodeRepo> provideBTScaleBF600UserTriggerPinCodeRepoProvider;
        private a_2<BTScaleBF600UserUpdateRepo> provideBTScaleBF600UserUpdateRepoProvider;
        private a_2<BTScaleBF700CountOfUnknownMeasurementsRepo> provideBTScaleBF700CountOfUnknownMeasurementsRepoProvider;
        private a_2<BTScaleBF700GetMeasurementsRepo> provideBTScaleBF700GetMeasurementsRepoProvider;
        private a_2<BTScaleBF700InitialSetTimeRepo> provideBTScaleBF700InitialSetTimeRepoProvider;
        private a_2<BTScaleBF700MeasurementDeleteRepo> provideBTScaleBF700MeasurementDeleteRepoProvider;
        private a_2<BTScaleBF700SettingsReadRepo> provideBTScaleBF700SettingsReadRepoProvider;
        private a_2<BTScaleBF700SettingsUpdateThresholdRepo> provideBTScaleBF700SettingsUpdateThresholdRepoProvider;
        private a_2<BTScaleBF700SettingsUpdateUnitRepo> provideBTScaleBF700SettingsUpdateUnitRepoProvider;
        private a_2<BTScaleBF700TakeMeasurementRequestRepo> provideBTScaleBF700TakeMeasurementRequestRepoProvider;
        private a_2<BTScaleBF700UserCreateUpdateRepo> provideBTScaleBF700UserCreateUpdateRepoProvider;
        private a_2<BTScaleBF700UserDeleteRepo> provideBTScaleBF700UserDeleteRepoProvider;
        private a_2<BTScaleBF700UserListInfoRepo> provideBTScaleBF700UserListInfoRepoProvider;
        private a_2<BTScaleBF700UserListRepo> provideBTScaleBF700UserListRepoProvider;
        /**
         * This field shares its type with provideBTDeviceSearchBackgroundKableProvider and
         * provideBTSearchRXBleProvider, so the field name is the only thing that selects this
         * instance.
         */
        private a_2<BTDeviceSearch> provideBTSearchKableProvider;
        /**
         * This field shares its type with the two Kable-named BTDeviceSearch fields. Any swap
         * among the three goes unnoticed by the type checker.
         */
        private a_2<BTDeviceSearch> provideBTSearchRXBleProvider;
        private a_2<BTUUIDHelper> provideBTUUIDHelperProvider;
        private a_2<BillingLogic> provideBillingLogicProvider;
        private a_2<BillingRepo> provideBillingRepoProvider;
        private a_2<BloodGlucoseDeviceSettingsRepo> provideBloodGlucoseDeviceSettingsRepoProvider;
        private a_2<BloodPressureBackgroundSyncService> provideBloodPressureBackgroundSyncServiceProvider;
        private a_2<BloodPressureDeviceConfiguration> provideBloodPressureDeviceConfigurationProvider;
        private a_2<BloodPressureDeviceSyncRepo> provideBloodPressureDeviceSyncRepoProvider;
        private a_2<BloodPressureGoalDatabaseRepo> provideBloodPressureGoalDatabaseRepoProvider;
        private a_2<BloodPressureMeasurementDatabaseRepo> provideBloodPressureMeasurementDatabaseRepoProvider;
        private a_2<BloodPressureSyncRepo> provideBloodPressureSyncRepoProvider;
        private a_2<Bm93BluetoothRepo> provideBm93BluetoothRepoProvider;
        private a_2<Bm95BasedBluetoothRepo> provideBm95BasedBluetoothRepoProvider;
        private a_2<Bm96BloodPressureBluetoothRepo> provideBm96BloodPressureBluetoothRepoProvider;
        private a_2<Bm96EcgBluetoothRepo> provideBm96EcgBluetoothRepoProvider;
        private a_2<Bm96EcgMeasurementCountRepo> provideBm96EcgMeasurementCountRepoProvider;
        private a_2<BpEcgDataSaver> provideBpEcgDataSaverProvider;
        /**
         * This is one of four a_2<Retrofit> fields, together with provideHMRetrofitProvider,
         * provideSSORetrofitProvider and provideSSOTokenRetrofitProvider. Since all four have
         * identical types, using the wrong field still compiles and hands out a different Retrofit
         * instance.
         */
        private a_2<Retrofit> provideCMSRetrofitProvider;
        private a_2<CacheRepo> provideCacheRepoProvider;
        private a_2<CategoryMeasurementLogic> provideCategoryMeasurementLogicProvider;
        private a_2<CmsLogic> provideCmsLogicProvider;
        private a_2<CmsRepo> provideCmsRepoProvider;
        private a_2<CommentDatabaseRepo> provideCommentDatabaseRepoProvider;
        private a_2<ContactFormLogic> provideContactFormLogicProvider;
        private a_2<DatabaseDm20IntegrationLogic> provideDatabaseDm20IntegrationLogicProvider;
        private a_2<DeviceAlarmLogic> provideDeviceAlarmLogicProvider;
        private a_2<DeviceInfoValueSyncRepo> provideDeviceInfoValueSyncRepoProvider;
        private a_2<DeviceLogic> provideDeviceLogicProvider;
        private a_2<DeviceRepo> provideDeviceRepoProvider;
        private a_2<DeviceSearchAndConnectUseCase> provideDeviceSearchAndConnectUseCaseProvider;
        private a_2<DeviceTypeResource> provideDeviceTypeResourceProvider;
        /**
         * This Dispatchers type comes from the bluetoothcore package. Any other class with the
         * same simple name would need a qualified name or import here.
         */
        private a_2<Dispatchers> provideDispatchersProvider;
        private a_2<Dm20IntegrationRepo> provideDm20IntegrationRepoProvider;
        private a_2<Dm20SyncRepo> provideDm20SyncRepoProvider;
        private a_2<FenriRiaDatabase> provideFenriRiaDatabaseProvider;
        private a_2<DrinkPlansLogic> provideFenriRiaLogicProvider;
        private a_2<EcgDatabase> provideEcgDatabaseProvider;
        private a_2<EcgSettingsDatabase> provideEcgSettingsDatabaseProvider;
        private a_2<EcgSettingsRepo> provideEcgSettingsRepoProvider;
        private a_2<FilterLogic> provideFilterLogicProvider;
        private a_2<GeneralDateTimeFormatLogic> provideGeneralDateTimeFormatLogicProvider;
        private a_2<GetBloodPressureDataUseCase> provideGetBloodPressureDataUseCaseProvider;
        private a_2<GetFoundDevicesUseCase> provideGetFoundDevicesUseCaseProvider;
        private a_2<GetScaleUsersUseCase> provideGetScaleUsersUseCaseProvider;
        private a_2<Gl50SyncRepo> provideGl50SyncRepoProvider;
        private a_2<GlucoseGoalDatabaseRepo> provideGlucoseGoalDatabaseRepoProvider;
        private a_2<GlucoseMeasurementDatabaseRepo> provideGlucoseMeasurementDatabaseRepoProvider;
        private a_2<GoalsActivityRepo> provideGoalsActivityRepoProvider;
        private a_2<GoalsSleepRepo> provideGoalsSleepRepoProvider;
        private a_2<GoalsTemperatureRepo> provideGoalsTemperatureRepoProvider;
        private a_2<GoalsWaterRepo> provideGoalsWaterRepoProvider;
        private a_2<GoogleFitActivityLogic> provideGoogleFitActivityLogicProvider;
        private a_2<GoogleFitDataRepo> provideGoogleFitDataRepoProvider;
        private a_2<GoogleFitSleepLogic> provideGoogleFitSleepLogicProvider;
        /**
         * The Gson and Scalars converter factories are kept as separate fields, so each can be
         * reached on its own by whatever reads them.
         */
        private a_2<GsonConverterFactory> provideGsonConverterFactoryProvider;
        /**
         * This field has the same type as the CMS, SSO and SSOToken Retrofit fields. Only the name
         * marks it as the HM instance.
         */
        private a_2<Retrofit> provideHMRetrofitProvider;
        private a_2<IBluetoothRepo> provideIBluetoothRepoProvider;
        private a_2<IDataBaseRepo> provideIDataBaseRepoProvider;
        private a_2<IPreferenceRepo> provideIPreferenceRepoProvider;
        private a_2<IQuavinexDeviceVersionRepo> provideIQuavinexDeviceVersionRepoProvider;
        private a_2<IQuavinexSyncRepo> provideIQuavinexSyncRepoProvider;
        private a_2<RalviRoDataRepo> provideRalviRoDataRepoProvider;
        private a_2<RalviRoLogic> provideRalviRoLogicProvider;
        private a_2<MatterOfHeartsAlarmLogic> provideMatterOfHeartsAlarmLogicProvider;
        private a_2<MatterOfHeartsRemindersDatabaseRepo> provideMatterOfHeartsRemindersDatabaseRepoProvider;
        private a_2<MedicationsDatabaseRepo> provideMedicationsDatabaseRepoProvider;
        private a_2<ZenviLioLogic> provideZenviLioLogicProvider;
        private a_2<MedicineDatabaseRepo> provideMedicineDatabaseRepoProvider;
        private a_2<MovementReminderSettingsDatabase> provideMovementReminderSettingsDatabaseProvider;
        private a_2<TalvoMexDatabaseRepo> provideTalvoMexDatabaseRepoProvider;
        private a_2<MyCardioRepo> provideTalvoMexRepoProvider;
        private a_2<TalvoMexSyncLogic> provideTalvoMexSyncLogicProvider;
        private a_2<MyHeartFavoritesDatabaseRepo> provideMyHeartFavoritesDatabaseRepoProvider;
        /**
         * This field holds the OkHttpClient.Builder, which is a different type from the three
         * OkHttpClient fields below.
         */
        private a_2<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;
        /**
         * This is one of three a_2<OkHttpClient> fields, together with
         * provideOkHttpClientHMProvider and provideOkHttpClientTokenInterceptorProvider. The types
         * are identical, so a wrong field choice is never caught when compiling.
         */
        private a_2<OkHttpClient> provideOkHttpClientDefaultProvider;
        /**
         * This field shares its type with the Default and TokenInterceptor client fields. Only the
         * name selects the HM client.
         */
        private a_2<OkHttpClient> provideOkHttpClientHMProvider;
        /**
         * This field shares its type with the Default and HM client fields. Reading one of those
         * by mistake still compiles.
         */
        private a_2<OkHttpClient> provideOkHttpClientTokenInterceptorProvider;
        private a_2<PairingLogic> providePairingLogicProvider;
        private a_2<PregnancyApiService> providePregnancyApiServiceProvider;
        private a_2<PregnancyRepo> providePregnancyRepoProvider;
        private a_2<ProductRepo> provideProductRepoProvider;
        private a_2<ProfilePictureRepo> provideProfilePictureRepoProvider;
        private a_2<ProfileRegistrationLogic> provideProfileRegistrationLogicProvider;
        private a_2<QuavinexGoalDatabaseRepo> provideQuavinexGoalDatabaseRepoProvider;
        private a_2<QuavinexMeasurementDatabaseRepo> provideQuavinexMeasurementDatabaseRepoProvider;
        private a_2<RealmDatabaseMigrationLogic> provideRealmDatabaseMigrationLogicProvider;
        private a_2<RealmGeneralDatabase> provideRealmGeneralDatabaseProvider;
        private a_2<RealmGoogleFitDatabase> provideRealmGoogleFitDatabaseProvider;
        private a_2<RealmMatterOfHeartDatabase> provideRealmRalviRoDatabaseProvider;
        private a_2<RealmUserDatabase> provideRealmUserDatabaseProvider;
        private a_2<RealmWifiRepo> provideRealmWifiRepoProvider;
        /**
         * The region-selection and token interceptors are stored as separate fields of their own
         * types. They are not held inside the OkHttpClient fields.
         */
        private a_2<RegionSelectionInterceptor> provideRegionSelectionInterceptorProvider;
        private a_2<f0_2> provideRxBleClientProvider;
        /**
         * This field has the same type as the CMS, HM and SSOToken Retrofit fields, so take care
         * not to confuse it with provideSSOTokenRetrofitProvider.
         */
        private a_2<Retrofit> provideSSORetrofitProvider;
        private a_2<SSOTokenApi> provideSSOTokenApiProvider;
        /**
         * This field has the same type as the CMS, HM and SSO Retrofit fields. Its name differs
         * from provideSSORetrofitProvider only by "Token", which makes a mix-up easy, and a mix-up
         * would still compile.
         */
        private a_2<Retrofit> provideSSOTokenRetrofitProvider;
        private a_2<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;
        private a_2<ScaleBF700GetUnknownMeasurementCountUseCase> provideScaleBF700GetUnknownMeasurementCountUseCaseProvider;
        private a_2<ScaleBF700LiveListener> provideScaleBF700LiveListenerProvider;
        private a_2<ScaleBF700UpdateSettingsUseCase> provideScaleBF700UpdateSettingsUseCaseProvider;
        private a_2<ScaleBF700UserListUseCase> provideScaleBF700UserListUseCaseProvider;
        private a_2<ScaleBackgroundListenerService> provideScaleBackgroundListenerServiceProvider;
        private a_2<ScaleBf600UpdatePregnancyTaraModeUseCase> provideScaleBf600UpdatePregnancyTaraModeUseCaseProvider;
        private a_2<ScaleCreateUserUseCase> provideScaleCreateUserUseCaseProvider;
        private a_2<ScaleDeleteUserUseCase> provideScaleDeleteUserUseCaseProvider;
        private a_2<ScaleDeviceConfiguration> provideScaleDeviceConfigurationProvider;
        private a_2<ScaleExistingUserLoginUseCase> provideScaleExistingUserLoginUseCaseProvider;
        private a_2<ScaleInitialLoginUseCase> provideScaleInitialLoginUseCaseProvider;
        private a_2<ScaleInitialUseCase> provideScaleInitialUseCaseProvider;
        private a_2<ScaleLiveListenerService> provideScaleLiveListenerServiceProvider;
        private a_2<ScaleMeasurementsServiceConfiguration> provideScaleMeasurementsServiceConfigurationProvider;
        private a_2<ScalePairingInitialUseCase> provideScalePairingInitialUseCaseProvider;
        private a_2<ScaleSaveMeasurementRepo> provideScaleSaveMeasurementRepoProvider;
        private a_2<ScaleSettingsReadUseCase> provideScaleSettingsReadUseCaseProvider;
        private a_2<ScaleSettingsUpdateUseCase> provideScaleSettingsUpdateUseCaseProvider;
        private a_2<EvneTroMeasurementUseCase> provideEvneTroMeasurementUseCaseProvider;
        private a_2<ScaleTakeMeasurementUseCase> provideScaleTakeMeasurementUseCaseProvider;
        private a_2<ScaleTriggerPinCodeUseCase> provideScaleTriggerPinCodeUseCaseProvider;
        private a_2<ScaleUpdateUserUseCase> provideScaleUpdateUserUseCaseProvider;
        private a_2<ScaleUserLoginUseCase> provideScaleUserLoginUseCaseProvider;
        private a_2<ScaleUserProfileDataGetUseCase> provideScaleUserProfileDataGetUseCaseProvider;
        private a_2<SleepDatabase> provideSleepDatabaseProvider;
        private a_2<SyncDatabaseRepo> provideSyncDatabaseRepoProvider;
        private a_2<SynchronizationRepo> provideSynchronizationRepoProvider;
        private a_2<TemperatureDatabaseRepo> provideTemperatureDatabaseRepoProvider;
        private a_2<TemperatureSyncRepo> provideTemperatureSyncRepoProvider;
        private a_2<TokenInterceptor> provideTokenInterceptorProvider;
        private a_2<TokenLogic> provideTokenLogicProvider;
        private a_2<TrackingLogic> provideTrackingLogicProvider;
        private a_2<UserLogoutLogic> provideUserLogoutLogicProvider;
        private a_2<UserProfileDatabaseRepo> provideUserProfileDatabaseRepoProvider;
        private a_2<UserProfileKeyValueRepo> provideUserProfileKeyValueRepoProvider;
        private a_2<UserProfileLogic> provideUserProfileLogicProvider;
        private a_2<UserRegionLogic> provideUserRegionLogicProvider;
        private a_2<UserRegistrationProfileRepo> provideUserRegistrationProfileRepoProvider;
        private a_2<UserRepo> provideUserRepoProvider;
        private a_2<UserSessionLogic> provideUserSessionLogicProvider;
        private a_2<WaterDatabase> provideWaterDatabaseProvider;
        private a_2<WeightGoalDatabaseRepo> provideWeightGoalDatabaseRepoProvider;
        private a_2<WeightMeasurementDatabaseRepo> provideWeightMeasurementDatabaseRepoProvider;
        private a_2<WeightScaleStatusRepo> provideWeightScaleStatusRepoProvider;
        private a_2<TimelineLogic> timelineLogicProvider;
        private a_2<UnknownMeasurementLogic> unknownMeasurementLogicProvider;
        private a_2<WeightScaleHelperLogic> weightScaleHelperLogicProvider;
        private a_2<WeightScaleLogic> weightScaleLogicProvider;
        private a_2<WeightWifiScaleLogic> weightWifiScaleLogicProvider;
        /**
         * This field is a final self-reference that is set during field initialization, so it is
         * never null once the constructor body runs. Keeping it as a field lets code inside this
         * instance pass the component around as one named value.
         */
        private final SingletonCImpl singletonCImpl = this;
        /**
         * This field is final, so it must be assigned exactly once while an instance is being
         * constructed and cannot be replaced afterwards.
         */
        private final ApplicationContextModule applicationContextModule;
    }
}
