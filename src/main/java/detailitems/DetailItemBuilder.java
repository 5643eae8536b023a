package detailitems;

import android.content.Context;

import com.obbetia.healthmanager.R;

import java.util.ArrayList;
import java.util.List;

import bloodpressure.BloodPressureGoal;
import bloodpressure.BloodPressureGoalAreaData;
import bloodpressure2.BloodPressureMeasurement;
import bloodpressure.BloodPressureParameterGoal;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rows of the blood-pressure goal item on the category screen (HealthDataListItem): one row per
 * value of the goal, in the goal's order, each with the value's title (as the entry form names
 * systolic, diastolic and pulse), its unit (mmHg, or the pulse unit) and the goal range.
 */
public final class DetailItemBuilder {
    public static final DetailItemBuilder INSTANCE = new DetailItemBuilder();

    public final List<Triple<String, String, BloodPressureGoalAreaData>> createReadingItems(Context context, BloodPressureMeasurement measurement, BloodPressureGoal goal) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(goal, "goal");
        List<Triple<String, String, BloodPressureGoalAreaData>> rows = new ArrayList<>();
        for (BloodPressureParameterGoal range : goal.ranges) {
            int titleRes;
            int unitRes;
            switch (range.type) {
                case SYSTOLE:
                    titleRes = R.string.edit_title_systolic;
                    unitRes = 2131822245;
                    break;
                case DIASTOLE:
                    titleRes = R.string.edit_title_diastolic;
                    unitRes = 2131822245;
                    break;
                default:
                    titleRes = R.string.edit_title_pulse;
                    unitRes = 2131822262;
                    break;
            }
            rows.add(new Triple<>(context.getString(titleRes), context.getString(unitRes), new BloodPressureGoalAreaData(range.min, range.max)));
        }
        return rows;
    }
}
