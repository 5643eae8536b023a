package app.pregnancy;

import java.util.List;

import app.measurement.goal.MeasurementGoalTarget;
import app.profile.items2.PregnancyGoalData;
import app.weight.PregnancyData;

/**
 * The pregnancy week status of a point in time: the weight range of the week it falls in, from the
 * weekly goal targets the weight screen builds (one per pregnancy week, dated at the end of that
 * week, in ascending order).
 */
public final class PregnancyStatusMapper {
    private PregnancyStatusMapper() {
    }

    /**
     * The week whose target date is the first one at or after timeMillis, with that week's range;
     * null when the pregnancy is not active or the time lies after the last target.
     */
    public static PregnancyGoalData map(PregnancyData pregnancyData, List<MeasurementGoalTarget> targets, long timeMillis) {
        if (pregnancyData == null || !pregnancyData.flag || targets == null) {
            return null;
        }
        for (MeasurementGoalTarget target : targets) {
            if (target.time >= timeMillis) {
                return new PregnancyGoalData(target.week, target.min, target.max);
            }
        }
        return null;
    }
}
