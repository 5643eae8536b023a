package com.obbetia.healthmanager.app;

import android.app.Application;
import android.content.Context;

import app.activeuser.ActiveUserWatcher;
import app.alarm3.AlarmManagerScheduler;
import app.alarm3.AlarmScheduler;
import app.alarm3.HeartReminderController;
import app.alarm3.ReminderAlarmLogic;
import app.api.AccountApi;
import app.api.CmsApi;
import app.api.ProductApi;
import app.api.TokenRefreshApi;
import app.article.DailyContentManager;
import app.ble.session.ConnectionObserver;
import app.ble.session.ConnectionStarter;
import app.ble.session.LiveListener;
import app.ble.session.PeripheralSession;
import app.ble.session.ServiceDiscoverer;
import app.ble.steps.BluetoothDeviceManager;
import app.ble.steps.GlucoseSyncTask;
import app.ble.steps.MeasurementSync;
import app.ble.steps.ScaleDataRequest;
import app.bloodpressure.data.BloodPressureDataUseCase;
import sync2.RecordLoader;
import app.bloodpressure.sync.BloodPressureDeviceSyncRepoImpl;
import app.bloodpressure.usecase.BloodPressureSyncUseCaseImpl;
import app.bluetooth.BluetoothStateProvider;
import app.bluetooth.DispatcherProvider;
import repository2.DeviceLookup;
import app.bluetooth.logging.DeviceLoggingRepo;
import app.bluetooth.search.KableBackgroundDeviceSearch;
import app.bluetooth.searchapi.BTDeviceSearchBackground;
import app.elletix.MeasurementSource;
import app.btgatt.DeviceDataSource;
import app.btgatt.RecordStreamSource;
import app.config.ApiUrlsKt;
import app.content.ContentRepository;
import app.contract2.DocumentSource;
import app.contract2.ProductContract;
import app.contract2.ProfilePictureContract;
import app.contract2.SessionContract;
import app.contract2.SsoTokenContract;
import app.contract2.UserContract;
import app.dashboard.chart.AnalyticsBridge;
import app.dashboard.chart.CmsLogic;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.SyncStatusChecker;
import app.dashboard.chart.UserRegion;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.data.contracts.DocumentExporter;
import app.data.contracts.HealthDataDao;
import app.data.contracts.PregnancyRepo;
import app.data.contracts.SessionStore;
import app.device.contract.DeviceProfileRepository;
import app.device.contract.MeasurementHistorySource;
import app.device.source.ConnectionHelper;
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
import app.dm20.logic.Dm20IntegrationLogic;
import app.drink.QuameTorDataRepo;
import app.drink.WaterRepo;
import app.favorites.FavoritesRepo;
import app.favorites.realm.FavoritesRealmRepo;
import app.glucose.GlucoseDeviceSettingsRepo;
import app.glucose.GlucoseMeasurementRepo;
import app.heart.data.RalviRoDataRepo;
import app.mapper4.ResponseMapper;
import app.migration.RealmDatabaseMigrationLogic;
import app.profile.realm.UserProfileDatabaseRepoImpl;
import app.profile.store.ProfileSource;
import app.profile.store.UserProfileKeyValueStore;
import app.profile.store.UserProfileStore;
import app.realmdb.GeneralRealmProvider;
import app.realmdb.RalviRoRealmProvider;
import app.realmdb.UserRealmProvider;
import app.reminders.RemindersRealmRepo;
import app.repository.WeightRepository;
import app.repository.WeightScaleUserStore;
import app.request.RequestBuilder;
import app.request.RequestFactory;
import app.request.RequestFilter;
import app.scale4.ScaleInitialLoginUseCaseImpl;
import app.scale4.ScaleInitialTimeUseCaseImpl;
import app.scale4.ScaleSettingsReadUseCase;
import app.scale4.EvneTroMeasurementUseCaseImpl;
import app.scale4.ScaleUserListUseCase;
import app.scale4.ScaleUserLoginUseCaseImpl;
import app.scale4.ScaleUserProfileProvider;
import app.scale4.ScaleUserSync;
import app.service.CmsDocumentService;
import app.service.PurchaseService;
import app.service.SsoAccountService;
import app.service.TokenRefreshService;
import app.timeline.ActivityDataMerger;
import app.timeline.ActivitySyncRepoProvider;
import app.token.TokenLogic;
import app.tracking2.AnalyticsReporter;
import app.tracking2.TrackingController;
import app.userprofile2.ActiveUserState;
import app.userprofile2.UserLogoutLogic;
import app.uuid.LongUuidFactory;
import app.uuid2.UuidFactory;

