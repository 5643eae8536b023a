package app.as98;

import activity.model.ActivityTrackerSettings;
import activitygoal.ActivityGoalData;
import app.profile.model.Gender;
import io.reactivex.Observable;
import io.reactivex.functions.Function5;
import settings3.UserSettingsData;

/**
 * What the AS98 settings write needs (SyncStepMapper case 4), combined from the AS98 sync's
 * sources (DeviceStreamFactory case 0): the stored tracker settings, the activity goal, the user
 * settings, the user's gender and the tracker's reply channel.
 */
public final class As98SettingsData {
    /** Builds the data from the five sources, in the order DeviceStreamFactory combines them. */
    public static final Function5<ActivityTrackerSettings, ActivityGoalData, UserSettingsData, Gender, Observable<byte[]>, As98SettingsData> COMBINER =
            As98SettingsData::new;

    public final ActivityTrackerSettings settings;
    public final ActivityGoalData activityGoal;
    public final UserSettingsData profile;
    public final Gender gender;
    public final Observable<byte[]> channel;

    public As98SettingsData(ActivityTrackerSettings settings, ActivityGoalData activityGoal, UserSettingsData profile, Gender gender, Observable<byte[]> channel) {
        this.settings = settings;
        this.activityGoal = activityGoal;
        this.profile = profile;
        this.gender = gender;
        this.channel = channel;
    }
}
