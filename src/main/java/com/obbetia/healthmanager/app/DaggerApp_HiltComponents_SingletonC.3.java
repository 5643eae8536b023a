package com.obbetia.healthmanager.app;

import app.timeline.ActivityDataMerger;
import app.timeline.ActivitySyncRepoProvider;

import app.mapper4.ModelConverter;

import app.ble.sync.SyncManager;

import app.as87.data.As87Repository;

import app.device.rx.As98SyncManager;

import as99.As99Repository;

import app.bluetooth.device.AckReader;
import app.bluetooth.device.BodyTypeReader;
import app.bluetooth.device.BooleanSource;
import app.bluetooth.device.ConfirmReader;
import app.bluetooth.device.ConnectionPolicy;
import app.bluetooth.device.ConnectionStateSource;
import app.bluetooth.device.DeviceInfoSource;
import app.bluetooth.device.DisconnectedState;
import app.contract2.Fetcher;
import app.bluetooth.device.FlagIntegerTask;
import app.bluetooth.device.IndicationStep;
import app.bluetooth.device.IntegerReadTask;
import app.bluetooth.device.IntegerSource;
import app.bluetooth.device.MeasurementFetcher;
import app.bluetooth.device.RetryCounterStep;
import app.bluetooth.device.ScanResultSource;
import app.bluetooth.device.ServerAddressStep;
import app.bluetooth.device.ServiceListSource;
import app.bluetooth.device.SettingsLoadTask;
import app.bluetooth.device.StorageInfoReader;
import app.bluetooth.device.UnitSettingTask;
import app.bluetooth.device.WifiCredentialsStep;
import app.bluetooth.device.WifiStatusStep;

import app.bf700.MeasurementStep;
import app.bf700.NotificationStep;
import app.bf700.ServiceListStep;
import app.ble.steps.UserVerifyTask;
import app.bf700.WeightMeasurementObservable;

import app.bm96.ecg.AckObservable;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import ecg.Bm96EcgBpLogic;

import javax.inject.Provider;

import logic.BluetoothLogic;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.WeightEvneTroManager;

import app.measurement.MeasurementRepository;

import app.ble.steps.CustomServiceRequest;
import app.ble.steps.CustomServiceSource;
import repository.HeartRateSettingsSyncRepo;
import app.ble.steps.MeasurementIndexReadOperation;
import app.ble.steps.MeasurementNotificationOperation;
import app.ble.steps.MeasurementNotificationSetup;
import app.ble.steps.ScaleDataRequest;
import app.ble.steps.UserCountReadTask;
import app.ble.steps.UserCreateTask;
import app.ble.steps.UserInfoSyncTask;
import app.ble.steps.UserListReadTask;

import device.settings.SettingsStore;

import app.contract3.ProductConverter;
import app.contract3.ProductSource;
import app.contract3.ProfileSource;
import app.contract3.PurchaseConverter;
import app.contract3.ReportSource;

