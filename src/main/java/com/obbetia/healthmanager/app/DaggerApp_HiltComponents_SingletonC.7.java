package com.obbetia.healthmanager.app;
import android.content.Context;

import app.export.SummaryBuilder;

import inject.Provider;

import network.RetrofitClient;

import api.DeviceApi;
import app.api.PregnancyApi;

import app.service.DeviceUpdateService;
import app.service.PregnancyRepository;

import appcontext.AppContextModule_ProvideContextFactory;

import googlefit.GoogleFitActivityLogic;
import googlefit.GoogleFitLogic;
import googlefit.GoogleFitSleepLogic;

import app.store4.ProfileStore;

import app.realmdb.GoogleFitRealmProvider;

import app.report2.EcgReportSyncer;

import app.dashboard.chart.DateShifter;
import app.dashboard.chart.GoalsSourceHolder;
import app.dashboard.chart.PairingDependencies;
import app.dashboard.chart.PurchaseLauncher;
import app.dashboard.chart.RepositoryHolder;
import app.dashboard.chart.TimelineLogic;
import app.dashboard.chart.WeightScaleWifiSetup;

import app.user.UserLoginManager;

import app.keyvalue.RealmAccountRepository;

import billing.BillingManager;

import app.holder.ServiceHolder;

import evnetro.EvneTroDependencies;

import logging.Logger;

import app.bluetooth.search.BluetoothDeviceSearch;

import btcore.BTConnectionHelper;
import btcore.DispatchersProvider;

import devicelog.BTDeviceLoggingRepo;

import btdevice.usecase.BTDeviceConnectionLogic;
import btdevice.usecase.DeviceSearchAndConnectUseCaseImpl;

import founddevices.GetFoundDevicesUseCase;

import devicesearch.DeviceSearchCombiner;

import ble.BleClient;

import app.ble.scan.RxBleScanner;

import app.scale4.ExistingUserLogin;
import app.scale4.MeasurementUseCaseImpl;
import app.scale4.PregnancyTaraUpdater;
import scale.ScaleInitialTimeUseCaseImpl;
import app.scale4.ScaleSettingsUpdateUseCase;
import app.scale4.ScaleTakeMeasurementUseCaseImpl;
import app.scale4.ScaleTriggerPinCodeUseCase;
import app.scale4.ScaleUpdateSettingsUseCase;
import app.scale4.ScaleUserCreateUseCase;
import app.scale4.ScaleUserDeleteUseCaseImpl;
import app.scale4.ScaleUserUpdateUseCaseImpl;

import scale.bf600.repo.BF600SettingsUpdateRepo;
import scale.bf600.repo.BF600TriggerPinCodeRepo;
import scale.bf600.repo.BTScaleBF600TakeMeasurementListenerRepoImpl;
import scale.bf600.repo.BTScaleBF600UserCreateRepoImpl;
import scale.bf600.repo.BTScaleBF600UserDeleteRepoImpl;
import scale.bf600.repo.TakeMeasurementRequestRepo;
import scale.bf600.repo.UserUpdateRepo;

import scale.bf700.BF700TakeMeasurementRepo;
import scale.bf700.Bf700UserDeleteRepo;
import scale.bf700.BtScaleBf700UnknownCountRepo;
import scale.bf700.ScaleThresholdUpdateRepo;
import scale.bf700.ScaleUnitUpdateRepo;
import scale.bf700.ScaleUserCreateUpdateRepo;

/**
 * Generated dependency-injection component for the app's singleton scope. It holds the
 * switch-based provider that builds each singleton binding by id.
 */
public final class DaggerApp_HiltComponents_SingletonC {

  public static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final SingletonCImpl singletonCImpl = this;

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;
      private final int id;

