package com.obbetia.healthmanager.app;

import app.profile.store.GlucoseReadingStore;
import app.contract2.ProfileContract;
import app.contract2.PrimaryProvider;
import app.contract2.ItemRepository;
import app.contract2.FileSaver;
import app.device.source.BluetoothStateSource;
import app.listeners.StringListener;

import app.timeline.ActivitySyncRepo;








import app.contract2.ResultFactory;

import app.database.DatabaseHolder;
import app.device2.DeviceStore;
import app.goals.realm.SleepGoalStore;


import app.keyvalue.RealmUserRepository;
import app.pairing.AutoPulseFragment;
import app.pairing.AutoSleepFragment;
import app.pairing.MovementReminderSettingsFragment;
import app.pairing.UserSelectionFragment;
import app.repository.measurement.MeasurementDao;
import app.result3.ResultHolder;

import billing.BillingRepo;









import btdevice.usecase.BTDeviceConnectionLogic;
import btdevice.usecase.BTDeviceSyncLogic;

import app.scale4.ScaleBF700UpdateSettingsUseCaseImpl;
import app.scale4.ScaleSettingsReadUseCaseImpl;
import app.scale4.ScaleSettingsUpdateUseCaseImpl;


import com.polidea.rxandroidble2.RxBleClient;


import dagger.hilt.android.internal.modules.ApplicationContextModule;




import app.scale4.ScaleTriggerPinCodeUseCaseImpl;





import app.scale4.ScaleUserCreateUseCaseImpl;





import app.user2.UserDatabaseHolder;


import btdevice.usecase.BTDeviceInformationValueReadImpl;


import googlefit.GoogleFitActivityLogic;
import googlefit.GoogleFitLogic;
import googlefit.GoogleFitSleepLogic;

import scale.bf600.repo.BTScaleBF600UserListRepoImpl;

import network.TokenInterceptor;


import app.dashboard.chart.CmsLogic;
import app.dashboard.chart.TimelineLogic;






import scale.bf600.repo.BTScaleBF600UserLoginRepoImpl;

import scale.bf600.repo.BTScaleBF600UserTriggerPinCodeRepoImpl;


import okhttp3.OkHttpClient;



import scale.bf700.BTScaleBF700InitialSetTimeRepoImpl;


import scale.bf700.BTScaleBF700MeasurementDeleteRepoImpl;


import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;



import scale.bf700.BTScaleBF700SettingsReadRepoImpl;
import scale.bf700.BTScaleBF700SettingsUpdateThresholdRepoImpl;
import scale.bf700.BTScaleBF700SettingsUpdateUnitRepoImpl;




import scale.bf700.BTScaleBF700UserDeleteRepoImpl;



import app.token.TokenLogic;


import app.userprofile2.UserLogoutLogic;


import scale.bf700.BTScaleBF700UserListHeaderRepoImpl;



import com.obbetia.healthmanager.logic.alarm.AlarmReceiver;
import app.timeline.ActivityDataMerger;
import app.timeline.ActivitySyncRepoProvider;
import app.mapper4.ModelConverter;
import app.ble.sync.SyncManager;
import app.as87.data.As87Repository;
import app.device.rx.As98SyncManager;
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
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import android.app.Service;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.timeline.IncomingCallsService;
import com.obbetia.healthmanager.communication.activity.NotificationService;
import com.obbetia.healthmanager.logic.alarm.RestartService;
import com.obbetia.healthmanager.utils.service.SyncService;
import com.obbetia.healthmanager.utils.service.activitytrackerevents.ActivityTrackerEventsService;
import com.obbetia.healthmanager.utils.service.backendsync.BackendSyncService;
import javax.inject.Provider;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.WeightEvneTroManager;
import app.measurement.MeasurementRepository;
import app.ble.steps.CustomServiceRequest;
import app.ble.steps.CustomServiceSource;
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
import app.profile.store.ProfileSource;
import app.contract3.PurchaseConverter;
import app.contract3.ReportSource;
import app.user.UserLoginManager;
import scale.service.ScaleLiveListenerServiceImpl;
import app.sync.repo.ItemReadiness;
import app.sync.repo.ItemSaver;
import app.sync.repo.ItemSyncChecker;
import app.sync.repo.SessionControl;
import app.sync.repo.StatusSource;
import app.store.ItemStorer;
import app.store.RecordCounter;
import app.store.Validator;
import app.measurement2.MeasurementSource;
import app.data.contracts.DocumentExporter;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import app.holder.ServiceHolder;
import app.loading.DataLoader;
import app.export.SummaryBuilder;
import java.util.Set;
import app.dashboard.chart.DateShifter;
import app.dashboard.chart.GoalsSourceHolder;
import app.dashboard.chart.PairingDependencies;
import app.dashboard.chart.PurchaseLauncher;
import app.dashboard.chart.RepositoryHolder;
import app.dashboard.chart.SyncStatusChecker;
import app.dashboard.chart.SyncUseCase;
import app.dashboard.chart.WeightScaleWifiSetup;
import evnetro.EvneTroDependencies;
import app.report2.EcgReportSyncer;
import device.sync.HeaderIdSource;
import device.sync.HeaderValidator;
import app.sync.repo.ItemUpdater;
import device.sync.RecordSource;
import app.sync.repo.RecordVerifier;
import device.sync.SegmentPredicate;
import device.sync.SegmentProcessor;
import device.sync.SegmentUpdater;
import device.sync.SegmentValidator;
import device.sync.ValidFlagSource;
import app.tracking2.AnalyticsReporter;
import app.tracking2.TrackingController;
import app.userprofile2.UserMigrationManager;
import android.app.Application;
import android.content.Context;
import app.alarm3.AlarmManagerScheduler;
import app.alarm3.AlarmScheduler;
import app.alarm3.HeartReminderController;
import app.api.AccountApi;
import app.api.CmsApi;
import app.api.ProductApi;
import app.api.TokenRefreshApi;
import app.article.DailyContentManager;
import app.ble.session.ConnectionObserver;
import app.ble.session.ConnectionStarter;
import app.ble.session.PeripheralSession;
import app.ble.session.ServiceDiscoverer;
import app.ble.steps.BluetoothDeviceManager;
import app.ble.steps.GlucoseSyncTask;
import app.ble.steps.MeasurementSync;
import sync2.RecordLoader;
import app.bloodpressure.sync.BloodPressureDeviceSyncRepoImpl;
import app.bloodpressure.usecase.BloodPressureSyncUseCaseImpl;
import app.bluetooth.BluetoothStateProvider;
import app.bluetooth.DispatcherProvider;
import repository2.DeviceLookup;
import app.bluetooth.search.KableBackgroundDeviceSearch;
import app.btgatt.DeviceDataSource;
import app.btgatt.RecordStreamSource;
import app.config.ApiUrlsKt;
import app.content.ContentRepository;
import app.contract2.DocumentSource;
import app.contract2.SessionContract;
import app.dashboard.chart.AnalyticsBridge;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.UserRegion;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.data.contracts.HealthDataDao;
import app.data.contracts.SessionStore;
import app.device.contract.DeviceProfileRepository;
import app.device.contract.MeasurementHistorySource;
import app.device.source.DataSourceProvider;
import app.device.store.DocumentFileStore;
import app.device.store.PreferenceStore;
import app.device.store.RealmDeviceRepository;
import app.device.sync3.MeasurementDataProcessor;
import app.device3.Bm95Device;
import app.deviceinfo.DeviceInfoReader;
import app.devicesettings.DeviceServices;
import app.devicespec.BaseDeviceSpecProvider;
import app.devicespec.DataTypeSpecProvider;
import app.devicespec.TimeSpecProvider;
import app.di.modules.AppContextModule;
import app.di.modules.ContextModule;
import app.di.modules.Dm20Module;
import app.di.modules.GlucoseRepoModule;
import app.di.modules.LogicModule;
import app.di.modules.NetworkModule;
import app.dm20.Dm20CustomSettingsFetcher;
import app.dm20.Dm20DefaultSettingsFetcher;
import app.drink.QuameTorDataRepo;
import app.drink.WaterRepo;
import app.mapper4.ResponseMapper;
import app.profile.store.UserProfileStore;
import app.realmdb.GeneralRealmProvider;
import app.realmdb.RalviRoRealmProvider;
import app.realmdb.UserRealmProvider;
import app.repository.WeightRepository;
import app.repository.WeightScaleUserStore;
import app.request.RequestBuilder;
import app.request.RequestFactory;
import app.request.RequestFilter;
import app.scale4.ScaleInitialLoginUseCaseImpl;
import app.scale4.ScaleInitialTimeUseCaseImpl;
import app.scale4.ScaleInitialTimeUseCaseImpl2;
import app.scale4.EvneTroMeasurementUseCaseImpl;
import app.scale4.ScaleUserLoginUseCaseImpl;
import app.scale4.ScaleUserProfileProvider;
import app.scale4.ScaleUserSync;
import app.scale4.ScaleBF700UserListUseCaseImpl;
import app.service.CmsDocumentService;
import app.service.PurchaseService;
import app.service.SsoAccountService;
import app.service.TokenRefreshService;
import app.userprofile2.ActiveUserState;
import app.uuid.LongUuidFactory;
import app.uuid2.UuidFactory;
import data.source.ListResolver;
import device.sync.HeaderLoader;
import device.sync.ItemFetcher;
import device.sync.ReadingListSource;
import device.sync.SegmentChecker;
import device.sync.SegmentListSource;
import app.garbera.RequestExecutor;
import coroutines.SuspendAction;
import device.sync.SegmentStore;
import ecg.EcgReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import mapping.MappingRepository;
import network.RegionInterceptor;
import scale.bf600.repo.BF600SyncMeasurementRepo;
import scale.bf600.repo.BatteryReadRepoImpl;
import scale.bf600.repo.InitialSetTimeRepoImpl;
import scale.bf600.repo.SettingsReadRepoImpl;
import scale.bf700.BTScaleBF700GetMeasurementsRepoImpl;
import scale.bf700.BTScaleBF700UserListInfoRepoImpl;
import scale.service.BTDeviceSyncServiceImpl;
import scale.service.BloodPressureBackgroundSyncServiceImpl;
import scale.service.ScaleBF700LiveListenerImpl;
import scale.service.ScaleBackgroundSyncServiceImpl;
import app.dashboard.chart.PairingProcess;
import app.ble.steps.ScaleSessionApi;
import app.device.sync.SleepActivityRepository;
import app.selranor.SelraNorConverter;
import data.source.ReadingSource;
import sync.ReadableStore;
import recordmapping.RecordMapper;
import app.mapper2.RecordMapper2;
import app.mapper2.ItemMapper;
import app.bm96.ecg.MeasurementHistoryObservable;
import app.bm96.ecg.Bm96MeasurementRepository;
import app.bm96.ecg.UserOverviewSource;
import app.devicesettings.DeviceSettingsSource;
import app.devicesettings.DeviceSettingsRepository;
import profilesync.ProfileSyncContext;
import app.device2.SyncStore;
import app.device2.ProfileStore;
import app.listener.TemperatureListener;
import app.elletix.BodyCompositionSync;
import app.scale.convert.ScaleRecordConverter;
import app.btgatt.BloodPressureGattSession;
import app.btgatt.QuavinexDataSource;
import store.EcgSessionStore;
import store.EcgRecordStore;
import scale.mapper.MeasurementRealmMapper;
import scale.mapper.UserRealmMapper;
import app.device.contract.DeviceSessionHandler;
import repository.TimeRange;
import app.data.contracts.ConfigHolder;
import app.contract3.VideoConverter;
import app.contract.ItemConverter;
import app.db.repository.MeasurementMapper;
import mapping.EcgRecordMapper;
import app.repository.UserRepository;
import usersettings.UserSettingsConverter;
import app.resourcemap.DeviceResources;
import app.goals.realm.ActivityGoalStore;
import app.repository3.AlarmRepository;
import app.repository3.BoolItemRepository;
import app.repository3.FloatItemRepository;
import app.repository3.DoubleItemRepository;
import app.repository2.ReadingRepository;
import app.repository2.SessionRepository;
import app.repository2.HistoryRepository;
import app.repository2.ReportRepository;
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
import app.contract2.RecordUpdater;
import app.contract2.StateHolder;
import app.alarm3.DeviceAlarmRepositoryImpl;
import app.galrotia.SortedProfiles;
import app.dashboard.chart.GlucoseChartDataMapper;
import app.api.SyncApi;
import app.service.SyncMapper;
import app.bf700.ServiceFlagStep;
import app.bf700.WeightScanObservable;
import app.bluetooth.device.ServiceProbeTask;
import app.timeline.ActivitySyncRepoFactory;
import evnetro.MeasurementCalculator;
import repository.wifi.WifiDataRepository;
import api.DeviceApi;
import app.api.PregnancyApi;
import app.service.DeviceUpdateService;
import app.service.PregnancyRepository;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import app.realmdb.GoogleFitRealmProvider;
import app.keyvalue.RealmAccountRepository;
import billing.BillingManager;
import logging.Logger;
import app.bluetooth.search.BluetoothDeviceSearch;
import btdevice.usecase.DeviceSearchAndConnectUseCaseImpl;
import devicesearch.DeviceSearchCombiner;
import com.polidea.rxandroidble2.RxBleClient;
import app.ble.scan.RxBleScanner;
import app.scale4.ExistingUserLogin;
import app.scale4.MeasurementUseCaseImpl;
import app.scale4.PregnancyTaraUpdater;
import app.scale4.ScaleTakeMeasurementUseCaseImpl;
import app.scale4.ScaleUserDeleteUseCaseImpl;
import app.scale4.ScaleUserUpdateUseCaseImpl;
import scale.bf600.repo.BF600SettingsUpdateRepo;
import scale.bf600.repo.BTScaleBF600TakeMeasurementListenerRepoImpl;
import scale.bf600.repo.BTScaleBF600UserCreateRepoImpl;
import scale.bf600.repo.BTScaleBF600UserDeleteRepoImpl;
import scale.bf600.repo.TakeMeasurementRequestRepo;
import scale.bf600.repo.UserUpdateRepo;
import scale.bf700.BF700TakeMeasurementRepo;
import scale.bf700.BtScaleBf700UnknownCountRepo;
import scale.bf700.ScaleUserCreateUpdateRepo;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.obbetia.healthmanager.anew.ademo.BelvoTraViewModel;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressurePairingViewModel;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureUserSelectionViewModel;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleAddUpdateUserViewModel;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleExistingUserSyncViewModel;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePairingViewModel;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleTakeMeasurementViewModel;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleUserLoginViewModel;
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.BloodPressureDeviceSettingsSharedViewModel;
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsTakeMeasurementViewModel;
import dagger.internal.MapBuilder;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;
import android.app.Activity;
import android.view.View;
import app.alarm2.AlarmFragment;
import app.auth.ui.ChangePasswordFragment;
import app.belvotra.BelvoTraActivity;
import app.category.details.CategoryDetailsFragment;
import app.category.details.DashboardFragment;
import ui.contactlog.ContactFormFragment;
import app.device.settings.DeviceSettingsFragment;
import addmeasurement.AddTripleMeasurementFragment;
import addmeasurement.AddUpdateMeasurementFragment;
import app.pairing.ConfigurablePairingConnectFragment;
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
import app.alarm3.DeviceSyncController;
import app.auth.ui.ForgotPasswordFragment;
import app.auth.ui.LoginFragment;
import com.obbetia.healthmanager.ui.fragment.dashboard.MenuFragment;
import app.settings2.GeneralDateTimeFormatSettingsFragment;
import app.device.settings.DeviceUpdateSettingsFragment;
import app.device.settings.DeviceWifiNetworkSettingsFragment;
import app.dialog2.FenriRiaListFragment;
import app.goals.GoalsFragment;
import googlefit.GoogleFitFragment;
import app.profile.store.UserProfileEventStore;
import app.zaldato.RalviRoReminderFragment;
import app.zaldato.RalviRoTutorialFragment;
import zenvilio.ZenviLioFragment;
import app.fenreria.TalvoMexDashboardFragment;
import app.fenreria.TalvoMexTutorialFragment;
import app.fenreria.TalvoMexUserReportFragment;
import app.pairing.PairingAutoSleepFragment;
import app.pairing.PairingBoundarySelectionFragment;
import app.pairing.PairingConnectFragment2;
import app.pairing.PairingDeviceSelectionFragment;
import app.pairing.PairingFirstMeasurementFragment;
import app.pairing.PairingHeartRateFragment;
import app.pairing.PairingMemorySelectionFragment;
import androidx.fragment.app.Fragment;
import app.device.settings.DeviceUpToDateSettingsFragment;
import app.device.settings.UnknownMeasurementFragment;
import app.device.settings.WeightDeviceUnitSettingsFragment;
import app.ecg.chart.EcgChartFragment;
import app.legal.LegalWebViewFragment;
import ui.contactlog.ExtendedLoggingFragment;
import app.zaldato.RalviRoCategoryFragment;
import app.zaldato.RalviRoDashboardFragment;
import app.zaldato.RalviRoDetailsFragment;
import app.ui.onboarding.OnBoardingFragment;
import app.pairing.PairingPermissionFragment;
import app.pairing.PairingTaraModeFragment;
import app.pairing.PairingTutorialFragment;
import app.pairing.PairingUserExistingFragment;
import app.pairing.PairingUserSelectionFragment;
import app.pairing.PairingUserSelectionFragment2;
import app.pairing.PairingWifiCredentialsFragment;
import app.pairing.PairingWifiFragment;
import app.pairing.PersonalDataFragment;
import app.pairing.PregnancyPairingFragment;
import app.ui.privacy.PrivacyFragment;
import profiledetail.ProfileDetailFragment;
import app.category.details.ProfileSelectionFragment;
import registration.ProfileRegistrationFragment;
import registration.RegistrationEmailPasswordFragment;
import app.settings2.UnitsSettingsFragment;
import splash.SplashFragment;
import app.auth.ui.StartFragment;
import timeline.TimelineDetailFragment;
import timeline.TimelineFragment;

// The singleton component's implementation: the alarm-receiver injection hook, the constructor
// and the first provider-wiring method. The remaining members live in the other parts of this class.

/**
 * Holds the application-wide Hilt component. Its bindings live as long as the Application.
 */

/**
 * Generated dependency-injection component for the app's singleton scope. It holds the
 * switch-based provider that builds each singleton binding by id.
 */

/**
 * Holds the view model component, which maps view model class names to the providers that build
 * them.
 */

