package com.obbetia.healthmanager.app;

import android.content.Context;
import fw.a_2;
import app.bluetooth.device.UnitSettingTask;
import app.bluetooth.device.SettingsLoadTask;
import app.bluetooth.device.BodyTypeReader;
import app.bluetooth.device.StorageInfoReader;
import app.bluetooth.device.AckReader;
import app.bluetooth.device.ConnectionPolicy;
import app.bluetooth.device.WifiCredentialsStep;
import app.bluetooth.device.WifiStatusStep;
import app.bluetooth.device.ServerAddressStep;
import app.bluetooth.device.IndicationStep;
import app.bluetooth.device.RetryCounterStep;
import app.dashboard.chart.SyncUseCase;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.WeightEvneTroManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.ble.steps.ScaleSessionApi;
import app.ble.steps.UserListReadTask;
import app.ble.steps.CustomServiceRequest;
import app.ble.steps.MeasurementNotificationOperation;
import app.ble.steps.RealmObjectHelper;
import app.ble.steps.BaseChart;
import app.ble.steps.RealmSchemaBase;
import app.ble.sync.SyncManager;
import app.as87.data.As87Repository;
import app.device.sync.SleepActivityRepository;
import app.device.rx.As98SyncManager;
import app.contract3.ProductSource;
import app.contract3.PurchaseConverter;
import ecg.EcgReader;
import app.selranor.SelraNorConverter;
import data.source.ListResolver;
import data.source.ReadingSource;
import sync.ReadableStore;
import app.realmdb.UserRealmProvider;
import app.mapper2.RecordMapper;
import app.mapper2.ItemMapper;
import app.bm96.ecg.MeasurementHistoryObservable;
import app.bm96.ecg.Bm96MeasurementRepository;
import app.bm96.ecg.AckObservable;
import app.bm96.ecg.UserOverviewSource;
import app.devicesettings.DeviceServices;
import app.devicesettings.DeviceSettingsSource;
import app.devicesettings.DeviceSettingsRepository;
import profilesync.ProfileSyncContext;
import app.device3.Bm95Device;
import app.userprofile2.UserMigrationManager;
import app.device2.SyncStore;
import app.device2.ProfileStore;
import app.ble.steps.MeasurementSync;
import app.listener.TemperatureListener;
import app.elletix.BodyCompositionSync;
import app.scale.convert.ScaleRecordConverter;
import app.deviceinfo.DeviceInfoReader;
import app.btgatt.BloodPressureGattSession;
import app.btgatt.QuavinexDataSource;
import store.EcgSessionStore;
import store.EcgRecordStore;
import scale.mapper.MeasurementRealmMapper;
import scale.mapper.UserRealmMapper;
import app.device.contract.DeviceSessionHandler;
import app.device.contract.MeasurementHistorySource;
import app.device.contract.DeviceProfileRepository;
import app.drink.WaterRepo;
import repository.TimeRange;
import app.data.contracts.HealthDataDao;
import app.data.contracts.SessionStore;
import app.data.contracts.ConfigHolder;
import app.contract3.ProfileSource;
import app.contract3.ReportSource;
import app.contract3.ProductConverter;
import app.contract3.VideoConverter;
import app.contract.ItemConverter;
import app.db.repository.MeasurementMapper;
import mapping.EcgRecordMapper;
import app.repository.UserRepository;
import usersettings.UserSettingsConverter;
import app.resourcemap.DeviceResources;
import app.tracking2.AnalyticsReporter;
import app.goals.realm.ActivityGoalStore;
import app.repository3.AlarmRepository;
import app.repository3.BoolItemRepository;
import app.repository3.FloatItemRepository;
import app.repository3.DoubleItemRepository;
import app.repository2.ReadingRepository;
import app.repository2.SessionRepository;
import app.repository2.HistoryRepository;
import app.repository2.ReportRepository;
import device.settings.SettingsStore;
import app.mapper4.ModelConverter;
import app.realm.mapper.SettingsMapper;
import app.realm.mapper.ReminderMapper;
import app.realm.mapper.AlarmMapper;
import app.realm.mapper.LocationMapper;
import app.realm.mapper.DayMapper;
import app.realm.mapper.SessionMapper;
import app.mapper3.RealmQuameTorMapper;
import realm.mapper.ProductRealmMapper;
import app.store2.ReportRecordStore;
import app.mapper.product.ProductRealmConverter;
import app.repository.realm.RealmDataSource;
import callback.ResultCallback;
import app.callback.DeviceCallback;
import app.datasource.DataSource;
import app.report2.EcgReportManager;
import app.report2.EcgReportSyncer;
import googlefit.GoogleFitLogic;
import app.contract2.RecordUpdater;
import app.contract2.StateHolder;
import app.measurement.MeasurementRepository;
import app.alarm3.DeviceAlarmRepositoryImpl;
import app.galrotia.SortedProfiles;
import app.dashboard.chart.GlucoseChartDataMapper;
import app.api.SyncApi;
import app.service.SyncMapper;
import app.bf700.ServiceFlagStep;
import app.bf700.ServiceListStep;
import app.bf700.NotificationStep;
import app.bf700.MeasurementStep;
import app.bf700.WeightMeasurementObservable;
import app.bf700.WeightScanObservable;
import app.bluetooth.device.ScanResultSource;
import app.bluetooth.device.ServiceProbeTask;
import app.bluetooth.device.FlagIntegerTask;
import app.bluetooth.device.IntegerSource;
import app.bluetooth.device.ConfirmReader;
import app.bluetooth.device.IntegerReadTask;
import app.bluetooth.device.MeasurementFetcher;
import app.bluetooth.device.BooleanSource;
import app.bluetooth.device.DisconnectedState;
import app.bluetooth.device.ServiceListSource;
import app.bluetooth.device.DeviceInfoSource;
import app.bluetooth.device.ConnectionStateSource;
import app.ble.steps.UserVerifyTask;
import app.ble.steps.UserInfoSyncTask;
import app.ble.steps.CustomServiceSource;
import app.ble.steps.MeasurementIndexReadOperation;
import app.ble.steps.MeasurementNotificationSetup;
import app.timeline.ActivityDataMerger;
import app.timeline.ActivitySyncRepoFactory;
import app.article.DailyContentManager;
import evnetro.MeasurementCalculator;
import repository.wifi.WifiDataRepository;

public final class DaggerApp_HiltComponents_SingletonC {

  public static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One class serves every binding. The id fixed at construction decides which case runs, and T
     * is only a compile-time label, so whoever creates an instance must keep the id and the
     * requested type paired.
     */
    public static final class SwitchingProvider<T> implements a_2<T> {
      private final SingletonCImpl singletonCImpl;
      private final int id;