public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Holds one cached provider per application-wide binding. None of the fields below is set where
   * it is declared; initialize2 assigns them, so calling get() on one before that runs
   * dereferences null.
   */
  public static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Assigned in initialize2 with id 119. Read it through get(), which returns the single cached
     * instance.
     */
    private Provider<ActivitySyncRepoProvider> provideActivitySyncRepoProvider;

    /**
     * Assigned in initialize2 with id 132.
     */
    private Provider<ActivityDataMerger> provideActivityDataSaverProvider;

    /**
     * Assigned in initialize2 with id 90.
     */
    private Provider<BluetoothLogic> bluetoothLogicProvider;

    /**
     * Assigned in initialize2 with id 135. The type is ProductSource.
     */
    private Provider<ProductSource> provideActivityPulseMeasurementDatabaseRepoProvider;

    /**
     * Assigned in initialize2 with id 133.
     */
    private Provider<ProfileSource> provideActivityDatabaseProvider;

    /**
     * Assigned in initialize2 with id 122.
     */
    private Provider<ReportSource> provideActivityTrackerSettingsDatabaseProvider;

    /**
     * Assigned in initialize2 with id 121.
     */
    private Provider<SettingsStore> provideActivityTrackerSettingsRepoProvider;

    /**
     * Assigned in initialize2 with id 120.
     */
    private Provider<SyncManager> provideAs81ActivitySyncRepoProvider;

    /**
     * Assigned in initialize2 with id 131.
     */
    private Provider<PurchaseConverter> provideAutoPulseSettingsDatabaseProvider;

    /**
     * Assigned in initialize2 with id 127.
     */
    private Provider<ProductConverter> provideAutoSleepSettingsDatabaseProvider;

    /**
     * Assigned in initialize2 with id 190.
     */
    private Provider<MeasurementRepository> allMeasurementLogicProvider;

    /**
     * Assigned in initialize2 with id 189.
     */
    private Provider<ChartItemFactory> dashboardLogicProvider;

    /**
     * Assigned in initialize2 with id 175.
     */
    private Provider<WeightEvneTroManager> deviceMeasurementListenerLogicProvider;

    /**
     * Assigned in initialize2 with id 165.
     */
    private Provider<GoalsManager> goalsLogicProvider;

    /**
     * Assigned in initialize2 with id 170.
     */
    private Provider<MeasurementDataLogic> dataLogicProvider;

    /**
     * Assigned in initialize2 with id 123.
     */
    private Provider<ModelConverter> provideAlarmSupportingDeviceDatabaseRepoProvider;

    /**
     * Assigned in initialize2 with id 138.
     */
    private Provider<Fetcher> provideBF600ConsentCodeCheckRepoProvider;

    private Provider<FlagIntegerTask> provideBF600CreateNewUserRepoProvider;

    private Provider<StorageInfoReader> provideBF600ReadSettingsInfoRepoProvider;

    private Provider<SettingsLoadTask> provideBF600UpdateUserDataRepoProvider;

    private Provider<UnitSettingTask> provideBF600UpdateSettingsInfoRepoProvider;

    private Provider<BodyTypeReader> provideBF600ReadPregnancyTaraInfoRepoProvider;

    private Provider<IntegerReadTask> provideBF600BatteryInfoRepoProvider;

    private Provider<MeasurementFetcher> provideBF600MeasurementListenerProvider;

    private Provider<BooleanSource> provideBF600DeleteUserRepoProvider;

    /**
     * Assigned in initialize2 with id 137.
     */
    private Provider<ScanResultSource> provideBF600GetUsersListRepoProvider;

    /**
     * Assigned in initialize2 with id 140.
     */
    private Provider<IntegerSource> provideBF600CreateNewUserRepoV2Provider;

    private Provider<ConfirmReader> provideBF600SetDateTimeRepoProvider;

    private Provider<RetryCounterStep> provideBF600TriggerConsentCodeUserRepoProvider;

    private Provider<IndicationStep> provideBF600TakeNewMeasurementRepoProvider;

    private Provider<ServerAddressStep> provideBF600SetWifiServerAddressDataRepoProvider;

    private Provider<ConnectionPolicy> provideBF600SetWifiConnectionDataRepoProvider;

    private Provider<WifiStatusStep> provideBF600SetWifiDisconnectionDataRepoProvider;

    private Provider<WifiCredentialsStep> provideBF600SetWifiCredentialsDataRepoProvider;

    private Provider<DisconnectedState> provideBF600GetWifiConnectedDataRepoProvider;

    /**
     * Assigned in initialize2 with id 178.
     */
    private Provider<ServiceListSource> provideBF600GetWifiDataRepoProvider;

    private Provider<AckReader> provideBF600SetHeartRateSettingRepoProvider;

    private Provider<DeviceInfoSource> provideBF980GetWifiCertificateVersionProvider;

    private Provider<ConnectionStateSource> provideBF980UpdateCertificateRepoProvider;

    /**
     * Assigned in initialize2 with id 187.
     */
    private Provider<HeartRateSettingsSyncRepo> provideBF980SyncHeartRateSettingsValueSyncRepoProvider;

    private Provider<ScaleDataRequest> provideBF700SetUnitDataRepoProvider;

    private Provider<CustomServiceRequest> provideBF700TakeMeasurementsDataRepoProvider;

    private Provider<UserCreateTask> provideBF700AddUserDataRepoProvider;

    private Provider<NotificationStep> provideBF700GetAdditionalUserInfoRepoProvider;

    private Provider<UserVerifyTask> provideBF700InitializeCommunicationProvider;

    private Provider<UserCountReadTask> provideBF700SetUserThresholdRepoProvider;

    private Provider<ServiceListStep> provideBF700GetUsersListRepoProvider;

    private Provider<CustomServiceSource> provideBF700GetScaleStatusForUserRepoProvider;

    private Provider<MeasurementIndexReadOperation> provideBF700GetCountOfUnknownMeasurementRepoProvider;

    private Provider<MeasurementStep> provideBF700UserMeasurementsDataRepoProvider;

    private Provider<MeasurementNotificationOperation> provideBF700DeleteUserDataRepoProvider;

    private Provider<UserInfoSyncTask> provideBF700GetUnknownMeasurementRepoProvider;

    private Provider<MeasurementNotificationSetup> provideBF700AssignUnknownMeasurementDataRepoProvider;

    private Provider<UserListReadTask> provideBF700DeleteUnknownMeasurementRepoProvider;

    /**
     * Assigned in initialize2 with id 158.
     */
    private Provider<WeightMeasurementObservable> provideBTBF700DeleteUserMeasurementsRepoProvider;

    /**
     * Assigned in initialize2 with id 125.
     */
    private Provider<As87Repository> provideAs87ActivitySyncRepoProvider;

    /**
     * Assigned in initialize2 with id 129.
     */
    private Provider<As98SyncManager> provideAs98ActivitySyncRepoProvider;

    /**
     * Assigned in initialize2 with id 130.
     */
    private Provider<As99Repository> provideAs99ActivitySyncRepoProvider;

    /**
     * Assigned in initialize2 with id 106.
     */
    private Provider<AckObservable> provideBM96DeleteMeasurementRepoProvider;

    /**
     * Assigned in initialize2 with id 103.
     */
    private Provider<Bm96EcgBpLogic> provideBM96EcgBpLogicProvider;

    // Each binding resolves through the switching provider by its id and is cached as a singleton.
    private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
      // DoubleCheck delays building the object until the first get() and then returns that same
      // instance every time, even across threads, so this assignment constructs nothing yet.
      // Assigning the SwitchingProvider directly would build a new object on every get().
      this.provideBpEcgDataSaverProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 101));
      // Every id in this method is distinct. Reusing an id for a second field would create a
      // second DoubleCheck cache, so one binding would have two live instances.
      this.provideBm93BluetoothRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 100));
      this.provideBm96BloodPressureBluetoothRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 104));
      this.provideBm96EcgBluetoothRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 105));
      // The field's type is AckObservable. Callers get the instance created for id 106, not
      // whatever its name might suggest.
      this.provideBM96DeleteMeasurementRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 106));
      this.provideBm96EcgMeasurementCountRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 107));
      // The id, not the line's position, picks the binding: 103 sits after 104 to 107 and still
      // yields the Bm96EcgBpLogic binding.
      this.provideBM96EcgBpLogicProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 103));
      this.provideGeneralDateTimeFormatLogicProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 109));
      this.provideEcgSettingsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 111));
      this.provideEcgSettingsRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 110));
      this.provideBm95BasedBluetoothRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 108));
      this.provideBloodPressureSyncRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 112));
      this.provideTemperatureDatabaseRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 114));
      this.provideTemperatureSyncRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 113));
      this.provideDeviceInfoValueSyncRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 115));
      this.provideIQuavinexDeviceVersionRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 116));
      this.provideQuavinexMeasurementDatabaseRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 118));
      this.provideIQuavinexSyncRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 117));
      this.provideActivityTrackerSettingsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 122));
      this.provideActivityTrackerSettingsRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 121));
      this.provideAlarmSupportingDeviceDatabaseRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 123));
      this.provideGoalsActivityRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 124));
      this.provideAs81ActivitySyncRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 120));
      this.provideMovementReminderSettingsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 126));
      this.provideAutoSleepSettingsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 127));
      this.provideGoalsSleepRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 128));
      // Id 125 is assigned after 126 to 128 but before 129 to 131.
      this.provideAs87ActivitySyncRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 125));
      this.provideAs98ActivitySyncRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 129));
      this.provideAutoPulseSettingsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 131));
      this.provideAs99ActivitySyncRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 130));
      // Id 119 is assigned only after ids 120 to 131. Keep this order when adding or moving lines
      // near it.
      this.provideActivitySyncRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 119));
      this.provideActivityDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 133));
      this.provideSleepDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 134));
      this.provideActivityPulseMeasurementDatabaseRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 135));
      // Id 132 follows ids 133 to 135.
      this.provideActivityDataSaverProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 132));
      this.provideBF600GetUsersListRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 137));
      this.provideBF600ConsentCodeCheckRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 138));
      this.provideBF600CreateNewUserRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 139));
      this.provideBF600CreateNewUserRepoV2Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 140));
      this.provideBF600SetDateTimeRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 141));
      this.provideBF600UpdateUserDataRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 142));
      this.provideBF600TakeNewMeasurementRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 143));
      this.provideBF600TriggerConsentCodeUserRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 144));
      this.provideBF600ReadSettingsInfoRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 145));
      this.provideBF600UpdateSettingsInfoRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 146));
      this.provideBF600ReadPregnancyTaraInfoRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 147));
      this.provideBF600BatteryInfoRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 148));
      this.provideBF600MeasurementListenerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 149));
      this.provideBF600DeleteUserRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 150));
      this.provideBF700InitializeCommunicationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 151));
      this.provideBF700GetUsersListRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 152));
      this.provideBF700GetAdditionalUserInfoRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 153));
      this.provideBF700AddUserDataRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 154));
      this.provideBF700SetUnitDataRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 155));
      this.provideBF700TakeMeasurementsDataRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 156));
      this.provideBF700UserMeasurementsDataRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 157));
      // The field type is WeightMeasurementObservable, while the neighbouring BF700 fields use
      // other types. The id alone fixes what it returns.
      this.provideBTBF700DeleteUserMeasurementsRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 158));
      this.provideBF700GetScaleStatusForUserRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 159));
      this.provideBF700GetCountOfUnknownMeasurementRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 160));
      this.provideBF700GetUnknownMeasurementRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 161));
      this.provideBF700DeleteUnknownMeasurementRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 162));
      this.provideBF700AssignUnknownMeasurementDataRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 163));
      this.provideBF700DeleteUserDataRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 164));
      this.provideGlucoseGoalDatabaseRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 166));
      this.provideBloodPressureGoalDatabaseRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 167));
      this.provideQuavinexGoalDatabaseRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 168));
      this.provideWeightGoalDatabaseRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 169));
      this.provideRealmWifiRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 171));
      // Id 170 is assigned after id 171. The same pattern, a lower id placed after the higher ids
      // next to it, repeats for 165, 175, 189 and 192.
      this.dataLogicProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 170));
      this.provideGoalsTemperatureRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 172));
      this.provideGoalsWaterRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 173));
      // Id 165 follows ids 166 to 173, which include dataLogicProvider (170).
      this.goalsLogicProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 165));
      this.provideBF700SetUserThresholdRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 174));
      this.provideBTBF700MeasurementListenerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 176));
      this.weightScaleHelperLogicProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 177));
      // Id 175 follows ids 176 and 177, which are assigned just above.
      this.deviceMeasurementListenerLogicProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 175));
      this.provideBF600GetWifiDataRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 178));
      this.provideBF600SetWifiCredentialsDataRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 179));
      this.provideBF600SetWifiServerAddressDataRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 180));
      this.provideBF600GetWifiConnectedDataRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 181));
      this.provideBF600SetWifiConnectionDataRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 182));
      this.provideBF600SetWifiDisconnectionDataRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 183));
      this.provideBF600SetHeartRateSettingRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 184));
      this.provideBF980GetWifiCertificateVersionProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 185));
      this.provideBF980UpdateCertificateRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 186));
      // Id 136 comes after ids 137 to 187, so it follows every BF600, BF700 and BF980 provider in
      // this method.
      this.weightScaleLogicProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 136));
      // Id 187 is assigned after 136, unlike the ids before it, which all come before 136.
      this.provideBF980SyncHeartRateSettingsValueSyncRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 187));
      // Id 90 is the lowest id in this method yet is assigned near the end, after id 136.
      this.bluetoothLogicProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 90));
      this.providePairingLogicProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 188));
      this.allMeasurementLogicProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 190));
      // Id 189 follows id 190 (allMeasurementLogicProvider).
      this.dashboardLogicProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 189));
      this.provideDeviceAlarmLogicProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 191));
      this.provideMedicineDatabaseRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 193));
      // Id 192 follows id 193.
      this.provideZenviLioLogicProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 192));
      this.provideCategoryMeasurementLogicProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 194));
      this.provideSyncDatabaseRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 196));
      this.provideCommentDatabaseRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 197));
      this.provideMedicationsDatabaseRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 198));
      this.provideSynchronizationRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 199));
      // Id 200 is the highest id assigned here. Ids 102 and 195 are never used in this method.
      this.providePregnancyApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 200));
    }
  }
}
