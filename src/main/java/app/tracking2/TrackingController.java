/*
 * Applies the user's tracking choice across App Center analytics, App Center crash reporting and
 * the Matomo tracker held by the shared AnalyticsReporter. setOptOut sets both App Center
 * services, stores the tracker flag in memory and in the tracker's preferences, then empties the
 * event cache.
 */
package app.tracking2;

import android.app.Application;

import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import org.matomo.sdk.Tracker;
import app.data.contracts.SessionStore;
import org.matomo.sdk.dispatcher.Dispatcher;
import org.matomo.sdk.dispatcher.EventCache;

public final class TrackingController {
  public final Application application;
  public final SessionStore privacySettings;
  public final AnalyticsReporter reporter;

  public TrackingController(
    Application application,
    SessionStore privacySettings,
    AnalyticsReporter reporter
  ) {
    this.application = application;
    this.privacySettings = privacySettings;
    this.reporter = reporter;
  }

  public final Application getApplication() {
    return application;
  }

  public final void setOptOut(boolean optOut) {
    // The argument goes straight through as the enabled flag of both App Center services.
    Analytics.setEnabled(optOut);
    Crashes.setEnabled(optOut);
    // the tracker stores the inverse of the flag as its own opt-out state
    boolean trackerOptOut = !optOut;
    Tracker tracker = reporter.tracker;
    tracker.optOut = trackerOptOut;
    // apply writes the preference asynchronously, while the in-memory field set above takes effect
    // at once.
    tracker.getPreferences().edit().putBoolean("tracker.optout", trackerOptOut).apply();
    // drop all queued events and wake the dispatcher if it is idle
    Dispatcher dispatcher = tracker.dispatcher;
    EventCache eventCache = dispatcher.eventCache;
    eventCache.storage.clear();
    eventCache.events.clear();
    if (dispatcher.running && !dispatcher.isDispatching()) {
      dispatcher.retryCount = 0;
      dispatcher.semaphore.release();
    }
  }
}
