/*
 * Immutable bundle of a nested byte stream with tracker settings, activity goal, sleep goal, user
 * settings and gender values; the constructor stores each argument as given without null checks.
 */
package app.as87.data;

import activity.model.ActivityTrackerSettings;
import activitygoal.ActivityGoalData;
import sleep.data.SleepGoalData;
import settings3.UserSettingsData;
import app.profile.model.Gender;
import io.reactivex.Observable;

public final class As87Sources {

    public final Observable<Observable<byte[]>> dataStream;
    public final ActivityTrackerSettings profileSource;
    public final ActivityGoalData sleepSource;
    public final SleepGoalData activitySource;
    public final UserSettingsData settingsSource;
    public final Gender deviceSource;

    /**
     * dataStream is the last constructor argument even though it is declared first, so callers
     * pass the five values before the stream.
     */
    public As87Sources(ActivityTrackerSettings profileSource, ActivityGoalData sleepSource, SleepGoalData activitySource, UserSettingsData settingsSource, Gender deviceSource, Observable<Observable<byte[]>> dataStream) {
        this.profileSource = profileSource;
        this.sleepSource = sleepSource;
        this.activitySource = activitySource;
        this.settingsSource = settingsSource;
        this.deviceSource = deviceSource;
        this.dataStream = dataStream;
    }
}
