/*
 * Maps stored Profile rows to ActivityGoalData and back for the generic RealmRepository queries.
 * toData requires a label and a score and copies rank and count as they are. It builds the
 * heart-rate zones only when all six zone values are present. toEntity spreads those zones back
 * into six nullable fields, so a missing heart rate round-trips as six nulls and comes back as
 * null.
 */
package app.repository3;

import activitygoal.ActivityGoalData;
import activitygoal.ActivityGoalHeartRate;

import app.goal.Profile;
import app.realmdb.UserRealmProvider;
import app.repository2.ReadingRepository;
import app.sync.SyncInfoData;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmRepository extends RealmRepository<ActivityGoalData, Profile> implements ReadingRepository {
    /**
     * Returned by getEntityClass, it tells RealmRepository which Realm table to query.
     */
    public final Class<Profile> modelClass = Profile.class;

    public AlarmRepository(UserRealmProvider userRealmProvider) {
        super(userRealmProvider);
    }

    @Override
    public final Class<Profile> getEntityClass() {
        return this.modelClass;
    }

    @Override
    public final ActivityGoalData toData(Profile profile) {
        String label = profile.getLabel();
        // A null label or score throws here and ends the repository call that asked for the
        // conversion; that call closes its Realm and rethrows.
        Intrinsics.checkNotNull(label);
        Integer score = profile.getScore();
        Intrinsics.checkNotNull(score);
        int activityGoal = score.intValue();
        Integer rank = profile.getRank();
        Integer count = profile.getCount();
        // Stays null unless every one of level, size, weight, depth, width and height is non-null.
        // For example, a profile with all of them set except height still yields no heart rate.
        ActivityGoalHeartRate activityGoalHeartRate = null;
        Integer level = profile.getLevel();
        if (level != null) {
            int restingPulse = level.intValue();
            Integer size = profile.getSize();
            if (size != null) {
                int restingZone = size.intValue();
                Integer weight = profile.getWeight();
                if (weight != null) {
                    int fatBurningZone = weight.intValue();
                    Integer depth = profile.getDepth();
                    if (depth != null) {
                        int aerobicZone = depth.intValue();
                        Integer width = profile.getWidth();
                        if (width != null) {
                            int stableZone = width.intValue();
                            Integer height = profile.getHeight();
                            if (height != null) {
                                activityGoalHeartRate = new ActivityGoalHeartRate(restingPulse, restingZone, fatBurningZone, aerobicZone, stableZone, height.intValue());
                            }
                        }
                    }
                }
            }
        }
        // Count is passed before rank, and the sync info is rebuilt from the entity's start and
        // end times.
        return new ActivityGoalData(label, activityGoal, count, rank, activityGoalHeartRate, new SyncInfoData(profile.getStartTime(), profile.getEndTime()));
    }

    @Override
    public final Profile toEntity(ActivityGoalData activityGoalData) {
        Intrinsics.checkNotNullParameter(activityGoalData, "data");
        // When heartRate is null, each of the six zone arguments is null; otherwise each is boxed
        // from the matching zone field.
        return new Profile(activityGoalData.id, Integer.valueOf(activityGoalData.activityGoal), activityGoalData.minActivityPulse, activityGoalData.maxActivityPulse, activityGoalData.heartRate != null ? Integer.valueOf(activityGoalData.heartRate.restingPulse) : null, activityGoalData.heartRate != null ? Integer.valueOf(activityGoalData.heartRate.restingZone) : null, activityGoalData.heartRate != null ? Integer.valueOf(activityGoalData.heartRate.fatBurningZone) : null, activityGoalData.heartRate != null ? Integer.valueOf(activityGoalData.heartRate.aerobicZone) : null, activityGoalData.heartRate != null ? Integer.valueOf(activityGoalData.heartRate.stableZone) : null, activityGoalData.heartRate != null ? Integer.valueOf(activityGoalData.heartRate.anaerobicZone) : null, activityGoalData.syncInfo.syncUpdateInSeconds, activityGoalData.syncInfo.itemUpdateInSeconds, 4096);
    }
}