import btdevice.usecase.BTDeviceConnectionLogic;
import btdevice.usecase.BTDeviceSyncLogic;
import btdevice.usecase.BatteryReadLogic;

import data.source.ListResolver;

import device.sync.BooleanSource;
import device.sync.HeaderLoader;
import device.sync.ItemFetcher;
import device.sync.ProfileDataSource;
import device.sync.ReadingListSource;
import device.sync.SegmentChecker;
import device.sync.SegmentListSource;
import device.sync.SegmentStore;

import ecg.EcgReader;

import fw.a_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mapping.MappingRepository;

import network.RegionInterceptor;
import network.TokenInterceptor;

import nx.w_2;

import scale.bf600.BF600BatteryReadRepo;
import scale.bf600.BF600InitialSetTimeRepo;
import scale.bf600.BF600ReadSettingsRepo;
import scale.bf600.BF600SyncMeasurementListenerRepo;
import scale.bf600.BF600UserFetchRepo;
import scale.bf600.BF600UserLoginRepository;
import scale.bf600.repo.BF600SyncMeasurementRepo;
import scale.bf600.repo.BF600UserListRepository;
import scale.bf600.repo.BF600UserLoginRepo;
import scale.bf600.repo.BatteryReadRepoImpl;
import scale.bf600.repo.InitialSetTimeRepoImpl;
import scale.bf600.repo.SettingsReadRepoImpl;
import scale.bf700.BTScaleBF700GetMeasurementsRepoImpl;
import scale.bf700.BTScaleBF700InitialSetTimeRepo;
import scale.bf700.BTScaleBF700UserListInfoRepoImpl;
import scale.bf700.Bf700UserListRepoImpl;
import scale.bf700.MeasurementDeleteRepo;
import scale.bf700.SettingsReadRepo;
import scale.bf700.api.BF700GetMeasurementsRepo;
import scale.bf700.api.BF700InitialSetTimeRepo;
import scale.bf700.api.BF700MeasurementDeleteRepo;
import scale.bf700.api.BF700SettingsReadRepo;
import scale.bf700.api.BF700UserListInfoRepo;
import scale.bf700.api.BF700UserListRepo;
import scale.save.ScaleSaveMeasurementRepo;
import scale.service.BTDeviceSyncServiceImpl;
import scale.service.BloodPressureBackgroundSyncServiceImpl;
import scale.service.ScaleBF700LiveListenerImpl;
import scale.service.ScaleBackgroundSyncServiceImpl;
import scale.service.ScaleLiveListenerService;

/**
 * Holds the application-wide Hilt component. Its bindings live as long as the Application.
 */
public final class DaggerApp_HiltComponents_SingletonC {

    /**
     * Every dependency is reached through one of the provide...Provider fields. Each result is
     * cast to the type the constructor expects, and a provider that yields another type throws
     * ClassCastException at that cast.
     */
    public static final class SingletonCImpl extends App_HiltComponents.SingletonC {
        /**
         * Refers to this same instance, so code here and in SwitchingProvider both reach the
         * bindings through a field named singletonCImpl.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * A single class serves every binding. The id given at construction selects the case in
         * get0, and it must match one of the cases or get0 throws AssertionError.
         */
        public static final class SwitchingProvider<T> implements a_2<T> {
            /**
             * Owner of all provider fields that this provider asks for its dependencies.
             */
            private final SingletonCImpl singletonCImpl;