      // Creates the bindings with ids 100 to 199.
      @SuppressWarnings("unchecked")
      private T get1() {
        // The (T) casts on every return are unchecked because of erasure, so a mismatched id does
        // not fail here. It fails with a ClassCastException wherever the caller first uses the
        // value as the type it expected.
        switch (id) {
          case 100:{
              // This cast runs before construction. A provider bound to a different type fails
              // here with a ClassCastException, and no EcgReader is built.
              SelraNorConverter bpEcgDataSaver = (SelraNorConverter) singletonCImpl.provideBpEcgDataSaverProvider.get();
              // Every dependency passes through ex.f0_2.j, labelled with its parameter name,
              // before the constructor call. Most cases below repeat this pattern.
              ex.f0_2.j(bpEcgDataSaver, "bpEcgDataSaver");
              return (T) new EcgReader(bpEcgDataSaver);
          }
          case 101:{
              ListResolver bpRepo = (ListResolver) singletonCImpl.provideBloodPressureMeasurementDatabaseRepoProvider.get();
              ReadableStore ecgRepo = (ReadableStore) singletonCImpl.provideEcgDatabaseProvider.get();
              ex.f0_2.j(bpRepo, "bpRepo");
              ex.f0_2.j(ecgRepo, "ecgRepo");
              return (T) new SelraNorConverter(bpRepo, ecgRepo);
          }
          case 102:{
              // Cases 102, 111, 114, 118, 122 to 124, 126 to 128, 131, 133 to 135, 166 to 169, 171
              // to 173, 193 and 196 to 198 share this shape. Each needs only the UserRealmProvider
              // from provideRealmUserDatabaseProvider.
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              ex.f0_2.j(realmUserDatabase, "realmUserDatabase");
              return (T) new RecordMapper(realmUserDatabase);
          }
          case 103:{
              ListResolver bpDatabaseRepo = (ListResolver) singletonCImpl.provideBloodPressureMeasurementDatabaseRepoProvider.get();
              ReadableStore ecgDatabaseRepo = (ReadableStore) singletonCImpl.provideEcgDatabaseProvider.get();
              // This case and case 106 both read provideBm96EcgBluetoothRepoProvider. Whether they
              // see one shared instance depends on how that provider is set up, not on this
              // switch.
              MeasurementHistoryObservable bpBTRepo = (MeasurementHistoryObservable) singletonCImpl.provideBm96BloodPressureBluetoothRepoProvider.get();
              Bm96MeasurementRepository ecgBTRepo = (Bm96MeasurementRepository) singletonCImpl.provideBm96EcgBluetoothRepoProvider.get();
              AckObservable deleteRepo = (AckObservable) singletonCImpl.provideBM96DeleteMeasurementRepoProvider.get();
              UserOverviewSource measurementCountRepo = (UserOverviewSource) singletonCImpl.provideBm96EcgMeasurementCountRepoProvider.get();
              // All six reads finish before the first ex.f0_2.j call, and the calls follow the
              // order of the reads.
              ex.f0_2.j(bpDatabaseRepo, "bpDatabaseRepo");
              ex.f0_2.j(ecgDatabaseRepo, "ecgDatabaseRepo");
              ex.f0_2.j(bpBTRepo, "bpBTRepo");
              ex.f0_2.j(ecgBTRepo, "ecgBTRepo");
              ex.f0_2.j(deleteRepo, "deleteRepo");
              ex.f0_2.j(measurementCountRepo, "measurementCountRepo");
              return (T) new DeviceServices(bpDatabaseRepo, ecgDatabaseRepo, bpBTRepo, ecgBTRepo, deleteRepo, measurementCountRepo);
          }
          case 104:{
              // Built with no constructor arguments, so this case reads no other provider.
              return (T) new MeasurementHistoryObservable();
          }
          case 105:{
              return (T) new Bm96MeasurementRepository();
          }
          case 106:{
              // AckObservable depends on the Bm96MeasurementRepository type that case 105
              // constructs with no arguments.
              Bm96MeasurementRepository ecgBTRepo = (Bm96MeasurementRepository) singletonCImpl.provideBm96EcgBluetoothRepoProvider.get();
              ex.f0_2.j(ecgBTRepo, "ecgBTRepo");
              return (T) new AckObservable(ecgBTRepo);
          }
          case 107:{
              return (T) new UserOverviewSource();
          }
          case 108:{
              // provideGeneralDateTimeFormatLogicProvider is also read by cases 120, 125, 129, 130
              // and 189 under other local names such as timeFormatSettingsLogic and dateTimeLogic.
              // The local name has no effect on which value is injected.
              ProfileSyncContext dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
              DeviceSettingsSource ecgSettingsRepo = (DeviceSettingsSource) singletonCImpl.provideEcgSettingsRepoProvider.get();
              SelraNorConverter bpEcgDataSaver = (SelraNorConverter) singletonCImpl.provideBpEcgDataSaverProvider.get();
              ex.f0_2.j(dateTimeFormatLogic, "dateTimeFormatLogic");
              ex.f0_2.j(ecgSettingsRepo, "ecgSettingsRepo");
              ex.f0_2.j(bpEcgDataSaver, "bpEcgDataSaver");
              return (T) new Bm95Device(dateTimeFormatLogic, ecgSettingsRepo, bpEcgDataSaver);
          }
          case 109:{
              // The ProfileSyncContext built here is the same type that other cases cast from
              // provideGeneralDateTimeFormatLogicProvider. Building it first reads the
              // user-profile and user-session providers.
              UserMigrationManager userProfileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
              UserSessionLogic userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
              ex.f0_2.j(userProfileLogic, "userProfileLogic");
              ex.f0_2.j(userSessionLogic, "userSessionLogic");
              return (T) new ProfileSyncContext(userProfileLogic, userSessionLogic);
          }
          case 110:{
              // Written fully qualified because the imported SyncStore is app.device2.SyncStore, a
              // different type used in cases 170, 190, 194 and 195. The two cannot both be
              // imported by simple name.
              sync.SyncStore ecgSettingsDatabase = (sync.SyncStore) singletonCImpl.provideEcgSettingsDatabaseProvider.get();
              ex.f0_2.j(ecgSettingsDatabase, "ecgSettingsDatabase");
              return (T) new DeviceSettingsRepository(ecgSettingsDatabase);
          }
          case 111:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              ex.f0_2.j(realmUserDatabase, "realmUserDatabase");
              return (T) new ItemMapper(realmUserDatabase);
          }
          case 112:{
              return (T) new MeasurementSync();
          }
          case 113:{
              // The local name database says nothing about the type. It is the TemperatureListener
              // from provideTemperatureDatabaseRepoProvider, which cases 190 and 195 also read.
              TemperatureListener database = (TemperatureListener) singletonCImpl.provideTemperatureDatabaseRepoProvider.get();
              ex.f0_2.j(database, "database");
              return (T) new BodyCompositionSync(database);
          }
          case 114:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              ex.f0_2.j(realmUserDatabase, "realmUserDatabase");
              return (T) new ScaleRecordConverter(realmUserDatabase);
          }
          case 115:{
              return (T) new DeviceInfoReader();
          }
          case 116:{
              return (T) new BloodPressureGattSession();
          }
          case 117:{
              // This EcgSessionStore comes from provideQuavinexMeasurementDatabaseRepoProvider, the
              // same provider that cases 170, 190 and 195 read as quavinexRepo.
              EcgSessionStore database = (EcgSessionStore) singletonCImpl.provideQuavinexMeasurementDatabaseRepoProvider.get();
              ex.f0_2.j(database, "database");
              return (T) new QuavinexDataSource(database);
          }
          case 118:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              ex.f0_2.j(realmUserDatabase, "realmUserDatabase");
              return (T) new MeasurementRealmMapper(realmUserDatabase);
          }
          case 119:{
              // The four values are read in the order as81, as87, as98, as99 and passed
              // positionally. Their types are those constructed in cases 120, 125, 129 and 130.
              SyncManager as81ActivitySyncRepo = (SyncManager) singletonCImpl.provideAs81ActivitySyncRepoProvider.get();
              As87Repository as87ActivitySyncRepo = (As87Repository) singletonCImpl.provideAs87ActivitySyncRepoProvider.get();
              As98SyncManager as98ActivitySyncRepo = (As98SyncManager) singletonCImpl.provideAs98ActivitySyncRepoProvider.get();
              SleepActivityRepository as99ActivitySyncRepo = (SleepActivityRepository) singletonCImpl.provideAs99ActivitySyncRepoProvider.get();
              ex.f0_2.j(as81ActivitySyncRepo, "as81ActivitySyncRepo");
              ex.f0_2.j(as87ActivitySyncRepo, "as87ActivitySyncRepo");
              ex.f0_2.j(as98ActivitySyncRepo, "as98ActivitySyncRepo");
              ex.f0_2.j(as99ActivitySyncRepo, "as99ActivitySyncRepo");
              return (T) new ActivitySyncRepoFactory(as81ActivitySyncRepo, as87ActivitySyncRepo, as98ActivitySyncRepo, as99ActivitySyncRepo);
          }
          case 120:{
              // The first four values share provider, type and position with cases 125 and 129.
              // Case 130 reads overlapping providers in a different order, so its parameter list
              // does not line up with these.
              SettingsStore activityTrackerSettingsLogic = (SettingsStore) singletonCImpl.provideActivityTrackerSettingsRepoProvider.get();
              ModelConverter alarmDatabase = (ModelConverter) singletonCImpl.provideAlarmSupportingDeviceDatabaseRepoProvider.get();
              ProfileSyncContext timeFormatSettingsLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
              UserMigrationManager userProfileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
              ReadingRepository activityGoalDatabase = (ReadingRepository) singletonCImpl.provideGoalsActivityRepoProvider.get();
              MeasurementHistorySource weightDatabase = (MeasurementHistorySource) singletonCImpl.provideWeightMeasurementDatabaseRepoProvider.get();
              ex.f0_2.j(activityTrackerSettingsLogic, "activityTrackerSettingsLogic");
              ex.f0_2.j(alarmDatabase, "alarmDatabase");
              ex.f0_2.j(timeFormatSettingsLogic, "timeFormatSettingsLogic");
              ex.f0_2.j(userProfileLogic, "userProfileLogic");
              ex.f0_2.j(activityGoalDatabase, "activityGoalDatabase");
              ex.f0_2.j(weightDatabase, "weightDatabase");
              return (T) new SyncManager(activityTrackerSettingsLogic, alarmDatabase, timeFormatSettingsLogic, userProfileLogic, activityGoalDatabase, weightDatabase);
          }
          case 121:{
              ReportSource activityTrackerSettingsDatabase = (ReportSource) singletonCImpl.provideActivityTrackerSettingsDatabaseProvider.get();
              ex.f0_2.j(activityTrackerSettingsDatabase, "activityTrackerSettingsDatabase");
              // Fully qualified because the simple name DeviceSettingsRepository is already taken
              // by the app.devicesettings import used in case 110. The two are different classes.
              return (T) new device.settings.DeviceSettingsRepository(activityTrackerSettingsDatabase);
          }
          case 122:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              ex.f0_2.j(realmUserDatabase, "realmUserDatabase");
              return (T) new SettingsMapper(realmUserDatabase);
          }
          case 123:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              ex.f0_2.j(realmUserDatabase, "realmUserDatabase");
              return (T) new ActivityGoalStore(realmUserDatabase);
          }
          case 124:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              ex.f0_2.j(realmUserDatabase, "realmUserDatabase");
              return (T) new AlarmRepository(realmUserDatabase);
          }
          case 125:{
              SettingsStore activityTrackerSettingsRepo = (SettingsStore) singletonCImpl.provideActivityTrackerSettingsRepoProvider.get();
              ModelConverter alarmSupportingDeviceDatabaseRepo = (ModelConverter) singletonCImpl.provideAlarmSupportingDeviceDatabaseRepoProvider.get();
              ProfileSyncContext timeFormatSettingsLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
              UserMigrationManager userProfileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
              VideoConverter movementReminderDatabase = (VideoConverter) singletonCImpl.provideMovementReminderSettingsDatabaseProvider.get();
              ProductConverter autoSleepDatabase = (ProductConverter) singletonCImpl.provideAutoSleepSettingsDatabaseProvider.get();
              ReadingRepository activityGoalRepo = (ReadingRepository) singletonCImpl.provideGoalsActivityRepoProvider.get();
              SessionRepository sleepGoalRepo = (SessionRepository) singletonCImpl.provideGoalsSleepRepoProvider.get();
              ex.f0_2.j(activityTrackerSettingsRepo, "activityTrackerSettingsRepo");
              ex.f0_2.j(alarmSupportingDeviceDatabaseRepo, "alarmSupportingDeviceDatabaseRepo");
              ex.f0_2.j(timeFormatSettingsLogic, "timeFormatSettingsLogic");
              ex.f0_2.j(userProfileLogic, "userProfileLogic");
              ex.f0_2.j(movementReminderDatabase, "movementReminderDatabase");
              ex.f0_2.j(autoSleepDatabase, "autoSleepDatabase");
              ex.f0_2.j(activityGoalRepo, "activityGoalRepo");
              ex.f0_2.j(sleepGoalRepo, "sleepGoalRepo");
              return (T) new As87Repository(activityTrackerSettingsRepo, alarmSupportingDeviceDatabaseRepo, timeFormatSettingsLogic, userProfileLogic, movementReminderDatabase, autoSleepDatabase, activityGoalRepo, sleepGoalRepo);
          }
          case 126:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              ex.f0_2.j(realmUserDatabase, "realmUserDatabase");
              return (T) new ReminderMapper(realmUserDatabase);
          }
          case 127:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              ex.f0_2.j(realmUserDatabase, "realmUserDatabase");
              return (T) new AlarmMapper(realmUserDatabase);
          }
          case 128:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              ex.f0_2.j(realmUserDatabase, "realmUserDatabase");
              return (T) new BoolItemRepository(realmUserDatabase);
          }
          case 129:{
              SettingsStore activityTrackerSettingsRepo = (SettingsStore) singletonCImpl.provideActivityTrackerSettingsRepoProvider.get();
              ModelConverter alarmSupportingDeviceDatabaseRepo = (ModelConverter) singletonCImpl.provideAlarmSupportingDeviceDatabaseRepoProvider.get();
              ProfileSyncContext timeFormatSettingsLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
              UserMigrationManager userProfileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
              VideoConverter movementReminderDatabase = (VideoConverter) singletonCImpl.provideMovementReminderSettingsDatabaseProvider.get();
              ReadingRepository activityGoalRepo = (ReadingRepository) singletonCImpl.provideGoalsActivityRepoProvider.get();
              ex.f0_2.j(activityTrackerSettingsRepo, "activityTrackerSettingsRepo");
              ex.f0_2.j(alarmSupportingDeviceDatabaseRepo, "alarmSupportingDeviceDatabaseRepo");
              ex.f0_2.j(timeFormatSettingsLogic, "timeFormatSettingsLogic");
              ex.f0_2.j(userProfileLogic, "userProfileLogic");
              ex.f0_2.j(movementReminderDatabase, "movementReminderDatabase");
              ex.f0_2.j(activityGoalRepo, "activityGoalRepo");
              return (T) new As98SyncManager(activityTrackerSettingsRepo, alarmSupportingDeviceDatabaseRepo, timeFormatSettingsLogic, userProfileLogic, movementReminderDatabase, activityGoalRepo);
          }
          case 130:{
              VideoConverter movementReminderRepo = (VideoConverter) singletonCImpl.provideMovementReminderSettingsDatabaseProvider.get();
              ModelConverter alarmSupportingDeviceDatabaseRepo = (ModelConverter) singletonCImpl.provideAlarmSupportingDeviceDatabaseRepoProvider.get();
              ProductConverter autoSleepDatabase = (ProductConverter) singletonCImpl.provideAutoSleepSettingsDatabaseProvider.get();
              // Among cases 120 to 130, only this one reads
              // provideAutoPulseSettingsDatabaseProvider.
              PurchaseConverter autoPulseDatabase = (PurchaseConverter) singletonCImpl.provideAutoPulseSettingsDatabaseProvider.get();
              SettingsStore settingsRepo = (SettingsStore) singletonCImpl.provideActivityTrackerSettingsRepoProvider.get();
              // Despite the name userSettingsRepo, this is the UserMigrationManager from
              // provideUserProfileLogicProvider, the same source the neighbouring cases call
              // userProfileLogic.
              UserMigrationManager userSettingsRepo = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
              ProfileSyncContext dateTimeLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
              ReadingRepository activityGoalRepo = (ReadingRepository) singletonCImpl.provideGoalsActivityRepoProvider.get();
              ex.f0_2.j(movementReminderRepo, "movementReminderRepo");
              ex.f0_2.j(alarmSupportingDeviceDatabaseRepo, "alarmSupportingDeviceDatabaseRepo");
              ex.f0_2.j(autoSleepDatabase, "autoSleepDatabase");
              ex.f0_2.j(autoPulseDatabase, "autoPulseDatabase");
              ex.f0_2.j(settingsRepo, "settingsRepo");
              ex.f0_2.j(userSettingsRepo, "userSettingsRepo");
              ex.f0_2.j(dateTimeLogic, "dateTimeLogic");
              ex.f0_2.j(activityGoalRepo, "activityGoalRepo");
              return (T) new SleepActivityRepository(movementReminderRepo, alarmSupportingDeviceDatabaseRepo, autoSleepDatabase, autoPulseDatabase, settingsRepo, userSettingsRepo, dateTimeLogic, activityGoalRepo);
          }
          case 131:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              ex.f0_2.j(realmUserDatabase, "realmUserDatabase");
              return (T) new LocationMapper(realmUserDatabase);
          }
          case 132:{
              // Cases 190 and 195 also read these three providers, under the names
              // activityDatabase, activityRepo, sleepDatabase, sleepRepo and the
              // activityPulseMeasurement variants.
              ProfileSource activityDatabaseRepo = (ProfileSource) singletonCImpl.provideActivityDatabaseProvider.get();
              ItemConverter sleepDatabaseRepo = (ItemConverter) singletonCImpl.provideSleepDatabaseProvider.get();
              ProductSource activityPulseMeasurementDatabaseRepo = (ProductSource) singletonCImpl.provideActivityPulseMeasurementDatabaseRepoProvider.get();
              ex.f0_2.j(activityDatabaseRepo, "activityDatabaseRepo");
              ex.f0_2.j(sleepDatabaseRepo, "sleepDatabaseRepo");
              ex.f0_2.j(activityPulseMeasurementDatabaseRepo, "activityPulseMeasurementDatabaseRepo");
              return (T) new ActivityDataMerger(activityDatabaseRepo, sleepDatabaseRepo, activityPulseMeasurementDatabaseRepo);
          }
          case 133:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              ex.f0_2.j(realmUserDatabase, "realmUserDatabase");
              return (T) new DayMapper(realmUserDatabase);
          }
          case 134:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              ex.f0_2.j(realmUserDatabase, "realmUserDatabase");
              return (T) new RealmQuameTorMapper(realmUserDatabase);
          }
          case 135:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              ex.f0_2.j(realmUserDatabase, "realmUserDatabase");
              return (T) new SessionMapper(realmUserDatabase);
          }
          case 136:{
              // WeightScaleLogic takes 45 values in one positional list. Every one is read before
              // the constructor runs, so this case calls all 45 providers, and an exception from
              // any of them ends the case with no instance.
              ScaleSessionApi scaleSessionApi = (ScaleSessionApi) singletonCImpl.provideIBluetoothRepoProvider.get();
              // The types read in this case match the no-argument classes constructed in cases 137
              // to 164, 174 and 178 to 186, plus the types built with dependencies in cases 165,
              // 175 and 177.
              ScanResultSource scanResultSource = (ScanResultSource) singletonCImpl.provideBF600GetUsersListRepoProvider.get();
              ServiceProbeTask serviceProbeTask = (ServiceProbeTask) singletonCImpl.provideBF600ConsentCodeCheckRepoProvider.get();
              FlagIntegerTask flagIntegerTask = (FlagIntegerTask) singletonCImpl.provideBF600CreateNewUserRepoProvider.get();
              IntegerSource integerSource = (IntegerSource) singletonCImpl.provideBF600CreateNewUserRepoV2Provider.get();
              ConfirmReader confirmReader = (ConfirmReader) singletonCImpl.provideBF600SetDateTimeRepoProvider.get();
              SettingsLoadTask settingsLoadTask = (SettingsLoadTask) singletonCImpl.provideBF600UpdateUserDataRepoProvider.get();
              IndicationStep indicationStep = (IndicationStep) singletonCImpl.provideBF600TakeNewMeasurementRepoProvider.get();
              RetryCounterStep retryCounterStep = (RetryCounterStep) singletonCImpl.provideBF600TriggerConsentCodeUserRepoProvider.get();
              StorageInfoReader storageInfoReader = (StorageInfoReader) singletonCImpl.provideBF600ReadSettingsInfoRepoProvider.get();
              UnitSettingTask unitSettingTask = (UnitSettingTask) singletonCImpl.provideBF600UpdateSettingsInfoRepoProvider.get();
              BodyTypeReader bodyTypeReader = (BodyTypeReader) singletonCImpl.provideBF600ReadPregnancyTaraInfoRepoProvider.get();
              IntegerReadTask integerReadTask = (IntegerReadTask) singletonCImpl.provideBF600BatteryInfoRepoProvider.get();
              MeasurementFetcher measurementFetcher = (MeasurementFetcher) singletonCImpl.provideBF600MeasurementListenerProvider.get();
              BooleanSource booleanSource = (BooleanSource) singletonCImpl.provideBF600DeleteUserRepoProvider.get();
              ServiceFlagStep serviceFlagStep = (ServiceFlagStep) singletonCImpl.provideBF700InitializeCommunicationProvider.get();
              ServiceListStep serviceListStep = (ServiceListStep) singletonCImpl.provideBF700GetUsersListRepoProvider.get();
              NotificationStep notificationStep = (NotificationStep) singletonCImpl.provideBF700GetAdditionalUserInfoRepoProvider.get();
              UserVerifyTask userVerifyTask = (UserVerifyTask) singletonCImpl.provideBF700AddUserDataRepoProvider.get();
              RealmObjectHelper realmObjectHelper = (RealmObjectHelper) singletonCImpl.provideBF700SetUnitDataRepoProvider.get();
              CustomServiceRequest customServiceRequest = (CustomServiceRequest) singletonCImpl.provideBF700TakeMeasurementsDataRepoProvider.get();
              MeasurementStep measurementStep = (MeasurementStep) singletonCImpl.provideBF700UserMeasurementsDataRepoProvider.get();
              WeightMeasurementObservable weightMeasurementObservable = (WeightMeasurementObservable) singletonCImpl.provideBTBF700DeleteUserMeasurementsRepoProvider.get();
              UserInfoSyncTask userInfoSyncTask = (UserInfoSyncTask) singletonCImpl.provideBF700GetScaleStatusForUserRepoProvider.get();
              CustomServiceSource customServiceSource = (CustomServiceSource) singletonCImpl.provideBF700GetCountOfUnknownMeasurementRepoProvider.get();
              UserListReadTask userListReadTask = (UserListReadTask) singletonCImpl.provideBF700GetUnknownMeasurementRepoProvider.get();
              MeasurementIndexReadOperation measurementIndexReadOperation = (MeasurementIndexReadOperation) singletonCImpl.provideBF700DeleteUnknownMeasurementRepoProvider.get();
              MeasurementNotificationSetup measurementNotificationSetup = (MeasurementNotificationSetup) singletonCImpl.provideBF700AssignUnknownMeasurementDataRepoProvider.get();
              MeasurementNotificationOperation measurementNotificationOperation = (MeasurementNotificationOperation) singletonCImpl.provideBF700DeleteUserDataRepoProvider.get();
              // GoalsManager, WeightEvneTroManager and MeasurementCalculator are the types built
              // in cases 165, 175 and 177. Case 175 also reads provideIBluetoothRepoProvider and
              // provideWeightScaleStatusRepoProvider, case 177 reads the latter, and this case
              // reads both directly as well.
              GoalsManager goalsManager = (GoalsManager) singletonCImpl.goalsLogicProvider.get();
              UserMigrationManager userMigrationManager = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
              BaseChart baseChart = (BaseChart) singletonCImpl.provideBF700SetUserThresholdRepoProvider.get();
              WeightEvneTroManager weightEvneTroManager = (WeightEvneTroManager) singletonCImpl.deviceMeasurementListenerLogicProvider.get();
              MeasurementCalculator measurementCalculator = (MeasurementCalculator) singletonCImpl.weightScaleHelperLogicProvider.get();
              ServiceListSource serviceListSource = (ServiceListSource) singletonCImpl.provideBF600GetWifiDataRepoProvider.get();
              WifiCredentialsStep wifiCredentialsStep = (WifiCredentialsStep) singletonCImpl.provideBF600SetWifiCredentialsDataRepoProvider.get();
              ServerAddressStep serverAddressStep = (ServerAddressStep) singletonCImpl.provideBF600SetWifiServerAddressDataRepoProvider.get();
              DisconnectedState disconnectedState = (DisconnectedState) singletonCImpl.provideBF600GetWifiConnectedDataRepoProvider.get();
              MeasurementHistorySource measurementHistorySource = (MeasurementHistorySource) singletonCImpl.provideWeightMeasurementDatabaseRepoProvider.get();
              DeviceProfileRepository deviceProfileRepository = (DeviceProfileRepository) singletonCImpl.provideWeightScaleStatusRepoProvider.get();
              ConnectionPolicy connectionPolicy = (ConnectionPolicy) singletonCImpl.provideBF600SetWifiConnectionDataRepoProvider.get();
              WifiStatusStep wifiStatusStep = (WifiStatusStep) singletonCImpl.provideBF600SetWifiDisconnectionDataRepoProvider.get();
              AckReader ackReader = (AckReader) singletonCImpl.provideBF600SetHeartRateSettingRepoProvider.get();
              DeviceInfoSource deviceInfoSource = (DeviceInfoSource) singletonCImpl.provideBF980GetWifiCertificateVersionProvider.get();
              ConnectionStateSource connectionStateSource = (ConnectionStateSource) singletonCImpl.provideBF980UpdateCertificateRepoProvider.get();
              // Unlike most cases above, none of these values passes through ex.f0_2.j before
              // construction. The same holds for cases 165, 170, 175, 177, 189, 190 and 195.
              return (T) new WeightScaleLogic(scaleSessionApi, scanResultSource, serviceProbeTask, flagIntegerTask, integerSource, confirmReader, settingsLoadTask, indicationStep, retryCounterStep, storageInfoReader, unitSettingTask, bodyTypeReader, integerReadTask, measurementFetcher, booleanSource, serviceFlagStep, serviceListStep, notificationStep, userVerifyTask, realmObjectHelper, customServiceRequest, measurementStep, weightMeasurementObservable, userInfoSyncTask, customServiceSource, userListReadTask, measurementIndexReadOperation, measurementNotificationSetup, measurementNotificationOperation, goalsManager, userMigrationManager, baseChart, weightEvneTroManager, measurementCalculator, serviceListSource, wifiCredentialsStep, serverAddressStep, disconnectedState, measurementHistorySource, deviceProfileRepository, connectionPolicy, wifiStatusStep, ackReader, deviceInfoSource, connectionStateSource);
          }
          case 137:{
              return (T) new ScanResultSource();
          }
          case 138:{
              return (T) new ServiceProbeTask();
          }
          case 139:{
              return (T) new FlagIntegerTask();
          }
          case 140:{
              return (T) new IntegerSource();
          }
          case 141:{
              return (T) new ConfirmReader();
          }
          case 142:{
              return (T) new SettingsLoadTask();
          }
          case 143:{
              return (T) new IndicationStep();
          }
          case 144:{
              return (T) new RetryCounterStep();
          }
          case 145:{
              return (T) new StorageInfoReader();
          }
          case 146:{
              return (T) new UnitSettingTask();
          }
          case 147:{
              return (T) new BodyTypeReader();
          }
          case 148:{
              return (T) new IntegerReadTask();
          }
          case 149:{
              return (T) new MeasurementFetcher();
          }
          case 150:{
              return (T) new BooleanSource();
          }
          case 151:{
              return (T) new ServiceFlagStep();
          }
          case 152:{
              return (T) new ServiceListStep();
          }
          case 153:{
              return (T) new NotificationStep();
          }
          case 154:{
              return (T) new UserVerifyTask();
          }
          case 155:{
              return (T) new RealmObjectHelper();
          }
          case 156:{
              return (T) new CustomServiceRequest();
          }
          case 157:{
              return (T) new MeasurementStep();
          }
          case 158:{
              return (T) new WeightMeasurementObservable();
          }
          case 159:{
              return (T) new UserInfoSyncTask();
          }
          case 160:{
              return (T) new CustomServiceSource();
          }
          case 161:{
              return (T) new UserListReadTask();
          }
          case 162:{
              return (T) new MeasurementIndexReadOperation();
          }
          case 163:{
              return (T) new MeasurementNotificationSetup();
          }
          case 164:{
              return (T) new MeasurementNotificationOperation();
          }
          case 165:{
              ProfileStore glucoseGoalDatabaseRepo = (ProfileStore) singletonCImpl.provideGlucoseGoalDatabaseRepoProvider.get();
              ReadingSource bloodPressureGoalDatabaseRepo = (ReadingSource) singletonCImpl.provideBloodPressureGoalDatabaseRepoProvider.get();
              EcgRecordStore quavinexGoalDatabaseRepo = (EcgRecordStore) singletonCImpl.provideQuavinexGoalDatabaseRepoProvider.get();
              DeviceSessionHandler weightGoalDatabaseRepo = (DeviceSessionHandler) singletonCImpl.provideWeightGoalDatabaseRepoProvider.get();
              // dataLogic has the MeasurementDataLogic type constructed in case 170, whose own
              // constructor takes eleven values.
              MeasurementDataLogic dataLogic = (MeasurementDataLogic) singletonCImpl.dataLogicProvider.get();
              ReportRepository goalsTemperatureRepo = (ReportRepository) singletonCImpl.provideGoalsTemperatureRepoProvider.get();
              HistoryRepository goalsWaterRepo = (HistoryRepository) singletonCImpl.provideGoalsWaterRepoProvider.get();
              SessionRepository goalsSleepRepo = (SessionRepository) singletonCImpl.provideGoalsSleepRepoProvider.get();
              ReadingRepository goalsActivityRepo = (ReadingRepository) singletonCImpl.provideGoalsActivityRepoProvider.get();
              return (T) new GoalsManager(glucoseGoalDatabaseRepo, bloodPressureGoalDatabaseRepo, quavinexGoalDatabaseRepo, weightGoalDatabaseRepo, dataLogic, goalsTemperatureRepo, goalsWaterRepo, goalsSleepRepo, goalsActivityRepo);
          }
          case 166:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              ex.f0_2.j(realmUserDatabase, "realmUserDatabase");
              return (T) new MeasurementMapper(realmUserDatabase);
          }
          case 167:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              ex.f0_2.j(realmUserDatabase, "realmUserDatabase");
              return (T) new EcgRecordMapper(realmUserDatabase);
          }
          case 168:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              ex.f0_2.j(realmUserDatabase, "realmUserDatabase");
              return (T) new UserRealmMapper(realmUserDatabase);
          }
          case 169:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              ex.f0_2.j(realmUserDatabase, "realmUserDatabase");
              return (T) new UserRepository(realmUserDatabase);
          }
          case 170:{
              HealthDataDao healthDataDao = (HealthDataDao) singletonCImpl.provideIDataBaseRepoProvider.get();
              ListResolver bloodPressureRepo = (ListResolver) singletonCImpl.provideBloodPressureMeasurementDatabaseRepoProvider.get();
              // This SyncStore is the imported app.device2.SyncStore, not the sync.SyncStore of
              // case 110.
              SyncStore glucoseRepo = (SyncStore) singletonCImpl.provideGlucoseMeasurementDatabaseRepoProvider.get();
              EcgSessionStore quavinexRepo = (EcgSessionStore) singletonCImpl.provideQuavinexMeasurementDatabaseRepoProvider.get();
              MeasurementHistorySource weightRepo = (MeasurementHistorySource) singletonCImpl.provideWeightMeasurementDatabaseRepoProvider.get();
              ConfigHolder pregnancyRepo = (ConfigHolder) singletonCImpl.providePregnancyRepoProvider.get();
              // weightRepo and weightDatabase both come from
              // provideWeightMeasurementDatabaseRepoProvider and share a type. The compiler cannot
              // catch them being swapped in the positional call, and MeasurementDataLogic receives
              // that provider's output through two separate get() calls.
              MeasurementHistorySource weightDatabase = (MeasurementHistorySource) singletonCImpl.provideWeightMeasurementDatabaseRepoProvider.get();
              ReadableStore ecgRepo = (ReadableStore) singletonCImpl.provideEcgDatabaseProvider.get();
              UserSettingsConverter realmWifiRepo = (UserSettingsConverter) singletonCImpl.provideRealmWifiRepoProvider.get();
              DeviceResources deviceTypeResource = (DeviceResources) singletonCImpl.provideDeviceTypeResourceProvider.get();
              AnalyticsReporter appTrackingLogic = (AnalyticsReporter) singletonCImpl.provideAppTrackingLogicProvider.get();
              return (T) new MeasurementDataLogic(healthDataDao, bloodPressureRepo, glucoseRepo, quavinexRepo, weightRepo, pregnancyRepo, weightDatabase, ecgRepo, realmWifiRepo, deviceTypeResource, appTrackingLogic);
          }
          case 171:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              ex.f0_2.j(realmUserDatabase, "realmUserDatabase");
              return (T) new WifiDataRepository(realmUserDatabase);
          }
          case 172:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              ex.f0_2.j(realmUserDatabase, "realmUserDatabase");
              return (T) new FloatItemRepository(realmUserDatabase);
          }
          case 173:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              ex.f0_2.j(realmUserDatabase, "realmUserDatabase");
              return (T) new DoubleItemRepository(realmUserDatabase);
          }
          case 174:{
              return (T) new BaseChart();
          }
          case 175:{
              ScaleSessionApi scaleSessionApi = (ScaleSessionApi) singletonCImpl.provideIBluetoothRepoProvider.get();
              // provideWeightScaleStatusRepoProvider is read here, in case 136 and in case 177.
              DeviceProfileRepository weightScaleStatusRepo = (DeviceProfileRepository) singletonCImpl.provideWeightScaleStatusRepoProvider.get();
              MeasurementHistorySource weightMeasurementDatabase = (MeasurementHistorySource) singletonCImpl.provideWeightMeasurementDatabaseRepoProvider.get();
              // Case 176 constructs this type with no arguments. Within get1, only this case reads
              // provideBTBF700MeasurementListenerProvider.
              WeightScanObservable btBf700MeasurementListener = (WeightScanObservable) singletonCImpl.provideBTBF700MeasurementListenerProvider.get();
              // Case 136 also reads provideBF600MeasurementListenerProvider and passes the same
              // MeasurementFetcher type to WeightScaleLogic.
              MeasurementFetcher bf600MeasurementListener = (MeasurementFetcher) singletonCImpl.provideBF600MeasurementListenerProvider.get();
              MeasurementStep bf700UserMeasurementsDataRepo = (MeasurementStep) singletonCImpl.provideBF700UserMeasurementsDataRepoProvider.get();
              WeightMeasurementObservable btBf700DeleteUserMeasurementsRepo = (WeightMeasurementObservable) singletonCImpl.provideBTBF700DeleteUserMeasurementsRepoProvider.get();
              MeasurementCalculator weightScaleHelperLogic = (MeasurementCalculator) singletonCImpl.weightScaleHelperLogicProvider.get();
              ConfirmReader bf600SetDateTimeRepo = (ConfirmReader) singletonCImpl.provideBF600SetDateTimeRepoProvider.get();
              return (T) new WeightEvneTroManager(scaleSessionApi, weightScaleStatusRepo, weightMeasurementDatabase, btBf700MeasurementListener, bf600MeasurementListener, bf700UserMeasurementsDataRepo, btBf700DeleteUserMeasurementsRepo, weightScaleHelperLogic, bf600SetDateTimeRepo);
          }
          case 176:{
              return (T) new WeightScanObservable();
          }
          case 177:{
              UserMigrationManager userProfileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
              DeviceProfileRepository weightScaleStatusRepo = (DeviceProfileRepository) singletonCImpl.provideWeightScaleStatusRepoProvider.get();
              MeasurementDataLogic dataLogic = (MeasurementDataLogic) singletonCImpl.dataLogicProvider.get();
              // Within get1, provideIPreferenceRepoProvider is read only here.
              SessionStore preferenceRepo = (SessionStore) singletonCImpl.provideIPreferenceRepoProvider.get();
              return (T) new MeasurementCalculator(userProfileLogic, weightScaleStatusRepo, dataLogic, preferenceRepo);
          }
          case 178:{
              return (T) new ServiceListSource();
          }
          case 179:{
              return (T) new WifiCredentialsStep();
          }
          case 180:{
              return (T) new ServerAddressStep();
          }
          case 181:{
              return (T) new DisconnectedState();
          }
          case 182:{
              return (T) new ConnectionPolicy();
          }
          case 183:{
              return (T) new WifiStatusStep();
          }
          case 184:{
              return (T) new AckReader();
          }
          case 185:{
              return (T) new DeviceInfoSource();
          }
          case 186:{
              // The Context comes from applicationContextModule through od.i_2.a rather than from
              // a provider field, so this case reads no provider.
              Context context = od.i_2.a(singletonCImpl.applicationContextModule);
              return (T) new ConnectionStateSource(context);
          }
          case 187:{
              return (T) new RealmSchemaBase();
          }
          case 188:{
              Context context = od.i_2.a(singletonCImpl.applicationContextModule);
              // PairingProcess gets a Context by the same applicationContextModule route as case
              // 186, then a DeviceSyncManager from bluetoothLogicProvider.
              DeviceSyncManager bluetoothLogic = (DeviceSyncManager) singletonCImpl.bluetoothLogicProvider.get();
              ex.f0_2.j(bluetoothLogic, "bluetoothLogic");
              return (T) new PairingProcess(context, bluetoothLogic);
          }
          case 189:{
              MeasurementRepository allMeasurementLogic = (MeasurementRepository) singletonCImpl.allMeasurementLogicProvider.get();
              HealthDataDao healthDataDao = (HealthDataDao) singletonCImpl.provideIDataBaseRepoProvider.get();
              MeasurementDataLogic dataLogic = (MeasurementDataLogic) singletonCImpl.dataLogicProvider.get();
              UserMigrationManager userProfileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
              ProfileSyncContext dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
              DailyContentManager ralviRoLogic = (DailyContentManager) singletonCImpl.provideRalviRoLogicProvider.get();
              // Obtained by calling talvoMexLogic() on the component rather than through a
              // provider field. Whether each call yields a new EcgReportManager is decided in that
              // method, not here.
              EcgReportManager talvoMexLogic = singletonCImpl.talvoMexLogic();
              GoalsManager goalsLogic = (GoalsManager) singletonCImpl.goalsLogicProvider.get();
              UserSessionLogic userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
              DeviceResources deviceTypeResource = (DeviceResources) singletonCImpl.provideDeviceTypeResourceProvider.get();
              return (T) new ChartItemFactory(allMeasurementLogic, healthDataDao, dataLogic, userProfileLogic, dateTimeFormatLogic, ralviRoLogic, talvoMexLogic, goalsLogic, userSessionLogic, deviceTypeResource);
          }
          case 190:{
              // Case 195 reads the same ten measurement-database providers with the same declared
              // types. A type change in any of them has to be made in both cases.
              ListResolver bloodPressureRepo = (ListResolver) singletonCImpl.provideBloodPressureMeasurementDatabaseRepoProvider.get();
              SyncStore glucoseRepo = (SyncStore) singletonCImpl.provideGlucoseMeasurementDatabaseRepoProvider.get();
              EcgSessionStore quavinexRepo = (EcgSessionStore) singletonCImpl.provideQuavinexMeasurementDatabaseRepoProvider.get();
              MeasurementHistorySource weightRepo = (MeasurementHistorySource) singletonCImpl.provideWeightMeasurementDatabaseRepoProvider.get();
              TemperatureListener temperatureDatabase = (TemperatureListener) singletonCImpl.provideTemperatureDatabaseRepoProvider.get();
              ProfileSource activityDatabase = (ProfileSource) singletonCImpl.provideActivityDatabaseProvider.get();
              ProductSource activityPulseMeasurementDatabase = (ProductSource) singletonCImpl.provideActivityPulseMeasurementDatabaseRepoProvider.get();
              ItemConverter sleepDatabase = (ItemConverter) singletonCImpl.provideSleepDatabaseProvider.get();
              ReadableStore ecgDatabase = (ReadableStore) singletonCImpl.provideEcgDatabaseProvider.get();
              WaterRepo waterDatabase = (WaterRepo) singletonCImpl.provideWaterDatabaseProvider.get();
              return (T) new MeasurementRepository(bloodPressureRepo, glucoseRepo, quavinexRepo, weightRepo, temperatureDatabase, activityDatabase, activityPulseMeasurementDatabase, sleepDatabase, ecgDatabase, waterDatabase);
          }
          case 191:{
              ModelConverter alarmDeviceRepo = (ModelConverter) singletonCImpl.provideAlarmSupportingDeviceDatabaseRepoProvider.get();
              ex.f0_2.j(alarmDeviceRepo, "alarmDeviceRepo");
              return (T) new DeviceAlarmRepositoryImpl(alarmDeviceRepo);
          }
          case 192:{
              // provideMedicineDatabaseRepoProvider also feeds case 195, again declared as
              // ResultCallback.
              ResultCallback medicineRepo = (ResultCallback) singletonCImpl.provideMedicineDatabaseRepoProvider.get();
              UserSessionLogic userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
              ex.f0_2.j(medicineRepo, "medicineRepo");
              ex.f0_2.j(userSessionLogic, "userSessionLogic");
              return (T) new SortedProfiles(medicineRepo, userSessionLogic);
          }
          case 193:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              ex.f0_2.j(realmUserDatabase, "realmUserDatabase");
              return (T) new ProductRealmMapper(realmUserDatabase);
          }
          case 194:{
              SyncStore glucoseRepo = (SyncStore) singletonCImpl.provideGlucoseMeasurementDatabaseRepoProvider.get();
              GoalsManager goalLogic = (GoalsManager) singletonCImpl.goalsLogicProvider.get();
              UserMigrationManager profileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
              ex.f0_2.j(glucoseRepo, "glucoseRepo");
              ex.f0_2.j(goalLogic, "goalLogic");
              ex.f0_2.j(profileLogic, "profileLogic");
              return (T) new GlucoseChartDataMapper(glucoseRepo, goalLogic, profileLogic);
          }
          case 195:{
              // SyncUseCase takes 31 values in a positional call. weightRepo is read after the
              // goal repos, and the constructor expects it in that same place.
              TimeRange syncDatabaseRepo = (TimeRange) singletonCImpl.provideSyncDatabaseRepoProvider.get();
              ListResolver bloodPressureRepo = (ListResolver) singletonCImpl.provideBloodPressureMeasurementDatabaseRepoProvider.get();
              SyncStore glucoseRepo = (SyncStore) singletonCImpl.provideGlucoseMeasurementDatabaseRepoProvider.get();
              EcgSessionStore quavinexRepo = (EcgSessionStore) singletonCImpl.provideQuavinexMeasurementDatabaseRepoProvider.get();
              TemperatureListener temperatureRepo = (TemperatureListener) singletonCImpl.provideTemperatureDatabaseRepoProvider.get();
              ProfileStore glucoseGoalRepo = (ProfileStore) singletonCImpl.provideGlucoseGoalDatabaseRepoProvider.get();
              ReadingSource bloodPressureGoalRepo = (ReadingSource) singletonCImpl.provideBloodPressureGoalDatabaseRepoProvider.get();
              EcgRecordStore quavinexGoalRepo = (EcgRecordStore) singletonCImpl.provideQuavinexGoalDatabaseRepoProvider.get();
              DeviceSessionHandler weightGoalRepo = (DeviceSessionHandler) singletonCImpl.provideWeightGoalDatabaseRepoProvider.get();
              ReadingRepository goalsActivityRepo = (ReadingRepository) singletonCImpl.provideGoalsActivityRepoProvider.get();
              SessionRepository goalsSleepRepo = (SessionRepository) singletonCImpl.provideGoalsSleepRepoProvider.get();
              ReportRepository goalsTemperatureRepo = (ReportRepository) singletonCImpl.provideGoalsTemperatureRepoProvider.get();
              HistoryRepository goalsWaterRepo = (HistoryRepository) singletonCImpl.provideGoalsWaterRepoProvider.get();
              MeasurementHistorySource weightRepo = (MeasurementHistorySource) singletonCImpl.provideWeightMeasurementDatabaseRepoProvider.get();
              ResultCallback medicineRepo = (ResultCallback) singletonCImpl.provideMedicineDatabaseRepoProvider.get();
              DeviceCallback commentRepo = (DeviceCallback) singletonCImpl.provideCommentDatabaseRepoProvider.get();
              DataSource medicationsRepo = (DataSource) singletonCImpl.provideMedicationsDatabaseRepoProvider.get();
              RecordUpdater synchronizationRepo = (RecordUpdater) singletonCImpl.provideSynchronizationRepoProvider.get();
              StateHolder pregnancyApiService = (StateHolder) singletonCImpl.providePregnancyApiServiceProvider.get();
              // Case 170 also reads providePregnancyRepoProvider as a ConfigHolder.
              ConfigHolder pregnancyRepo = (ConfigHolder) singletonCImpl.providePregnancyRepoProvider.get();
              ProfileSource activityRepo = (ProfileSource) singletonCImpl.provideActivityDatabaseProvider.get();
              ProductSource activityPulseMeasurementRepo = (ProductSource) singletonCImpl.provideActivityPulseMeasurementDatabaseRepoProvider.get();
              ItemConverter sleepRepo = (ItemConverter) singletonCImpl.provideSleepDatabaseProvider.get();
              ReadableStore ecgRepo = (ReadableStore) singletonCImpl.provideEcgDatabaseProvider.get();
              WaterRepo waterRepo = (WaterRepo) singletonCImpl.provideWaterDatabaseProvider.get();
              GoogleFitLogic googleFitLogic = (GoogleFitLogic) singletonCImpl.googleFitLogicProvider.get();
              EcgReportSyncer talvoMexSyncLogic = (EcgReportSyncer) singletonCImpl.provideTalvoMexSyncLogicProvider.get();
              UserSessionLogic userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
              MeasurementDataLogic dataLogic = (MeasurementDataLogic) singletonCImpl.dataLogicProvider.get();
              // This is the WeightScaleLogic type that case 136 constructs from 45 providers.
              WeightScaleLogic weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
              // Fully qualified because ReportRepository already names the imported
              // app.repository2.ReportRepository, which is used for goalsTemperatureRepo above.
              app.report.ReportRepository myHeartFavoritesRepo = (app.report.ReportRepository) singletonCImpl.provideMyHeartFavoritesDatabaseRepoProvider.get();
              return (T) new SyncUseCase(syncDatabaseRepo, bloodPressureRepo, glucoseRepo, quavinexRepo, temperatureRepo, glucoseGoalRepo, bloodPressureGoalRepo, quavinexGoalRepo, weightGoalRepo, goalsActivityRepo, goalsSleepRepo, goalsTemperatureRepo, goalsWaterRepo, weightRepo, medicineRepo, commentRepo, medicationsRepo, synchronizationRepo, pregnancyApiService, pregnancyRepo, activityRepo, activityPulseMeasurementRepo, sleepRepo, ecgRepo, waterRepo, googleFitLogic, talvoMexSyncLogic, userSessionLogic, dataLogic, weightScaleLogic, myHeartFavoritesRepo);
          }
          case 196:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              ex.f0_2.j(realmUserDatabase, "realmUserDatabase");
              return (T) new RealmDataSource(realmUserDatabase);
          }
          case 197:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              ex.f0_2.j(realmUserDatabase, "realmUserDatabase");
              return (T) new ReportRecordStore(realmUserDatabase);
          }
          case 198:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              ex.f0_2.j(realmUserDatabase, "realmUserDatabase");
              return (T) new ProductRealmConverter(realmUserDatabase);
          }
          case 199:{
              // The value is cast to dy.d0_2 and passes through ex.f0_2.j before b is called on it
              // with SyncApi.class.
              dy.d0_2 retrofit = (dy.d0_2) singletonCImpl.provideHMRetrofitProvider.get();
              ex.f0_2.j(retrofit, "retrofit");
              // api is typed Object, so the cast to SyncApi below is checked at run time. If b
              // returns anything else, a ClassCastException is thrown before any SyncMapper
              // exists.
              Object api = retrofit.b(SyncApi.class);
              ex.f0_2.i(api, "retrofit.create(SyncApi::class.java)");
              SyncApi syncApi = (SyncApi) api;
              return (T) new SyncMapper(syncApi);
          }
          // Reached when an id outside 100 to 199 is dispatched to get1. The AssertionError
          // carries that id, which points straight at the binding that has no case here.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