/**
 * Holds the component implementations and builders that link the singleton, retained-activity,
 * activity, fragment and view levels. Each child receives its parent components through its
 * constructor.
 */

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
   * Holds one provider field per binding. These fields cannot be final because Java only lets
   * final fields be assigned in a constructor or initializer, and these are assigned inside the
   * initialize helper methods. A field read before the constructor has run initialize is still
   * null.
   */

  /**
   * Holds one cached provider per application-wide binding. None of the fields below is set where
   * it is declared; initialize2 assigns them, so calling get() on one before that runs
   * dereferences null.
   */

  /**
   * This is the application-wide Dagger component. It owns one provider field per singleton
   * binding and performs member injection for App and AlarmReceiver.
   */

    /**
     * Every dependency is reached through one of the provide...Provider fields. Each result is
     * cast to the type the constructor expects, and a provider that yields another type throws
     * ClassCastException at that cast.
     */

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
        private Provider<MeasurementRepository> allMeasurementLogicProvider;
        private Provider<UserLoginManager> authenticationLogicProvider;
        private Provider<BTDeviceSyncLogic> bTDeviceSyncLogicProvider;
        private Provider<SyncUseCase> backendSyncManagerProvider;
        private Provider<DeviceSyncManager> bluetoothLogicProvider;
        private Provider<ChartItemFactory> dashboardLogicProvider;
        private Provider<MeasurementDataLogic> dataLogicProvider;
        private Provider<WeightEvneTroManager> deviceMeasurementListenerLogicProvider;
        private Provider<SummaryBuilder> exportLogicProvider;
        private Provider<GoalsManager> goalsLogicProvider;
        private Provider<GoogleFitLogic> googleFitLogicProvider;
        private Provider<ProfileSource> provideActiveUserLogicProvider;
        private Provider<ActivityDataMerger> provideActivityDataSaverProvider;
        private Provider<app.contract3.ProfileSource> provideActivityDatabaseProvider;
        private Provider<ProductSource> provideActivityPulseMeasurementDatabaseRepoProvider;
        private Provider<ActivitySyncRepoProvider> provideActivitySyncRepoProvider;
        private Provider<ReportSource> provideActivityTrackerSettingsDatabaseProvider;
        private Provider<SettingsStore> provideActivityTrackerSettingsRepoProvider;
        private Provider<DateShifter> provideAddUpdateMeasurementLogicProvider;
        private Provider<AlarmScheduler> provideAlarmManagerWrapperProvider;
        private Provider<ModelConverter> provideAlarmSupportingDeviceDatabaseRepoProvider;
        private Provider<Fetcher> provideApiSSOTokenRepoProvider;
        private Provider<AnalyticsReporter> provideAppTrackingLogicProvider;
        private Provider<SyncManager> provideAs81ActivitySyncRepoProvider;
        private Provider<As87Repository> provideAs87ActivitySyncRepoProvider;
        private Provider<As98SyncManager> provideAs98ActivitySyncRepoProvider;
        private Provider<SleepActivityRepository> provideAs99ActivitySyncRepoProvider;
        private Provider<SessionContract> provideAuthorizationRepoProvider;
        private Provider<PurchaseConverter> provideAutoPulseSettingsDatabaseProvider;
        private Provider<ProductConverter> provideAutoSleepSettingsDatabaseProvider;
        private Provider<IntegerReadTask> provideBF600BatteryInfoRepoProvider;
        private Provider<ServiceProbeTask> provideBF600ConsentCodeCheckRepoProvider;
        private Provider<FlagIntegerTask> provideBF600CreateNewUserRepoProvider;
        private Provider<IntegerSource> provideBF600CreateNewUserRepoV2Provider;
        private Provider<BooleanSource> provideBF600DeleteUserRepoProvider;
        private Provider<ScanResultSource> provideBF600GetUsersListRepoProvider;
        private Provider<DisconnectedState> provideBF600GetWifiConnectedDataRepoProvider;
        private Provider<ServiceListSource> provideBF600GetWifiDataRepoProvider;
        private Provider<MeasurementFetcher> provideBF600MeasurementListenerProvider;
        private Provider<BodyTypeReader> provideBF600ReadPregnancyTaraInfoRepoProvider;
        private Provider<StorageInfoReader> provideBF600ReadSettingsInfoRepoProvider;
        private Provider<ConfirmReader> provideBF600SetDateTimeRepoProvider;
        private Provider<AckReader> provideBF600SetHeartRateSettingRepoProvider;
        private Provider<ConnectionPolicy> provideBF600SetWifiConnectionDataRepoProvider;
        private Provider<WifiCredentialsStep> provideBF600SetWifiCredentialsDataRepoProvider;
        private Provider<WifiStatusStep> provideBF600SetWifiDisconnectionDataRepoProvider;
        private Provider<ServerAddressStep> provideBF600SetWifiServerAddressDataRepoProvider;
        private Provider<IndicationStep> provideBF600TakeNewMeasurementRepoProvider;
        private Provider<RetryCounterStep> provideBF600TriggerConsentCodeUserRepoProvider;
        private Provider<UnitSettingTask> provideBF600UpdateSettingsInfoRepoProvider;
        private Provider<SettingsLoadTask> provideBF600UpdateUserDataRepoProvider;
        private Provider<UserVerifyTask> provideBF700AddUserDataRepoProvider;
        private Provider<MeasurementNotificationSetup> provideBF700AssignUnknownMeasurementDataRepoProvider;
        private Provider<MeasurementIndexReadOperation> provideBF700DeleteUnknownMeasurementRepoProvider;
        private Provider<MeasurementNotificationOperation> provideBF700DeleteUserDataRepoProvider;
        private Provider<NotificationStep> provideBF700GetAdditionalUserInfoRepoProvider;
        private Provider<CustomServiceSource> provideBF700GetCountOfUnknownMeasurementRepoProvider;
        private Provider<UserInfoSyncTask> provideBF700GetScaleStatusForUserRepoProvider;
        private Provider<UserListReadTask> provideBF700GetUnknownMeasurementRepoProvider;
        private Provider<ServiceListStep> provideBF700GetUsersListRepoProvider;
        private Provider<ServiceFlagStep> provideBF700InitializeCommunicationProvider;
        private Provider<UserCreateTask> provideBF700SetUnitDataRepoProvider;
        private Provider<UserCountReadTask> provideBF700SetUserThresholdRepoProvider;
        private Provider<CustomServiceRequest> provideBF700TakeMeasurementsDataRepoProvider;
        private Provider<MeasurementStep> provideBF700UserMeasurementsDataRepoProvider;
        private Provider<DeviceInfoSource> provideBF980GetWifiCertificateVersionProvider;
        private Provider<ScaleDataRequest> provideBF980SyncHeartRateSettingsValueSyncRepoProvider;
        private Provider<ConnectionStateSource> provideBF980UpdateCertificateRepoProvider;
        private Provider<AckObservable> provideBM96DeleteMeasurementRepoProvider;
        private Provider<DeviceServices> provideBM96EcgBpLogicProvider;
        private Provider<WeightMeasurementObservable> provideBTBF700DeleteUserMeasurementsRepoProvider;
        private Provider<WeightScanObservable> provideBTBF700MeasurementListenerProvider;
        private Provider<BluetoothStateSource> provideBTConnectionHelperProvider;
        private Provider<BTDeviceConnectionLogic> provideBTDeviceConnectionLogicProvider;
        private Provider<DeviceLookup> provideBTDeviceInformationValueReadProvider;
        private Provider<StringListener> provideBTDeviceLoggingRepoProvider;
        /**
         * This is one of three fields of the same type a_2<BTDeviceSearch>, together with
         * provideBTSearchKableProvider and provideBTSearchRXBleProvider. Because the types match,
         * mixing these fields up still compiles. A caller that reads the wrong one gets a
         * different search instance with no compile error.
         */
        private Provider<MeasurementSource> provideBTDeviceSearchBackgroundKableProvider;
        private Provider<ConnectionObserver> provideBTDeviceSyncServiceProvider;
        private Provider<BatteryReadRepoImpl> provideBTScaleBF600BatteryReadRepoProvider;
        private Provider<InitialSetTimeRepoImpl> provideBTScaleBF600InitialSetTimeRepoProvider;
        private Provider<SessionControl> provideBTScaleBF600MeasurementListenerRepoProvider;
        private Provider<SettingsReadRepoImpl> provideBTScaleBF600ReadSettingsRepoProvider;
        private Provider<BF600SettingsUpdateRepo> provideBTScaleBF600SettingsUpdateRepoProvider;
        private Provider<BF600SyncMeasurementRepo> provideBTScaleBF600SyncMeasurementListenerRepoProvider;
        private Provider<StatusSource> provideBTScaleBF600TakeMeasurementRequestRepoProvider;
        private Provider<BTScaleBF600UserCreateRepoImpl> provideBTScaleBF600UserCreateRepoProvider;
        private Provider<ItemSyncChecker> provideBTScaleBF600UserDeleteRepoProvider;
        private Provider<BTScaleBF600UserListRepoImpl> provideBTScaleBF600UserFetchRepoProvider;
        private Provider<BTScaleBF600UserLoginRepoImpl> provideBTScaleBF600UserLoginRepoProvider;
        private Provider<ItemReadiness> provideBTScaleBF600UserTriggerPinCodeRepoProvider;
        private Provider<ItemSaver> provideBTScaleBF600UserUpdateRepoProvider;
        private Provider<RecordCounter> provideBTScaleBF700CountOfUnknownMeasurementsRepoProvider;
        private Provider<BTScaleBF700GetMeasurementsRepoImpl> provideBTScaleBF700GetMeasurementsRepoProvider;
        private Provider<BTScaleBF700InitialSetTimeRepoImpl> provideBTScaleBF700InitialSetTimeRepoProvider;
        private Provider<BTScaleBF700MeasurementDeleteRepoImpl> provideBTScaleBF700MeasurementDeleteRepoProvider;
        private Provider<BTScaleBF700SettingsReadRepoImpl> provideBTScaleBF700SettingsReadRepoProvider;
        private Provider<app.store.ItemRemover> provideBTScaleBF700SettingsUpdateThresholdRepoProvider;
        private Provider<app.store.ItemDeleter> provideBTScaleBF700SettingsUpdateUnitRepoProvider;
        private Provider<app.store.Verifier> provideBTScaleBF700TakeMeasurementRequestRepoProvider;
        private Provider<ItemStorer> provideBTScaleBF700UserCreateUpdateRepoProvider;
        private Provider<Validator> provideBTScaleBF700UserDeleteRepoProvider;
        private Provider<BTScaleBF700UserListInfoRepoImpl> provideBTScaleBF700UserListInfoRepoProvider;
        private Provider<BTScaleBF700UserListHeaderRepoImpl> provideBTScaleBF700UserListRepoProvider;
        /**
         * This field shares its type with provideBTDeviceSearchBackgroundKableProvider and
         * provideBTSearchRXBleProvider, so the field name is the only thing that selects this
         * instance.
         */
        private Provider<MeasurementSource> provideBTSearchKableProvider;
        /**
         * This field shares its type with the two Kable-named BTDeviceSearch fields. Any swap
         * among the three goes unnoticed by the type checker.
         */
        private Provider<MeasurementSource> provideBTSearchRXBleProvider;
        private Provider<UuidFactory> provideBTUUIDHelperProvider;
        private Provider<PurchaseLauncher> provideBillingLogicProvider;
        private Provider<BillingRepo> provideBillingRepoProvider;
        private Provider<DeviceStore> provideBloodGlucoseDeviceSettingsRepoProvider;
        private Provider<ConnectionStarter> provideBloodPressureBackgroundSyncServiceProvider;
        private Provider<RequestFilter> provideBloodPressureDeviceConfigurationProvider;
        private Provider<RecordLoader> provideBloodPressureDeviceSyncRepoProvider;
        private Provider<ReadingSource> provideBloodPressureGoalDatabaseRepoProvider;
        private Provider<ListResolver> provideBloodPressureMeasurementDatabaseRepoProvider;
        private Provider<MeasurementSync> provideBloodPressureSyncRepoProvider;
        private Provider<EcgReader> provideBm93BluetoothRepoProvider;
        private Provider<Bm95Device> provideBm95BasedBluetoothRepoProvider;
        private Provider<MeasurementHistoryObservable> provideBm96BloodPressureBluetoothRepoProvider;
        private Provider<Bm96MeasurementRepository> provideBm96EcgBluetoothRepoProvider;
        private Provider<UserOverviewSource> provideBm96EcgMeasurementCountRepoProvider;
        private Provider<SelraNorConverter> provideBpEcgDataSaverProvider;
        /**
         * This is one of four a_2<Retrofit> fields, together with provideHMRetrofitProvider,
         * provideSSORetrofitProvider and provideSSOTokenRetrofitProvider. Since all four have
         * identical types, using the wrong field still compiles and hands out a different Retrofit
         * instance.
         */
        private Provider<Retrofit> provideCMSRetrofitProvider;
        private Provider<DocumentExporter> provideCacheRepoProvider;
        private Provider<GlucoseChartDataMapper> provideCategoryMeasurementLogicProvider;
        private Provider<CmsLogic> provideCmsLogicProvider;
        private Provider<DocumentSource> provideCmsRepoProvider;
        private Provider<DeviceCallback> provideCommentDatabaseRepoProvider;
        private Provider<SyncStatusChecker> provideContactFormLogicProvider;
        private Provider<DatabaseHolder> provideDatabaseDm20IntegrationLogicProvider;
        private Provider<DeviceAlarmRepositoryImpl> provideDeviceAlarmLogicProvider;
        private Provider<DeviceInfoReader> provideDeviceInfoValueSyncRepoProvider;
        private Provider<ServiceHolder> provideDeviceLogicProvider;
        private Provider<ResultFactory> provideDeviceRepoProvider;
        private Provider<DeviceSearchAndConnectUseCaseImpl> provideDeviceSearchAndConnectUseCaseProvider;
        private Provider<DeviceResources> provideDeviceTypeResourceProvider;
        /**
         * This Dispatchers type comes from the bluetoothcore package. Any other class with the
         * same simple name would need a qualified name or import here.
         */
        private Provider<DataSourceProvider> provideDispatchersProvider;
        private Provider<Dm20CustomSettingsFetcher> provideDm20IntegrationRepoProvider;
        private Provider<Dm20DefaultSettingsFetcher> provideDm20SyncRepoProvider;
        private Provider<QuameTorDataRepo> provideFenriRiaDatabaseProvider;
        private Provider<GoalsSourceHolder> provideFenriRiaLogicProvider;
        private Provider<ReadableStore> provideEcgDatabaseProvider;
        private Provider<sync.SyncStore> provideEcgSettingsDatabaseProvider;
        private Provider<DeviceSettingsSource> provideEcgSettingsRepoProvider;
        private Provider<RepositoryHolder> provideFilterLogicProvider;
        private Provider<ProfileSyncContext> provideGeneralDateTimeFormatLogicProvider;
        private Provider<BloodPressureSyncUseCaseImpl> provideGetBloodPressureDataUseCaseProvider;
        private Provider<DataLoader> provideGetFoundDevicesUseCaseProvider;
        private Provider<ReadingListSource> provideGetScaleUsersUseCaseProvider;
        private Provider<GlucoseSyncTask> provideGl50SyncRepoProvider;
        private Provider<ProfileStore> provideGlucoseGoalDatabaseRepoProvider;
        private Provider<SyncStore> provideGlucoseMeasurementDatabaseRepoProvider;
        private Provider<ReadingRepository> provideGoalsActivityRepoProvider;
        private Provider<SessionRepository> provideGoalsSleepRepoProvider;
        private Provider<ReportRepository> provideGoalsTemperatureRepoProvider;
        private Provider<HistoryRepository> provideGoalsWaterRepoProvider;
        private Provider<GoogleFitActivityLogic> provideGoogleFitActivityLogicProvider;
        private Provider<ResultHolder> provideGoogleFitDataRepoProvider;
        private Provider<GoogleFitSleepLogic> provideGoogleFitSleepLogicProvider;
        /**
         * The Gson and Scalars converter factories are kept as separate fields, so each can be
         * reached on its own by whatever reads them.
         */
        private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;
        /**
         * This field has the same type as the CMS, SSO and SSOToken Retrofit fields. Only the name
         * marks it as the HM instance.
         */
        private Provider<Retrofit> provideHMRetrofitProvider;
        private Provider<ScaleSessionApi> provideIBluetoothRepoProvider;
        private Provider<HealthDataDao> provideIDataBaseRepoProvider;
        private Provider<SessionStore> provideIPreferenceRepoProvider;
        private Provider<DeviceDataSource> provideIQuavinexDeviceVersionRepoProvider;
        private Provider<RecordStreamSource> provideIQuavinexSyncRepoProvider;
        private Provider<ContentRepository> provideRalviRoDataRepoProvider;
        private Provider<DailyContentManager> provideRalviRoLogicProvider;
        private Provider<DeviceSyncController> provideMatterOfHeartsAlarmLogicProvider;
        private Provider<ResponseMapper> provideMatterOfHeartsRemindersDatabaseRepoProvider;
        private Provider<DataSource> provideMedicationsDatabaseRepoProvider;
        private Provider<SortedProfiles> provideZenviLioLogicProvider;
        private Provider<ResultCallback> provideMedicineDatabaseRepoProvider;
        private Provider<VideoConverter> provideMovementReminderSettingsDatabaseProvider;
        private Provider<MeasurementDao> provideTalvoMexDatabaseRepoProvider;
        private Provider<ItemRepository> provideTalvoMexRepoProvider;
        private Provider<EcgReportSyncer> provideTalvoMexSyncLogicProvider;
        private Provider<app.report.ReportRepository> provideMyHeartFavoritesDatabaseRepoProvider;
        /**
         * This field holds the OkHttpClient.Builder, which is a different type from the three
         * OkHttpClient fields below.
         */
        private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;
        /**
         * This is one of three a_2<OkHttpClient> fields, together with
         * provideOkHttpClientHMProvider and provideOkHttpClientTokenInterceptorProvider. The types
         * are identical, so a wrong field choice is never caught when compiling.
         */
        private Provider<OkHttpClient> provideOkHttpClientDefaultProvider;
        /**
         * This field shares its type with the Default and TokenInterceptor client fields. Only the
         * name selects the HM client.
         */
        private Provider<OkHttpClient> provideOkHttpClientHMProvider;
        /**
         * This field shares its type with the Default and HM client fields. Reading one of those
         * by mistake still compiles.
         */
        private Provider<OkHttpClient> provideOkHttpClientTokenInterceptorProvider;
        private Provider<PairingProcess> providePairingLogicProvider;
        private Provider<StateHolder> providePregnancyApiServiceProvider;
        private Provider<ConfigHolder> providePregnancyRepoProvider;
        private Provider<PrimaryProvider> provideProductRepoProvider;
        private Provider<FileSaver> provideProfilePictureRepoProvider;
        private Provider<PairingDependencies> provideProfileRegistrationLogicProvider;
        private Provider<EcgRecordStore> provideQuavinexGoalDatabaseRepoProvider;
        private Provider<EcgSessionStore> provideQuavinexMeasurementDatabaseRepoProvider;
        private Provider<UserDatabaseHolder> provideRealmDatabaseMigrationLogicProvider;
        private Provider<GeneralRealmProvider> provideRealmGeneralDatabaseProvider;
        private Provider<GoogleFitRealmProvider> provideRealmGoogleFitDatabaseProvider;
        private Provider<RalviRoRealmProvider> provideRealmRalviRoDatabaseProvider;
        private Provider<UserRealmProvider> provideRealmUserDatabaseProvider;
        private Provider<WifiDataRepository> provideRealmWifiRepoProvider;
        /**
         * The region-selection and token interceptors are stored as separate fields of their own
         * types. They are not held inside the OkHttpClient fields.
         */
        private Provider<RegionInterceptor> provideRegionSelectionInterceptorProvider;
        private Provider<RxBleClient> provideRxBleClientProvider;
        /**
         * This field has the same type as the CMS, HM and SSOToken Retrofit fields, so take care
         * not to confuse it with provideSSOTokenRetrofitProvider.
         */
        private Provider<Retrofit> provideSSORetrofitProvider;
        private Provider<TokenRefreshApi> provideSSOTokenApiProvider;
        /**
         * This field has the same type as the CMS, HM and SSO Retrofit fields. Its name differs
         * from provideSSORetrofitProvider only by "Token", which makes a mix-up easy, and a mix-up
         * would still compile.
         */
        private Provider<Retrofit> provideSSOTokenRetrofitProvider;
        private Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;
        private Provider<HeaderIdSource> provideScaleBF700GetUnknownMeasurementCountUseCaseProvider;
        private Provider<ScaleBF700LiveListenerImpl> provideScaleBF700LiveListenerProvider;
        private Provider<SegmentValidator> provideScaleBF700UpdateSettingsUseCaseProvider;
        private Provider<SegmentListSource> provideScaleBF700UserListUseCaseProvider;
        private Provider<ServiceDiscoverer> provideScaleBackgroundListenerServiceProvider;
        private Provider<RecordSource> provideScaleBf600UpdatePregnancyTaraModeUseCaseProvider;
        private Provider<device.sync.SegmentMapper> provideScaleCreateUserUseCaseProvider;
        private Provider<SegmentProcessor> provideScaleDeleteUserUseCaseProvider;
        private Provider<RequestFactory> provideScaleDeviceConfigurationProvider;
        private Provider<SegmentUpdater> provideScaleExistingUserLoginUseCaseProvider;
        private Provider<SegmentStore> provideScaleInitialLoginUseCaseProvider;
        private Provider<device.sync.BooleanSource> provideScaleInitialUseCaseProvider;
        private Provider<PeripheralSession> provideScaleLiveListenerServiceProvider;
        private Provider<RequestBuilder> provideScaleMeasurementsServiceConfigurationProvider;
        private Provider<ValidFlagSource> provideScalePairingInitialUseCaseProvider;
        private Provider<MeasurementDataProcessor> provideScaleSaveMeasurementRepoProvider;
        private Provider<HeaderLoader> provideScaleSettingsReadUseCaseProvider;
        private Provider<HeaderValidator> provideScaleSettingsUpdateUseCaseProvider;
        private Provider<ItemFetcher> provideEvneTroMeasurementUseCaseProvider;
        private Provider<device.sync.MeasurementFetcher> provideScaleTakeMeasurementUseCaseProvider;
        private Provider<SegmentPredicate> provideScaleTriggerPinCodeUseCaseProvider;
        private Provider<device.sync.SegmentResolver> provideScaleUpdateUserUseCaseProvider;
        private Provider<SegmentChecker> provideScaleUserLoginUseCaseProvider;
        private Provider<ScaleUserProfileProvider> provideScaleUserProfileDataGetUseCaseProvider;
        private Provider<ItemConverter> provideSleepDatabaseProvider;
        private Provider<TimeRange> provideSyncDatabaseRepoProvider;
        private Provider<RecordUpdater> provideSynchronizationRepoProvider;
        private Provider<TemperatureListener> provideTemperatureDatabaseRepoProvider;
        private Provider<MeasurementSource> provideTemperatureSyncRepoProvider;
        private Provider<TokenInterceptor> provideTokenInterceptorProvider;
        private Provider<TokenLogic> provideTokenLogicProvider;
        private Provider<TrackingController> provideTrackingLogicProvider;
        private Provider<UserLogoutLogic> provideUserLogoutLogicProvider;
        private Provider<UserProfileStore> provideUserProfileDatabaseRepoProvider;
        private Provider<UserProfileEventStore> provideUserProfileKeyValueRepoProvider;
        private Provider<UserMigrationManager> provideUserProfileLogicProvider;
        private Provider<UserRegion> provideUserRegionLogicProvider;
        private Provider<GlucoseReadingStore> provideUserRegistrationProfileRepoProvider;
        private Provider<ProfileContract> provideUserRepoProvider;
        private Provider<UserSessionLogic> provideUserSessionLogicProvider;
        private Provider<WaterRepo> provideWaterDatabaseProvider;
        private Provider<DeviceSessionHandler> provideWeightGoalDatabaseRepoProvider;
        private Provider<MeasurementHistorySource> provideWeightMeasurementDatabaseRepoProvider;
        private Provider<DeviceProfileRepository> provideWeightScaleStatusRepoProvider;
        private Provider<TimelineLogic> timelineLogicProvider;
        private Provider<EvneTroDependencies> unknownMeasurementLogicProvider;
        private Provider<MeasurementCalculator> weightScaleHelperLogicProvider;
        private Provider<WeightScaleLogic> weightScaleLogicProvider;
        private Provider<WeightScaleWifiSetup> weightWifiScaleLogicProvider;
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
    private SingletonCImpl(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModuleParam) {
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
    private void initialize(final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModuleParam) {
      // Assignment order does not follow id order. Id 1 comes before 0, and id 24 is assigned only
      // after ids 25 to 65. No get() is called in this method, so wiring builds none of the
      // provided objects.
      this.provideRealmGeneralDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      this.provideCacheRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.provideIPreferenceRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.provideContactFormLogicProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      this.provideAppTrackingLogicProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.provideTrackingLogicProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.provideActiveUserLogicProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.provideRealmUserDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.provideUserProfileDatabaseRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.provideOkHttpClientBuilderProvider = new SwitchingProvider<>(singletonCImpl, 14);
      this.provideOkHttpClientDefaultProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      // The five SSO token fields use ids 17 to 19, 15 and 16, in a run that is assigned in
      // descending order. A new id slotted into this run must not reuse any of them.
      this.provideSSOTokenRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      this.provideSSOTokenApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.provideApiSSOTokenRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.provideTokenLogicProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.provideTokenInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      // Id 13 belongs to the token-interceptor client, not the plain builder (14) or the default
      // client (20). These three fields are easy to confuse.
      this.provideOkHttpClientTokenInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.provideSSORetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.provideAuthorizationRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.provideUserSessionLogicProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.provideIDataBaseRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      this.provideUserLogoutLogicProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      // Ids 26 and 27 are assigned before 25, following the same descending run pattern as the
      // token fields.
      this.provideDispatchersProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
      this.provideBTDeviceLoggingRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
      this.provideBTDeviceSearchBackgroundKableProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
      this.provideBTUUIDHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      this.provideBTConnectionHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      this.provideBTDeviceConnectionLogicProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      this.provideWeightScaleStatusRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
      // The blood pressure run assigns ids 36, 35, 37, 34 and 33 in that order.
      this.provideBloodPressureDeviceConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
      this.provideBloodPressureDeviceSyncRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
      this.provideBloodPressureMeasurementDatabaseRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
      this.provideGetBloodPressureDataUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
      this.provideBloodPressureBackgroundSyncServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      // Scale bindings take ids 38 to 65. The lowest of them, 38
      // (provideScaleBackgroundListenerServiceProvider), is assigned near the end of the run at
      // line 213.
      this.provideScaleDeviceConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
      this.provideBTScaleBF600InitialSetTimeRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));
      this.provideBTScaleBF700InitialSetTimeRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));
      this.provideScaleInitialUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));
      this.provideBTScaleBF600UserLoginRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
      this.provideScaleMeasurementsServiceConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));
      this.provideBTScaleBF600SyncMeasurementListenerRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
      this.provideScaleUserLoginUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
      this.provideBTScaleBF600UserFetchRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 49));
      this.provideBTScaleBF700UserListRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 51));
      this.provideBTScaleBF700UserListInfoRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 52));
      this.provideScaleBF700UserListUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 50));
      this.provideGetScaleUsersUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 48));
      this.provideBTScaleBF600ReadSettingsRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 54));
      this.provideBTScaleBF700SettingsReadRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 55));
      this.provideScaleSettingsReadUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
      this.provideScaleInitialLoginUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
      this.provideBTScaleBF700GetMeasurementsRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 57));
      this.provideBTScaleBF700MeasurementDeleteRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 58));
      this.provideWeightMeasurementDatabaseRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));
      this.provideScaleSaveMeasurementRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 59));
      this.provideEvneTroMeasurementUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 56));
      this.provideScaleUserProfileDataGetUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));
      this.provideScaleBackgroundListenerServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 38));
      this.provideBTScaleBF600BatteryReadRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 63));
      this.provideBTDeviceInformationValueReadProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 62));
      // provideBTDeviceSyncServiceProvider takes id 32 and is assigned after all the scale fields
      // with ids 33 to 65.
      this.provideBTDeviceSyncServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
      this.provideScaleBF700LiveListenerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 65));
      this.provideScaleLiveListenerServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 64));
      // This field's name lacks the "provide" prefix used by the others. Find it by this exact
      // name and by id 24.
      this.bTDeviceSyncLogicProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      this.provideRealmRalviRoDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 68));
      this.provideRalviRoDataRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 67));
      this.provideRegionSelectionInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 72));
      this.provideOkHttpClientHMProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 71));
      // provideHMRetrofitProvider takes id 70 and provideCMSRetrofitProvider (line 232) takes id
      // 80. They share one type, so only the ids keep them apart.
      this.provideHMRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 70));
      this.provideProductRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 69));
      this.provideAlarmManagerWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 74));
      this.provideMatterOfHeartsRemindersDatabaseRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 75));
      this.provideMatterOfHeartsAlarmLogicProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 73));
      this.provideMyHeartFavoritesDatabaseRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 76));
      // provideRalviRoLogicProvider takes id 66 but is assigned after ids 67 to 76.
      // injectAlarmReceiver2 reads this field and the one at line 228.
      this.provideRalviRoLogicProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 66));
      this.provideDeviceTypeResourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 77));
      this.provideCMSRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 80));
      this.provideCmsRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 79));
      this.provideUserRegionLogicProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 81));
      this.provideCmsLogicProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 78));
      this.provideUserProfileKeyValueRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 82));
      this.provideUserRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 84));
      this.provideProfilePictureRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 85));
      this.provideRealmDatabaseMigrationLogicProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 86));
      this.providePregnancyRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 87));
      this.provideUserProfileLogicProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 83));
      this.provideTalvoMexRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 88));
      this.provideTalvoMexDatabaseRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 89));
      // Id 90 is skipped here; the ids jump from 89 to 91.
      this.provideIBluetoothRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 91));
      this.provideGlucoseMeasurementDatabaseRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 93));
      this.provideBloodGlucoseDeviceSettingsRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 94));
      this.provideGl50SyncRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 92));
      this.provideFenriRiaDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 97));
      this.provideWaterDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 98));
      this.provideDatabaseDm20IntegrationLogicProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 96));
      this.provideDm20SyncRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 95));
      this.provideDm20IntegrationRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 99));
      // Id 102 is the last one assigned here, and 100 and 101 are not used in this method. Check
      // every initialize step before giving a new binding either of those ids.
      this.provideEcgDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 102));
    }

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

    /**
     * Each field is assigned exactly once here. A get() on any of these fields before this method
     * has run dereferences null and throws NullPointerException.
     */
    private void initialize3(ApplicationContextModule applicationContextModuleParam) {
      // Ids here are not in assignment order: 202 through 205 are set before 201, and 225 before
      // 224. Keep each id paired with the field it is paired with now, since the id alone selects
      // which binding a SwitchingProvider builds.
      this.provideRealmGoogleFitDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 203));
      this.provideGoogleFitDataRepoProvider = DoubleCheck.provider(new SwitchingProvider<app.result3.ResultHolder>(singletonCImpl, 202));
      this.provideGoogleFitActivityLogicProvider = DoubleCheck.provider(new SwitchingProvider<GoogleFitActivityLogic>(singletonCImpl, 204));
      this.provideGoogleFitSleepLogicProvider = DoubleCheck.provider(new SwitchingProvider<GoogleFitSleepLogic>(singletonCImpl, 205));
      this.googleFitLogicProvider = DoubleCheck.provider(new SwitchingProvider<GoogleFitLogic>(singletonCImpl, 201));
      this.provideTalvoMexSyncLogicProvider = DoubleCheck.provider(new SwitchingProvider<EcgReportSyncer>(singletonCImpl, 206));
      this.backendSyncManagerProvider = DoubleCheck.provider(new SwitchingProvider<SyncUseCase>(singletonCImpl, 195));
      this.provideFenriRiaLogicProvider = DoubleCheck.provider(new SwitchingProvider<GoalsSourceHolder>(singletonCImpl, 207));
      this.provideUserRegistrationProfileRepoProvider = DoubleCheck.provider(new SwitchingProvider<GlucoseReadingStore>(singletonCImpl, 209));
      this.authenticationLogicProvider = DoubleCheck.provider(new SwitchingProvider<app.user.UserLoginManager>(singletonCImpl, 208));
      this.provideBillingRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 211));
      this.provideBillingLogicProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseLauncher>(singletonCImpl, 210));
      this.provideAddUpdateMeasurementLogicProvider = DoubleCheck.provider(new SwitchingProvider<DateShifter>(singletonCImpl, 212));
      this.provideProfileRegistrationLogicProvider = DoubleCheck.provider(new SwitchingProvider<PairingDependencies>(singletonCImpl, 213));
      this.provideDeviceRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 215));
      this.provideDeviceLogicProvider = DoubleCheck.provider(new SwitchingProvider<ServiceHolder>(singletonCImpl, 214));
      this.weightWifiScaleLogicProvider = DoubleCheck.provider(new SwitchingProvider<WeightScaleWifiSetup>(singletonCImpl, 216));
      this.unknownMeasurementLogicProvider = DoubleCheck.provider(new SwitchingProvider<EvneTroDependencies>(singletonCImpl, 217));
      this.timelineLogicProvider = DoubleCheck.provider(new SwitchingProvider<TimelineLogic>(singletonCImpl, 218));
      this.provideFilterLogicProvider = DoubleCheck.provider(new SwitchingProvider<RepositoryHolder>(singletonCImpl, 219));
      this.exportLogicProvider = DoubleCheck.provider(new SwitchingProvider<SummaryBuilder>(singletonCImpl, 220));
      // This field and provideBTSearchRXBleProvider (id 224) have the same type,
      // MeasurementSource. Swapping their ids would still type-check and would silently exchange
      // the two implementations.
      this.provideBTSearchKableProvider = DoubleCheck.provider(new SwitchingProvider<MeasurementSource>(singletonCImpl, 221));
      this.provideRxBleClientProvider = DoubleCheck.provider(new SwitchingProvider<com.polidea.rxandroidble2.RxBleClient>(singletonCImpl, 225));
      this.provideBTSearchRXBleProvider = DoubleCheck.provider(new SwitchingProvider<MeasurementSource>(singletonCImpl, 224));
      this.provideGetFoundDevicesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<DataLoader>(singletonCImpl, 223));
      this.provideDeviceSearchAndConnectUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 222));
      // The BF600 create-user and update-user repos (227, 228) and the BF700 create/update repo
      // (229) are set before the create-user use case (226). Update and delete follow the same
      // grouping further down.
      this.provideBTScaleBF600UserCreateRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 227));
      this.provideBTScaleBF600UserUpdateRepoProvider = DoubleCheck.provider(new SwitchingProvider<ItemSaver>(singletonCImpl, 228));
      this.provideBTScaleBF700UserCreateUpdateRepoProvider = DoubleCheck.provider(new SwitchingProvider<ItemStorer>(singletonCImpl, 229));
      this.provideScaleCreateUserUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<device.sync.SegmentMapper>(singletonCImpl, 226));
      this.provideScaleUpdateUserUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<device.sync.SegmentResolver>(singletonCImpl, 230));
      this.provideBTScaleBF600UserTriggerPinCodeRepoProvider = DoubleCheck.provider(new SwitchingProvider<ItemReadiness>(singletonCImpl, 232));
      this.provideScaleTriggerPinCodeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SegmentPredicate>(singletonCImpl, 231));
      this.provideBTScaleBF600SettingsUpdateRepoProvider = DoubleCheck.provider(new SwitchingProvider<BF600SettingsUpdateRepo>(singletonCImpl, 234));
      this.provideBTScaleBF700SettingsUpdateThresholdRepoProvider = DoubleCheck.provider(new SwitchingProvider<app.store.ItemRemover>(singletonCImpl, 236));
      this.provideBTScaleBF700SettingsUpdateUnitRepoProvider = DoubleCheck.provider(new SwitchingProvider<app.store.ItemDeleter>(singletonCImpl, 237));
      // Both BF700 settings repos (236, 237) are set before this use case (235), and the BF600
      // settings repo (234) comes before the settings-update use case (233), which is set last in
      // the group.
      this.provideScaleBF700UpdateSettingsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SegmentValidator>(singletonCImpl, 235));
      this.provideScaleSettingsUpdateUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<HeaderValidator>(singletonCImpl, 233));
      this.provideBTScaleBF600UserDeleteRepoProvider = DoubleCheck.provider(new SwitchingProvider<ItemSyncChecker>(singletonCImpl, 239));
      this.provideBTScaleBF700UserDeleteRepoProvider = DoubleCheck.provider(new SwitchingProvider<Validator>(singletonCImpl, 240));
      this.provideScaleDeleteUserUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SegmentProcessor>(singletonCImpl, 238));
      this.provideBTScaleBF700CountOfUnknownMeasurementsRepoProvider = DoubleCheck.provider(new SwitchingProvider<RecordCounter>(singletonCImpl, 242));
      this.provideScaleBF700GetUnknownMeasurementCountUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<HeaderIdSource>(singletonCImpl, 241));
      this.provideBTScaleBF600TakeMeasurementRequestRepoProvider = DoubleCheck.provider(new SwitchingProvider<StatusSource>(singletonCImpl, 244));
      this.provideBTScaleBF600MeasurementListenerRepoProvider = DoubleCheck.provider(new SwitchingProvider<SessionControl>(singletonCImpl, 245));
      this.provideBTScaleBF700TakeMeasurementRequestRepoProvider = DoubleCheck.provider(new SwitchingProvider<app.store.Verifier>(singletonCImpl, 246));
      this.provideScaleTakeMeasurementUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<device.sync.MeasurementFetcher>(singletonCImpl, 243));
      this.provideScalePairingInitialUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ValidFlagSource>(singletonCImpl, 247));
      this.provideScaleBf600UpdatePregnancyTaraModeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<RecordSource>(singletonCImpl, 248));
      this.provideScaleExistingUserLoginUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SegmentUpdater>(singletonCImpl, 249));
    }

    @Override
    public void injectAlarmReceiver(AlarmReceiver receiver) {
      // This delegates to the private injector, so field setup for the receiver is kept in one
      // place.
      injectAlarmReceiver2(receiver);
    }

    @Override
    public void injectApp(App app) {
      // This delegates to injectApp2, which sets the App's fields from this component's providers.
      injectApp2(app);
    }

    /**
     * Every provider read here must already be assigned when App is injected, or its get() throws
     * NullPointerException. The same instance passed in is returned, so callers may chain on it.
     */
    private App injectApp2(App instance) {
      App_MembersInjector.injectCacheRepo(instance, provideCacheRepoProvider.get());
      App_MembersInjector.injectContactFormLogic(instance, provideContactFormLogicProvider.get());
      App_MembersInjector.injectTrackingLogic(instance, provideTrackingLogicProvider.get());
      App_MembersInjector.injectUserLogoutLogic(instance, provideUserLogoutLogicProvider.get());
      App_MembersInjector.injectUserSessionLogic(instance, provideUserSessionLogicProvider.get());
      App_MembersInjector.injectTokenLogic(instance, provideTokenLogicProvider.get());
      App_MembersInjector.injectAppTrackingLogic(instance, provideAppTrackingLogicProvider.get());
      App_MembersInjector.injectBtDeviceSyncLogic(instance, bTDeviceSyncLogicProvider.get());
      return instance;
    }

    private EcgReportManager talvoMexLogic() {
      // This builds a new TalvoMexLogic on every call; nothing here caches it. The seven arguments
      // are positional, so their order must match the constructor's parameter order.
      return new EcgReportManager(provideUserProfileDatabaseRepoProvider.get(), provideUserProfileKeyValueRepoProvider.get(), provideUserProfileLogicProvider.get(), provideTalvoMexRepoProvider.get(), provideTalvoMexDatabaseRepoProvider.get(), provideUserSessionLogicProvider.get(), provideCacheRepoProvider.get());
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a fresh builder. It shares this component, so retained child components
      // reach the same singleton providers.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a fresh builder. Service child components built from it share this
      // component's singleton providers.
      return new ServiceCBuilder(singletonCImpl);
    }

        /**
         * A single class serves every binding. The id given at construction selects the case in
         * get0, and it must match one of the cases or get0 throws AssertionError.
         */

    /**
     * One class serves every binding. The id fixed at construction decides which case runs, and T
     * is only a compile-time label, so whoever creates an instance must keep the id and the
     * requested type paired.
     */

    // Provider that resolves the binding with the given id.
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Ids must be unique per binding. Two fields holding the same id would resolve the same
       * binding, even when their declared types differ.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id / 100) {
          case 0: return get0();
          case 1: return get1();
          case 2: return get2();
          default: throw new AssertionError(id);
        }
      }

            // Creates the binding that belongs to this provider's id.
            @SuppressWarnings("unchecked")
            private T get0() {
                // Each case asks for its dependencies in the order written, then builds the
                // result. Constructor cases create a new object on every call. Whether a
                // dependency is shared depends on its provider field, not on this switch. The cast
                // to T is unchecked, so a T that does not match the case fails only where the
                // caller uses the value.
                switch (id) {
                    case 0: {
                        // The file store needs both the application context and the general
                        // database.
                        Context context = AppContextModule.provideContext(singletonCImpl.applicationContextModule);
                        GeneralRealmProvider realmGeneralDatabase = (GeneralRealmProvider) singletonCImpl.provideRealmGeneralDatabaseProvider.get();
                        return (T) new DocumentFileStore(context, realmGeneralDatabase);
                    }
                    case 1: {
                        return (T) new GeneralRealmProvider();
                    }
                    case 2: {
                        // SyncStatusChecker reads only the preference store.
                        SessionStore preferenceRepo = (SessionStore) singletonCImpl.provideIPreferenceRepoProvider.get();
                        return (T) new SyncStatusChecker(preferenceRepo);
                    }
                    case 3: {
                        Context context = AppContextModule.provideContext(singletonCImpl.applicationContextModule);
                        return (T) new PreferenceStore(context);
                    }
                    case 4: {
                        // The Application comes from NetworkModule, while the context in other
                        // cases comes from AppContextModule. Both read the same
                        // applicationContextModule.
                        Application application = NetworkModule.provideApplication(singletonCImpl.applicationContextModule);
                        SessionStore preferenceRepo = (SessionStore) singletonCImpl.provideIPreferenceRepoProvider.get();
                        AnalyticsReporter appTrackingLogic = (AnalyticsReporter) singletonCImpl.provideAppTrackingLogicProvider.get();
                        return (T) new TrackingController(application, preferenceRepo, appTrackingLogic);
                    }
                    case 5: {
                        Context context = AppContextModule.provideContext(singletonCImpl.applicationContextModule);
                        return (T) new AnalyticsReporter(context);
                    }
                    case 6: {
                        // UserLogoutLogic needs the session logic, the profile database and the
                        // health data store.
                        UserSessionLogic userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
                        UserProfileStore userProfileDatabaseRepo = (UserProfileStore) singletonCImpl.provideUserProfileDatabaseRepoProvider.get();
                        HealthDataDao dataBaseRepo = (HealthDataDao) singletonCImpl.provideIDataBaseRepoProvider.get();
                        return (T) new UserLogoutLogic(userSessionLogic, userProfileDatabaseRepo, dataBaseRepo);
                    }
                    case 7: {
                        UserProfileStore userProfileDatabaseRepo = (UserProfileStore) singletonCImpl.provideUserProfileDatabaseRepoProvider.get();
                        ProfileSource activeUserLogic = (ProfileSource) singletonCImpl.provideActiveUserLogicProvider.get();
                        SessionContract authorizationRepo = (SessionContract) singletonCImpl.provideAuthorizationRepoProvider.get();
                        // The constructor takes authorizationRepo before activeUserLogic, the
                        // reverse of the order they are fetched in.
                        return (T) new UserSessionLogic(userProfileDatabaseRepo, authorizationRepo, activeUserLogic);
                    }
                    case 8: {
                        UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
                        GeneralRealmProvider realmGeneralDatabase = (GeneralRealmProvider) singletonCImpl.provideRealmGeneralDatabaseProvider.get();
                        // The profile repository reads both the per-user database and the general
                        // database.
                        return (T) new RealmUserRepository(realmUserDatabase, realmGeneralDatabase);
                    }
                    case 9: {
                        ProfileSource activeUserLogic = (ProfileSource) singletonCImpl.provideActiveUserLogicProvider.get();
                        // The user database takes the active-user source. Every repository below
                        // that is built from provideRealmUserDatabaseProvider goes through it.
                        return (T) new UserRealmProvider(activeUserLogic);
                    }
                    case 10: {
                        // Built with no dependencies and with the same fixed arguments on every
                        // call.
                        return (T) new ActiveUserState(null, null, null, 7, null);
                    }
                    case 11: {
                        retrofit2.Retrofit retrofit = (retrofit2.Retrofit) singletonCImpl.provideSSORetrofitProvider.get();
                        // The returned object is cast to AccountApi, and any other type throws
                        // ClassCastException here.
                        Object api = retrofit.create(AccountApi.class);
                        AccountApi accountApi = (AccountApi) api;
                        return (T) new SsoAccountService(accountApi);
                    }
                    case 12: {
                        // Uses the client that carries TokenInterceptor. Case 80 uses the same
                        // client with a different fixed base URL.
                        OkHttpClient okHttpClient = (OkHttpClient) singletonCImpl.provideOkHttpClientTokenInterceptorProvider.get();
                        retrofit2.converter.gson.GsonConverterFactory gsonConverterFactory = (retrofit2.converter.gson.GsonConverterFactory) singletonCImpl.provideGsonConverterFactoryProvider.get();
                        retrofit2.converter.scalars.ScalarsConverterFactory scalarsConverterFactory = (retrofit2.converter.scalars.ScalarsConverterFactory) singletonCImpl.provideScalarsConverterFactoryProvider.get();
                        retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
                        retrofitBuilder.client(okHttpClient);
                        // gsonConverterFactory is registered before scalarsConverterFactory. Cases
                        // 19, 70 and 80 use the same order.
                        retrofitBuilder.addConverterFactory(gsonConverterFactory);
                        retrofitBuilder.addConverterFactory(scalarsConverterFactory);
                        // A fixed base URL that does not depend on region, unlike case 70.
                        retrofitBuilder.baseUrl(app.config.ServerAddress.host("https://sso.example"));
                        return (T) retrofitBuilder.build();
                    }
                    case 13: {
                        OkHttpClient.Builder okHttpClientBuilder = (OkHttpClient.Builder) singletonCImpl.provideOkHttpClientBuilderProvider.get();
                        TokenInterceptor tokenInterceptor = (TokenInterceptor) singletonCImpl.provideTokenInterceptorProvider.get();
                        timber.log.Timber.Forest.d("provideOkHttpClient with TokenInterceptor, OkHttpClientTokenInterceptor");
                        // Adds only TokenInterceptor to the builder taken from
                        // provideOkHttpClientBuilderProvider.
                        okHttpClientBuilder.addInterceptor(tokenInterceptor);
                        return (T) new OkHttpClient(okHttpClientBuilder);
                    }
                    case 14: {
                        timber.log.Timber.Forest.d("provideOkHttpClientBuilder");
                        // A new builder on every call. The protocol list and fields s, t and u are
                        // all this case sets on it.
                        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
                        // The client only speaks HTTP/1.1.
                        okhttp3.Protocol[] protocolArray = new okhttp3.Protocol[1];
                        okhttp3.Protocol http11 = protocolArray[0] = okhttp3.Protocol.HTTP_1_1;
                        List protocols = okhttp3.internal.Util.immutableListOf(protocolArray);
                        // Copied into an ArrayList so that removing SPDY_3 below works whatever
                        // kind of list okhttp3.internal.Util.o returns.
                        ArrayList protocolList = new ArrayList<>(protocols);
                        okhttp3.Protocol h2PriorKnowledge = okhttp3.Protocol.H2_PRIOR_KNOWLEDGE;
                        // The list must hold h2_prior_knowledge or http/1.1. With the fixed
                        // one-entry list above, this check and the next three always pass. They
                        // only matter if entries are added to protocolArray.
                        if (!protocolList.contains(h2PriorKnowledge) && !protocolList.contains(http11)) {
                            String message = "protocols must contain h2_prior_knowledge or http/1.1: " + protocolList;
                            throw new IllegalArgumentException(message);
                        }
                        // h2_prior_knowledge must be the only entry. Any other protocol next to it
                        // is rejected.
                        if (protocolList.contains(h2PriorKnowledge) && protocolList.size() > 1) {
                            String message = "protocols containing h2_prior_knowledge cannot use other protocols: "
                                    + protocolList;
                            throw new IllegalArgumentException(message);
                        }
                        // http/1.0 is never allowed, even alongside http/1.1.
                        if (protocolList.contains(okhttp3.Protocol.HTTP_1_0)) {
                            String message = "protocols must not contain http/1.0: " + protocolList;
                            throw new IllegalArgumentException(message);
                        }
                        // Throws if a slot of protocolArray is left unset, for example if the
                        // array grows to two entries but only one is assigned.
                        if (protocolList.contains(null)) {
                            throw new IllegalArgumentException("protocols must not contain null");
                        }
                        // SPDY_3 is dropped silently rather than rejected. When it is absent, as
                        // here, the remove call leaves the list unchanged.
                        protocolList.remove(okhttp3.Protocol.SPDY_3);
                        // Stored as an unmodifiable view. protocolList is not touched after this
                        // line, so the builder keeps exactly the list that passed the checks.
                        okHttpClientBuilder.protocols(Collections.unmodifiableList(protocolList));
                        TimeUnit unit = TimeUnit.SECONDS;
                        // The timeout values did not survive; these are OkHttp's documented
                        // defaults (10 s for connect, read and write).
                        okHttpClientBuilder.connectTimeout(10L, unit);
                        okHttpClientBuilder.readTimeout(10L, unit);
                        okHttpClientBuilder.writeTimeout(10L, unit);
                        return (T) okHttpClientBuilder;
                    }
                    case 15: {
                        TokenLogic tokenLogic = (TokenLogic) singletonCImpl.provideTokenLogicProvider.get();
                        ProfileSource activeUserLogicRepo = (ProfileSource) singletonCImpl.provideActiveUserLogicProvider.get();
                        // The interceptor combines the token logic with the active-user source.
                        return (T) new TokenInterceptor(tokenLogic, activeUserLogicRepo);
                    }
                    case 16: {
                        Application application = NetworkModule.provideApplication(singletonCImpl.applicationContextModule);
                        UserProfileStore userProfileDatabaseRepo = (UserProfileStore) singletonCImpl.provideUserProfileDatabaseRepoProvider.get();
                        Fetcher ssoTokenRepo = (Fetcher) singletonCImpl.provideApiSSOTokenRepoProvider.get();
                        // TokenLogic gets null unless the Application class implements
                        // TokenLogic.TokenExpiryListener, so it must work with no callback.
                        TokenLogic.TokenExpiryListener callback = application instanceof TokenLogic.TokenExpiryListener ? (TokenLogic.TokenExpiryListener) application : null;
                        return (T) new TokenLogic(callback, ssoTokenRepo, userProfileDatabaseRepo);
                    }
                    case 17: {
                        TokenRefreshApi ssoTokenApi = (TokenRefreshApi) singletonCImpl.provideSSOTokenApiProvider.get();
                        ProfileSource activeUserLogicRepo = (ProfileSource) singletonCImpl.provideActiveUserLogicProvider.get();
                        // Token refresh calls are tied to the active user through
                        // activeUserLogicRepo.
                        return (T) new TokenRefreshService(ssoTokenApi, activeUserLogicRepo);
                    }
                    case 18: {
                        retrofit2.Retrofit retrofit = (retrofit2.Retrofit) singletonCImpl.provideSSOTokenRetrofitProvider.get();
                        // Returned without an explicit cast to TokenRefreshApi. The unchecked cast
                        // to T is the only type check, so a mismatch shows up at the caller.
                        Object api = retrofit.create(TokenRefreshApi.class);
                        return (T) api;
                    }
                    case 19: {
                        // The token refresh API is built on the default client instead of the
                        // TokenInterceptor one, so its requests never pass through
                        // TokenInterceptor. Case 12 has the same base URL but uses the intercepted
                        // client.
                        OkHttpClient okHttpClient = (OkHttpClient) singletonCImpl.provideOkHttpClientDefaultProvider.get();
                        retrofit2.converter.gson.GsonConverterFactory gsonConverterFactory = (retrofit2.converter.gson.GsonConverterFactory) singletonCImpl.provideGsonConverterFactoryProvider.get();
                        retrofit2.converter.scalars.ScalarsConverterFactory scalarsConverterFactory = (retrofit2.converter.scalars.ScalarsConverterFactory) singletonCImpl.provideScalarsConverterFactoryProvider.get();
                        retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
                        retrofitBuilder.client(okHttpClient);
                        retrofitBuilder.addConverterFactory(gsonConverterFactory);
                        retrofitBuilder.addConverterFactory(scalarsConverterFactory);
                        retrofitBuilder.baseUrl(app.config.ServerAddress.host("https://sso.example"));
                        return (T) retrofitBuilder.build();
                    }
                    case 20: {
                        OkHttpClient.Builder okHttpClientBuilder = (OkHttpClient.Builder) singletonCImpl.provideOkHttpClientBuilderProvider.get();
                        timber.log.Timber.Forest.d("provideOkHttpClient OkHttpClientDefault");
                        // No interceptor is added here. This is the plain client from the builder
                        // provider.
                        return (T) new OkHttpClient(okHttpClientBuilder);
                    }
                    case 21: {
                        // A fresh gson instance is created each time this case runs.
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        return (T) retrofit2.converter.gson.GsonConverterFactory.create(gson);
                    }
                    case 22: {
                        return (T) retrofit2.converter.scalars.ScalarsConverterFactory.create();
                    }
                    case 23: {
                        UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
                        return (T) new RealmDeviceRepository(realmUserDatabase);
                    }
                    case 24: {
                        HealthDataDao dataBaseRepo = (HealthDataDao) singletonCImpl.provideIDataBaseRepoProvider.get();
                        // Seven dependencies. The constructor receives them in the same order they
                        // are fetched.
                        MeasurementSource btDeviceSearch = (MeasurementSource) singletonCImpl.provideBTDeviceSearchBackgroundKableProvider.get();
                        BTDeviceConnectionLogic btDeviceConnectionLogic = (BTDeviceConnectionLogic) singletonCImpl.provideBTDeviceConnectionLogicProvider.get();
                        DeviceProfileRepository weightScaleStatusRepo = (DeviceProfileRepository) singletonCImpl.provideWeightScaleStatusRepoProvider.get();
                        ConnectionObserver btDeviceSyncService = (ConnectionObserver) singletonCImpl.provideBTDeviceSyncServiceProvider.get();
                        PeripheralSession scaleLiveListenerService = (PeripheralSession) singletonCImpl.provideScaleLiveListenerServiceProvider.get();
                        DataSourceProvider dispatchers = (DataSourceProvider) singletonCImpl.provideDispatchersProvider.get();
                        return (T) new BTDeviceSyncLogic(dataBaseRepo, btDeviceSearch, btDeviceConnectionLogic, weightScaleStatusRepo, btDeviceSyncService, scaleLiveListenerService, dispatchers);
                    }
                    case 25: {
                        DataSourceProvider dispatchersProvider = (DataSourceProvider) singletonCImpl.provideDispatchersProvider.get();
                        StringListener deviceLogging = (StringListener) singletonCImpl.provideBTDeviceLoggingRepoProvider.get();
                        // Written once per instance built, so a repeated log line means the search
                        // object was built again.
                        timber.log.Timber.Forest.d("Initial BTDeviceSearchBackgroundKable");
                        return (T) new KableBackgroundDeviceSearch(dispatchersProvider, deviceLogging);
                    }
                    case 26: {
                        return (T) new DispatcherProvider();
                    }
                    case 27: {
                        return (T) new AnalyticsBridge();
                    }
                    case 28: {
                        UuidFactory uuidHelper = (UuidFactory) singletonCImpl.provideBTUUIDHelperProvider.get();
                        DataSourceProvider dispatchersProvider = (DataSourceProvider) singletonCImpl.provideDispatchersProvider.get();
                        BluetoothStateSource btConnectionHelper = (BluetoothStateSource) singletonCImpl.provideBTConnectionHelperProvider.get();
                        StringListener deviceLogging = (StringListener) singletonCImpl.provideBTDeviceLoggingRepoProvider.get();
                        Context context = AppContextModule.provideContext(singletonCImpl.applicationContextModule);
                        // The constructor takes btConnectionHelper before dispatchersProvider, the
                        // reverse of the order they are fetched in.
                        return (T) new BTDeviceConnectionLogic(uuidHelper, btConnectionHelper, dispatchersProvider, deviceLogging, context);
                    }
                    case 29: {
                        return (T) new LongUuidFactory();
                    }
                    case 30: {
                        Context context = AppContextModule.provideContext(singletonCImpl.applicationContextModule);
                        // Needs only the application context.
                        return (T) new BluetoothStateProvider(context);
                    }
                    case 31: {
                        UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
                        return (T) new WeightScaleUserStore(realmUserDatabase);
                    }
                    case 32: {
                        // The sync service combines blood pressure sync, the scale listener
                        // service, device information reads and the health data store.
                        ConnectionStarter bloodPressure = (ConnectionStarter) singletonCImpl.provideBloodPressureBackgroundSyncServiceProvider.get();
                        ServiceDiscoverer scaleService = (ServiceDiscoverer) singletonCImpl.provideScaleBackgroundListenerServiceProvider.get();
                        DeviceLookup btDeviceInformationValueRead = (DeviceLookup) singletonCImpl.provideBTDeviceInformationValueReadProvider.get();
                        HealthDataDao dataBaseRepo = (HealthDataDao) singletonCImpl.provideIDataBaseRepoProvider.get();
                        return (T) new BTDeviceSyncServiceImpl(bloodPressure, scaleService, btDeviceInformationValueRead, dataBaseRepo);
                    }
                    case 33: {
                        SuspendAction bloodPressureDataUseCase = (SuspendAction) singletonCImpl.provideGetBloodPressureDataUseCaseProvider.get();
                        HealthDataDao dataBaseRepo = (HealthDataDao) singletonCImpl.provideIDataBaseRepoProvider.get();
                        // Takes the blood pressure data use case and the health data store.
                        return (T) new BloodPressureBackgroundSyncServiceImpl(bloodPressureDataUseCase, dataBaseRepo);
                    }
                    case 34: {
                        BTDeviceConnectionLogic btDeviceConnectionLogic = (BTDeviceConnectionLogic) singletonCImpl.provideBTDeviceConnectionLogicProvider.get();
                        // Blood pressure sync uses the shared BTDeviceConnectionLogic along with
                        // the device sync repository and the measurement repository.
                        RecordLoader bloodPressureDeviceSyncRepo = (RecordLoader) singletonCImpl.provideBloodPressureDeviceSyncRepoProvider.get();
                        ListResolver bloodPressureMeasurementRepos = (ListResolver) singletonCImpl.provideBloodPressureMeasurementDatabaseRepoProvider.get();
                        return (T) new BloodPressureSyncUseCaseImpl(btDeviceConnectionLogic, bloodPressureDeviceSyncRepo, bloodPressureMeasurementRepos);
                    }
                    case 35: {
                        RequestFilter deviceConfiguration = (RequestFilter) singletonCImpl.provideBloodPressureDeviceConfigurationProvider.get();
                        DataSourceProvider dispatchers = (DataSourceProvider) singletonCImpl.provideDispatchersProvider.get();
                        // Takes the blood pressure device configuration, not the scale device
                        // configuration.
                        return (T) new BloodPressureDeviceSyncRepoImpl(deviceConfiguration, dispatchers);
                    }
                    case 36: {
                        return (T) new BaseDeviceSpecProvider();
                    }
                    case 37: {
                        UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
                        // Mapping data is stored in the per-user database.
                        return (T) new MappingRepository(realmUserDatabase);
                    }
                    case 38: {
                        SegmentStore scaleInitialLoginUseCase = (SegmentStore) singletonCImpl.provideScaleInitialLoginUseCaseProvider.get();
                        ItemFetcher evneTroMeasurementUseCase = (ItemFetcher) singletonCImpl.provideEvneTroMeasurementUseCaseProvider.get();
                        DeviceProfileRepository scaleStatusRepo = (DeviceProfileRepository) singletonCImpl.provideWeightScaleStatusRepoProvider.get();
                        ScaleUserProfileProvider scaleUserProfileDataGetUseCase = (ScaleUserProfileProvider) singletonCImpl.provideScaleUserProfileDataGetUseCaseProvider.get();
                        // The background scale sync combines initial login, measurement sync,
                        // scale status and the user profile data.
                        return (T) new ScaleBackgroundSyncServiceImpl(scaleInitialLoginUseCase, evneTroMeasurementUseCase, scaleStatusRepo, scaleUserProfileDataGetUseCase);
                    }
                    case 39: {
                        BTDeviceConnectionLogic btDeviceConnectionLogic = (BTDeviceConnectionLogic) singletonCImpl.provideBTDeviceConnectionLogicProvider.get();
                        device.sync.BooleanSource scaleInitialUseCase = (device.sync.BooleanSource) singletonCImpl.provideScaleInitialUseCaseProvider.get();
                        SegmentChecker scaleUserLoginUseCase = (SegmentChecker) singletonCImpl.provideScaleUserLoginUseCaseProvider.get();
                        ReadingListSource scaleGetUsersUseCase = (ReadingListSource) singletonCImpl.provideGetScaleUsersUseCaseProvider.get();
                        DeviceProfileRepository scaleStatusRepo = (DeviceProfileRepository) singletonCImpl.provideWeightScaleStatusRepoProvider.get();
                        HeaderLoader scaleSettingsReadUseCase = (HeaderLoader) singletonCImpl.provideScaleSettingsReadUseCaseProvider.get();
                        DataSourceProvider dispatchers = (DataSourceProvider) singletonCImpl.provideDispatchersProvider.get();
                        // Seven dependencies. The constructor receives them in the same order they
                        // are fetched.
                        return (T) new ScaleInitialLoginUseCaseImpl(btDeviceConnectionLogic, scaleInitialUseCase, scaleUserLoginUseCase, scaleGetUsersUseCase, scaleStatusRepo, scaleSettingsReadUseCase, dispatchers);
                    }
                    case 40: {
                        BTDeviceConnectionLogic connection = (BTDeviceConnectionLogic) singletonCImpl.provideBTDeviceConnectionLogicProvider.get();
                        // Gets both the BF600 and BF700 set-time repositories, and the use case
                        // receives one of each.
                        InitialSetTimeRepoImpl btScaleBF600InitialSetTimeRepo = (InitialSetTimeRepoImpl) singletonCImpl.provideBTScaleBF600InitialSetTimeRepoProvider.get();
                        BTScaleBF700InitialSetTimeRepoImpl btScaleBF700InitialSetTimeRepo = (BTScaleBF700InitialSetTimeRepoImpl) singletonCImpl.provideBTScaleBF700InitialSetTimeRepoProvider.get();
                        return (T) new ScaleInitialTimeUseCaseImpl(connection, btScaleBF600InitialSetTimeRepo, btScaleBF700InitialSetTimeRepo);
                    }
                    case 41: {
                        RequestFactory config = (RequestFactory) singletonCImpl.provideScaleDeviceConfigurationProvider.get();
                        // All scale repositories here take the same RequestFactory from
                        // provideScaleDeviceConfigurationProvider, except the one in case 46.
                        return (T) new InitialSetTimeRepoImpl(config);
                    }
                    case 42: {
                        return (T) new DataTypeSpecProvider();
                    }
                    case 43: {
                        RequestFactory config = (RequestFactory) singletonCImpl.provideScaleDeviceConfigurationProvider.get();
                        return (T) new BTScaleBF700InitialSetTimeRepoImpl(config);
                    }
                    case 44: {
                        BTDeviceConnectionLogic connection = (BTDeviceConnectionLogic) singletonCImpl.provideBTDeviceConnectionLogicProvider.get();
                        BTScaleBF600UserLoginRepoImpl btScaleBF600UserLoginRepo = (BTScaleBF600UserLoginRepoImpl) singletonCImpl.provideBTScaleBF600UserLoginRepoProvider.get();
                        // The BF600 measurement listener repository is also used by case 56, so
                        // changes to it affect both login and measurement sync.
                        BF600SyncMeasurementRepo bF600SyncMeasurementListenerRepo = (BF600SyncMeasurementRepo) singletonCImpl.provideBTScaleBF600SyncMeasurementListenerRepoProvider.get();
                        DataSourceProvider dispatchers = (DataSourceProvider) singletonCImpl.provideDispatchersProvider.get();
                        return (T) new ScaleUserLoginUseCaseImpl(connection, btScaleBF600UserLoginRepo, bF600SyncMeasurementListenerRepo, dispatchers);
                    }
                    case 45: {
                        RequestFactory config = (RequestFactory) singletonCImpl.provideScaleDeviceConfigurationProvider.get();
                        return (T) new BTScaleBF600UserLoginRepoImpl(config);
                    }
                    case 46: {
                        // Reads a RequestBuilder from the measurements service configuration, not
                        // the scale device configuration used by the other scale repositories.
                        RequestBuilder config = (RequestBuilder) singletonCImpl.provideScaleMeasurementsServiceConfigurationProvider.get();
                        return (T) new BF600SyncMeasurementRepo(config);
                    }
                    case 47: {
                        return (T) new TimeSpecProvider();
                    }
                    case 48: {
                        BTDeviceConnectionLogic connection = (BTDeviceConnectionLogic) singletonCImpl.provideBTDeviceConnectionLogicProvider.get();
                        BTScaleBF600UserListRepoImpl bF600ScaleBF600UserFetchRepo = (BTScaleBF600UserListRepoImpl) singletonCImpl.provideBTScaleBF600UserFetchRepoProvider.get();
                        RequestExecutor bF700UserListUseCase = (RequestExecutor) singletonCImpl.provideScaleBF700UserListUseCaseProvider.get();
                        // The user list combines a BF600 user fetch with the BF700 user list use
                        // case.
                        return (T) new ScaleUserSync(connection, bF600ScaleBF600UserFetchRepo, bF700UserListUseCase);
                    }
                    case 49: {
                        RequestFactory config = (RequestFactory) singletonCImpl.provideScaleDeviceConfigurationProvider.get();
                        return (T) new BTScaleBF600UserListRepoImpl(config);
                    }
                    case 50: {
                        BTDeviceConnectionLogic connection = (BTDeviceConnectionLogic) singletonCImpl.provideBTDeviceConnectionLogicProvider.get();
                        BTScaleBF700UserListHeaderRepoImpl bF700UserListHeaderRepo = (BTScaleBF700UserListHeaderRepoImpl) singletonCImpl.provideBTScaleBF700UserListRepoProvider.get();
                        BTScaleBF700UserListInfoRepoImpl bF700UserListInfoRepo = (BTScaleBF700UserListInfoRepoImpl) singletonCImpl.provideBTScaleBF700UserListInfoRepoProvider.get();
                        DataSourceProvider dispatchers = (DataSourceProvider) singletonCImpl.provideDispatchersProvider.get();
                        // BF700 user lists are read as a header repository plus an info
                        // repository.
                        return (T) new ScaleBF700UserListUseCaseImpl(connection, bF700UserListHeaderRepo, bF700UserListInfoRepo, dispatchers);
                    }
                    case 51: {
                        RequestFactory config = (RequestFactory) singletonCImpl.provideScaleDeviceConfigurationProvider.get();
                        return (T) new BTScaleBF700UserListHeaderRepoImpl(config);
                    }
                    case 52: {
                        RequestFactory config = (RequestFactory) singletonCImpl.provideScaleDeviceConfigurationProvider.get();
                        return (T) new BTScaleBF700UserListInfoRepoImpl(config);
                    }
                    case 53: {
                        BTDeviceConnectionLogic connection = (BTDeviceConnectionLogic) singletonCImpl.provideBTDeviceConnectionLogicProvider.get();
                        SettingsReadRepoImpl bF600ReadSettingsRepo = (SettingsReadRepoImpl) singletonCImpl.provideBTScaleBF600ReadSettingsRepoProvider.get();
                        BTScaleBF700SettingsReadRepoImpl bF700SettingsReadRepo = (BTScaleBF700SettingsReadRepoImpl) singletonCImpl.provideBTScaleBF700SettingsReadRepoProvider.get();
                        HealthDataDao dataBaseRepo = (HealthDataDao) singletonCImpl.provideIDataBaseRepoProvider.get();
                        // Settings reads cover both BF600 and BF700 and also receive the health
                        // data store.
                        return (T) new ScaleSettingsReadUseCaseImpl(connection, bF600ReadSettingsRepo, bF700SettingsReadRepo, dataBaseRepo);
                    }
                    case 54: {
                        RequestFactory config = (RequestFactory) singletonCImpl.provideScaleDeviceConfigurationProvider.get();
                        return (T) new SettingsReadRepoImpl(config);
                    }
                    case 55: {
                        RequestFactory config = (RequestFactory) singletonCImpl.provideScaleDeviceConfigurationProvider.get();
                        return (T) new BTScaleBF700SettingsReadRepoImpl(config);
                    }
                    case 56: {
                        BTDeviceConnectionLogic connection = (BTDeviceConnectionLogic) singletonCImpl.provideBTDeviceConnectionLogicProvider.get();
                        BF600SyncMeasurementRepo bF600SyncMeasurementListenerRepo = (BF600SyncMeasurementRepo) singletonCImpl.provideBTScaleBF600SyncMeasurementListenerRepoProvider.get();
                        BTScaleBF700GetMeasurementsRepoImpl bF700GetMeasurementsRepo = (BTScaleBF700GetMeasurementsRepoImpl) singletonCImpl.provideBTScaleBF700GetMeasurementsRepoProvider.get();
                        BTScaleBF700MeasurementDeleteRepoImpl bF700MeasurementDeleteRepo = (BTScaleBF700MeasurementDeleteRepoImpl) singletonCImpl.provideBTScaleBF700MeasurementDeleteRepoProvider.get();
                        MeasurementDataProcessor scaleSaveMeasurementRepo = (MeasurementDataProcessor) singletonCImpl.provideScaleSaveMeasurementRepoProvider.get();
                        DataSourceProvider dispatchers = (DataSourceProvider) singletonCImpl.provideDispatchersProvider.get();
                        // Measurement sync listens through the BF600 repository and fetches and
                        // deletes through the BF700 repositories. Saving goes through
                        // scaleSaveMeasurementRepo.
                        return (T) new EvneTroMeasurementUseCaseImpl(connection, bF600SyncMeasurementListenerRepo, bF700GetMeasurementsRepo, bF700MeasurementDeleteRepo, scaleSaveMeasurementRepo, dispatchers);
                    }
                    case 57: {
                        RequestFactory config = (RequestFactory) singletonCImpl.provideScaleDeviceConfigurationProvider.get();
                        return (T) new BTScaleBF700GetMeasurementsRepoImpl(config);
                    }
                    case 58: {
                        RequestFactory config = (RequestFactory) singletonCImpl.provideScaleDeviceConfigurationProvider.get();
                        return (T) new BTScaleBF700MeasurementDeleteRepoImpl(config);
                    }
                    case 59: {
                        MeasurementHistorySource weightMeasurementDatabaseRepo = (MeasurementHistorySource) singletonCImpl.provideWeightMeasurementDatabaseRepoProvider.get();
                        DeviceProfileRepository weightScaleStatusRepo = (DeviceProfileRepository) singletonCImpl.provideWeightScaleStatusRepoProvider.get();
                        // Combines the weight measurement database with the scale status
                        // repository.
                        return (T) new MeasurementDataProcessor(weightMeasurementDatabaseRepo, weightScaleStatusRepo);
                    }
                    case 60: {
                        UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
                        return (T) new WeightRepository(realmUserDatabase);
                    }
                    case 61: {
                        UserProfileStore userProfileDatabaseRepo = (UserProfileStore) singletonCImpl.provideUserProfileDatabaseRepoProvider.get();
                        ProfileSource activeUserLogic = (ProfileSource) singletonCImpl.provideActiveUserLogicProvider.get();
                        // The scale user profile is taken from the profile database together with
                        // the active-user source.
                        return (T) new ScaleUserProfileProvider(userProfileDatabaseRepo, activeUserLogic);
                    }
                    case 62: {
                        BTDeviceConnectionLogic connectionLogic = (BTDeviceConnectionLogic) singletonCImpl.provideBTDeviceConnectionLogicProvider.get();
                        BatteryReadRepoImpl bF600BatteryReadRepo = (BatteryReadRepoImpl) singletonCImpl.provideBTScaleBF600BatteryReadRepoProvider.get();
                        // Battery reads go through the BF600 repository only.
                        return (T) new BTDeviceInformationValueReadImpl(connectionLogic, bF600BatteryReadRepo);
                    }
                    case 63: {
                        RequestFactory config = (RequestFactory) singletonCImpl.provideScaleDeviceConfigurationProvider.get();
                        return (T) new BatteryReadRepoImpl(config);
                    }
                    case 64: {
                        DataSourceProvider dispatchers = (DataSourceProvider) singletonCImpl.provideDispatchersProvider.get();
                        DeviceProfileRepository scaleStatusRepo = (DeviceProfileRepository) singletonCImpl.provideWeightScaleStatusRepoProvider.get();
                        ServiceDiscoverer scaleService = (ServiceDiscoverer) singletonCImpl.provideScaleBackgroundListenerServiceProvider.get();
                        ScaleBF700LiveListenerImpl scaleBF700LiveListener = (ScaleBF700LiveListenerImpl) singletonCImpl.provideScaleBF700LiveListenerProvider.get();
                        // Uses the same scale background listener service as case 32, plus the
                        // BF700 live listener.
                        return (T) new ScaleLiveListenerServiceImpl(dispatchers, scaleStatusRepo, scaleService, scaleBF700LiveListener);
                    }
                    case 65: {
                        BTDeviceConnectionLogic btDeviceConnectionLogic = (BTDeviceConnectionLogic) singletonCImpl.provideBTDeviceConnectionLogicProvider.get();
                        RequestFactory config = (RequestFactory) singletonCImpl.provideScaleDeviceConfigurationProvider.get();
                        // The BF700 live listener needs the connection logic and the scale device
                        // configuration.
                        return (T) new ScaleBF700LiveListenerImpl(btDeviceConnectionLogic, config);
                    }
                    case 66: {
                        ContentRepository dataRepo = (ContentRepository) singletonCImpl.provideRalviRoDataRepoProvider.get();
                        PrimaryProvider productRepo = (PrimaryProvider) singletonCImpl.provideProductRepoProvider.get();
                        UserProfileStore userProfileDatabaseRepo = (UserProfileStore) singletonCImpl.provideUserProfileDatabaseRepoProvider.get();
                        DeviceSyncController matterOfHeartsAlarmLogic = (DeviceSyncController) singletonCImpl.provideMatterOfHeartsAlarmLogicProvider.get();
                        app.report.ReportRepository favoritesRepo = (app.report.ReportRepository) singletonCImpl.provideMyHeartFavoritesDatabaseRepoProvider.get();
                        // Daily content draws on heart data, products, the user profile, reminder
                        // alarms and favorites.
                        return (T) new DailyContentManager(dataRepo, productRepo, userProfileDatabaseRepo, matterOfHeartsAlarmLogic, favoritesRepo);
                    }
                    case 67: {
                        Context context = AppContextModule.provideContext(singletonCImpl.applicationContextModule);
                        RalviRoRealmProvider database = (RalviRoRealmProvider) singletonCImpl.provideRealmRalviRoDatabaseProvider.get();
                        // Content is kept in the separate matter-of-heart database, not the
                        // per-user database.
                        return (T) new ContentRepository(context, database);
                    }
                    case 68: {
                        return (T) new RalviRoRealmProvider();
                    }
                    case 69: {
                        retrofit2.Retrofit retrofit = (retrofit2.Retrofit) singletonCImpl.provideHMRetrofitProvider.get();
                        Object api = retrofit.create(ProductApi.class);
                        // The returned object is cast to ProductApi, and any other type throws
                        // ClassCastException here.
                        ProductApi productApi = (ProductApi) api;
                        return (T) new PurchaseService(productApi);
                    }
                    case 70: {
                        OkHttpClient okHttpClient = (OkHttpClient) singletonCImpl.provideOkHttpClientHMProvider.get();
                        retrofit2.converter.gson.GsonConverterFactory gsonConverterFactory = (retrofit2.converter.gson.GsonConverterFactory) singletonCImpl.provideGsonConverterFactoryProvider.get();
                        retrofit2.converter.scalars.ScalarsConverterFactory scalarsConverterFactory = (retrofit2.converter.scalars.ScalarsConverterFactory) singletonCImpl.provideScalarsConverterFactoryProvider.get();
                        ProfileSource activeUserLogicRepo = (ProfileSource) singletonCImpl.provideActiveUserLogicProvider.get();
                        retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
                        retrofitBuilder.client(okHttpClient);
                        retrofitBuilder.addConverterFactory(gsonConverterFactory);
                        retrofitBuilder.addConverterFactory(scalarsConverterFactory);
                        // The base URL comes from the active user's region at the moment this
                        // object is built. A later region change does not alter the URL stored in
                        // this instance.
                        retrofitBuilder.baseUrl(ApiUrlsKt.baseUrlForRegion(activeUserLogicRepo.getRegion()));
                        return (T) retrofitBuilder.build();
                    }
                    case 71: {
                        OkHttpClient.Builder okHttpClientBuilder = (OkHttpClient.Builder) singletonCImpl.provideOkHttpClientBuilderProvider.get();
                        TokenInterceptor tokenInterceptor = (TokenInterceptor) singletonCImpl.provideTokenInterceptorProvider.get();
                        RegionInterceptor regionInterceptor = (RegionInterceptor) singletonCImpl.provideRegionSelectionInterceptorProvider.get();
                        timber.log.Timber.Forest.d("provideOkHttpClient with TokenInterceptor, OkHttpClientTokenInterceptor");
                        okHttpClientBuilder.addInterceptor(tokenInterceptor);
                        // TokenInterceptor goes in first and RegionInterceptor second. Case 13
                        // adds only TokenInterceptor.
                        okHttpClientBuilder.addInterceptor(regionInterceptor);
                        return (T) new OkHttpClient(okHttpClientBuilder);
                    }
                    case 72: {
                        ProfileSource activeUserLogicRepo = (ProfileSource) singletonCImpl.provideActiveUserLogicProvider.get();
                        // The region interceptor reads the region from the active-user source on
                        // its own, apart from the base URL fixed in case 70.
                        return (T) new RegionInterceptor(activeUserLogicRepo);
                    }
                    case 73: {
                        AlarmScheduler alarmManagerWrapper = (AlarmScheduler) singletonCImpl.provideAlarmManagerWrapperProvider.get();
                        ResponseMapper alarmRepo = (ResponseMapper) singletonCImpl.provideMatterOfHeartsRemindersDatabaseRepoProvider.get();
                        // Reminders need both the alarm scheduler and the reminders database
                        // repository.
                        return (T) new HeartReminderController(alarmManagerWrapper, alarmRepo);
                    }
                    case 74: {
                        Context context = AppContextModule.provideContext(singletonCImpl.applicationContextModule);
                        // The alarm scheduler needs only the application context.
                        return (T) new AlarmManagerScheduler(context);
                    }
                    case 75: {
                        UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
                        return (T) new SleepGoalStore(realmUserDatabase);
                    }
                    case 76: {
                        UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
                        return (T) new RecordMapper(realmUserDatabase);
                    }
                    case 77: {
                        ProfileSource activeUserLogic = (ProfileSource) singletonCImpl.provideActiveUserLogicProvider.get();
                        return (T) new DeviceResources(activeUserLogic);
                    }
                    case 78: {
                        DocumentExporter cacheRepo = (DocumentExporter) singletonCImpl.provideCacheRepoProvider.get();
                        DocumentSource cmsRepo = (DocumentSource) singletonCImpl.provideCmsRepoProvider.get();
                        UserRegion userRegionLogic = (UserRegion) singletonCImpl.provideUserRegionLogicProvider.get();
                        // CMS content combines the cache, the remote CMS repository and the user
                        // region.
                        return (T) new CmsLogic(cacheRepo, cmsRepo, userRegionLogic);
                    }
                    case 79: {
                        retrofit2.Retrofit retrofit = (retrofit2.Retrofit) singletonCImpl.provideCMSRetrofitProvider.get();
                        Object api = retrofit.create(CmsApi.class);
                        CmsApi cmsApi = (CmsApi) api;
                        // The returned object is cast to CmsApi, and any other type throws
                        // ClassCastException here.
                        return (T) new CmsDocumentService(cmsApi);
                    }
                    case 80: {
                        // Uses the TokenInterceptor client like case 12, but with a different
                        // fixed base URL.
                        OkHttpClient okHttpClient = (OkHttpClient) singletonCImpl.provideOkHttpClientTokenInterceptorProvider.get();
                        retrofit2.converter.gson.GsonConverterFactory gsonConverterFactory = (retrofit2.converter.gson.GsonConverterFactory) singletonCImpl.provideGsonConverterFactoryProvider.get();
                        retrofit2.converter.scalars.ScalarsConverterFactory scalarsConverterFactory = (retrofit2.converter.scalars.ScalarsConverterFactory) singletonCImpl.provideScalarsConverterFactoryProvider.get();
                        retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
                        retrofitBuilder.client(okHttpClient);
                        retrofitBuilder.addConverterFactory(gsonConverterFactory);
                        retrofitBuilder.addConverterFactory(scalarsConverterFactory);
                        retrofitBuilder.baseUrl(app.config.ServerAddress.host("https://legal.example"));
                        return (T) retrofitBuilder.build();
                    }
                    case 81: {
                        Context context = AppContextModule.provideContext(singletonCImpl.applicationContextModule);
                        // The user region is derived from the application context.
                        return (T) new UserRegion(context);
                    }
                    case 82: {
                        return (T) NetworkModule.provideUserProfileKeyValueRepo((UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get());
                    }
                    case 83: {
                        // Ten arguments are passed by position, and their order must match the
                        // parameters of provideUserLogic.
                        return (T) AppContextModule.provideUserLogic((UserProfileStore) singletonCImpl.provideUserProfileDatabaseRepoProvider.get(),
                                (ProfileContract) singletonCImpl.provideUserRepoProvider.get(),
                                (FileSaver) singletonCImpl.provideProfilePictureRepoProvider.get(),
                                (UserDatabaseHolder) singletonCImpl.provideRealmDatabaseMigrationLogicProvider.get(),
                                (ConfigHolder) singletonCImpl.providePregnancyRepoProvider.get(),
                                (PrimaryProvider) singletonCImpl.provideProductRepoProvider.get(),
                                (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get(),
                                (UserLogoutLogic) singletonCImpl.provideUserLogoutLogicProvider.get(),
                                (SessionContract) singletonCImpl.provideAuthorizationRepoProvider.get(),
                                (UserProfileEventStore) singletonCImpl.provideUserProfileKeyValueRepoProvider.get());
                    }
                    case 84: {
                        // Cases 84, 85 and 88 use the same retrofit provider as case 69.
                        return (T) NetworkModule.provideUserRepo((retrofit2.Retrofit) singletonCImpl.provideHMRetrofitProvider.get());
                    }
                    case 85: {
                        return (T) NetworkModule.provideProfilePictureRepo((retrofit2.Retrofit) singletonCImpl.provideHMRetrofitProvider.get());
                    }
                    case 86: {
                        return (T) NetworkModule.provideRealmDatabaseMigrationLogic((UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get());
                    }
                    case 87: {
                        return (T) Dm20Module.providePregnancyRepo((UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get());
                    }
                    case 88: {
                        return (T) NetworkModule.provideHMApi((retrofit2.Retrofit) singletonCImpl.provideHMRetrofitProvider.get());
                    }
                    case 89: {
                        return (T) LogicModule.provideRealmUserRepo((UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get());
                    }
                    case 90: {
                        // Seventeen dependencies are fetched in constructor order. Any reordering
                        // must match the parameter list of DeviceSyncManager.
                        BluetoothDeviceManager bluetoothRepo = (BluetoothDeviceManager) singletonCImpl.provideIBluetoothRepoProvider.get();
                        ListResolver bloodPressureMeasurementDatabaseRepo = (ListResolver) singletonCImpl.provideBloodPressureMeasurementDatabaseRepoProvider.get();
                        GlucoseSyncTask gl50SyncRepo = (GlucoseSyncTask) singletonCImpl.provideGl50SyncRepoProvider.get();
                        Dm20DefaultSettingsFetcher dm20SyncRepo = (Dm20DefaultSettingsFetcher) singletonCImpl.provideDm20SyncRepoProvider.get();
                        Dm20CustomSettingsFetcher dm20IntegrationRepo = (Dm20CustomSettingsFetcher) singletonCImpl.provideDm20IntegrationRepoProvider.get();
                        EcgReader bm93BluetoothRepo = (EcgReader) singletonCImpl.provideBm93BluetoothRepoProvider.get();
                        DeviceServices bM96EcgBpLogic = (DeviceServices) singletonCImpl.provideBM96EcgBpLogicProvider.get();
                        Bm95Device bm95BasedBluetoothRepo = (Bm95Device) singletonCImpl.provideBm95BasedBluetoothRepoProvider.get();
                        MeasurementSync bloodPressureSyncRepo = (MeasurementSync) singletonCImpl.provideBloodPressureSyncRepoProvider.get();
                        app.elletix.MeasurementSource temperatureSyncRepo = (app.elletix.MeasurementSource) singletonCImpl.provideTemperatureSyncRepoProvider.get();
                        DeviceInfoReader deviceInfoValueSyncRepo = (DeviceInfoReader) singletonCImpl.provideDeviceInfoValueSyncRepoProvider.get();
                        DeviceDataSource quavinexDeviceVersionRepo = (DeviceDataSource) singletonCImpl.provideIQuavinexDeviceVersionRepoProvider.get();
                        RecordStreamSource quavinexSyncRepo = (RecordStreamSource) singletonCImpl.provideIQuavinexSyncRepoProvider.get();
                        ActivitySyncRepoProvider activitySyncRepo = (ActivitySyncRepoProvider) singletonCImpl.provideActivitySyncRepoProvider.get();
                        ActivityDataMerger activityDataSaver = (ActivityDataMerger) singletonCImpl.provideActivityDataSaverProvider.get();
                        WeightScaleLogic weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
                        ScaleDataRequest bF980SyncHeartRateSettingsValueSyncRepo = (ScaleDataRequest) singletonCImpl.provideBF980SyncHeartRateSettingsValueSyncRepoProvider.get();
                        return (T) new DeviceSyncManager(bluetoothRepo, bloodPressureMeasurementDatabaseRepo, gl50SyncRepo, dm20SyncRepo, dm20IntegrationRepo, bm93BluetoothRepo, bM96EcgBpLogic, bm95BasedBluetoothRepo, bloodPressureSyncRepo, temperatureSyncRepo, deviceInfoValueSyncRepo, quavinexDeviceVersionRepo, quavinexSyncRepo, activitySyncRepo, activityDataSaver,
                                weightScaleLogic, bF980SyncHeartRateSettingsValueSyncRepo);
                    }
                    case 91: {
                        // The Bluetooth repository is built from the application context alone.
                        return (T) ContextModule.provideIBluetoothRepo(AppContextModule.provideContext(singletonCImpl.applicationContextModule));
                    }
                    case 92: {
                        // GL50 sync takes the glucose measurement repository and the device
                        // settings repository, both backed by the per-user database.
                        return (T) LogicModule.provideGl50SyncRepo((SyncStore) singletonCImpl.provideGlucoseMeasurementDatabaseRepoProvider.get(),
                                (DeviceStore) singletonCImpl.provideBloodGlucoseDeviceSettingsRepoProvider.get());
                    }
                    case 93: {
                        return (T) GlucoseRepoModule.provideGlucoseMeasurementDatabaseRepo((UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get());
                    }
                    case 94: {
                        return (T) GlucoseRepoModule.provideBloodGlucoseDeviceSettingsRepo((UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get());
                    }
                    case 95: {
                        // The DM20 sync repository here and the integration repository in case 99
                        // both come from the same integration logic provider.
                        return (T) LogicModule.provideDm20SyncRepo((DatabaseHolder) singletonCImpl.provideDatabaseDm20IntegrationLogicProvider.get());
                    }
                    case 96: {
                        // The DM20 integration logic combines the drink plan database and the
                        // water database.
                        return (T) LogicModule.provideDatabaseDm20IntegrationLogic((QuameTorDataRepo) singletonCImpl.provideFenriRiaDatabaseProvider.get(),
                                (WaterRepo) singletonCImpl.provideWaterDatabaseProvider.get());
                    }
                    case 97: {
                        return (T) LogicModule.provideFenriRiaDatabase((UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get());
                    }
                    case 98: {
                        return (T) ContextModule.provideWaterDatabase((UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get());
                    }
                    case 99: {
                        return (T) Dm20Module.provideDm20IntegrationRepo((DatabaseHolder) singletonCImpl.provideDatabaseDm20IntegrationLogicProvider.get());
                    }
                    default: {
                        // Reached only when a provider was built with an id that has no case. The
                        // id is put into the error so the missing binding can be identified.
                        int requestedId = id;
                        throw new AssertionError(requestedId);
                    }
                }
            }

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
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bpEcgDataSaver, "bpEcgDataSaver");
              return (T) new EcgReader(bpEcgDataSaver);
          }
          case 101:{
              ListResolver bpRepo = (ListResolver) singletonCImpl.provideBloodPressureMeasurementDatabaseRepoProvider.get();
              ReadableStore ecgRepo = (ReadableStore) singletonCImpl.provideEcgDatabaseProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bpRepo, "bpRepo");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ecgRepo, "ecgRepo");
              return (T) new SelraNorConverter(bpRepo, ecgRepo);
          }
          case 102:{
              // Cases 102, 111, 114, 118, 122 to 124, 126 to 128, 131, 133 to 135, 166 to 169, 171
              // to 173, 193 and 196 to 198 share this shape. Each needs only the UserRealmProvider
              // from provideRealmUserDatabaseProvider.
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realmUserDatabase, "realmUserDatabase");
              return (T) new RecordMapper2(realmUserDatabase);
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
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bpDatabaseRepo, "bpDatabaseRepo");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ecgDatabaseRepo, "ecgDatabaseRepo");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bpBTRepo, "bpBTRepo");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ecgBTRepo, "ecgBTRepo");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deleteRepo, "deleteRepo");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(measurementCountRepo, "measurementCountRepo");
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
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ecgBTRepo, "ecgBTRepo");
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
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateTimeFormatLogic, "dateTimeFormatLogic");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ecgSettingsRepo, "ecgSettingsRepo");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bpEcgDataSaver, "bpEcgDataSaver");
              return (T) new Bm95Device(dateTimeFormatLogic, ecgSettingsRepo, bpEcgDataSaver);
          }
          case 109:{
              // The ProfileSyncContext built here is the same type that other cases cast from
              // provideGeneralDateTimeFormatLogicProvider. Building it first reads the
              // user-profile and user-session providers.
              UserMigrationManager userProfileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
              UserSessionLogic userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userProfileLogic, "userProfileLogic");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userSessionLogic, "userSessionLogic");
              return (T) new ProfileSyncContext(userProfileLogic, userSessionLogic);
          }
          case 110:{
              // Written fully qualified because the imported SyncStore is app.device2.SyncStore, a
              // different type used in cases 170, 190, 194 and 195. The two cannot both be
              // imported by simple name.
              sync.SyncStore ecgSettingsDatabase = (sync.SyncStore) singletonCImpl.provideEcgSettingsDatabaseProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ecgSettingsDatabase, "ecgSettingsDatabase");
              return (T) new DeviceSettingsRepository(ecgSettingsDatabase);
          }
          case 111:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realmUserDatabase, "realmUserDatabase");
              return (T) new ItemMapper(realmUserDatabase);
          }
          case 112:{
              return (T) new MeasurementSync();
          }
          case 113:{
              // The local name database says nothing about the type. It is the TemperatureListener
              // from provideTemperatureDatabaseRepoProvider, which cases 190 and 195 also read.
              TemperatureListener database = (TemperatureListener) singletonCImpl.provideTemperatureDatabaseRepoProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
              return (T) new BodyCompositionSync(database);
          }
          case 114:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realmUserDatabase, "realmUserDatabase");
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
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
              return (T) new QuavinexDataSource(database);
          }
          case 118:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realmUserDatabase, "realmUserDatabase");
              return (T) new MeasurementRealmMapper(realmUserDatabase);
          }
          case 119:{
              // The four values are read in the order as81, as87, as98, as99 and passed
              // positionally. Their types are those constructed in cases 120, 125, 129 and 130.
              SyncManager as81ActivitySyncRepo = (SyncManager) singletonCImpl.provideAs81ActivitySyncRepoProvider.get();
              As87Repository as87ActivitySyncRepo = (As87Repository) singletonCImpl.provideAs87ActivitySyncRepoProvider.get();
              As98SyncManager as98ActivitySyncRepo = (As98SyncManager) singletonCImpl.provideAs98ActivitySyncRepoProvider.get();
              SleepActivityRepository as99ActivitySyncRepo = (SleepActivityRepository) singletonCImpl.provideAs99ActivitySyncRepoProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(as81ActivitySyncRepo, "as81ActivitySyncRepo");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(as87ActivitySyncRepo, "as87ActivitySyncRepo");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(as98ActivitySyncRepo, "as98ActivitySyncRepo");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(as99ActivitySyncRepo, "as99ActivitySyncRepo");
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
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityTrackerSettingsLogic, "activityTrackerSettingsLogic");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alarmDatabase, "alarmDatabase");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeFormatSettingsLogic, "timeFormatSettingsLogic");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userProfileLogic, "userProfileLogic");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityGoalDatabase, "activityGoalDatabase");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weightDatabase, "weightDatabase");
              return (T) new SyncManager(activityTrackerSettingsLogic, alarmDatabase, timeFormatSettingsLogic, userProfileLogic, activityGoalDatabase, weightDatabase);
          }
          case 121:{
              ReportSource activityTrackerSettingsDatabase = (ReportSource) singletonCImpl.provideActivityTrackerSettingsDatabaseProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityTrackerSettingsDatabase, "activityTrackerSettingsDatabase");
              // Fully qualified because the simple name DeviceSettingsRepository is already taken
              // by the app.devicesettings import used in case 110. The two are different classes.
              return (T) new device.settings.DeviceSettingsRepository(activityTrackerSettingsDatabase);
          }
          case 122:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realmUserDatabase, "realmUserDatabase");
              return (T) new SettingsMapper(realmUserDatabase);
          }
          case 123:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realmUserDatabase, "realmUserDatabase");
              return (T) new ActivityGoalStore(realmUserDatabase);
          }
          case 124:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realmUserDatabase, "realmUserDatabase");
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
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityTrackerSettingsRepo, "activityTrackerSettingsRepo");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alarmSupportingDeviceDatabaseRepo, "alarmSupportingDeviceDatabaseRepo");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeFormatSettingsLogic, "timeFormatSettingsLogic");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userProfileLogic, "userProfileLogic");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(movementReminderDatabase, "movementReminderDatabase");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(autoSleepDatabase, "autoSleepDatabase");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityGoalRepo, "activityGoalRepo");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sleepGoalRepo, "sleepGoalRepo");
              return (T) new As87Repository(activityTrackerSettingsRepo, alarmSupportingDeviceDatabaseRepo, timeFormatSettingsLogic, userProfileLogic, movementReminderDatabase, autoSleepDatabase, activityGoalRepo, sleepGoalRepo);
          }
          case 126:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realmUserDatabase, "realmUserDatabase");
              return (T) new ReminderMapper(realmUserDatabase);
          }
          case 127:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realmUserDatabase, "realmUserDatabase");
              return (T) new AlarmMapper(realmUserDatabase);
          }
          case 128:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realmUserDatabase, "realmUserDatabase");
              return (T) new BoolItemRepository(realmUserDatabase);
          }
          case 129:{
              SettingsStore activityTrackerSettingsRepo = (SettingsStore) singletonCImpl.provideActivityTrackerSettingsRepoProvider.get();
              ModelConverter alarmSupportingDeviceDatabaseRepo = (ModelConverter) singletonCImpl.provideAlarmSupportingDeviceDatabaseRepoProvider.get();
              ProfileSyncContext timeFormatSettingsLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
              UserMigrationManager userProfileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
              VideoConverter movementReminderDatabase = (VideoConverter) singletonCImpl.provideMovementReminderSettingsDatabaseProvider.get();
              ReadingRepository activityGoalRepo = (ReadingRepository) singletonCImpl.provideGoalsActivityRepoProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityTrackerSettingsRepo, "activityTrackerSettingsRepo");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alarmSupportingDeviceDatabaseRepo, "alarmSupportingDeviceDatabaseRepo");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeFormatSettingsLogic, "timeFormatSettingsLogic");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userProfileLogic, "userProfileLogic");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(movementReminderDatabase, "movementReminderDatabase");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityGoalRepo, "activityGoalRepo");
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
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(movementReminderRepo, "movementReminderRepo");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alarmSupportingDeviceDatabaseRepo, "alarmSupportingDeviceDatabaseRepo");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(autoSleepDatabase, "autoSleepDatabase");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(autoPulseDatabase, "autoPulseDatabase");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsRepo, "settingsRepo");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userSettingsRepo, "userSettingsRepo");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateTimeLogic, "dateTimeLogic");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityGoalRepo, "activityGoalRepo");
              return (T) new SleepActivityRepository(movementReminderRepo, alarmSupportingDeviceDatabaseRepo, autoSleepDatabase, autoPulseDatabase, settingsRepo, userSettingsRepo, dateTimeLogic, activityGoalRepo);
          }
          case 131:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realmUserDatabase, "realmUserDatabase");
              return (T) new LocationMapper(realmUserDatabase);
          }
          case 132:{
              // Cases 190 and 195 also read these three providers, under the names
              // activityDatabase, activityRepo, sleepDatabase, sleepRepo and the
              // activityPulseMeasurement variants.
              app.contract3.ProfileSource activityDatabaseRepo = (app.contract3.ProfileSource) singletonCImpl.provideActivityDatabaseProvider.get();
              ItemConverter sleepDatabaseRepo = (ItemConverter) singletonCImpl.provideSleepDatabaseProvider.get();
              ProductSource activityPulseMeasurementDatabaseRepo = (ProductSource) singletonCImpl.provideActivityPulseMeasurementDatabaseRepoProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityDatabaseRepo, "activityDatabaseRepo");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sleepDatabaseRepo, "sleepDatabaseRepo");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityPulseMeasurementDatabaseRepo, "activityPulseMeasurementDatabaseRepo");
              return (T) new ActivityDataMerger(activityDatabaseRepo, sleepDatabaseRepo, activityPulseMeasurementDatabaseRepo);
          }
          case 133:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realmUserDatabase, "realmUserDatabase");
              return (T) new DayMapper(realmUserDatabase);
          }
          case 134:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realmUserDatabase, "realmUserDatabase");
              return (T) new RealmQuameTorMapper(realmUserDatabase);
          }
          case 135:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realmUserDatabase, "realmUserDatabase");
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
              UserCreateTask realmObjectHelper = (UserCreateTask) singletonCImpl.provideBF700SetUnitDataRepoProvider.get();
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
              UserCountReadTask baseChart = (UserCountReadTask) singletonCImpl.provideBF700SetUserThresholdRepoProvider.get();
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
              return (T) new UserCreateTask();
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
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realmUserDatabase, "realmUserDatabase");
              return (T) new MeasurementMapper(realmUserDatabase);
          }
          case 167:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realmUserDatabase, "realmUserDatabase");
              return (T) new EcgRecordMapper(realmUserDatabase);
          }
          case 168:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realmUserDatabase, "realmUserDatabase");
              return (T) new UserRealmMapper(realmUserDatabase);
          }
          case 169:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realmUserDatabase, "realmUserDatabase");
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
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realmUserDatabase, "realmUserDatabase");
              return (T) new WifiDataRepository(realmUserDatabase);
          }
          case 172:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realmUserDatabase, "realmUserDatabase");
              return (T) new FloatItemRepository(realmUserDatabase);
          }
          case 173:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realmUserDatabase, "realmUserDatabase");
              return (T) new DoubleItemRepository(realmUserDatabase);
          }
          case 174:{
              return (T) new UserCountReadTask();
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
              // The Context comes from applicationContextModule through provideContext rather than from
              // a provider field, so this case reads no provider.
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
              return (T) new ConnectionStateSource(context);
          }
          case 187:{
              return (T) new ScaleDataRequest();
          }
          case 188:{
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
              // PairingProcess gets a Context by the same applicationContextModule route as case
              // 186, then a DeviceSyncManager from bluetoothLogicProvider.
              DeviceSyncManager bluetoothLogic = (DeviceSyncManager) singletonCImpl.bluetoothLogicProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bluetoothLogic, "bluetoothLogic");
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
              app.contract3.ProfileSource activityDatabase = (app.contract3.ProfileSource) singletonCImpl.provideActivityDatabaseProvider.get();
              ProductSource activityPulseMeasurementDatabase = (ProductSource) singletonCImpl.provideActivityPulseMeasurementDatabaseRepoProvider.get();
              ItemConverter sleepDatabase = (ItemConverter) singletonCImpl.provideSleepDatabaseProvider.get();
              ReadableStore ecgDatabase = (ReadableStore) singletonCImpl.provideEcgDatabaseProvider.get();
              WaterRepo waterDatabase = (WaterRepo) singletonCImpl.provideWaterDatabaseProvider.get();
              return (T) new MeasurementRepository(bloodPressureRepo, glucoseRepo, quavinexRepo, weightRepo, temperatureDatabase, activityDatabase, activityPulseMeasurementDatabase, sleepDatabase, ecgDatabase, waterDatabase);
          }
          case 191:{
              ModelConverter alarmDeviceRepo = (ModelConverter) singletonCImpl.provideAlarmSupportingDeviceDatabaseRepoProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alarmDeviceRepo, "alarmDeviceRepo");
              return (T) new DeviceAlarmRepositoryImpl(alarmDeviceRepo);
          }
          case 192:{
              // provideMedicineDatabaseRepoProvider also feeds case 195, again declared as
              // ResultCallback.
              ResultCallback medicineRepo = (ResultCallback) singletonCImpl.provideMedicineDatabaseRepoProvider.get();
              UserSessionLogic userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(medicineRepo, "medicineRepo");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userSessionLogic, "userSessionLogic");
              return (T) new SortedProfiles(medicineRepo, userSessionLogic);
          }
          case 193:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realmUserDatabase, "realmUserDatabase");
              return (T) new ProductRealmMapper(realmUserDatabase);
          }
          case 194:{
              SyncStore glucoseRepo = (SyncStore) singletonCImpl.provideGlucoseMeasurementDatabaseRepoProvider.get();
              GoalsManager goalLogic = (GoalsManager) singletonCImpl.goalsLogicProvider.get();
              UserMigrationManager profileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(glucoseRepo, "glucoseRepo");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalLogic, "goalLogic");
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileLogic, "profileLogic");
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
              app.contract3.ProfileSource activityRepo = (app.contract3.ProfileSource) singletonCImpl.provideActivityDatabaseProvider.get();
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
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realmUserDatabase, "realmUserDatabase");
              return (T) new RealmDataSource(realmUserDatabase);
          }
          case 197:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realmUserDatabase, "realmUserDatabase");
              return (T) new ReportRecordStore(realmUserDatabase);
          }
          case 198:{
              UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realmUserDatabase, "realmUserDatabase");
              return (T) new ProductRealmConverter(realmUserDatabase);
          }
          case 199:{
              // The value is cast to retrofit2.Retrofit and passes through ex.f0_2.j before b is called on it
              // with SyncApi.class.
              retrofit2.Retrofit retrofit = (retrofit2.Retrofit) singletonCImpl.provideHMRetrofitProvider.get();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
              // api is typed Object, so the cast to SyncApi below is checked at run time. If b
              // returns anything else, a ClassCastException is thrown before any SyncMapper
              // exists.
              Object api = retrofit.create(SyncApi.class);
              kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(SyncApi::class.java)");
              SyncApi syncApi = (SyncApi) api;
              return (T) new SyncMapper(syncApi);
          }
          // Reached when an id outside 100 to 199 is dispatched to get1. The AssertionError
          // carries that id, which points straight at the binding that has no case here.
          default: throw new AssertionError(id);
        }
      }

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
            Retrofit retrofit = singletonCImpl.provideHMRetrofitProvider.get();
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
            return (T) new GoogleFitLogic(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGoogleFitDataRepoProvider.get(), singletonCImpl.allMeasurementLogicProvider.get(), singletonCImpl.provideGoogleFitActivityLogicProvider.get(), singletonCImpl.provideGoogleFitSleepLogicProvider.get(), singletonCImpl.provideAppTrackingLogicProvider.get());
            }

            case 202: {// app.store4.ProfileStore
            return (T) new app.store4.ProfileStore(singletonCImpl.provideRealmGoogleFitDatabaseProvider.get());
            }

            case 203: {// app.realmdb.GoogleFitRealmProvider
            return (T) new GoogleFitRealmProvider((ProfileSource) singletonCImpl.provideActiveUserLogicProvider.get());
            }

            case 204: {// googlefit.GoogleFitActivityLogic
            return (T) new GoogleFitActivityLogic(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
            }

            case 205: {// googlefit.GoogleFitSleepLogic
            return (T) new GoogleFitSleepLogic(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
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
            return (T) new BillingRepo();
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
            Retrofit retrofit = singletonCImpl.provideHMRetrofitProvider.get();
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
            return (T) new SummaryBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.allMeasurementLogicProvider.get(), singletonCImpl.provideCommentDatabaseRepoProvider.get(), singletonCImpl.provideMedicationsDatabaseRepoProvider.get(), singletonCImpl.provideGlucoseMeasurementDatabaseRepoProvider.get(), singletonCImpl.goalsLogicProvider.get(), singletonCImpl.provideUserProfileLogicProvider.get(), singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get(), singletonCImpl.provideUserSessionLogicProvider.get(), singletonCImpl.provideCacheRepoProvider.get());
            }

            // All three dependencies are fetched before the log line, so any log output from
            // creating them appears ahead of "Initial BTSearchKable".
            case 221: {// app.bluetooth.search.BluetoothDeviceSearch
            BluetoothStateSource connectionHelper = singletonCImpl.provideBTConnectionHelperProvider.get();
            StringListener deviceLogging = singletonCImpl.provideBTDeviceLoggingRepoProvider.get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Logger.shared.log("Initial BTSearchKable");
            return (T) new BluetoothDeviceSearch(connectionHelper, deviceLogging, context);
            }

            case 222: {// btdevice.usecase.DeviceSearchAndConnectUseCaseImpl
            // The fetch order differs from the constructor's parameter order (found devices,
            // connection logic, dispatchers). Reordering these locals only changes which provider
            // is asked first. Keep the argument list as it is.
            BTDeviceConnectionLogic connectionLogic = singletonCImpl.provideBTDeviceConnectionLogicProvider.get();
            DataLoader getFoundDevicesUseCase = singletonCImpl.provideGetFoundDevicesUseCaseProvider.get();
            DataSourceProvider dispatchersProvider = singletonCImpl.provideDispatchersProvider.get();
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
            RxBleClient rxBleClient = singletonCImpl.provideRxBleClientProvider.get();
            DataSourceProvider dispatchersProvider = singletonCImpl.provideDispatchersProvider.get();
            StringListener deviceLogging = singletonCImpl.provideBTDeviceLoggingRepoProvider.get();
            Logger.shared.log("initial BTSearchRXBle");
            return (T) new RxBleScanner(rxBleClient, dispatchersProvider, deviceLogging);
            }

            case 225: {// com.polidea.rxandroidble2.RxBleClient
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Logger.shared.log("initial RxBleClient");
            // The client comes from the static factory rather than a constructor, and the raw
            // factory result is returned with no wrapping.
            RxBleClient rxBleClient = RxBleClient.create(context);
            return (T) rxBleClient;
            }

            case 226: {// app.scale4.ScaleUserCreateUseCase
            // Needs BF600 create, login and update repos plus the BF700 create/update repo. Every
            // one of them is resolved even when only one scale family is in use.
            return (T) new ScaleUserCreateUseCaseImpl(singletonCImpl.provideBTDeviceConnectionLogicProvider.get(), singletonCImpl.provideBTScaleBF600UserCreateRepoProvider.get(), singletonCImpl.provideBTScaleBF600UserLoginRepoProvider.get(), singletonCImpl.provideBTScaleBF600UserUpdateRepoProvider.get(), singletonCImpl.provideBTScaleBF700UserCreateUpdateRepoProvider.get(), singletonCImpl.provideWeightScaleStatusRepoProvider.get());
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
            return (T) new ScaleTriggerPinCodeUseCaseImpl(singletonCImpl.provideBTDeviceConnectionLogicProvider.get(), singletonCImpl.provideBTScaleBF600UserTriggerPinCodeRepoProvider.get());
            }

            case 232: {// scale.bf600.repo.BF600TriggerPinCodeRepo
            return (T) new BTScaleBF600UserTriggerPinCodeRepoImpl(singletonCImpl.provideScaleDeviceConfigurationProvider.get());
            }

            case 233: {// app.scale4.ScaleSettingsUpdateUseCase
            // The BF700 side is passed in as another use case
            // (provideScaleBF700UpdateSettingsUseCaseProvider), not as a repo. The BF600 side is a
            // repo.
            return (T) new ScaleSettingsUpdateUseCaseImpl(singletonCImpl.provideBTDeviceConnectionLogicProvider.get(), singletonCImpl.provideBTScaleBF600SettingsUpdateRepoProvider.get(), singletonCImpl.provideScaleBF700UpdateSettingsUseCaseProvider.get());
            }

            case 234: {// scale.bf600.repo.BF600SettingsUpdateRepo
            return (T) new BF600SettingsUpdateRepo(singletonCImpl.provideScaleDeviceConfigurationProvider.get());
            }

            case 235: {// app.scale4.ScaleUpdateSettingsUseCase
            // Threshold and unit updates use separate repos (cases 236 and 237), each built on the
            // device configuration.
            return (T) new ScaleBF700UpdateSettingsUseCaseImpl(singletonCImpl.provideBTDeviceConnectionLogicProvider.get(), singletonCImpl.provideBTScaleBF700SettingsUpdateThresholdRepoProvider.get(), singletonCImpl.provideBTScaleBF700SettingsUpdateUnitRepoProvider.get());
            }

            case 236: {// scale.bf700.ScaleThresholdUpdateRepo
            return (T) new BTScaleBF700SettingsUpdateThresholdRepoImpl(singletonCImpl.provideScaleDeviceConfigurationProvider.get());
            }

            case 237: {// scale.bf700.ScaleUnitUpdateRepo
            return (T) new BTScaleBF700SettingsUpdateUnitRepoImpl(singletonCImpl.provideScaleDeviceConfigurationProvider.get());
            }

            case 238: {// app.scale4.ScaleUserDeleteUseCaseImpl
            return (T) new ScaleUserDeleteUseCaseImpl(singletonCImpl.provideBTDeviceConnectionLogicProvider.get(), singletonCImpl.provideBTScaleBF600UserDeleteRepoProvider.get(), singletonCImpl.provideBTScaleBF700UserDeleteRepoProvider.get());
            }

            case 239: {// scale.bf600.repo.BTScaleBF600UserDeleteRepoImpl
            return (T) new BTScaleBF600UserDeleteRepoImpl(singletonCImpl.provideScaleDeviceConfigurationProvider.get());
            }

            case 240: {// scale.bf700.Bf700UserDeleteRepo
            return (T) new BTScaleBF700UserDeleteRepoImpl(singletonCImpl.provideScaleDeviceConfigurationProvider.get());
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

            case 247: {// app.scale4.ScaleInitialTimeUseCaseImpl2, the pairing's ValidFlagSource
            return (T) new ScaleInitialTimeUseCaseImpl2(singletonCImpl.provideBTDeviceConnectionLogicProvider.get(), singletonCImpl.provideBTScaleBF600InitialSetTimeRepoProvider.get(), singletonCImpl.provideBTScaleBF700InitialSetTimeRepoProvider.get());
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

    /**
     * One instance serves one SavedStateHandle. Each of its fourteen providers is made once here
     * and builds a fresh view model on every get call.
     */
    public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final SingletonCImpl singletonCImpl;

        /**
         * A field initializer runs before the constructor body, so this is already set when
         * initialize passes it to the providers.
         */
        private final ViewModelCImpl viewModelCImpl = this;

        private Provider<BelvoTraViewModel> belvoTraViewModelProvider;

        private Provider<BloodPressureDeviceIntegrationSharedViewModel> bloodPressureDeviceIntegrationSharedViewModelProvider;

        private Provider<BloodPressureDeviceSettingsSharedViewModel> bloodPressureDeviceSettingsSharedViewModelProvider;

        private Provider<BloodPressurePairingViewModel> bloodPressurePairingViewModelProvider;

        private Provider<BloodPressureUserSelectionViewModel> bloodPressureUserSelectionViewModelProvider;

        private Provider<ScaleAddUpdateUserViewModel> scaleAddUpdateUserViewModelProvider;

        private Provider<ScaleDeviceIntegrationSharedViewModel> scaleDeviceIntegrationSharedViewModelProvider;

        private Provider<ScaleDeviceSettingsSharedViewModel> scaleDeviceSettingsSharedViewModelProvider;

        private Provider<ScaleDeviceSettingsTakeMeasurementViewModel> scaleDeviceSettingsTakeMeasurementViewModelProvider;

        private Provider<ScaleExistingUserSyncViewModel> scaleExistingUserSyncViewModelProvider;

        private Provider<ScalePairingViewModel> scalePairingViewModelProvider;

        private Provider<ScalePregnancyTaraModeViewModel> scalePregnancyTaraModeViewModelProvider;

        private Provider<ScaleTakeMeasurementViewModel> scaleTakeMeasurementViewModelProvider;

        private Provider<ScaleUserLoginViewModel> scaleUserLoginViewModelProvider;

        private ViewModelCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
            // Both fields must be set before initialize runs. Each SwitchingProvider copies the
            // references when it is constructed and would otherwise keep null.
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            initialize(savedStateHandleParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandle savedStateHandleParam) {
            // Each id here must match the case in SwitchingProvider.get that builds this field's
            // view model type. A swapped id gives a provider whose result is a different class
            // than its field declares, and nothing fails when the provider is created.
            this.belvoTraViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.bloodPressureDeviceIntegrationSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.bloodPressureDeviceSettingsSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.bloodPressurePairingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.bloodPressureUserSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.scaleAddUpdateUserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.scaleDeviceIntegrationSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.scaleDeviceSettingsSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.scaleDeviceSettingsTakeMeasurementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.scaleExistingUserSyncViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.scalePairingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.scalePregnancyTaraModeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            this.scaleTakeMeasurementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            this.scaleUserLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
        }

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // The 14 passed here and to the builder equals the number of put calls below. Keep all
            // three in step when a view model is added or removed.
            MapBuilder builder = MapBuilder.newMapBuilder(14);
            // Keys are the fully qualified class names. A key that differs from the class's real
            // name means a lookup by that class's name finds no provider.
            builder.put("com.obbetia.healthmanager.anew.ademo.BelvoTraViewModel", belvoTraViewModelProvider);
            builder.put("com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel",
                    bloodPressureDeviceIntegrationSharedViewModelProvider);
            builder.put("com.obbetia.healthmanager.anew.viewmodel.devicesettings.BloodPressureDeviceSettingsSharedViewModel",
                    bloodPressureDeviceSettingsSharedViewModelProvider);
            builder.put("com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressurePairingViewModel",
                    bloodPressurePairingViewModelProvider);
            builder.put("com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureUserSelectionViewModel",
                    bloodPressureUserSelectionViewModelProvider);
            builder.put("com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleAddUpdateUserViewModel",
                    scaleAddUpdateUserViewModelProvider);
            builder.put("com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel",
                    scaleDeviceIntegrationSharedViewModelProvider);
            builder.put("com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel",
                    scaleDeviceSettingsSharedViewModelProvider);
            builder.put("com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsTakeMeasurementViewModel",
                    scaleDeviceSettingsTakeMeasurementViewModelProvider);
            builder.put("com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleExistingUserSyncViewModel",
                    scaleExistingUserSyncViewModelProvider);
            builder.put("com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePairingViewModel",
                    scalePairingViewModelProvider);
            builder.put("com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel",
                    scalePregnancyTaraModeViewModelProvider);
            builder.put("com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleTakeMeasurementViewModel",
                    scaleTakeMeasurementViewModelProvider);
            builder.put("com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleUserLoginViewModel",
                    scaleUserLoginViewModelProvider);
            // The providers in the returned map build nothing until their get is called.
            return LazyClassKeyMap.of(builder.build());
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return Collections.<Class<?>, Object>emptyMap();
        }

        // Creates the view model that belongs to the given id.
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl;

            private final int id;

            /**
             * The id picks which view model get builds. The values that have a case are 0 to 13.
             */
            public SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl,
                    int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            /**
             * The cast to T is unchecked. It holds only while each id's case builds the type that
             * the field given that id declares.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Every call constructs a new instance. Dependencies are fetched from the
                // singleton component's providers at that moment, not when this provider was made.
                switch (id) {
                    case 0:
                    return (T) new BelvoTraViewModel(singletonCImpl.provideBTSearchKableProvider.get(), singletonCImpl.provideBTUUIDHelperProvider.get());

                    case 1:
                    return (T) new BloodPressureDeviceIntegrationSharedViewModel(singletonCImpl.provideDeviceTypeResourceProvider.get(), singletonCImpl.goalsLogicProvider.get());

                    case 2:
                    return (T) new BloodPressureDeviceSettingsSharedViewModel(singletonCImpl.dataLogicProvider.get(), singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get(), singletonCImpl.provideDeviceTypeResourceProvider.get());

                    case 3:
                    return (T) new BloodPressurePairingViewModel(singletonCImpl.provideBTDeviceConnectionLogicProvider.get(), singletonCImpl.provideDeviceSearchAndConnectUseCaseProvider.get(), singletonCImpl.provideGetBloodPressureDataUseCaseProvider.get(), singletonCImpl.dataLogicProvider.get());

                    case 4:
                    // This view model takes no dependencies.
                    return (T) new BloodPressureUserSelectionViewModel();

                    case 5:
                    return (T) new ScaleAddUpdateUserViewModel(singletonCImpl.provideScaleCreateUserUseCaseProvider.get(), singletonCImpl.provideScaleUpdateUserUseCaseProvider.get(), singletonCImpl.provideUserProfileLogicProvider.get(), singletonCImpl.goalsLogicProvider.get(), singletonCImpl.provideWeightScaleStatusRepoProvider.get());

                    case 6:
                    return (T) new ScaleDeviceIntegrationSharedViewModel(singletonCImpl.provideBTDeviceConnectionLogicProvider.get(), singletonCImpl.provideBTDeviceInformationValueReadProvider.get(), singletonCImpl.goalsLogicProvider.get(), singletonCImpl.provideIPreferenceRepoProvider.get(), singletonCImpl.dataLogicProvider.get(), singletonCImpl.provideDeviceTypeResourceProvider.get(), singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get(), singletonCImpl.provideUserProfileLogicProvider.get(), singletonCImpl.provideWeightScaleStatusRepoProvider.get(), singletonCImpl.provideScaleTriggerPinCodeUseCaseProvider.get(), singletonCImpl.provideScaleUpdateUserUseCaseProvider.get());

                    case 7:
                    return (T) new ScaleDeviceSettingsSharedViewModel(singletonCImpl.dataLogicProvider.get(), singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get(), singletonCImpl.provideDeviceTypeResourceProvider.get(), singletonCImpl.provideScaleSettingsReadUseCaseProvider.get(), singletonCImpl.provideScaleSettingsUpdateUseCaseProvider.get(), singletonCImpl.provideWeightScaleStatusRepoProvider.get(), singletonCImpl.provideBTDeviceConnectionLogicProvider.get(), singletonCImpl.provideDeviceSearchAndConnectUseCaseProvider.get(), singletonCImpl.provideScaleDeleteUserUseCaseProvider.get(), singletonCImpl.provideUserSessionLogicProvider.get(), singletonCImpl.providePregnancyApiServiceProvider.get(), singletonCImpl.provideScaleInitialLoginUseCaseProvider.get(), singletonCImpl.provideUserProfileLogicProvider.get(), singletonCImpl.provideScaleBF700GetUnknownMeasurementCountUseCaseProvider.get());

                    case 8:
                    return (T) new ScaleDeviceSettingsTakeMeasurementViewModel(singletonCImpl.provideDeviceTypeResourceProvider.get(), singletonCImpl.provideScaleTakeMeasurementUseCaseProvider.get(), singletonCImpl.provideUserProfileLogicProvider.get());

                    case 9:
                    return (T) new ScaleExistingUserSyncViewModel(singletonCImpl.provideUserProfileLogicProvider.get(), singletonCImpl.provideEvneTroMeasurementUseCaseProvider.get(), singletonCImpl.provideWeightScaleStatusRepoProvider.get());

                    case 10:
                    return (T) new ScalePairingViewModel(singletonCImpl.provideDeviceSearchAndConnectUseCaseProvider.get(), singletonCImpl.provideScalePairingInitialUseCaseProvider.get(), singletonCImpl.provideGetScaleUsersUseCaseProvider.get(), singletonCImpl.provideScaleInitialLoginUseCaseProvider.get());

                    case 11:
                    return (T) new ScalePregnancyTaraModeViewModel(singletonCImpl.provideScaleBf600UpdatePregnancyTaraModeUseCaseProvider.get(), singletonCImpl.providePregnancyApiServiceProvider.get(), singletonCImpl.providePregnancyRepoProvider.get(), singletonCImpl.goalsLogicProvider.get(), singletonCImpl.provideUserSessionLogicProvider.get());

                    case 12:
                    return (T) new ScaleTakeMeasurementViewModel(singletonCImpl.provideScaleTakeMeasurementUseCaseProvider.get(), singletonCImpl.provideScaleInitialLoginUseCaseProvider.get(), singletonCImpl.provideUserProfileLogicProvider.get());

                    case 13:
                    return (T) new ScaleUserLoginViewModel(singletonCImpl.provideScaleExistingUserLoginUseCaseProvider.get(), singletonCImpl.provideUserProfileLogicProvider.get(), singletonCImpl.goalsLogicProvider.get());

                    // Reached only for an id outside 0 to 13, which initialize never passes.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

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
      Preconditions.checkBuilderRequirement(view, View.class);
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
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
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
    public Map<Class<?>, Boolean> getViewModelKeys() {
      String[] scaleKeys = {
          "com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel",
          "com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel",
          "com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsTakeMeasurementViewModel",
          "com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleExistingUserSyncViewModel",
          "com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePairingViewModel",
          "com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel",
          "com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleTakeMeasurementViewModel",
          "com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleUserLoginViewModel"};
      MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(14);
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
      for (Object key : keys) builder.put((String) key, true);
      return LazyClassKeyMap.of(builder.build());
    }

    /**
     * getViewModelKeys() runs again here, and a new ViewModelCBuilder is made, so each call
     * bundles fresh keys and a fresh builder with the application.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      Map<Class<?>, Boolean> viewModelKeys = getViewModelKeys();
      ViewModelCBuilder builder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, builder);
    }

    /**
     * Each call returns a new builder tied to the same singleton and retained components.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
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
   * Fills the fields of a fragment the fragment has already constructed, taking each value from a
   * provider held by singletonCImpl or, for talvoMexLogic only, from activityCImpl. Each injectX2
   * method writes directly to fields of a class in another package, so those fields must stay
   * public; making one private or protected breaks compilation here.
   */

  /**
   * Per-fragment component. It holds the singleton, activity-retained and activity components it
   * was created under, and fills a fragment's fields from their bindings. It caches nothing, so
   * every inject call asks each provider again. Whether two fragments then share an object depends
   * only on how that provider scopes its binding.
   */

  /**
   * Fragment-level component. Fragments take their dependencies from singleton providers and, for
   * talvoMexLogic, from the parent activity component.
   */
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    @Override
    public void injectAddTripleMeasurementFragment(AddTripleMeasurementFragment fragment) {
      injectAddTripleMeasurementFragment2(fragment);
    }

    @Override
    public void injectAddUpdateMeasurementFragment(AddUpdateMeasurementFragment fragment) {
      injectAddUpdateMeasurementFragment2(fragment);
    }

    @Override
    public void injectAlarmFragment(AlarmFragment fragment) {
      injectAlarmFragment2(fragment);
    }

    @Override
    public void injectCategoryFragment(CategoryDetailsFragment fragment) {
      injectCategoryFragment2(fragment);
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment fragment) {
      injectChangePasswordFragment2(fragment);
    }

    @Override
    public void injectConfigurablePairingConnectFragment(ConfigurablePairingConnectFragment fragment) {
      injectConfigurablePairingConnectFragment2(fragment);
    }

    @Override
    public void injectContactFormFragment(ContactFormFragment fragment) {
      injectContactFormFragment2(fragment);
    }

    @Override
    public void injectDashboardFragment(DashboardFragment fragment) {
      injectDashboardFragment2(fragment);
    }

    @Override
    public void injectDeviceSettingsFragment(DeviceSettingsFragment fragment) {
      injectDeviceSettingsFragment2(fragment);
    }

    @Override
    public void injectDeviceUpToDateSettingsFragment(DeviceUpToDateSettingsFragment fragment) {
      injectDeviceUpToDateSettingsFragment2(fragment);
    }

    @Override
    public void injectDeviceUpdateSettingsFragment(DeviceUpdateSettingsFragment fragment) {
      injectDeviceUpdateSettingsFragment2(fragment);
    }

    @Override
    public void injectDeviceWifiNetworkSettingsFragment(DeviceWifiNetworkSettingsFragment fragment) {
      injectDeviceWifiNetworkSettingsFragment2(fragment);
    }

    @Override
    public void injectFenriRiaListFragment(FenriRiaListFragment fragment) {
      injectFenriRiaListFragment2(fragment);
    }

    @Override
    public void injectEcgChartFragment(EcgChartFragment fragment) {
      injectEcgChartFragment2(fragment);
    }

    @Override
    public void injectExtendedLoggingFragment(ExtendedLoggingFragment fragment) {
      injectExtendedLoggingFragment2(fragment);
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment fragment) {
      injectForgotPasswordFragment2(fragment);
    }

    @Override
    public void injectGeneralDateTimeFormatSettingsFragment(GeneralDateTimeFormatSettingsFragment fragment) {
      injectGeneralDateTimeFormatSettingsFragment2(fragment);
    }

    @Override
    public void injectGeneralSettingsFragment(app.settings2.GeneralFragment fragment) {
    }

    @Override
    public void injectGoalsFragment(GoalsFragment fragment) {
      injectGoalsFragment2(fragment);
    }

    @Override
    public void injectGoogleFitFragment(GoogleFitFragment fragment) {
      injectGoogleFitFragment2(fragment);
    }

    @Override
    public void injectImportantInfoFragment(app.legal.ImportantInfoFragment fragment) {
    }

    @Override
    public void injectLegalWebViewFragment(LegalWebViewFragment fragment) {
      injectLegalWebViewFragment2(fragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment fragment) {
      injectLoginFragment2(fragment);
    }

    @Override
    public void injectRalviRoCategoryFragment(RalviRoCategoryFragment fragment) {
      injectRalviRoCategoryFragment2(fragment);
    }

    @Override
    public void injectRalviRoDashboardFragment(RalviRoDashboardFragment fragment) {
      injectRalviRoDashboardFragment2(fragment);
    }

    @Override
    public void injectRalviRoDetailsFragment(RalviRoDetailsFragment fragment) {
      injectRalviRoDetailsFragment2(fragment);
    }

    @Override
    public void injectRalviRoReminderFragment(RalviRoReminderFragment fragment) {
      injectRalviRoReminderFragment2(fragment);
    }

    @Override
    public void injectRalviRoTutorialFragment(RalviRoTutorialFragment fragment) {
      injectRalviRoTutorialFragment2(fragment);
    }

    @Override
    public void injectMeasurementSelectionFragment(app.measurement.ui.MeasurementSelectionFragment fragment) {
    }

    @Override
    public void injectZenviLioFragment(ZenviLioFragment fragment) {
      injectZenviLioFragment2(fragment);
    }

    @Override
    public void injectMenuFragment(MenuFragment fragment) {
      injectMenuFragment2(fragment);
    }

    @Override
    public void injectMigrateAppFragment(app.ui.migrate.MigrateAppFragment fragment) {
    }

    @Override
    public void injectTalvoMexDashboardFragment(TalvoMexDashboardFragment fragment) {
      injectTalvoMexDashboardFragment2(fragment);
    }

    @Override
    public void injectTalvoMexPDFFragment(app.fenreria.TalvoMexPdfFragment fragment) {
    }

    @Override
    public void injectTalvoMexTutorialFragment(TalvoMexTutorialFragment fragment) {
      injectTalvoMexTutorialFragment2(fragment);
    }

    @Override
    public void injectTalvoMexUserReportFragment(TalvoMexUserReportFragment fragment) {
      injectTalvoMexUserReportFragment2(fragment);
    }

    @Override
    public void injectOnBoardingFragment(OnBoardingFragment fragment) {
      injectOnBoardingFragment2(fragment);
    }

    @Override
    public void injectPairingAs99SettingsFragment(AutoSleepFragment fragment) {
      injectPairingAs99SettingsFragment2(fragment);
    }

    @Override
    public void injectPairingAutoPulseFragment(AutoPulseFragment fragment) {
      injectPairingAutoPulseFragment2(fragment);
    }

    @Override
    public void injectPairingAutoSleepFragment(PairingAutoSleepFragment fragment) {
      injectPairingAutoSleepFragment2(fragment);
    }

    @Override
    public void injectPairingBoundarySelectionFragment(PairingBoundarySelectionFragment fragment) {
      injectPairingBoundarySelectionFragment2(fragment);
    }

    @Override
    public void injectPairingConnectFragment(PairingConnectFragment2 fragment) {
      injectPairingConnectFragment2(fragment);
    }

    @Override
    public void injectPairingDeviceSelectionFragment(PairingDeviceSelectionFragment fragment) {
      injectPairingDeviceSelectionFragment2(fragment);
    }

    @Override
    public void injectPairingFirstMeasurementFragment(PairingFirstMeasurementFragment fragment) {
      injectPairingFirstMeasurementFragment2(fragment);
    }

    @Override
    public void injectPairingHeartRateFragment(PairingHeartRateFragment fragment) {
      injectPairingHeartRateFragment2(fragment);
    }

    @Override
    public void injectPairingMemorySelectionFragment(PairingMemorySelectionFragment fragment) {
      injectPairingMemorySelectionFragment2(fragment);
    }

    @Override
    public void injectPairingMovementReminderFragment(MovementReminderSettingsFragment fragment) {
      injectPairingMovementReminderFragment2(fragment);
    }

    @Override
    public void injectPairingPermissionFragment(PairingPermissionFragment fragment) {
      injectPairingPermissionFragment2(fragment);
    }

    @Override
    public void injectPairingPersonalDataFragment(PersonalDataFragment fragment) {
      injectPairingPersonalDataFragment2(fragment);
    }

    @Override
    public void injectPairingPregnancyFragment(PregnancyPairingFragment fragment) {
      injectPairingPregnancyFragment2(fragment);
    }

    @Override
    public void injectPairingSelectedUserFragment(UserSelectionFragment fragment) {
      injectPairingSelectedUserFragment2(fragment);
    }

    @Override
    public void injectPairingTaraModeFragment(PairingTaraModeFragment fragment) {
      injectPairingTaraModeFragment2(fragment);
    }

    @Override
    public void injectPairingTutorialFragment(PairingTutorialFragment fragment) {
      injectPairingTutorialFragment2(fragment);
    }

    @Override
    public void injectPairingUserExistingFragment(PairingUserExistingFragment fragment) {
      injectPairingUserExistingFragment2(fragment);
    }

    @Override
    public void injectPairingUserNewFragment(PairingUserSelectionFragment fragment) {
      injectPairingUserNewFragment2(fragment);
    }

    @Override
    public void injectPairingUserSelectionFragment(PairingUserSelectionFragment2 fragment) {
      injectPairingUserSelectionFragment2(fragment);
    }

    @Override
    public void injectPairingWifiCredentialsFragment(PairingWifiCredentialsFragment fragment) {
      injectPairingWifiCredentialsFragment2(fragment);
    }

    @Override
    public void injectPairingWifiFragment(PairingWifiFragment fragment) {
      injectPairingWifiFragment2(fragment);
    }

    @Override
    public void injectPrivacyFragment(PrivacyFragment fragment) {
      injectPrivacyFragment2(fragment);
    }

    @Override
    public void injectProfileDetailFragment(ProfileDetailFragment fragment) {
      injectProfileDetailFragment2(fragment);
    }

    @Override
    public void injectProfileRegistrationFragment(ProfileRegistrationFragment fragment) {
      injectProfileRegistrationFragment2(fragment);
    }

    @Override
    public void injectProfileSelectionBottomSheetDialogFragment(ProfileSelectionFragment fragment) {
      injectProfileSelectionBottomSheetDialogFragment2(fragment);
    }

    @Override
    public void injectRegisterSelectionModeFragment(registration.RegisterSelectionModeFragment fragment) {
    }

    @Override
    public void injectRegistrationEmailPasswordFragment(RegistrationEmailPasswordFragment fragment) {
      injectRegistrationEmailPasswordFragment2(fragment);
    }

    @Override
    public void injectSplashFragment(SplashFragment fragment) {
      injectSplashFragment2(fragment);
    }

    @Override
    public void injectStartFragment(StartFragment fragment) {
      injectStartFragment2(fragment);
    }

    @Override
    public void injectTimelineDetailFragment(TimelineDetailFragment fragment) {
      injectTimelineDetailFragment2(fragment);
    }

    @Override
    public void injectTimelineFragment(TimelineFragment fragment) {
      injectTimelineFragment2(fragment);
    }

    @Override
    public void injectUnitsSettingsFragment(UnitsSettingsFragment fragment) {
      injectUnitsSettingsFragment2(fragment);
    }

    @Override
    public void injectUnknownMeasurementFragment(UnknownMeasurementFragment fragment) {
      injectUnknownMeasurementFragment2(fragment);
    }

    @Override
    public void injectWeightDeviceUnitSettingsFragment(WeightDeviceUnitSettingsFragment fragment) {
      injectWeightDeviceUnitSettingsFragment2(fragment);
    }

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
      instance.categoryRepo = singletonCImpl.backendSyncManagerProvider.get();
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

    /**
     * The pairing, drink-plan and matter-of-heart reminder methods each repeat the same nine
     * assignments, bluetoothLogic through dateTimeFormatLogic. A field added to that common set
     * has to be added to every one of those methods, or the fragments it was left out of keep the
     * unassigned value.
     */
    private AutoSleepFragment injectPairingAs99SettingsFragment2(AutoSleepFragment instance) {
      // Each cast fails with ClassCastException at this point, while the fragment is being set up,
      // if a provider's binding yields an unrelated type. A null from a provider passes the cast
      // and is stored as null, since no assignment here checks for it.
      instance.bluetoothLogic = (DeviceSyncManager) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (ChartItemFactory) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (MeasurementDataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsManager) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingProcess) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      // activityTrackerSettingsRepo is declared as SettingsStore, so the provider must yield a
      // SettingsStore for the cast to pass.
      instance.settingsDatabase = (SettingsStore) singletonCImpl.provideActivityTrackerSettingsRepoProvider.get();
      // The same instance is returned so callers can use the result directly. No new fragment is
      // created.
      return instance;
    }

    private AutoPulseFragment injectPairingAutoPulseFragment2(AutoPulseFragment instance) {
      instance.bluetoothLogic = (DeviceSyncManager) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (ChartItemFactory) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (MeasurementDataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsManager) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingProcess) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      // autoPulseSettingsDatabase is declared as PurchaseConverter, so the provider must yield
      // that type for the cast to pass.
      instance.autoPulseSettingsDatabase = (PurchaseConverter) singletonCImpl.provideAutoPulseSettingsDatabaseProvider.get();
      return instance;
    }

    private PairingAutoSleepFragment injectPairingAutoSleepFragment2(PairingAutoSleepFragment instance) {
      instance.bluetoothLogic = (DeviceSyncManager) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (ChartItemFactory) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (MeasurementDataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsManager) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingProcess) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      instance.autoSleepSettingsDatabase = (ProductConverter) singletonCImpl.provideAutoSleepSettingsDatabaseProvider.get();
      return instance;
    }

    private PairingBoundarySelectionFragment injectPairingBoundarySelectionFragment2(
        PairingBoundarySelectionFragment instance) {
      instance.bluetoothLogic = (DeviceSyncManager) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (ChartItemFactory) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (MeasurementDataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsManager) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingProcess) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      return instance;
    }

    private PairingHeartRateFragment injectPairingHeartRateFragment2(PairingHeartRateFragment instance) {
      instance.bluetoothLogic = (DeviceSyncManager) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (ChartItemFactory) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (MeasurementDataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsManager) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingProcess) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      UserMigrationManager userProfileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      // Beyond the common nine, this fragment also needs tracking, device-type resources and the
      // activity pulse measurement repo.
      instance.appTrackingLogic = (AnalyticsReporter) singletonCImpl.provideAppTrackingLogicProvider.get();
      instance.deviceTypeResourceProvider = (DeviceResources) singletonCImpl.provideDeviceTypeResourceProvider.get();
      // The same provider feeds activityPulseMeasurementRepo in the heart-rate, connect,
      // device-update and goals fragments.
      instance.activityPulseMeasurementDatabaseRepo = (ProductSource) singletonCImpl.provideActivityPulseMeasurementDatabaseRepoProvider.get();
      return instance;
    }

    private PairingMemorySelectionFragment injectPairingMemorySelectionFragment2(
        PairingMemorySelectionFragment instance) {
      instance.bluetoothLogic = (DeviceSyncManager) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (ChartItemFactory) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (MeasurementDataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsManager) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingProcess) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      instance.deviceTypeResourceProvider = (DeviceResources) singletonCImpl.provideDeviceTypeResourceProvider.get();
      return instance;
    }

    private MovementReminderSettingsFragment injectPairingMovementReminderFragment2(
        MovementReminderSettingsFragment instance) {
      instance.bluetoothLogic = (DeviceSyncManager) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (ChartItemFactory) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (MeasurementDataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsManager) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingProcess) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      instance.movementReminderSettingsDatabase = (VideoConverter) singletonCImpl.provideMovementReminderSettingsDatabaseProvider.get();
      return instance;
    }

    private FenriRiaListFragment injectFenriRiaListFragment2(FenriRiaListFragment instance) {
      // fenriRiaLogic is set before the common block. Since no assignment depends on another,
      // that position carries no meaning.
      instance.fenriRiaLogic = (GoalsSourceHolder) singletonCImpl.provideFenriRiaLogicProvider.get();
      instance.profileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.bluetoothLogic = (DeviceSyncManager) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (ChartItemFactory) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (MeasurementDataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsManager) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingProcess) singletonCImpl.providePairingLogicProvider.get();
      // profileLogic and userProfileLogic both read provideUserProfileLogicProvider through
      // separate get() calls. They refer to one object only if that provider returns the same
      // instance each time; nothing here enforces it.
      instance.userProfileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      instance.appTrackingLogic = (AnalyticsReporter) singletonCImpl.provideAppTrackingLogicProvider.get();
      instance.deviceTypeResourceProvider = (DeviceResources) singletonCImpl.provideDeviceTypeResourceProvider.get();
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
      instance.bluetoothLogic = (DeviceSyncManager) singletonCImpl.bluetoothLogicProvider.get();
      instance.dataLogic = (MeasurementDataLogic) singletonCImpl.dataLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      instance.userProfileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.pairingLogic = (PairingProcess) singletonCImpl.providePairingLogicProvider.get();
      instance.alarmLogic = (SettingsStore) singletonCImpl.provideActivityTrackerSettingsRepoProvider.get();
      // activitySyncRepo and activityTrackerSettingsRepo come from separate providers, so a change
      // to one binding does not affect the other field.
      instance.healthConnectLogic = (ActivitySyncRepoProvider) singletonCImpl.provideActivitySyncRepoProvider.get();
      ActivityDataMerger activityDataSaver = (ActivityDataMerger) singletonCImpl.provideActivityDataSaverProvider.get();
      GoalsManager goalsLogic = (GoalsManager) singletonCImpl.goalsLogicProvider.get();
      instance.notificationLogic = (ProductSource) singletonCImpl.provideActivityPulseMeasurementDatabaseRepoProvider.get();
      // Only this method fills ecgSettingsRepo, from provideEcgSettingsRepoProvider.
      instance.themeLogic = (DeviceSettingsSource) singletonCImpl.provideEcgSettingsRepoProvider.get();
      AnalyticsReporter appTrackingLogic = (AnalyticsReporter) singletonCImpl.provideAppTrackingLogicProvider.get();
      instance.deviceTypeResourceProvider = (DeviceResources) singletonCImpl.provideDeviceTypeResourceProvider.get();
      // deviceLogic is filled only here, from provideDeviceLogicProvider.
      instance.deviceLogic = (ServiceHolder) singletonCImpl.provideDeviceLogicProvider.get();
      return instance;
    }

    private DeviceWifiNetworkSettingsFragment injectDeviceWifiNetworkSettingsFragment2(
        DeviceWifiNetworkSettingsFragment instance) {
      // The Wi-Fi fragment gets neither the common pairing set nor dateTimeFormatLogic. It gets
      // only these four fields.
      instance.wifiRepo = (UserSettingsConverter) singletonCImpl.provideRealmWifiRepoProvider.get();
      instance.bluetoothLogic = (DeviceSyncManager) singletonCImpl.bluetoothLogicProvider.get();
      instance.weightWifiScaleLogic = (WeightScaleWifiSetup) singletonCImpl.weightWifiScaleLogicProvider.get();
      instance.deviceTypeResourceProvider = (DeviceResources) singletonCImpl.provideDeviceTypeResourceProvider.get();
      return instance;
    }

    private PairingDeviceSelectionFragment injectPairingDeviceSelectionFragment2(
        PairingDeviceSelectionFragment instance) {
      instance.bluetoothLogic = (DeviceSyncManager) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (ChartItemFactory) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (MeasurementDataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsManager) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingProcess) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      instance.deviceTypeResourceProvider = (DeviceResources) singletonCImpl.provideDeviceTypeResourceProvider.get();
      return instance;
    }

    private PairingConnectFragment2 injectPairingConnectFragment2(PairingConnectFragment2 instance) {
      instance.bluetoothLogic = (DeviceSyncManager) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (ChartItemFactory) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (MeasurementDataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsManager) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingProcess) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      instance.deviceTypeResourceProvider = (DeviceResources) singletonCImpl.provideDeviceTypeResourceProvider.get();
      instance.appTrackingLogic = (AnalyticsReporter) singletonCImpl.provideAppTrackingLogicProvider.get();
      instance.activityPulseMeasurementDatabaseRepo = (ProductSource) singletonCImpl.provideActivityPulseMeasurementDatabaseRepoProvider.get();
      return instance;
    }

    private PairingFirstMeasurementFragment injectPairingFirstMeasurementFragment2(
        PairingFirstMeasurementFragment instance) {
      instance.bluetoothLogic = (DeviceSyncManager) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (ChartItemFactory) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (MeasurementDataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsManager) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingProcess) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      instance.deviceTypeResourceProvider = (DeviceResources) singletonCImpl.provideDeviceTypeResourceProvider.get();
      return instance;
    }

    /**
     * The login fragment gets no Bluetooth or device fields, only CMS, authentication, profile,
     * session and the profile key-value repo.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      instance.cmsLogic = (CmsLogic) singletonCImpl.provideCmsLogicProvider.get();
      instance.authenticationLogic = (UserLoginManager) singletonCImpl.authenticationLogicProvider.get();
      instance.userProfileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.userProfileKeyValueRepo = (UserProfileEventStore) singletonCImpl.provideUserProfileKeyValueRepoProvider.get();
      return instance;
    }

    /**
     * This fragment is filled with billing and region values besides authentication, and with no
     * profile or session value.
     */
    private ForgotPasswordFragment injectForgotPasswordFragment2(ForgotPasswordFragment instance) {
      instance.authenticationLogic = (UserLoginManager) singletonCImpl.authenticationLogicProvider.get();
      instance.billingLogic = (PurchaseLauncher) singletonCImpl.provideBillingLogicProvider.get();
      instance.userRegionLogic = (UserRegion) singletonCImpl.provideUserRegionLogicProvider.get();
      return instance;
    }

    /**
     * Only profile and session values are set here. Any other injected field on the menu fragment
     * is left untouched.
     */
    private MenuFragment injectMenuFragment2(MenuFragment instance) {
      instance.userProfileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      return instance;
    }

    private GeneralDateTimeFormatSettingsFragment injectGeneralDateTimeFormatSettingsFragment2(
        GeneralDateTimeFormatSettingsFragment instance) {
      // dateTimeFormatLogic comes from the same provider used for the pairing fragments, so a
      // binding change there affects this settings screen too.
      instance.generalDateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      instance.appTrackingLogic = (AnalyticsReporter) singletonCImpl.provideAppTrackingLogicProvider.get();
      return instance;
    }

    private GoalsFragment injectGoalsFragment2(GoalsFragment instance) {
      instance.goalsLogic = (GoalsManager) singletonCImpl.goalsLogicProvider.get();
      instance.profileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      // Goals gets activityTrackerSettingsDatabase, which comes from a different provider than the
      // activityTrackerSettingsRepo set in the pairing settings and device-update methods.
      instance.activityDatabase = (ReportSource) singletonCImpl.provideActivityTrackerSettingsDatabaseProvider.get();
      instance.preferenceRepo = (SessionStore) singletonCImpl.provideIPreferenceRepoProvider.get();
      instance.activityPulseMeasurementDatabaseRepo = (ProductSource) singletonCImpl.provideActivityPulseMeasurementDatabaseRepoProvider.get();
      return instance;
    }

    private GoogleFitFragment injectGoogleFitFragment2(GoogleFitFragment instance) {
      // Google Fit needs only these two values.
      instance.googleFitLogic = (GoogleFitLogic) singletonCImpl.googleFitLogicProvider.get();
      instance.allMeasurementLogic = (MeasurementRepository) singletonCImpl.allMeasurementLogicProvider.get();
      return instance;
    }

    private RalviRoReminderFragment injectRalviRoReminderFragment2(
        RalviRoReminderFragment instance) {
      // alarmLogic comes from provideMatterOfHeartsAlarmLogicProvider, which also feeds the
      // tutorial fragment below.
      instance.alarmLogic = (DeviceSyncController) singletonCImpl.provideMatterOfHeartsAlarmLogicProvider.get();
      instance.bluetoothLogic = (DeviceSyncManager) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (ChartItemFactory) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (MeasurementDataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsManager) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingProcess) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      return instance;
    }

    private RalviRoTutorialFragment injectRalviRoTutorialFragment2(
        RalviRoTutorialFragment instance) {
      // The tutorial fragment gets billing and alarm values but none of the common pairing set.
      instance.billingLogic = (PurchaseLauncher) singletonCImpl.provideBillingLogicProvider.get();
      instance.userProfileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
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
      instance.allMeasurementLogic = (MeasurementRepository) singletonCImpl.allMeasurementLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      // Unlike every other field in this class, talvoMexLogic comes from activityCImpl rather than
      // singletonCImpl, so its lifetime and sharing follow the activity-level component this
      // FragmentCImpl was built with.
      instance.talvoMexLogic = activityCImpl.talvoMexLogic();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.userProfileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.billingLogic = (PurchaseLauncher) singletonCImpl.provideBillingLogicProvider.get();
      return instance;
    }

    private TalvoMexTutorialFragment injectTalvoMexTutorialFragment2(
        TalvoMexTutorialFragment instance) {
      // The tutorial gets session, profile and billing but no talvoMexLogic, so only the dashboard
      // and user-report fragments reach the activity-level value.
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.userProfileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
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
      instance.deviceTypeResourceProvider = (DeviceResources) singletonCImpl.provideDeviceTypeResourceProvider.get();
      return instance;
    }

    private EcgChartFragment injectEcgChartFragment2(EcgChartFragment instance) {
      // The database object is read straight from the singleton provider. Whatever sharing or
      // lifetime that binding has applies to this fragment as well.
      instance.ecgDatabase = (ReadableStore) singletonCImpl.provideEcgDatabaseProvider.get();
      return instance;
    }

    private ExtendedLoggingFragment injectExtendedLoggingFragment2(
        ExtendedLoggingFragment instance) {
      // A single dependency is needed here, so this fragment does not pull in the larger logic
      // graph.
      instance.contactFormLogic = (SyncStatusChecker) singletonCImpl.provideContactFormLogicProvider.get();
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
      instance.ralviRoLogic = (DailyContentManager) singletonCImpl.provideRalviRoLogicProvider.get();
      return instance;
    }

    private RalviRoDashboardFragment injectRalviRoDashboardFragment2(
        RalviRoDashboardFragment instance) {
      instance.ralviRoLogic = (DailyContentManager) singletonCImpl.provideRalviRoLogicProvider.get();
      return instance;
    }

    private RalviRoDetailsFragment injectRalviRoDetailsFragment2(
        RalviRoDetailsFragment instance) {
      instance.ralviRoLogic = (DailyContentManager) singletonCImpl.provideRalviRoLogicProvider.get();
      return instance;
    }

    private OnBoardingFragment injectOnBoardingFragment2(OnBoardingFragment instance) {
      // Onboarding reads only the preference repo, the same binding the splash and credentials
      // fragments use.
      instance.preferenceRepo = (SessionStore) singletonCImpl.provideIPreferenceRepoProvider.get();
      return instance;
    }

    private PairingPermissionFragment injectPairingPermissionFragment2(
        PairingPermissionFragment instance) {
      // These nine assignments, bluetoothLogic through dateTimeFormatLogic, open every pairing
      // fragment method below in the same order. A dependency added to or removed from that shared
      // set has to be changed in each of those methods. Their order only decides which binding a
      // provider builds first when none exists yet.
      instance.bluetoothLogic = (DeviceSyncManager) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (ChartItemFactory) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (MeasurementDataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsManager) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingProcess) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      return instance;
    }

    private PersonalDataFragment injectPairingPersonalDataFragment2(
        PersonalDataFragment instance) {
      instance.bluetoothLogic = (DeviceSyncManager) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (ChartItemFactory) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (MeasurementDataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsManager) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingProcess) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      // The only pairing method that adds activityTrackerSettingsRepo to the shared nine.
      instance.activityTrackerSettingsRepo = (SettingsStore) singletonCImpl.provideActivityTrackerSettingsRepoProvider.get();
      return instance;
    }

    private PregnancyPairingFragment injectPairingPregnancyFragment2(
        PregnancyPairingFragment instance) {
      instance.bluetoothLogic = (DeviceSyncManager) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (ChartItemFactory) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (MeasurementDataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsManager) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingProcess) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      // Pregnancy data comes in two parts, a local repo and an API service. Both are filled here,
      // and no other fragment in this class receives either.
      instance.pregnancyRepo = (ConfigHolder) singletonCImpl.providePregnancyRepoProvider.get();
      instance.pregnancyApiService = (StateHolder) singletonCImpl.providePregnancyApiServiceProvider.get();
      // The daily content logic, whose reminders the pregnancy save schedules again.
      instance.appServices = (DailyContentManager) singletonCImpl.provideRalviRoLogicProvider.get();
      return instance;
    }

    private UserSelectionFragment injectPairingSelectedUserFragment2(
        UserSelectionFragment instance) {
      instance.bluetoothLogic = (DeviceSyncManager) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (ChartItemFactory) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (MeasurementDataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsManager) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingProcess) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      // profileLogic above and userProfileLogic here both read provideUserProfileLogicProvider.
      // They point to one object only if that provider hands back the same instance on each get().
      instance.userProfileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      return instance;
    }

    private PairingWifiCredentialsFragment injectPairingWifiCredentialsFragment2(
        PairingWifiCredentialsFragment instance) {
      instance.bluetoothLogic = (DeviceSyncManager) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (ChartItemFactory) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (MeasurementDataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsManager) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingProcess) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      // The credentials step gets the same extras as PairingWifiFragment plus preferenceRepo,
      // listed in a different order. The order carries no meaning; only the set of fields has to
      // match what the fragment reads.
      instance.appTrackingLogic = (AnalyticsReporter) singletonCImpl.provideAppTrackingLogicProvider.get();
      instance.deviceTypeResourceProvider = (DeviceResources) singletonCImpl.provideDeviceTypeResourceProvider.get();
      instance.activityPulseMeasurementDatabaseRepo = (ProductSource) singletonCImpl.provideActivityPulseMeasurementDatabaseRepoProvider.get();
      instance.preferenceRepo = (SessionStore) singletonCImpl.provideIPreferenceRepoProvider.get();
      instance.wifiRepo = (WifiDataRepository) singletonCImpl.provideRealmWifiRepoProvider.get();
      return instance;
    }

    private PairingWifiFragment injectPairingWifiFragment2(PairingWifiFragment instance) {
      instance.bluetoothLogic = (DeviceSyncManager) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (ChartItemFactory) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (MeasurementDataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsManager) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingProcess) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      // Same extras as the credentials step except preferenceRepo.
      instance.activityPulseMeasurementDatabaseRepo = (ProductSource) singletonCImpl.provideActivityPulseMeasurementDatabaseRepoProvider.get();
      instance.wifiRepo = (WifiDataRepository) singletonCImpl.provideRealmWifiRepoProvider.get();
      instance.deviceTypeResourceProvider = (DeviceResources) singletonCImpl.provideDeviceTypeResourceProvider.get();
      instance.appTrackingLogic = (AnalyticsReporter) singletonCImpl.provideAppTrackingLogicProvider.get();
      return instance;
    }

    private UnitsSettingsFragment injectUnitsSettingsFragment2(UnitsSettingsFragment instance) {
      instance.userProfileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.appTrackingLogic = (AnalyticsReporter) singletonCImpl.provideAppTrackingLogicProvider.get();
      return instance;
    }

    private PairingUserExistingFragment injectPairingUserExistingFragment2(
        PairingUserExistingFragment instance) {
      instance.bluetoothLogic = (DeviceSyncManager) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (ChartItemFactory) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (MeasurementDataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsManager) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingProcess) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      return instance;
    }

    private PairingUserSelectionFragment injectPairingUserNewFragment2(
        PairingUserSelectionFragment instance) {
      instance.bluetoothLogic = (DeviceSyncManager) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (ChartItemFactory) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (MeasurementDataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsManager) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingProcess) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      // As in the selected-user method, profileLogic and userProfileLogic both come from
      // provideUserProfileLogicProvider.
      instance.userProfileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      return instance;
    }

    private PairingUserSelectionFragment2 injectPairingUserSelectionFragment2(
        PairingUserSelectionFragment2 instance) {
      instance.bluetoothLogic = (DeviceSyncManager) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (ChartItemFactory) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (MeasurementDataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsManager) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingProcess) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      // Third method where the shared profileLogic and the extra userProfileLogic read the same
      // provider.
      instance.userProfileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      return instance;
    }

    private PairingTaraModeFragment injectPairingTaraModeFragment2(
        PairingTaraModeFragment instance) {
      instance.bluetoothLogic = (DeviceSyncManager) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (ChartItemFactory) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (MeasurementDataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsManager) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingProcess) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      return instance;
    }

    private PairingTutorialFragment injectPairingTutorialFragment2(
        PairingTutorialFragment instance) {
      instance.bluetoothLogic = (DeviceSyncManager) singletonCImpl.bluetoothLogicProvider.get();
      instance.dashboardLogic = (ChartItemFactory) singletonCImpl.dashboardLogicProvider.get();
      instance.dataLogic = (MeasurementDataLogic) singletonCImpl.dataLogicProvider.get();
      instance.goalsLogic = (GoalsManager) singletonCImpl.goalsLogicProvider.get();
      instance.pairingLogic = (PairingProcess) singletonCImpl.providePairingLogicProvider.get();
      instance.profileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      // The tutorial is the only pairing fragment that adds deviceTypeResourceProvider alone to
      // the shared nine.
      instance.deviceTypeResourceProvider = (DeviceResources) singletonCImpl.provideDeviceTypeResourceProvider.get();
      return instance;
    }

    /**
     * Privacy and profile-detail both receive tokenLogic, userSessionLogic and userLogoutLogic. A
     * change to how logout is bound affects both screens.
     */
    private PrivacyFragment injectPrivacyFragment2(PrivacyFragment instance) {
      instance.cmsLogic = (CmsLogic) singletonCImpl.provideCmsLogicProvider.get();
      instance.trackingLogic = (TrackingController) singletonCImpl.provideTrackingLogicProvider.get();
      instance.userProfileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.tokenLogic = (TokenLogic) singletonCImpl.provideTokenLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.userLogoutLogic = (UserLogoutLogic) singletonCImpl.provideUserLogoutLogicProvider.get();
      return instance;
    }

    private ProfileDetailFragment injectProfileDetailFragment2(ProfileDetailFragment instance) {
      instance.userProfileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.userLogoutLogic = (UserLogoutLogic) singletonCImpl.provideUserLogoutLogicProvider.get();
      instance.tokenLogic = (TokenLogic) singletonCImpl.provideTokenLogicProvider.get();
      // Only ProfileDetailFragment receives authorizationRepo here.
      instance.authorizationRepo = (SessionContract) singletonCImpl.provideAuthorizationRepoProvider.get();
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.cmsLogic = (CmsLogic) singletonCImpl.provideCmsLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      return instance;
    }

    private ProfileRegistrationFragment injectProfileRegistrationFragment2(
        ProfileRegistrationFragment instance) {
      // Registration gets billingLogic and userRegionLogic along with the session and token logic.
      // userRegionLogic is shared only with the splash fragment.
      instance.profileRegistrationLogic = (PairingDependencies) singletonCImpl.provideProfileRegistrationLogicProvider.get();
      instance.cmsLogic = (CmsLogic) singletonCImpl.provideCmsLogicProvider.get();
      instance.userProfileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.tokenLogic = (TokenLogic) singletonCImpl.provideTokenLogicProvider.get();
      instance.billingLogic = (PurchaseLauncher) singletonCImpl.provideBillingLogicProvider.get();
      instance.userRegionLogic = (UserRegion) singletonCImpl.provideUserRegionLogicProvider.get();
      return instance;
    }

    private ProfileSelectionFragment injectProfileSelectionBottomSheetDialogFragment2(
        ProfileSelectionFragment instance) {
      // The fragment's injected fields (its @Inject lateinit properties).
      instance.userProfileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.tokenLogic = (TokenLogic) singletonCImpl.provideTokenLogicProvider.get();
      instance.appTrackingLogic = (AnalyticsReporter) singletonCImpl.provideAppTrackingLogicProvider.get();
      return instance;
    }

    private RegistrationEmailPasswordFragment injectRegistrationEmailPasswordFragment2(
        RegistrationEmailPasswordFragment instance) {
      // The email-and-password step depends on profileRegistrationLogic alone, the same binding
      // the profile registration fragment uses.
      instance.profileRegistrationLogic = (PairingDependencies) singletonCImpl.provideProfileRegistrationLogicProvider.get();
      return instance;
    }

    /**
     * The splash fragment gets the profile, session, preference, token and region bindings it
     * reads. Any new dependency needed at that point must be added here, or the field stays null.
     */
    private SplashFragment injectSplashFragment2(SplashFragment instance) {
      instance.userProfileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.preferenceRepo = (SessionStore) singletonCImpl.provideIPreferenceRepoProvider.get();
      instance.tokenLogic = (TokenLogic) singletonCImpl.provideTokenLogicProvider.get();
      instance.userRegionLogic = (UserRegion) singletonCImpl.provideUserRegionLogicProvider.get();
      return instance;
    }

    private StartFragment injectStartFragment2(StartFragment instance) {
      instance.cmsLogic = (CmsLogic) singletonCImpl.provideCmsLogicProvider.get();
      instance.trackingLogic = (TrackingController) singletonCImpl.provideTrackingLogicProvider.get();
      return instance;
    }

    private TimelineDetailFragment injectTimelineDetailFragment2(TimelineDetailFragment instance) {
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      instance.allMeasurementLogic = (MeasurementRepository) singletonCImpl.allMeasurementLogicProvider.get();
      instance.userProfileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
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
      instance.allMeasurementLogic = (MeasurementRepository) singletonCImpl.allMeasurementLogicProvider.get();
      instance.filterLogic = (RepositoryHolder) singletonCImpl.provideFilterLogicProvider.get();
      instance.userProfileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      instance.medicineLogic = (SortedProfiles) singletonCImpl.provideZenviLioLogicProvider.get();
      instance.medicationRepo = (DataSource) singletonCImpl.provideMedicationsDatabaseRepoProvider.get();
      instance.commentRepo = (DeviceCallback) singletonCImpl.provideCommentDatabaseRepoProvider.get();
      instance.userSessionLogic = (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get();
      instance.exportLogic = (SummaryBuilder) singletonCImpl.exportLogicProvider.get();
      instance.appTrackingLogic = (AnalyticsReporter) singletonCImpl.provideAppTrackingLogicProvider.get();
      instance.syncManager = (SyncUseCase) singletonCImpl.backendSyncManagerProvider.get();
      return instance;
    }

    private UnknownMeasurementFragment injectUnknownMeasurementFragment2(
        UnknownMeasurementFragment instance) {
      // Unknown measurements need the Bluetooth logic along with the measurement, date-format and
      // profile bindings.
      instance.unknownMeasurementLogic = (EvneTroDependencies) singletonCImpl.unknownMeasurementLogicProvider.get();
      instance.dateTimeFormatLogic = (ProfileSyncContext) singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get();
      instance.userProfileLogic = (UserMigrationManager) singletonCImpl.provideUserProfileLogicProvider.get();
      instance.bluetoothLogic = (DeviceSyncManager) singletonCImpl.bluetoothLogicProvider.get();
      return instance;
    }

    private WeightDeviceUnitSettingsFragment injectWeightDeviceUnitSettingsFragment2(
        WeightDeviceUnitSettingsFragment instance) {
      // Weight unit settings combine the scale logic with the Bluetooth logic. Both come from the
      // same providers the pairing fragments use.
      instance.weightScaleLogic = (WeightScaleLogic) singletonCImpl.weightScaleLogicProvider.get();
      instance.bluetoothLogic = (DeviceSyncManager) singletonCImpl.bluetoothLogicProvider.get();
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

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Builder for the singleton component. The ApplicationContextModule is the one module that
   * carries state, so build() requires it.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  public static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  public static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  public static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  public static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  public static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  public static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Lives as long as the activity's retained ViewModel; it owns the ActivityRetainedLifecycle and
   * hands out activity builders that share it.
   */
  public static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-level component: fills the injected fields of the app's services from the singleton
   * providers.
   */
  public static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectActivityTrackerEventsService(ActivityTrackerEventsService service) {
    }

    @Override
    public void injectBackendSyncService(BackendSyncService service) {
      injectBackendSyncService2(service);
    }

    @Override
    public void injectIncomingCallsService(IncomingCallsService service) {
      injectIncomingCallsService2(service);
    }

    @Override
    public void injectNotificationService(NotificationService service) {
      injectNotificationService2(service);
    }

    @Override
    public void injectRestartService(RestartService service) {
      injectRestartService2(service);
    }

    @Override
    public void injectSyncService(SyncService service) {
      injectSyncService2(service);
    }

    private BackendSyncService injectBackendSyncService2(BackendSyncService instance) {
      instance.syncManager = singletonCImpl.backendSyncManagerProvider.get();
      instance.userSessionLogic = singletonCImpl.provideUserSessionLogicProvider.get();
      return instance;
    }

    private IncomingCallsService injectIncomingCallsService2(IncomingCallsService instance) {
      instance.bluetoothLogic = singletonCImpl.bluetoothLogicProvider.get();
      instance.activityTrackerSyncRepoProvider = singletonCImpl.provideActivitySyncRepoProvider.get();
      instance.activityDataSaver = singletonCImpl.provideActivityDataSaverProvider.get();
      return instance;
    }

    private NotificationService injectNotificationService2(NotificationService instance) {
      instance.bluetoothLogic = singletonCImpl.bluetoothLogicProvider.get();
      instance.pairingLogic = singletonCImpl.providePairingLogicProvider.get();
      instance.activityDataSaver = singletonCImpl.provideActivityDataSaverProvider.get();
      instance.activityTrackerSyncRepoProvider = singletonCImpl.provideActivitySyncRepoProvider.get();
      return instance;
    }

    private RestartService injectRestartService2(RestartService instance) {
      instance.alarmLogic = singletonCImpl.provideMatterOfHeartsAlarmLogicProvider.get();
      return instance;
    }

    private SyncService injectSyncService2(SyncService instance) {
      instance.btDeviceSyncLogic = singletonCImpl.bTDeviceSyncLogicProvider.get();
      instance.bluetoothLogic = singletonCImpl.bluetoothLogicProvider.get();
      instance.dataLogic = singletonCImpl.dataLogicProvider.get();
      instance.pairingLogic = singletonCImpl.providePairingLogicProvider.get();
      instance.deviceMeasurementListenerLogic = singletonCImpl.deviceMeasurementListenerLogicProvider.get();
      instance.weightScaleLogic = singletonCImpl.weightScaleLogicProvider.get();
      return instance;
    }
  }
}