            /**
             * Fixed for the life of this provider and used only to pick the switch case.
             */
            private final int id;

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
                        return (T) new UserProfileDatabaseRepoImpl(realmUserDatabase, realmGeneralDatabase);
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
                        dy.d0_2 retrofit = (dy.d0_2) singletonCImpl.provideSSORetrofitProvider.get();
                        // The returned object is cast to AccountApi, and any other type throws
                        // ClassCastException here.
                        Object api = retrofit.b(AccountApi.class);
                        AccountApi accountApi = (AccountApi) api;
                        return (T) new SsoAccountService(accountApi);
                    }
                    case 12: {
                        // Uses the client that carries TokenInterceptor. Case 80 uses the same
                        // client with a different fixed base URL.
                        w_2 okHttpClient = (w_2) singletonCImpl.provideOkHttpClientTokenInterceptorProvider.get();
                        ey.a_2 gsonConverterFactory = (ey.a_2) singletonCImpl.provideGsonConverterFactoryProvider.get();
                        fy.j_2 scalarsConverterFactory = (fy.j_2) singletonCImpl.provideScalarsConverterFactoryProvider.get();
                        dy.d0_2.b_2 retrofitBuilder = new dy.d0_2.b_2();
                        retrofitBuilder.b = okHttpClient;
                        // gsonConverterFactory is registered before scalarsConverterFactory. Cases
                        // 19, 70 and 80 use the same order.
                        retrofitBuilder.a(gsonConverterFactory);
                        retrofitBuilder.a(scalarsConverterFactory);
                        // A fixed base URL that does not depend on region, unlike case 70.
                        retrofitBuilder.b("https://sso.example");
                        return (T) retrofitBuilder.c();
                    }
                    case 13: {
                        w_2.b_2 okHttpClientBuilder = (w_2.b_2) singletonCImpl.provideOkHttpClientBuilderProvider.get();
                        TokenInterceptor tokenInterceptor = (TokenInterceptor) singletonCImpl.provideTokenInterceptorProvider.get();
                        hy.a_2.a.a("provideOkHttpClient with TokenInterceptor, OkHttpClientTokenInterceptor");
                        // Adds only TokenInterceptor to the builder taken from
                        // provideOkHttpClientBuilderProvider.
                        okHttpClientBuilder.a(tokenInterceptor);
                        return (T) new w_2(okHttpClientBuilder);
                    }
                    case 14: {
                        hy.a_2.a.a("provideOkHttpClientBuilder");
                        // A new builder on every call. The protocol list and fields s, t and u are
                        // all this case sets on it.
                        w_2.b_2 okHttpClientBuilder = new w_2.b_2();
                        // The client only speaks HTTP/1.1.
                        nx.x_2[] protocolArray = new nx.x_2[1];
                        nx.x_2 http11 = protocolArray[0] = nx.x_2.HTTP_1_1;
                        List protocols = ox.d_2.o(protocolArray);
                        // Copied into an ArrayList so that removing SPDY_3 below works whatever
                        // kind of list ox.d_2.o returns.
                        ArrayList protocolList = new ArrayList<>(protocols);
                        nx.x_2 h2PriorKnowledge = nx.x_2.H2_PRIOR_KNOWLEDGE;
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
                        if (protocolList.contains(nx.x_2.HTTP_1_0)) {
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
                        protocolList.remove(nx.x_2.SPDY_3);
                        // Stored as an unmodifiable view. protocolList is not touched after this
                        // line, so the builder keeps exactly the list that passed the checks.
                        okHttpClientBuilder.b = Collections.unmodifiableList(protocolList);
                        TimeUnit unit = TimeUnit.SECONDS;
                        okHttpClientBuilder.s = ox.d_2.c();
                        okHttpClientBuilder.t = ox.d_2.c();
                        okHttpClientBuilder.u = ox.d_2.c();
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
                        SsoTokenContract ssoTokenRepo = (SsoTokenContract) singletonCImpl.provideApiSSOTokenRepoProvider.get();
                        // TokenLogic gets null unless the Application class implements
                        // TokenLogic.Callback, so it must work with no callback.
                        TokenLogic.Callback callback = application instanceof TokenLogic.Callback ? (TokenLogic.Callback) application : null;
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
                        dy.d0_2 retrofit = (dy.d0_2) singletonCImpl.provideSSOTokenRetrofitProvider.get();
                        // Returned without an explicit cast to TokenRefreshApi. The unchecked cast
                        // to T is the only type check, so a mismatch shows up at the caller.
                        Object api = retrofit.b(TokenRefreshApi.class);
                        return (T) api;
                    }
                    case 19: {
                        // The token refresh API is built on the default client instead of the
                        // TokenInterceptor one, so its requests never pass through
                        // TokenInterceptor. Case 12 has the same base URL but uses the intercepted
                        // client.
                        w_2 okHttpClient = (w_2) singletonCImpl.provideOkHttpClientDefaultProvider.get();
                        ey.a_2 gsonConverterFactory = (ey.a_2) singletonCImpl.provideGsonConverterFactoryProvider.get();
                        fy.j_2 scalarsConverterFactory = (fy.j_2) singletonCImpl.provideScalarsConverterFactoryProvider.get();
                        dy.d0_2.b_2 retrofitBuilder = new dy.d0_2.b_2();
                        retrofitBuilder.b = okHttpClient;
                        retrofitBuilder.a(gsonConverterFactory);
                        retrofitBuilder.a(scalarsConverterFactory);
                        retrofitBuilder.b("https://sso.example");
                        return (T) retrofitBuilder.c();
                    }
                    case 20: {
                        w_2.b_2 okHttpClientBuilder = (w_2.b_2) singletonCImpl.provideOkHttpClientBuilderProvider.get();
                        hy.a_2.a.a("provideOkHttpClient OkHttpClientDefault");
                        // No interceptor is added here. This is the plain client from the builder
                        // provider.
                        return (T) new w_2(okHttpClientBuilder);
                    }
                    case 21: {
                        // A fresh gson instance is created each time this case runs.
                        rs.i_2 gson = new rs.i_2();
                        return (T) new ey.a_2(gson);
                    }
                    case 22: {
                        return (T) new fy.j_2();
                    }
                    case 23: {
                        UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
                        return (T) new RealmDeviceRepository(realmUserDatabase);
                    }
                    case 24: {
                        HealthDataDao dataBaseRepo = (HealthDataDao) singletonCImpl.provideIDataBaseRepoProvider.get();
                        // Seven dependencies. The constructor receives them in the same order they
                        // are fetched.
                        BTDeviceSearchBackground btDeviceSearch = (BTDeviceSearchBackground) singletonCImpl.provideBTDeviceSearchBackgroundKableProvider.get();
                        BTDeviceConnectionLogic btDeviceConnectionLogic = (BTDeviceConnectionLogic) singletonCImpl.provideBTDeviceConnectionLogicProvider.get();
                        DeviceProfileRepository weightScaleStatusRepo = (DeviceProfileRepository) singletonCImpl.provideWeightScaleStatusRepoProvider.get();
                        ConnectionObserver btDeviceSyncService = (ConnectionObserver) singletonCImpl.provideBTDeviceSyncServiceProvider.get();
                        PeripheralSession scaleLiveListenerService = (PeripheralSession) singletonCImpl.provideScaleLiveListenerServiceProvider.get();
                        DataSourceProvider dispatchers = (DataSourceProvider) singletonCImpl.provideDispatchersProvider.get();
                        return (T) new BTDeviceSyncLogic(dataBaseRepo, btDeviceSearch, btDeviceConnectionLogic, weightScaleStatusRepo, btDeviceSyncService, scaleLiveListenerService, dispatchers);
                    }
                    case 25: {
                        DataSourceProvider dispatchersProvider = (DataSourceProvider) singletonCImpl.provideDispatchersProvider.get();
                        DeviceLoggingRepo deviceLogging = (DeviceLoggingRepo) singletonCImpl.provideBTDeviceLoggingRepoProvider.get();
                        // Written once per instance built, so a repeated log line means the search
                        // object was built again.
                        hy.a_2.a.a("Initial BTDeviceSearchBackgroundKable");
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
                        ConnectionHelper btConnectionHelper = (ConnectionHelper) singletonCImpl.provideBTConnectionHelperProvider.get();
                        DeviceLoggingRepo deviceLogging = (DeviceLoggingRepo) singletonCImpl.provideBTDeviceLoggingRepoProvider.get();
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
                        BloodPressureDataUseCase bloodPressureDataUseCase = (BloodPressureDataUseCase) singletonCImpl.provideGetBloodPressureDataUseCaseProvider.get();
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
                        SegmentListSource evneTroMeasurementUseCase = (SegmentListSource) singletonCImpl.provideEvneTroMeasurementUseCaseProvider.get();
                        DeviceProfileRepository scaleStatusRepo = (DeviceProfileRepository) singletonCImpl.provideWeightScaleStatusRepoProvider.get();
                        ProfileDataSource scaleUserProfileDataGetUseCase = (ProfileDataSource) singletonCImpl.provideScaleUserProfileDataGetUseCaseProvider.get();
                        // The background scale sync combines initial login, measurement sync,
                        // scale status and the user profile data.
                        return (T) new ScaleBackgroundSyncServiceImpl(scaleInitialLoginUseCase, evneTroMeasurementUseCase, scaleStatusRepo, scaleUserProfileDataGetUseCase);
                    }
                    case 39: {
                        BTDeviceConnectionLogic btDeviceConnectionLogic = (BTDeviceConnectionLogic) singletonCImpl.provideBTDeviceConnectionLogicProvider.get();
                        BooleanSource scaleInitialUseCase = (BooleanSource) singletonCImpl.provideScaleInitialUseCaseProvider.get();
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
                        BF600InitialSetTimeRepo btScaleBF600InitialSetTimeRepo = (BF600InitialSetTimeRepo) singletonCImpl.provideBTScaleBF600InitialSetTimeRepoProvider.get();
                        BF700InitialSetTimeRepo btScaleBF700InitialSetTimeRepo = (BF700InitialSetTimeRepo) singletonCImpl.provideBTScaleBF700InitialSetTimeRepoProvider.get();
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
                        return (T) new BTScaleBF700InitialSetTimeRepo(config);
                    }
                    case 44: {
                        BTDeviceConnectionLogic connection = (BTDeviceConnectionLogic) singletonCImpl.provideBTDeviceConnectionLogicProvider.get();
                        BF600UserLoginRepository btScaleBF600UserLoginRepo = (BF600UserLoginRepository) singletonCImpl.provideBTScaleBF600UserLoginRepoProvider.get();
                        // The BF600 measurement listener repository is also used by case 56, so
                        // changes to it affect both login and measurement sync.
                        BF600SyncMeasurementListenerRepo bF600SyncMeasurementListenerRepo = (BF600SyncMeasurementListenerRepo) singletonCImpl.provideBTScaleBF600SyncMeasurementListenerRepoProvider.get();
                        DataSourceProvider dispatchers = (DataSourceProvider) singletonCImpl.provideDispatchersProvider.get();
                        return (T) new ScaleUserLoginUseCaseImpl(connection, btScaleBF600UserLoginRepo, bF600SyncMeasurementListenerRepo, dispatchers);
                    }
                    case 45: {
                        RequestFactory config = (RequestFactory) singletonCImpl.provideScaleDeviceConfigurationProvider.get();
                        return (T) new BF600UserLoginRepo(config);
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
                        BF600UserFetchRepo bF600ScaleBF600UserFetchRepo = (BF600UserFetchRepo) singletonCImpl.provideBTScaleBF600UserFetchRepoProvider.get();
                        ItemFetcher bF700UserListUseCase = (ItemFetcher) singletonCImpl.provideScaleBF700UserListUseCaseProvider.get();
                        // The user list combines a BF600 user fetch with the BF700 user list use
                        // case.
                        return (T) new ScaleUserListUseCase(connection, bF600ScaleBF600UserFetchRepo, bF700UserListUseCase);
                    }
                    case 49: {
                        RequestFactory config = (RequestFactory) singletonCImpl.provideScaleDeviceConfigurationProvider.get();
                        return (T) new BF600UserListRepository(config);
                    }
                    case 50: {
                        BTDeviceConnectionLogic connection = (BTDeviceConnectionLogic) singletonCImpl.provideBTDeviceConnectionLogicProvider.get();
                        BF700UserListRepo bF700UserListHeaderRepo = (BF700UserListRepo) singletonCImpl.provideBTScaleBF700UserListRepoProvider.get();
                        BF700UserListInfoRepo bF700UserListInfoRepo = (BF700UserListInfoRepo) singletonCImpl.provideBTScaleBF700UserListInfoRepoProvider.get();
                        DataSourceProvider dispatchers = (DataSourceProvider) singletonCImpl.provideDispatchersProvider.get();
                        // BF700 user lists are read as a header repository plus an info
                        // repository.
                        return (T) new ScaleUserSync(connection, bF700UserListHeaderRepo, bF700UserListInfoRepo, dispatchers);
                    }
                    case 51: {
                        RequestFactory config = (RequestFactory) singletonCImpl.provideScaleDeviceConfigurationProvider.get();
                        return (T) new Bf700UserListRepoImpl(config);
                    }
                    case 52: {
                        RequestFactory config = (RequestFactory) singletonCImpl.provideScaleDeviceConfigurationProvider.get();
                        return (T) new BTScaleBF700UserListInfoRepoImpl(config);
                    }
                    case 53: {
                        BTDeviceConnectionLogic connection = (BTDeviceConnectionLogic) singletonCImpl.provideBTDeviceConnectionLogicProvider.get();
                        BF600ReadSettingsRepo bF600ReadSettingsRepo = (BF600ReadSettingsRepo) singletonCImpl.provideBTScaleBF600ReadSettingsRepoProvider.get();
                        BF700SettingsReadRepo bF700SettingsReadRepo = (BF700SettingsReadRepo) singletonCImpl.provideBTScaleBF700SettingsReadRepoProvider.get();
                        HealthDataDao dataBaseRepo = (HealthDataDao) singletonCImpl.provideIDataBaseRepoProvider.get();
                        // Settings reads cover both BF600 and BF700 and also receive the health
                        // data store.
                        return (T) new ScaleSettingsReadUseCase(connection, bF600ReadSettingsRepo, bF700SettingsReadRepo, dataBaseRepo);
                    }
                    case 54: {
                        RequestFactory config = (RequestFactory) singletonCImpl.provideScaleDeviceConfigurationProvider.get();
                        return (T) new SettingsReadRepoImpl(config);
                    }
                    case 55: {
                        RequestFactory config = (RequestFactory) singletonCImpl.provideScaleDeviceConfigurationProvider.get();
                        return (T) new SettingsReadRepo(config);
                    }
                    case 56: {
                        BTDeviceConnectionLogic connection = (BTDeviceConnectionLogic) singletonCImpl.provideBTDeviceConnectionLogicProvider.get();
                        BF600SyncMeasurementListenerRepo bF600SyncMeasurementListenerRepo = (BF600SyncMeasurementListenerRepo) singletonCImpl.provideBTScaleBF600SyncMeasurementListenerRepoProvider.get();
                        BF700GetMeasurementsRepo bF700GetMeasurementsRepo = (BF700GetMeasurementsRepo) singletonCImpl.provideBTScaleBF700GetMeasurementsRepoProvider.get();
                        BF700MeasurementDeleteRepo bF700MeasurementDeleteRepo = (BF700MeasurementDeleteRepo) singletonCImpl.provideBTScaleBF700MeasurementDeleteRepoProvider.get();
                        ScaleSaveMeasurementRepo scaleSaveMeasurementRepo = (ScaleSaveMeasurementRepo) singletonCImpl.provideScaleSaveMeasurementRepoProvider.get();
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
                        return (T) new MeasurementDeleteRepo(config);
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
                        BF600BatteryReadRepo bF600BatteryReadRepo = (BF600BatteryReadRepo) singletonCImpl.provideBTScaleBF600BatteryReadRepoProvider.get();
                        // Battery reads go through the BF600 repository only.
                        return (T) new BatteryReadLogic(connectionLogic, bF600BatteryReadRepo);
                    }
                    case 63: {
                        RequestFactory config = (RequestFactory) singletonCImpl.provideScaleDeviceConfigurationProvider.get();
                        return (T) new BatteryReadRepoImpl(config);
                    }
                    case 64: {
                        DataSourceProvider dispatchers = (DataSourceProvider) singletonCImpl.provideDispatchersProvider.get();
                        DeviceProfileRepository scaleStatusRepo = (DeviceProfileRepository) singletonCImpl.provideWeightScaleStatusRepoProvider.get();
                        ServiceDiscoverer scaleService = (ServiceDiscoverer) singletonCImpl.provideScaleBackgroundListenerServiceProvider.get();
                        LiveListener scaleBF700LiveListener = (LiveListener) singletonCImpl.provideScaleBF700LiveListenerProvider.get();
                        // Uses the same scale background listener service as case 32, plus the
                        // BF700 live listener.
                        return (T) new ScaleLiveListenerService(dispatchers, scaleStatusRepo, scaleService, scaleBF700LiveListener);
                    }
                    case 65: {
                        BTDeviceConnectionLogic btDeviceConnectionLogic = (BTDeviceConnectionLogic) singletonCImpl.provideBTDeviceConnectionLogicProvider.get();
                        RequestFactory config = (RequestFactory) singletonCImpl.provideScaleDeviceConfigurationProvider.get();
                        // The BF700 live listener needs the connection logic and the scale device
                        // configuration.
                        return (T) new ScaleBF700LiveListenerImpl(btDeviceConnectionLogic, config);
                    }
                    case 66: {
                        RalviRoDataRepo dataRepo = (RalviRoDataRepo) singletonCImpl.provideRalviRoDataRepoProvider.get();
                        ProductContract productRepo = (ProductContract) singletonCImpl.provideProductRepoProvider.get();
                        UserProfileStore userProfileDatabaseRepo = (UserProfileStore) singletonCImpl.provideUserProfileDatabaseRepoProvider.get();
                        ReminderAlarmLogic matterOfHeartsAlarmLogic = (ReminderAlarmLogic) singletonCImpl.provideMatterOfHeartsAlarmLogicProvider.get();
                        FavoritesRepo favoritesRepo = (FavoritesRepo) singletonCImpl.provideMyHeartFavoritesDatabaseRepoProvider.get();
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
                        dy.d0_2 retrofit = (dy.d0_2) singletonCImpl.provideHMRetrofitProvider.get();
                        Object api = retrofit.b(ProductApi.class);
                        // The returned object is cast to ProductApi, and any other type throws
                        // ClassCastException here.
                        ProductApi productApi = (ProductApi) api;
                        return (T) new PurchaseService(productApi);
                    }
                    case 70: {
                        w_2 okHttpClient = (w_2) singletonCImpl.provideOkHttpClientHMProvider.get();
                        ey.a_2 gsonConverterFactory = (ey.a_2) singletonCImpl.provideGsonConverterFactoryProvider.get();
                        fy.j_2 scalarsConverterFactory = (fy.j_2) singletonCImpl.provideScalarsConverterFactoryProvider.get();
                        ProfileSource activeUserLogicRepo = (ProfileSource) singletonCImpl.provideActiveUserLogicProvider.get();
                        dy.d0_2.b_2 retrofitBuilder = new dy.d0_2.b_2();
                        retrofitBuilder.b = okHttpClient;
                        retrofitBuilder.a(gsonConverterFactory);
                        retrofitBuilder.a(scalarsConverterFactory);
                        // The base URL comes from the active user's region at the moment this
                        // object is built. A later region change does not alter the URL stored in
                        // this instance.
                        retrofitBuilder.b(ApiUrlsKt.baseUrlForRegion(activeUserLogicRepo.getRegion()));
                        return (T) retrofitBuilder.c();
                    }
                    case 71: {
                        w_2.b_2 okHttpClientBuilder = (w_2.b_2) singletonCImpl.provideOkHttpClientBuilderProvider.get();
                        TokenInterceptor tokenInterceptor = (TokenInterceptor) singletonCImpl.provideTokenInterceptorProvider.get();
                        RegionInterceptor regionInterceptor = (RegionInterceptor) singletonCImpl.provideRegionSelectionInterceptorProvider.get();
                        hy.a_2.a.a("provideOkHttpClient with TokenInterceptor, OkHttpClientTokenInterceptor");
                        okHttpClientBuilder.a(tokenInterceptor);
                        // TokenInterceptor goes in first and RegionInterceptor second. Case 13
                        // adds only TokenInterceptor.
                        okHttpClientBuilder.a(regionInterceptor);
                        return (T) new w_2(okHttpClientBuilder);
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
                        return (T) new RemindersRealmRepo(realmUserDatabase);
                    }
                    case 76: {
                        UserRealmProvider realmUserDatabase = (UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get();
                        return (T) new FavoritesRealmRepo(realmUserDatabase);
                    }
                    case 77: {
                        ProfileSource activeUserLogic = (ProfileSource) singletonCImpl.provideActiveUserLogicProvider.get();
                        return (T) new ActiveUserWatcher(activeUserLogic);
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
                        dy.d0_2 retrofit = (dy.d0_2) singletonCImpl.provideCMSRetrofitProvider.get();
                        Object api = retrofit.b(CmsApi.class);
                        CmsApi cmsApi = (CmsApi) api;
                        // The returned object is cast to CmsApi, and any other type throws
                        // ClassCastException here.
                        return (T) new CmsDocumentService(cmsApi);
                    }
                    case 80: {
                        // Uses the TokenInterceptor client like case 12, but with a different
                        // fixed base URL.
                        w_2 okHttpClient = (w_2) singletonCImpl.provideOkHttpClientTokenInterceptorProvider.get();
                        ey.a_2 gsonConverterFactory = (ey.a_2) singletonCImpl.provideGsonConverterFactoryProvider.get();
                        fy.j_2 scalarsConverterFactory = (fy.j_2) singletonCImpl.provideScalarsConverterFactoryProvider.get();
                        dy.d0_2.b_2 retrofitBuilder = new dy.d0_2.b_2();
                        retrofitBuilder.b = okHttpClient;
                        retrofitBuilder.a(gsonConverterFactory);
                        retrofitBuilder.a(scalarsConverterFactory);
                        retrofitBuilder.b("https://legal.example");
                        return (T) retrofitBuilder.c();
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
                                (UserContract) singletonCImpl.provideUserRepoProvider.get(),
                                (ProfilePictureContract) singletonCImpl.provideProfilePictureRepoProvider.get(),
                                (RealmDatabaseMigrationLogic) singletonCImpl.provideRealmDatabaseMigrationLogicProvider.get(),
                                (PregnancyRepo) singletonCImpl.providePregnancyRepoProvider.get(),
                                (ProductContract) singletonCImpl.provideProductRepoProvider.get(),
                                (UserSessionLogic) singletonCImpl.provideUserSessionLogicProvider.get(),
                                (UserLogoutLogic) singletonCImpl.provideUserLogoutLogicProvider.get(),
                                (SessionContract) singletonCImpl.provideAuthorizationRepoProvider.get(),
                                (UserProfileKeyValueStore) singletonCImpl.provideUserProfileKeyValueRepoProvider.get());
                    }
                    case 84: {
                        // Cases 84, 85 and 88 use the same retrofit provider as case 69.
                        return (T) NetworkModule.provideUserRepo((dy.d0_2) singletonCImpl.provideHMRetrofitProvider.get());
                    }
                    case 85: {
                        return (T) NetworkModule.provideProfilePictureRepo((dy.d0_2) singletonCImpl.provideHMRetrofitProvider.get());
                    }
                    case 86: {
                        return (T) NetworkModule.provideRealmDatabaseMigrationLogic((UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get());
                    }
                    case 87: {
                        return (T) Dm20Module.providePregnancyRepo((UserRealmProvider) singletonCImpl.provideRealmUserDatabaseProvider.get());
                    }
                    case 88: {
                        return (T) NetworkModule.provideHMApi((dy.d0_2) singletonCImpl.provideHMRetrofitProvider.get());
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
                        MeasurementSource temperatureSyncRepo = (MeasurementSource) singletonCImpl.provideTemperatureSyncRepoProvider.get();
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
                        return (T) LogicModule.provideGl50SyncRepo((GlucoseMeasurementRepo) singletonCImpl.provideGlucoseMeasurementDatabaseRepoProvider.get(),
                                (GlucoseDeviceSettingsRepo) singletonCImpl.provideBloodGlucoseDeviceSettingsRepoProvider.get());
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
                        return (T) LogicModule.provideDm20SyncRepo((Dm20IntegrationLogic) singletonCImpl.provideDatabaseDm20IntegrationLogicProvider.get());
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
                        return (T) Dm20Module.provideDm20IntegrationRepo((Dm20IntegrationLogic) singletonCImpl.provideDatabaseDm20IntegrationLogicProvider.get());
                    }
                    default: {
                        // Reached only when a provider was built with an id that has no case. The
                        // id is put into the error so the missing binding can be identified.
                        int requestedId = id;
                        throw new AssertionError(requestedId);
                    }
                }
            }
        }
    }
}
