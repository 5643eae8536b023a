package com.obbetia.healthmanager.app;

import app.user.UserLoginManager;
import bf600.Bf600SettingsUpdateRepo;
import app.sync.repo.ItemReadiness;
import app.sync.repo.ItemSaver;
import app.sync.repo.ItemSyncChecker;
import app.sync.repo.SessionControl;
import app.sync.repo.StatusSource;
import app.store.ItemStorer;
import app.store.RecordCounter;
import app.store.Validator;
import app.measurement2.MeasurementSource;
import btdevice.usecase.BTDeviceSyncLogic;
import app.data.contracts.DocumentExporter;
import com.obbetia.healthmanager.logic.alarm.AlarmReceiver;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import database.MyCardioDatabaseRepo;
import app.holder.ServiceHolder;
import app.loading.DataLoader;
import app.export.SummaryBuilder;

import fw.a_2;
import googlefit.GoogleFitActivityLogic;
import googlefit.GoogleFitLogic;
import googlefit.GoogleFitSleepLogic;
import java.util.Set;

import app.dashboard.chart.DateShifter;
import app.dashboard.chart.GoalsSourceHolder;
import app.dashboard.chart.PairingDependencies;
import app.dashboard.chart.PurchaseLauncher;
import app.dashboard.chart.RepositoryHolder;
import app.dashboard.chart.SyncStatusChecker;
import app.dashboard.chart.SyncUseCase;
import app.dashboard.chart.TimelineLogic;
import logic.UserSessionLogic;
import app.dashboard.chart.WeightScaleWifiSetup;
import evnetro.EvneTroDependencies;
import app.report2.EcgReportSyncer;
import talvomex.TalvoMexLogic;
import profile.GlucoseEntryStore;
import repository.TalvoMexRepo;
import device.sync.HeaderIdSource;
import device.sync.HeaderValidator;
import app.sync.repo.ItemUpdater;
import device.sync.MeasurementFetcher;
import device.sync.RecordSource;
import app.sync.repo.RecordVerifier;
import device.sync.SegmentPredicate;
import device.sync.SegmentProcessor;
import device.sync.SegmentUpdater;
import device.sync.SegmentValidator;
import device.sync.ValidFlagSource;
import app.token.TokenLogic;
import app.tracking2.AnalyticsReporter;
import app.tracking2.TrackingController;
import app.userprofile2.UserLogoutLogic;
import app.userprofile2.UserMigrationManager;

