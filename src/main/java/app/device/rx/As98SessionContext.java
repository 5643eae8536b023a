/*
 * Holds the five values an As98 sync session passes between steps: tracker settings, goal data,
 * user settings data, a gender value and the device's byte-array notification stream.
 */
package app.device.rx;
import io.reactivex.Observable;

import activity.model.ActivityTrackerSettings;
import activitygoal.ActivityGoalData;
import app.profile.model.Gender;
import settings3.UserSettingsData;

/**
 * Bundle of settings, profile data and the notification stream used during an As98 sync session.
 */
public final class As98SessionContext {

  public final ActivityTrackerSettings settings;
  public final ActivityGoalData trackerApi;
  public final UserSettingsData timeProvider;
  public final Gender preferences;
  /**
   * Stored as given; building the context does not subscribe to it.
   */
  public final Observable<byte[]> stream;

  public As98SessionContext(
      ActivityTrackerSettings settings,
      ActivityGoalData trackerApi,
      UserSettingsData timeProvider,
      Gender preferences,
      Observable<byte[]> stream) {
    this.settings = settings;
    this.trackerApi = trackerApi;
    this.timeProvider = timeProvider;
    this.preferences = preferences;
    this.stream = stream;
  }
}
