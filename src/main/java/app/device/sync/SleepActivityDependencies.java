package app.device.sync;

import activity.model.ActivityTrackerSettings;
import activity.model.AutoSleepSettings;
import activity.model.MovementReminderSettings;
import activitygoal.ActivityGoalData;
import app.profile.model.Gender;
import app.settings.DateTimeFormatSettings;
import settings3.UserSettingsData;

/**
 * Plain holder carrying seven settings values together. Fields are assigned as given, without
 * checks, so any of them may be null.
 */
public final class SleepActivityDependencies {

    public final ActivityTrackerSettings sleepRecordStore;
    public final MovementReminderSettings gattCharacteristicSource;
    public final AutoSleepSettings activityStore;
    public final ActivityGoalData deviceSettings;
    public final UserSettingsData clock;
    public final DateTimeFormatSettings pulseStore;
    public final Gender userProfile;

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
