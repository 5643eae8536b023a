/*
 * Immutable holder for the seven settings values a full sync needs, built by COMBINER once all
 * seven sources have emitted. The field names don't describe the types they hold: each field keeps
 * the constructor argument in the same position.
 */
package app.device.sync;

import activity.model.ActivityTrackerSettings;
import activity.model.AutoSleepSettings;
import activity.model.MovementReminderSettings;
import activitygoal.ActivityGoalData;
import app.profile.model.Gender;
import app.settings.DateTimeFormatSettings;
import io.reactivex.functions.Function7;
import settings3.UserSettingsData;

public final class SleepActivityDependencies {

    /**
     * Builds the holder from the seven settings sources in the order the full sync zips them
     * (SleepActivityRepository.fetchAllMeasurements): tracker settings, movement reminder, auto
     * sleep, activity goal, gender, user settings and date/time format.
     */
    public static final Function7<ActivityTrackerSettings, MovementReminderSettings, AutoSleepSettings, ActivityGoalData, Gender, UserSettingsData, DateTimeFormatSettings, SleepActivityDependencies> COMBINER =
            (tracker, reminder, autoSleep, goal, gender, userSettings, format) ->
                    new SleepActivityDependencies(tracker, reminder, autoSleep, goal, userSettings, format, gender);

    /**
     * Holds the tracker settings. In the same way, gattCharacteristicSource holds movement
     * reminder settings, activityStore auto sleep settings, deviceSettings the activity goal,
     * clock the user settings, pulseStore the date/time format and userProfile the gender.
     */
    public final ActivityTrackerSettings sleepRecordStore;
    public final MovementReminderSettings gattCharacteristicSource;
    public final AutoSleepSettings activityStore;
    public final ActivityGoalData deviceSettings;
    public final UserSettingsData clock;
    public final DateTimeFormatSettings pulseStore;
    public final Gender userProfile;

    /**
     * Gender is the last parameter here but the fifth input of COMBINER, which moves it into
     * place.
     */
    public SleepActivityDependencies(ActivityTrackerSettings sleepRecordStore, MovementReminderSettings gattCharacteristicSource, AutoSleepSettings activityStore, ActivityGoalData deviceSettings, UserSettingsData clock, DateTimeFormatSettings pulseStore, Gender userProfile) {
        this.sleepRecordStore = sleepRecordStore;
        this.gattCharacteristicSource = gattCharacteristicSource;
        this.activityStore = activityStore;
        this.deviceSettings = deviceSettings;
        this.clock = clock;
        this.pulseStore = pulseStore;
        this.userProfile = userProfile;
    }
}
