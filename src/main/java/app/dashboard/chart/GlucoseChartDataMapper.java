/*
 * Builds the circular gauge data for one blood glucose reading. The reading and its goal are
 * converted into the user's glucose unit, a scale window is fitted around them, and a low, normal
 * or high color is picked. The unit comes from userProfileLogic, and the goal comes from
 * goalsLogic for the reading's timestamp. minLimit and maxLimit are fields rewritten on each call
 * before they are read, so calls sharing one instance share those limits.
 */
package app.dashboard.chart;

import app.bloodpressure4.MeasurementCircularViewData;
import app.device2.SyncStore;
import app.glucose2.BloodGlucoseGoal;
import app.glucose2.GlucoseTargetPoint;
import app.glucose3.BloodGlucoseTachoData;
import app.glucose3.GlucoseMeasurementData;
import app.sync.SyncInfoData;
import app.sync.SyncableModel;
import app.units.MmolToMgConverter;
import app.units.RoundTo3Decimals;
import app.units2.UnitLabelResolver;
import app.userprofile2.UserMigrationManager;
import com.obbetia.healthmanager.R;
import kotlin.jvm.internal.Intrinsics;
import app.units.GlucoseFormatter0Decimal;
import app.units.GlucoseFormatter1Decimal;
import settings3.GlucoseFormat;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class GlucoseChartDataMapper {
    /**
     * Scale bounds for the current format: 1.1 to 35 for MMOL_L, 20 to 630 otherwise; minLimit
     * also serves as the margin added to the window's half-width.
     */
    public float maxLimit;
    public float minLimit;
    public SyncStore glucoseRepo;
    public GoalsManager goalsLogic;
    public UserMigrationManager userProfileLogic;

    public final MeasurementCircularViewData createChartItem(GlucoseMeasurementData measurement) {
        Intrinsics.checkNotNullParameter(measurement, "measurement");
        GlucoseFormat glucoseFormat = this.userProfileLogic.getUserSettings().glucoseFormat;
        Intrinsics.checkNotNullParameter(glucoseFormat, "glucoseFormat");
        float upperLimit;
        if (glucoseFormat == GlucoseFormat.MMOL_L) {
            this.minLimit = 1.1F;
            upperLimit = 35.0F;
        } else {
            this.minLimit = 20.0F;
            upperLimit = 630.0F;
        }
        this.maxLimit = upperLimit;
        Function1 converter;
        // The same converter is applied to the target points, the goal bounds and the reading, so
        // every number compared below is in one unit.
        switch (glucoseFormat) {
            case MMOL_L:
                converter = RoundTo3Decimals.INSTANCE;
                break;
            case MG_DL:
                converter = MmolToMgConverter.INSTANCE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        BloodGlucoseGoal goal = this.goalsLogic.getGlucoseGoal(SyncableModel.ModelDateExtensionsKt.asDate(measurement).getTime());
        Iterable targetPoints = goal.targetPoints;
        ArrayList convertedPoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(targetPoints, 10));
        // Target points keep their start and end times; only their values are converted.
        for (GlucoseTargetPoint point : (Iterable<GlucoseTargetPoint>) targetPoints) {
            float convertedValue = ((Number) converter.invoke(point.value)).floatValue();
            long startTime = point.startTime;
            long endTime = point.endTime;
            convertedPoints.add(new GlucoseTargetPoint(startTime, endTime, convertedValue));
        }
        float goalMin = ((Number) converter.invoke(goal.min)).floatValue();
        float goalMax = ((Number) converter.invoke(goal.max)).floatValue();
        String goalId = goal.id;
        SyncInfoData syncInfo = goal.syncInfo;
        Intrinsics.checkNotNullParameter(goalId, "id");
        Intrinsics.checkNotNullParameter(syncInfo, "syncInfo");

        float value = ((Number) converter.invoke(measurement.glucoseConcentration)).floatValue();
        // The text is formatted from the raw concentration, not from value, with
        // GlucoseFormatter1Decimal for MMOL_L and GlucoseFormatter0Decimal otherwise.
        String formattedValue = glucoseFormat == GlucoseFormat.MMOL_L ? new GlucoseFormatter1Decimal(glucoseFormat).invoke(measurement.glucoseConcentration) : new GlucoseFormatter0Decimal(glucoseFormat).invoke(measurement.glucoseConcentration);
        GlucoseTargetPoint lastPoint = (GlucoseTargetPoint) CollectionsKt.lastOrNull(convertedPoints);
        float lastValue;
        // With no target points, the window is centred on 0.
        if (lastPoint != null) {
            lastValue = lastPoint.value;
        } else {
            lastValue = 0.0F;
        }

        // The window is centred on the last target value and reaches the farther of goal bound and
        // reading, plus minLimit, then is clamped to the format limits. Example in MMOL_L with
        // goal 4 to 8, last target 6 and reading 10: lower 6, upper 2, range 7.1, raw window -2 to
        // 14, clamped to 1 to 14.
        float lowerDistance = Math.max(Math.abs(lastValue - goalMin), Math.abs(value - goalMin));
        float upperDistance = Math.max(Math.abs(goalMax - lastValue), Math.abs(goalMax - value));
        float margin = this.minLimit;
        float range = Math.max(lowerDistance, upperDistance) + margin;
        int rangeStart = (int) (float) Math.floor(lastValue - range);
        int rangeEnd = (int) (float) Math.ceil(lastValue + range);
        int scaleStart = Math.max((int) this.minLimit, rangeStart);
        int scaleEnd = Math.min((int) this.maxLimit, rangeEnd);
        BloodGlucoseTachoData tachoData = new BloodGlucoseTachoData(goalMin, goalMax, value, scaleStart, scaleEnd);
        int resultColor;
        // The bounds are inclusive: a reading equal to goalMin or goalMax counts as normal.
        if (value < goalMin) {
            resultColor = R.color.measurement_result_low_color;
        } else if (value > goalMax) {
            resultColor = R.color.measurement_result_high_color;
        } else {
            resultColor = R.color.measurement_result_normal_color;
        }

        return new MeasurementCircularViewData(tachoData, formattedValue, UnitLabelResolver.getUnitNameRes(glucoseFormat), resultColor, measurement.measurementType);
    }

    /**
     * No null checks here; a null userProfileLogic or goalsLogic fails only when createChartItem
     * runs.
     */
    public GlucoseChartDataMapper(SyncStore glucoseRepo, GoalsManager goalsLogic, UserMigrationManager userProfileLogic) {
        this.glucoseRepo = glucoseRepo;
        this.goalsLogic = goalsLogic;
        this.userProfileLogic = userProfileLogic;
    }
}
