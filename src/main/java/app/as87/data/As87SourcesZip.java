package app.as87.data;

import activity.model.ActivityTrackerSettings;
import activitygoal.ActivityGoalData;
import app.profile.model.Gender;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import settings3.UserSettingsData;
import sleep.data.SleepGoalData;

/**
 * Zips SettingsStreamFactory case 1's six sources, in their order (tracker settings, activity goal,
 * sleep goal, user settings, gender, the download stream), into the As87Sources the personal data
 * write (BleStepFunction case 7) reads.
 */
public final class As87SourcesZip<T> implements Function<Object[], As87Sources> {

    @Override
    public final As87Sources apply(Object[] values) {
        return new As87Sources((ActivityTrackerSettings) values[0], (ActivityGoalData) values[1], (SleepGoalData) values[2], (UserSettingsData) values[3], (Gender) values[4], (Observable<Observable<byte[]>>) values[5]);
    }
}