public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * This is the application-wide Dagger component. It owns one provider field per singleton
   * binding and performs member injection for App and AlarmReceiver.
   */
  public static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * This holds one reference to this component, which is handed to every SwitchingProvider and
     * child builder. All ids therefore resolve against this component's provider fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    private a_2<UserMigrationManager> provideUserProfileLogicProvider;

    private a_2<TalvoMexRepo> provideTalvoMexRepoProvider;

    private a_2<MyCardioDatabaseRepo> provideTalvoMexDatabaseRepoProvider;

    private a_2<UserSessionLogic> provideUserSessionLogicProvider;

    private a_2<DocumentExporter> provideCacheRepoProvider;

    private a_2<SyncStatusChecker> provideContactFormLogicProvider;

    private a_2<TrackingController> provideTrackingLogicProvider;

    private a_2<UserLogoutLogic> provideUserLogoutLogicProvider;

    private a_2<TokenLogic> provideTokenLogicProvider;

    private a_2<AnalyticsReporter> provideAppTrackingLogicProvider;

    private a_2<BTDeviceSyncLogic> bTDeviceSyncLogicProvider;

    private a_2<realm.RealmProductProvider> provideRealmGoogleFitDatabaseProvider;

    private a_2<app.result3.ResultHolder> provideGoogleFitDataRepoProvider;

    private a_2<GoogleFitActivityLogic> provideGoogleFitActivityLogicProvider;

    private a_2<GoogleFitSleepLogic> provideGoogleFitSleepLogicProvider;

    private a_2<GoogleFitLogic> googleFitLogicProvider;

    private a_2<EcgReportSyncer> provideTalvoMexSyncLogicProvider;

    private a_2<SyncUseCase> backendSyncManagerProvider;

    private a_2<GoalsSourceHolder> provideFenriRiaLogicProvider;

    private a_2<GlucoseEntryStore> provideUserRegistrationProfileRepoProvider;

    private a_2<app.user.UserLoginManager> authenticationLogicProvider;

    private a_2<billing.SubscriptionRepo> provideBillingRepoProvider;

    private a_2<PurchaseLauncher> provideBillingLogicProvider;

    private a_2<DateShifter> provideAddUpdateMeasurementLogicProvider;

    private a_2<PairingDependencies> provideProfileRegistrationLogicProvider;

    private a_2<repository.GoogleFitRepoMeasurementUseCase> provideDeviceRepoProvider;

    private a_2<ServiceHolder> provideDeviceLogicProvider;

    private a_2<WeightScaleWifiSetup> weightWifiScaleLogicProvider;

    private a_2<EvneTroDependencies> unknownMeasurementLogicProvider;

    private a_2<TimelineLogic> timelineLogicProvider;

    private a_2<RepositoryHolder> provideFilterLogicProvider;

    private a_2<SummaryBuilder> exportLogicProvider;

    private a_2<MeasurementSource> provideBTSearchKableProvider;

    private a_2<bu.f0_2> provideRxBleClientProvider;

    private a_2<MeasurementSource> provideBTSearchRXBleProvider;

    private a_2<DataLoader> provideGetFoundDevicesUseCaseProvider;

    private a_2<repository2.MeasurementRepository> provideDeviceSearchAndConnectUseCaseProvider;

    private a_2<bf600.RecordSynchronizer> provideBTScaleBF600UserCreateRepoProvider;

    private a_2<ItemSaver> provideBTScaleBF600UserUpdateRepoProvider;

    private a_2<ItemStorer> provideBTScaleBF700UserCreateUpdateRepoProvider;

    private a_2<RecordVerifier> provideScaleCreateUserUseCaseProvider;

    private a_2<ItemUpdater> provideScaleUpdateUserUseCaseProvider;

    private a_2<ItemReadiness> provideBTScaleBF600UserTriggerPinCodeRepoProvider;

    private a_2<SegmentPredicate> provideScaleTriggerPinCodeUseCaseProvider;

    private a_2<Bf600SettingsUpdateRepo> provideBTScaleBF600SettingsUpdateRepoProvider;

    private a_2<app.store.ItemRemover> provideBTScaleBF700SettingsUpdateThresholdRepoProvider;

    private a_2<app.store.ItemDeleter> provideBTScaleBF700SettingsUpdateUnitRepoProvider;

    private a_2<SegmentValidator> provideScaleBF700UpdateSettingsUseCaseProvider;

    private a_2<HeaderValidator> provideScaleSettingsUpdateUseCaseProvider;

    private a_2<ItemSyncChecker> provideBTScaleBF600UserDeleteRepoProvider;

    private a_2<Validator> provideBTScaleBF700UserDeleteRepoProvider;

    private a_2<SegmentProcessor> provideScaleDeleteUserUseCaseProvider;

    private a_2<RecordCounter> provideBTScaleBF700CountOfUnknownMeasurementsRepoProvider;

    private a_2<HeaderIdSource> provideScaleBF700GetUnknownMeasurementCountUseCaseProvider;

    private a_2<StatusSource> provideBTScaleBF600TakeMeasurementRequestRepoProvider;

    private a_2<SessionControl> provideBTScaleBF600MeasurementListenerRepoProvider;

    private a_2<app.store.Verifier> provideBTScaleBF700TakeMeasurementRequestRepoProvider;

    private a_2<MeasurementFetcher> provideScaleTakeMeasurementUseCaseProvider;

    private a_2<ValidFlagSource> provideScalePairingInitialUseCaseProvider;

    private a_2<RecordSource> provideScaleBf600UpdatePregnancyTaraModeUseCaseProvider;

    private a_2<SegmentUpdater> provideScaleExistingUserLoginUseCaseProvider;

    /**
     * Each field is assigned exactly once here. A get() on any of these fields before this method
     * has run dereferences null and throws NullPointerException.
     */
    private void initialize3(ApplicationContextModule applicationContextModuleParam) {
      // Ids here are not in assignment order: 202 through 205 are set before 201, and 225 before
      // 224. Keep each id paired with the field it is paired with now, since the id alone selects
      // which binding a SwitchingProvider builds.
      this.provideRealmGoogleFitDatabaseProvider = yu.a_2.a(new SwitchingProvider<realm.RealmProductProvider>(singletonCImpl, 203));
      this.provideGoogleFitDataRepoProvider = yu.a_2.a(new SwitchingProvider<app.result3.ResultHolder>(singletonCImpl, 202));
      this.provideGoogleFitActivityLogicProvider = yu.a_2.a(new SwitchingProvider<GoogleFitActivityLogic>(singletonCImpl, 204));
      this.provideGoogleFitSleepLogicProvider = yu.a_2.a(new SwitchingProvider<GoogleFitSleepLogic>(singletonCImpl, 205));
      this.googleFitLogicProvider = yu.a_2.a(new SwitchingProvider<GoogleFitLogic>(singletonCImpl, 201));
      this.provideTalvoMexSyncLogicProvider = yu.a_2.a(new SwitchingProvider<EcgReportSyncer>(singletonCImpl, 206));
      this.backendSyncManagerProvider = yu.a_2.a(new SwitchingProvider<SyncUseCase>(singletonCImpl, 195));
      this.provideFenriRiaLogicProvider = yu.a_2.a(new SwitchingProvider<GoalsSourceHolder>(singletonCImpl, 207));
      this.provideUserRegistrationProfileRepoProvider = yu.a_2.a(new SwitchingProvider<GlucoseEntryStore>(singletonCImpl, 209));
      this.authenticationLogicProvider = yu.a_2.a(new SwitchingProvider<app.user.UserLoginManager>(singletonCImpl, 208));
      this.provideBillingRepoProvider = yu.a_2.a(new SwitchingProvider<billing.SubscriptionRepo>(singletonCImpl, 211));
      this.provideBillingLogicProvider = yu.a_2.a(new SwitchingProvider<PurchaseLauncher>(singletonCImpl, 210));
      this.provideAddUpdateMeasurementLogicProvider = yu.a_2.a(new SwitchingProvider<DateShifter>(singletonCImpl, 212));
      this.provideProfileRegistrationLogicProvider = yu.a_2.a(new SwitchingProvider<PairingDependencies>(singletonCImpl, 213));
      this.provideDeviceRepoProvider = yu.a_2.a(new SwitchingProvider<repository.GoogleFitRepoMeasurementUseCase>(singletonCImpl, 215));
      this.provideDeviceLogicProvider = yu.a_2.a(new SwitchingProvider<ServiceHolder>(singletonCImpl, 214));
      this.weightWifiScaleLogicProvider = yu.a_2.a(new SwitchingProvider<WeightScaleWifiSetup>(singletonCImpl, 216));
      this.unknownMeasurementLogicProvider = yu.a_2.a(new SwitchingProvider<EvneTroDependencies>(singletonCImpl, 217));
      this.timelineLogicProvider = yu.a_2.a(new SwitchingProvider<TimelineLogic>(singletonCImpl, 218));
      this.provideFilterLogicProvider = yu.a_2.a(new SwitchingProvider<RepositoryHolder>(singletonCImpl, 219));
      this.exportLogicProvider = yu.a_2.a(new SwitchingProvider<SummaryBuilder>(singletonCImpl, 220));
      // This field and provideBTSearchRXBleProvider (id 224) have the same type,
      // MeasurementSource. Swapping their ids would still type-check and would silently exchange
      // the two implementations.
      this.provideBTSearchKableProvider = yu.a_2.a(new SwitchingProvider<MeasurementSource>(singletonCImpl, 221));
      this.provideRxBleClientProvider = yu.a_2.a(new SwitchingProvider<bu.f0_2>(singletonCImpl, 225));
      this.provideBTSearchRXBleProvider = yu.a_2.a(new SwitchingProvider<MeasurementSource>(singletonCImpl, 224));
      this.provideGetFoundDevicesUseCaseProvider = yu.a_2.a(new SwitchingProvider<DataLoader>(singletonCImpl, 223));
      this.provideDeviceSearchAndConnectUseCaseProvider = yu.a_2.a(new SwitchingProvider<repository2.MeasurementRepository>(singletonCImpl, 222));
      // The BF600 create-user and update-user repos (227, 228) and the BF700 create/update repo
      // (229) are set before the create-user use case (226). Update and delete follow the same
      // grouping further down.
      this.provideBTScaleBF600UserCreateRepoProvider = yu.a_2.a(new SwitchingProvider<bf600.RecordSynchronizer>(singletonCImpl, 227));
      this.provideBTScaleBF600UserUpdateRepoProvider = yu.a_2.a(new SwitchingProvider<ItemSaver>(singletonCImpl, 228));
      this.provideBTScaleBF700UserCreateUpdateRepoProvider = yu.a_2.a(new SwitchingProvider<ItemStorer>(singletonCImpl, 229));
      this.provideScaleCreateUserUseCaseProvider = yu.a_2.a(new SwitchingProvider<RecordVerifier>(singletonCImpl, 226));
      this.provideScaleUpdateUserUseCaseProvider = yu.a_2.a(new SwitchingProvider<ItemUpdater>(singletonCImpl, 230));
      this.provideBTScaleBF600UserTriggerPinCodeRepoProvider = yu.a_2.a(new SwitchingProvider<ItemReadiness>(singletonCImpl, 232));
      this.provideScaleTriggerPinCodeUseCaseProvider = yu.a_2.a(new SwitchingProvider<SegmentPredicate>(singletonCImpl, 231));
      this.provideBTScaleBF600SettingsUpdateRepoProvider = yu.a_2.a(new SwitchingProvider<Bf600SettingsUpdateRepo>(singletonCImpl, 234));
      this.provideBTScaleBF700SettingsUpdateThresholdRepoProvider = yu.a_2.a(new SwitchingProvider<app.store.ItemRemover>(singletonCImpl, 236));
      this.provideBTScaleBF700SettingsUpdateUnitRepoProvider = yu.a_2.a(new SwitchingProvider<app.store.ItemDeleter>(singletonCImpl, 237));
      // Both BF700 settings repos (236, 237) are set before this use case (235), and the BF600
      // settings repo (234) comes before the settings-update use case (233), which is set last in
      // the group.
      this.provideScaleBF700UpdateSettingsUseCaseProvider = yu.a_2.a(new SwitchingProvider<SegmentValidator>(singletonCImpl, 235));
      this.provideScaleSettingsUpdateUseCaseProvider = yu.a_2.a(new SwitchingProvider<HeaderValidator>(singletonCImpl, 233));
      this.provideBTScaleBF600UserDeleteRepoProvider = yu.a_2.a(new SwitchingProvider<ItemSyncChecker>(singletonCImpl, 239));
      this.provideBTScaleBF700UserDeleteRepoProvider = yu.a_2.a(new SwitchingProvider<Validator>(singletonCImpl, 240));
      this.provideScaleDeleteUserUseCaseProvider = yu.a_2.a(new SwitchingProvider<SegmentProcessor>(singletonCImpl, 238));
      this.provideBTScaleBF700CountOfUnknownMeasurementsRepoProvider = yu.a_2.a(new SwitchingProvider<RecordCounter>(singletonCImpl, 242));
      this.provideScaleBF700GetUnknownMeasurementCountUseCaseProvider = yu.a_2.a(new SwitchingProvider<HeaderIdSource>(singletonCImpl, 241));
      this.provideBTScaleBF600TakeMeasurementRequestRepoProvider = yu.a_2.a(new SwitchingProvider<StatusSource>(singletonCImpl, 244));
      this.provideBTScaleBF600MeasurementListenerRepoProvider = yu.a_2.a(new SwitchingProvider<SessionControl>(singletonCImpl, 245));
      this.provideBTScaleBF700TakeMeasurementRequestRepoProvider = yu.a_2.a(new SwitchingProvider<app.store.Verifier>(singletonCImpl, 246));
      this.provideScaleTakeMeasurementUseCaseProvider = yu.a_2.a(new SwitchingProvider<MeasurementFetcher>(singletonCImpl, 243));
      this.provideScalePairingInitialUseCaseProvider = yu.a_2.a(new SwitchingProvider<ValidFlagSource>(singletonCImpl, 247));
      this.provideScaleBf600UpdatePregnancyTaraModeUseCaseProvider = yu.a_2.a(new SwitchingProvider<RecordSource>(singletonCImpl, 248));
      this.provideScaleExistingUserLoginUseCaseProvider = yu.a_2.a(new SwitchingProvider<SegmentUpdater>(singletonCImpl, 249));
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

    private TalvoMexLogic talvoMexLogic() {
      // This builds a new TalvoMexLogic on every call; nothing here caches it. The seven arguments
      // are positional, so their order must match the constructor's parameter order.
      return new TalvoMexLogic(provideUserProfileDatabaseRepoProvider.get(), provideUserProfileKeyValueRepoProvider.get(), provideUserProfileLogicProvider.get(), provideTalvoMexRepoProvider.get(), provideTalvoMexDatabaseRepoProvider.get(), provideUserSessionLogicProvider.get(), provideCacheRepoProvider.get());
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      int r = os.w_2.r;
      // Java erases generic element types, so this unchecked cast only checks that the value is a
      // Set. A non-Boolean element would fail with ClassCastException only where it is read as a
      // Boolean.
      return (Set<Boolean>) (Set) os.n0_2.x;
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

    // Provider that resolves the binding with the given id.
    public static final class SwitchingProvider<T> implements a_2<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Ids must be unique per binding. Two fields holding the same id would resolve the same
       * binding, even when their declared types differ.
       */
      private final int id;

    }
  }
}
