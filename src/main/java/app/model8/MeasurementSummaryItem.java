/*
 * List row for a goal area: it keeps the title and goal data and builds a range label from the
 * data's goal bounds and the units once, at construction.
 */
package app.model8;

import com.obbetia.healthmanager.R;

import bloodpressure.BloodPressureGoalAreaData;

import kotlin.jvm.internal.Intrinsics;

import app.model.list.ItemBase;

public final class MeasurementSummaryItem extends ItemBase {
    public BloodPressureGoalAreaData data;
    public final String rangeLabel;
    public final String title;

    public MeasurementSummaryItem(String title, String units, BloodPressureGoalAreaData data) {
        super(R.layout.view_blood_pressure_goal_area, 0, 2, null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(units, "units");
        Intrinsics.checkNotNullParameter(data, "data");

        this.title = title;
        this.data = data;

        // The label is fixed here, so reassigning the non-final data field later does not rebuild
        // it. Example: goalMin 120, goalMax 140 and units "mmHg" give "120-140 mmHg".
        StringBuilder sb = new StringBuilder();
        sb.append(data.goalMin);
        sb.append('-');
        sb.append(data.goalMax);
        sb.append(' ');
        sb.append(units);
        this.rangeLabel = sb.toString();
    }
}
