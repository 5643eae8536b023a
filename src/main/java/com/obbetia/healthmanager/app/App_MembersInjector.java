/*
 * Sets eight fields of an App instance from the providers handed to create. The providers are
 * stored once and never replaced, so one injector can fill any number of App instances. Each
 * static setter assigns App's field directly, with no null check, so those fields must not be
 * private and a null value is simply stored. injectMembers reads each provider in turn and passes
 * its value to the matching setter.
 */
package com.obbetia.healthmanager.app;

import app.dashboard.chart.SyncStatusChecker;
import app.dashboard.chart.UserSessionLogic;
import app.data.contracts.DocumentExporter;
import app.token.TokenLogic;
import app.tracking2.AnalyticsReporter;
import app.tracking2.TrackingController;
import app.userprofile2.UserLogoutLogic;
import btdevice.usecase.BTDeviceSyncLogic;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Fills App's @Inject fields, in the form Dagger generates a members injector: one static
 * injectX per field (the component calls these directly) and injectMembers for the providers
 * given at creation.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Providers are only read inside injectMembers, once per call, so whether two App instances
   * share an object depends on the provider's own scope.
   */
  private final Provider<UserSessionLogic> userSessionLogicProvider;

  private final Provider<TokenLogic> tokenLogicProvider;

  private final Provider<AnalyticsReporter> appTrackingLogicProvider;

  private final Provider<BTDeviceSyncLogic> btDeviceSyncLogicProvider;

  private final Provider<UserLogoutLogic> userLogoutLogicProvider;

  private final Provider<SyncStatusChecker> contactFormLogicProvider;

  private final Provider<DocumentExporter> cacheRepoProvider;

  private final Provider<TrackingController> trackingLogicProvider;

  /**
   * The constructor only stores its arguments, so any provider that fails shows up when
   * injectMembers runs, not here.
   */
  public App_MembersInjector(Provider<UserSessionLogic> userSessionLogicProvider,
      Provider<TokenLogic> tokenLogicProvider, Provider<AnalyticsReporter> appTrackingLogicProvider,
      Provider<BTDeviceSyncLogic> btDeviceSyncLogicProvider,
      Provider<UserLogoutLogic> userLogoutLogicProvider,
      Provider<SyncStatusChecker> contactFormLogicProvider,
      Provider<DocumentExporter> cacheRepoProvider,
      Provider<TrackingController> trackingLogicProvider) {
    this.userSessionLogicProvider = userSessionLogicProvider;
    this.tokenLogicProvider = tokenLogicProvider;
    this.appTrackingLogicProvider = appTrackingLogicProvider;
    this.btDeviceSyncLogicProvider = btDeviceSyncLogicProvider;
    this.userLogoutLogicProvider = userLogoutLogicProvider;
    this.contactFormLogicProvider = contactFormLogicProvider;
    this.cacheRepoProvider = cacheRepoProvider;
    this.trackingLogicProvider = trackingLogicProvider;
  }

  /**
   * The eight providers have distinct type arguments, and Provider<X> never matches Provider<Y>,
   * so passing them in the wrong order does not compile.
   */
  public static MembersInjector<App> create(Provider<UserSessionLogic> userSessionLogicProvider,
      Provider<TokenLogic> tokenLogicProvider, Provider<AnalyticsReporter> appTrackingLogicProvider,
      Provider<BTDeviceSyncLogic> btDeviceSyncLogicProvider,
      Provider<UserLogoutLogic> userLogoutLogicProvider,
      Provider<SyncStatusChecker> contactFormLogicProvider,
      Provider<DocumentExporter> cacheRepoProvider,
      Provider<TrackingController> trackingLogicProvider) {
    return new App_MembersInjector(userSessionLogicProvider, tokenLogicProvider, appTrackingLogicProvider, btDeviceSyncLogicProvider, userLogoutLogicProvider, contactFormLogicProvider, cacheRepoProvider, trackingLogicProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Providers are read in declaration order. If one get() throws, the fields after it stay unset
    // while the ones before it are already assigned.
    injectUserSessionLogic(instance, userSessionLogicProvider.get());
    injectTokenLogic(instance, tokenLogicProvider.get());
    injectAppTrackingLogic(instance, appTrackingLogicProvider.get());
    injectBtDeviceSyncLogic(instance, btDeviceSyncLogicProvider.get());
    injectUserLogoutLogic(instance, userLogoutLogicProvider.get());
    injectContactFormLogic(instance, contactFormLogicProvider.get());
    injectCacheRepo(instance, cacheRepoProvider.get());
    injectTrackingLogic(instance, trackingLogicProvider.get());
  }

  /**
   * The annotation's string is the fully qualified name of the field this method assigns. If App's
   * field is renamed, both the string and the assignment below must change with it.
   */
  @InjectedFieldSignature("com.obbetia.healthmanager.app.App.userSessionLogic")
  public static void injectUserSessionLogic(App instance, UserSessionLogic userSessionLogic) {
    instance.userSessionLogic = userSessionLogic;
  }

  @InjectedFieldSignature("com.obbetia.healthmanager.app.App.tokenLogic")
  public static void injectTokenLogic(App instance, TokenLogic tokenLogic) {
    instance.tokenLogic = tokenLogic;
  }

  @InjectedFieldSignature("com.obbetia.healthmanager.app.App.appTrackingLogic")
  public static void injectAppTrackingLogic(App instance, AnalyticsReporter appTrackingLogic) {
    instance.appTrackingLogic = appTrackingLogic;
  }

  @InjectedFieldSignature("com.obbetia.healthmanager.app.App.btDeviceSyncLogic")
  public static void injectBtDeviceSyncLogic(App instance, BTDeviceSyncLogic btDeviceSyncLogic) {
    instance.btDeviceSyncLogic = btDeviceSyncLogic;
  }

  @InjectedFieldSignature("com.obbetia.healthmanager.app.App.userLogoutLogic")
  public static void injectUserLogoutLogic(App instance, UserLogoutLogic userLogoutLogic) {
    instance.userLogoutLogic = userLogoutLogic;
  }

  /**
   * The signature follows App's field name contactFormLogic, not the SyncStatusChecker type it
   * holds. The field name is what has to match here.
   */
  @InjectedFieldSignature("com.obbetia.healthmanager.app.App.contactFormLogic")
  public static void injectContactFormLogic(App instance, SyncStatusChecker contactFormLogic) {
    instance.contactFormLogic = contactFormLogic;
  }

  /**
   * The field name cacheRepo is used as it stands for a DocumentExporter. As with the others, the
   * annotation string must match App's field name exactly.
   */
  @InjectedFieldSignature("com.obbetia.healthmanager.app.App.cacheRepo")
  public static void injectCacheRepo(App instance, DocumentExporter cacheRepo) {
    instance.cacheRepo = cacheRepo;
  }

  @InjectedFieldSignature("com.obbetia.healthmanager.app.App.trackingLogic")
  public static void injectTrackingLogic(App instance, TrackingController trackingLogic) {
    // This is the last field set in injectMembers, so it is the one left unset if any earlier
    // provider throws.
    instance.trackingLogic = trackingLogic;
  }
}