      /**
       * Handles ids 200–249. Each id has to match the type the caller expects: the (T) casts are
       * unchecked, so a mismatched id fails with a ClassCastException where the result is used,
       * not here.
       */
      private T get2() {
          switch (id) {
            // Each case builds its object from whatever the other providers return at call time.
            // Calling this case twice runs the constructor twice.
            case 200: {// app.service.PregnancyRepository
            RetrofitClient retrofit = singletonCImpl.provideHMRetrofitProvider.get();
            // A new PregnancyApi is created from the shared client each time this case runs. Case
            // 215 builds DeviceApi from the same provider, so changing that client affects both
            // services.
            PregnancyApi pregnancyApi = retrofit.create(PregnancyApi.class);
            return (T) new PregnancyRepository(pregnancyApi);
            }

            case 201: {// googlefit.GoogleFitLogic
            // Objects built in this switch get their Context only from applicationContextModule.
            // Passing a shorter-lived context here would keep it alive for as long as the built
            // object is held.
            return (T) new GoogleFitLogic(AppContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGoogleFitDataRepoProvider.get(), singletonCImpl.allMeasurementLogicProvider.get(), singletonCImpl.provideGoogleFitActivityLogicProvider.get(), singletonCImpl.provideGoogleFitSleepLogicProvider.get(), singletonCImpl.provideAppTrackingLogicProvider.get());
            }

            case 202: {// app.store4.ProfileStore
            return (T) new ProfileStore(singletonCImpl.provideRealmGoogleFitDatabaseProvider.get());
            }

            case 203: {// app.realmdb.GoogleFitRealmProvider
            return (T) new GoogleFitRealmProvider();
            }

            case 204: {// googlefit.GoogleFitActivityLogic
            return (T) new GoogleFitActivityLogic(AppContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
            }

            case 205: {// googlefit.GoogleFitSleepLogic
            return (T) new GoogleFitSleepLogic(AppContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
            }

            case 206: {// app.report2.EcgReportSyncer
            return (T) new EcgReportSyncer(singletonCImpl.provideTalvoMexRepoProvider.get(), singletonCImpl.provideTalvoMexDatabaseRepoProvider.get(), singletonCImpl.provideUserProfileLogicProvider.get());
            }

            case 207: {// app.dashboard.chart.GoalsSourceHolder
            return (T) new GoalsSourceHolder(singletonCImpl.provideFenriRiaDatabaseProvider.get());
            }

            case 208: {// app.user.UserLoginManager
            return (T) new UserLoginManager(singletonCImpl.provideAuthorizationRepoProvider.get(), singletonCImpl.provideUserProfileLogicProvider.get(), singletonCImpl.provideUserRepoProvider.get(), singletonCImpl.provideProfilePictureRepoProvider.get(), singletonCImpl.provideTokenLogicProvider.get(), singletonCImpl.provideUserSessionLogicProvider.get(), singletonCImpl.provideUserLogoutLogicProvider.get(), singletonCImpl.provideUserRegistrationProfileRepoProvider.get());
            }

            case 209: {// app.keyvalue.RealmAccountRepository
            return (T) new RealmAccountRepository(singletonCImpl.provideRealmGeneralDatabaseProvider.get());
            }

            case 210: {// app.dashboard.chart.PurchaseLauncher
            return (T) new PurchaseLauncher(singletonCImpl.provideBillingRepoProvider.get(), singletonCImpl.provideProductRepoProvider.get());
            }

            case 211: {// billing.BillingManager
            return (T) new BillingManager();
            }

            case 212: {// app.dashboard.chart.DateShifter
            return (T) new DateShifter(singletonCImpl.allMeasurementLogicProvider.get(), singletonCImpl.provideActivityPulseMeasurementDatabaseRepoProvider.get());
            }

            case 213: {// app.dashboard.chart.PairingDependencies
            return (T) new PairingDependencies(singletonCImpl.provideAuthorizationRepoProvider.get(), singletonCImpl.authenticationLogicProvider.get(), singletonCImpl.provideUserRegistrationProfileRepoProvider.get(), singletonCImpl.provideActiveUserLogicProvider.get(), singletonCImpl.provideTokenLogicProvider.get());
            }

            case 214: {// app.holder.ServiceHolder
            return (T) new ServiceHolder(singletonCImpl.provideDeviceRepoProvider.get());
            }

            case 215: {// app.service.DeviceUpdateService
            RetrofitClient retrofit = singletonCImpl.provideHMRetrofitProvider.get();
            DeviceApi deviceApi = retrofit.create(DeviceApi.class);
            return (T) new DeviceUpdateService(deviceApi);
            }

            case 216: {// app.dashboard.chart.WeightScaleWifiSetup
            return (T) new WeightScaleWifiSetup(singletonCImpl.weightScaleLogicProvider.get(), singletonCImpl.provideIBluetoothRepoProvider.get(), singletonCImpl.provideRealmWifiRepoProvider.get(), singletonCImpl.provideBF600GetWifiDataRepoProvider.get(), singletonCImpl.provideBF600SetWifiCredentialsDataRepoProvider.get(), singletonCImpl.provideBF600SetWifiServerAddressDataRepoProvider.get(), singletonCImpl.provideBF600GetWifiConnectedDataRepoProvider.get(), singletonCImpl.provideWeightMeasurementDatabaseRepoProvider.get(), singletonCImpl.provideWeightScaleStatusRepoProvider.get(), singletonCImpl.provideBF600SetWifiConnectionDataRepoProvider.get(), singletonCImpl.provideBF600SetWifiDisconnectionDataRepoProvider.get());
            }

            case 217: {// evnetro.EvneTroDependencies
            return (T) new EvneTroDependencies(singletonCImpl.backendSyncManagerProvider.get(), singletonCImpl.provideUserSessionLogicProvider.get(), singletonCImpl.weightScaleLogicProvider.get());
            }

            case 218: {// app.dashboard.chart.TimelineLogic
            return (T) new TimelineLogic(singletonCImpl.backendSyncManagerProvider.get(), singletonCImpl.provideUserProfileLogicProvider.get(), singletonCImpl.provideBloodPressureMeasurementDatabaseRepoProvider.get(), singletonCImpl.provideCommentDatabaseRepoProvider.get(), singletonCImpl.provideMedicationsDatabaseRepoProvider.get(), singletonCImpl.allMeasurementLogicProvider.get(), singletonCImpl.goalsLogicProvider.get(), singletonCImpl.provideUserSessionLogicProvider.get(), singletonCImpl.talvoMexLogic());
            }

            case 219: {// app.dashboard.chart.RepositoryHolder
            return (T) new RepositoryHolder(singletonCImpl.provideIDataBaseRepoProvider.get());
            }

            case 220: {// app.export.SummaryBuilder
            return (T) new SummaryBuilder(AppContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.allMeasurementLogicProvider.get(), singletonCImpl.provideCommentDatabaseRepoProvider.get(), singletonCImpl.provideMedicationsDatabaseRepoProvider.get(), singletonCImpl.provideGlucoseMeasurementDatabaseRepoProvider.get(), singletonCImpl.goalsLogicProvider.get(), singletonCImpl.provideUserProfileLogicProvider.get(), singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get(), singletonCImpl.provideUserSessionLogicProvider.get(), singletonCImpl.provideCacheRepoProvider.get());
            }

            // All three dependencies are fetched before the log line, so any log output from
            // creating them appears ahead of "Initial BTSearchKable".
            case 221: {// app.bluetooth.search.BluetoothDeviceSearch
            BTConnectionHelper connectionHelper = singletonCImpl.provideBTConnectionHelperProvider.get();
            BTDeviceLoggingRepo deviceLogging = singletonCImpl.provideBTDeviceLoggingRepoProvider.get();
            Context context = AppContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Logger.shared.log("Initial BTSearchKable");
            return (T) new BluetoothDeviceSearch(connectionHelper, deviceLogging, context);
            }

            case 222: {// btdevice.usecase.DeviceSearchAndConnectUseCaseImpl
            // The fetch order differs from the constructor's parameter order (found devices,
            // connection logic, dispatchers). Reordering these locals only changes which provider
            // is asked first. Keep the argument list as it is.
            BTDeviceConnectionLogic connectionLogic = singletonCImpl.provideBTDeviceConnectionLogicProvider.get();
            GetFoundDevicesUseCase getFoundDevicesUseCase = singletonCImpl.provideGetFoundDevicesUseCaseProvider.get();
            DispatchersProvider dispatchersProvider = singletonCImpl.provideDispatchersProvider.get();
            return (T) new DeviceSearchAndConnectUseCaseImpl(getFoundDevicesUseCase, connectionLogic, dispatchersProvider);
            }

            case 223: {// devicesearch.DeviceSearchCombiner
            // Takes two separate search providers, one per BLE scanning path. Both are resolved
            // whenever the combiner is built.
            return (T) new DeviceSearchCombiner(singletonCImpl.provideBTSearchKableProvider.get(), singletonCImpl.provideBTSearchRXBleProvider.get());
            }

            case 224: {// app.ble.scan.RxBleScanner
            // Dependencies are resolved before "initial BTSearchRXBle" is logged, so log lines
            // from creating the client come first.
            BleClient rxBleClient = singletonCImpl.provideRxBleClientProvider.get();
            DispatchersProvider dispatchersProvider = singletonCImpl.provideDispatchersProvider.get();
            BTDeviceLoggingRepo deviceLogging = singletonCImpl.provideBTDeviceLoggingRepoProvider.get();
            Logger.shared.log("initial BTSearchRXBle");
            return (T) new RxBleScanner(rxBleClient, dispatchersProvider, deviceLogging);
            }

            case 225: {// ble.BleClient
            Context context = AppContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Logger.shared.log("initial RxBleClient");
            // The client comes from the static factory rather than a constructor, and the raw
            // factory result is returned with no wrapping.
            BleClient rxBleClient = BleClient.create(context);
            return (T) rxBleClient;
            }

            case 226: {// app.scale4.ScaleUserCreateUseCase
            // Needs BF600 create, login and update repos plus the BF700 create/update repo. Every
            // one of them is resolved even when only one scale family is in use.
            return (T) new ScaleUserCreateUseCase(singletonCImpl.provideBTDeviceConnectionLogicProvider.get(), singletonCImpl.provideBTScaleBF600UserCreateRepoProvider.get(), singletonCImpl.provideBTScaleBF600UserLoginRepoProvider.get(), singletonCImpl.provideBTScaleBF600UserUpdateRepoProvider.get(), singletonCImpl.provideBTScaleBF700UserCreateUpdateRepoProvider.get(), singletonCImpl.provideWeightScaleStatusRepoProvider.get());
            }

            case 227: {// scale.bf600.repo.BTScaleBF600UserCreateRepoImpl
            // The per-model scale repos (BF600 and BF700) are built from
            // provideScaleDeviceConfigurationProvider. Cases 244 and 245 are the exception.
            return (T) new BTScaleBF600UserCreateRepoImpl(singletonCImpl.provideScaleDeviceConfigurationProvider.get());
            }

            case 228: {// scale.bf600.repo.UserUpdateRepo
            return (T) new UserUpdateRepo(singletonCImpl.provideScaleDeviceConfigurationProvider.get());
            }

            case 229: {// scale.bf700.ScaleUserCreateUpdateRepo
            return (T) new ScaleUserCreateUpdateRepo(singletonCImpl.provideScaleDeviceConfigurationProvider.get());
            }

            case 230: {// app.scale4.ScaleUserUpdateUseCaseImpl
            return (T) new ScaleUserUpdateUseCaseImpl(singletonCImpl.provideBTDeviceConnectionLogicProvider.get(), singletonCImpl.provideBTScaleBF600UserUpdateRepoProvider.get(), singletonCImpl.provideBTScaleBF700UserCreateUpdateRepoProvider.get(), singletonCImpl.provideWeightScaleStatusRepoProvider.get());
            }

            case 231: {// app.scale4.ScaleTriggerPinCodeUseCase
            return (T) new ScaleTriggerPinCodeUseCase(singletonCImpl.provideBTDeviceConnectionLogicProvider.get(), singletonCImpl.provideBTScaleBF600UserTriggerPinCodeRepoProvider.get());
            }

            case 232: {// scale.bf600.repo.BF600TriggerPinCodeRepo
            return (T) new BF600TriggerPinCodeRepo(singletonCImpl.provideScaleDeviceConfigurationProvider.get());
            }

            case 233: {// app.scale4.ScaleSettingsUpdateUseCase
            // The BF700 side is passed in as another use case
            // (provideScaleBF700UpdateSettingsUseCaseProvider), not as a repo. The BF600 side is a
            // repo.
            return (T) new ScaleSettingsUpdateUseCase(singletonCImpl.provideBTDeviceConnectionLogicProvider.get(), singletonCImpl.provideBTScaleBF600SettingsUpdateRepoProvider.get(), singletonCImpl.provideScaleBF700UpdateSettingsUseCaseProvider.get());
            }

            case 234: {// scale.bf600.repo.BF600SettingsUpdateRepo
            return (T) new BF600SettingsUpdateRepo(singletonCImpl.provideScaleDeviceConfigurationProvider.get());
            }

            case 235: {// app.scale4.ScaleUpdateSettingsUseCase
            // Threshold and unit updates use separate repos (cases 236 and 237), each built on the
            // device configuration.
            return (T) new ScaleUpdateSettingsUseCase(singletonCImpl.provideBTDeviceConnectionLogicProvider.get(), singletonCImpl.provideBTScaleBF700SettingsUpdateThresholdRepoProvider.get(), singletonCImpl.provideBTScaleBF700SettingsUpdateUnitRepoProvider.get());
            }

            case 236: {// scale.bf700.ScaleThresholdUpdateRepo
            return (T) new ScaleThresholdUpdateRepo(singletonCImpl.provideScaleDeviceConfigurationProvider.get());
            }

            case 237: {// scale.bf700.ScaleUnitUpdateRepo
            return (T) new ScaleUnitUpdateRepo(singletonCImpl.provideScaleDeviceConfigurationProvider.get());
            }

            case 238: {// app.scale4.ScaleUserDeleteUseCaseImpl
            return (T) new ScaleUserDeleteUseCaseImpl(singletonCImpl.provideBTDeviceConnectionLogicProvider.get(), singletonCImpl.provideBTScaleBF600UserDeleteRepoProvider.get(), singletonCImpl.provideBTScaleBF700UserDeleteRepoProvider.get());
            }

            case 239: {// scale.bf600.repo.BTScaleBF600UserDeleteRepoImpl
            return (T) new BTScaleBF600UserDeleteRepoImpl(singletonCImpl.provideScaleDeviceConfigurationProvider.get());
            }

            case 240: {// scale.bf700.Bf700UserDeleteRepo
            return (T) new Bf700UserDeleteRepo(singletonCImpl.provideScaleDeviceConfigurationProvider.get());
            }

            case 241: {// app.scale4.MeasurementUseCaseImpl
            // Only the BF700 unknown-measurement count repo is injected here. No BF600 counterpart
            // is passed.
            return (T) new MeasurementUseCaseImpl(singletonCImpl.provideBTDeviceConnectionLogicProvider.get(), singletonCImpl.provideBTScaleBF700CountOfUnknownMeasurementsRepoProvider.get());
            }

            case 242: {// scale.bf700.BtScaleBf700UnknownCountRepo
            return (T) new BtScaleBf700UnknownCountRepo(singletonCImpl.provideScaleDeviceConfigurationProvider.get());
            }

            case 243: {// app.scale4.ScaleTakeMeasurementUseCaseImpl
            // Seven dependencies: BF600 request and listener repos, BF700 request and fetch repos,
            // the save repo and the dispatchers. The argument order must match the constructor.
            return (T) new ScaleTakeMeasurementUseCaseImpl(singletonCImpl.provideBTDeviceConnectionLogicProvider.get(), singletonCImpl.provideBTScaleBF600TakeMeasurementRequestRepoProvider.get(), singletonCImpl.provideBTScaleBF600MeasurementListenerRepoProvider.get(), singletonCImpl.provideBTScaleBF700TakeMeasurementRequestRepoProvider.get(), singletonCImpl.provideBTScaleBF700GetMeasurementsRepoProvider.get(), singletonCImpl.provideScaleSaveMeasurementRepoProvider.get(), singletonCImpl.provideDispatchersProvider.get());
            }

            case 244: {// scale.bf600.repo.TakeMeasurementRequestRepo
            // The BF600 measurement request repo and listener repo (case 245) use
            // provideScaleMeasurementsServiceConfigurationProvider, not the device configuration
            // the other scale repos use.
            return (T) new TakeMeasurementRequestRepo(singletonCImpl.provideScaleMeasurementsServiceConfigurationProvider.get());
            }

            case 245: {// scale.bf600.repo.BTScaleBF600TakeMeasurementListenerRepoImpl
            return (T) new BTScaleBF600TakeMeasurementListenerRepoImpl(singletonCImpl.provideScaleMeasurementsServiceConfigurationProvider.get());
            }

            case 246: {// scale.bf700.BF700TakeMeasurementRepo
            return (T) new BF700TakeMeasurementRepo(singletonCImpl.provideScaleDeviceConfigurationProvider.get());
            }

            case 247: {// scale.ScaleInitialTimeUseCaseImpl
            return (T) new ScaleInitialTimeUseCaseImpl(singletonCImpl.provideBTDeviceConnectionLogicProvider.get(), singletonCImpl.provideBTScaleBF600InitialSetTimeRepoProvider.get(), singletonCImpl.provideBTScaleBF700InitialSetTimeRepoProvider.get());
            }

            case 248: {// app.scale4.PregnancyTaraUpdater
            // Combines the BF600 user update repo with the pregnancy repo. This is the only scale
            // use case here that depends on providePregnancyRepoProvider.
            return (T) new PregnancyTaraUpdater(singletonCImpl.provideBTDeviceConnectionLogicProvider.get(), singletonCImpl.provideBTScaleBF600UserUpdateRepoProvider.get(), singletonCImpl.provideWeightScaleStatusRepoProvider.get(), singletonCImpl.providePregnancyRepoProvider.get());
            }

            case 249: {// app.scale4.ExistingUserLogin
            // Takes the BF600 sync-measurement listener in addition to login and update. The
            // dispatchers provider is passed last.
            return (T) new ExistingUserLogin(singletonCImpl.provideBTDeviceConnectionLogicProvider.get(), singletonCImpl.provideBTScaleBF600UserLoginRepoProvider.get(), singletonCImpl.provideBTScaleBF600SyncMeasurementListenerRepoProvider.get(), singletonCImpl.provideBTScaleBF600UserUpdateRepoProvider.get(), singletonCImpl.provideWeightScaleStatusRepoProvider.get(), singletonCImpl.provideDispatchersProvider.get());
            }

            // An id with no case here is a wiring error. The AssertionError carries the unmatched
            // id as its message.
            default: throw new AssertionError(id);
          }
      }
    }
  }
}
