/*
 * Builds MPAndroidChart line data for blood pressure readings in five display modes, using the
 * measurements, colours and shared helpers that MeasurementChartBuilder supplies. createSeries
 * turns the chosen period into time ticks and groups readings per tick. It then adds goal bands,
 * except in a year view, and value lines for the chosen mode. Finally it packs these, with axis
 * and scroll settings, into a ChartDataHolder. aggregateMeasurements folds the readings of one
 * interval into one averaged reading, and goalEntries maps each stored goal to a min/max target
 * for the mode's pressure types.
 */
package app.chart3

import android.graphics.Color
import app.animation.Period
import app.animation.stepSizeFor
import app.ble2.currentUtcSeconds
import app.ble2.millisToSeconds
import app.chart.ChartPresenter
import app.chart.LineStyle
import app.measurement.goal.MeasurementGoalTarget
import app.settings.DateTimeFormatSettings
import app.sync.SyncInfoData
import app.sync.SyncableModel
import app.ui.resource.BloodPressureMode
import app.ui.resource.CombinedMode
import app.ui.resource.DiastolicMode
import app.ui.resource.HeartRateMeasurement
import app.ui.resource.HeightMeasurement
import app.ui.resource.SystolicDiastolicMode
import bloodpressure.BloodPressureGoal
import bloodpressure.BloodPressureType
import bloodpressure2.BloodPressureMeasurement
import bloodpressure2.SingleBloodPressureMeasurement
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import compose.text.selection.styleLine
import compose.text.selection.withStyle
import density.ModelMappers
import measurement.types.MeasurementType
import settings3.UserSettingsData
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.roundToInt

class BloodPressureChart(
    width: Int,
    height: Int,
    padding: Int,
    private val goals: List<BloodPressureGoal>,
    measurements: List<BloodPressureMeasurement>,
    stringProvider: MeasurementChartStringHolder,
    dateFormatter: DateTimeFormatSettings,
    chartActions: ChartPresenter.ChartActions,
    private val userSettings: UserSettingsData
) : MeasurementChartBuilder<BloodPressureMeasurement, BloodPressureMode>(
    measurements,
    listOf(CombinedMode(), HeightMeasurement(), DiastolicMode(), SystolicDiastolicMode(), HeartRateMeasurement()),
    width,
    height,
    padding,
    dateFormatter,
    stringProvider,
    chartActions
) {
    /**
     * Returns the tick-keyed readings alongside the chart payload, so a caller can map an x value
     * back to its reading. The calendar only steers the starting scroll position; each call builds
     * new formatters and data sets from the period.
     */
    override fun createSeries(
        period: Period,
        currentMode: BloodPressureMode,
        calendar: Calendar
    ): Pair<Map<Float, BloodPressureMeasurement>, ChartDataHolder> {
        // The period selects its interval helper, which supplies tick computation, the grouping
        // reset function and the visible item count.
        val periodData = ChartPeriodFactory(settings).createPeriodFormatter(period)
        val intervalCreator = periodData.intervalHelper

        // Ticks come from all readings, and the same tick list feeds the grouping, the x
        // formatter, the goal lines and the limit lines, so they all share one x scale.
        val timeTicks = intervalCreator.computeTicks(measurements)
        val groupedMeasurements = buildEntryMap(intervalCreator.valuesResetFunction, timeTicks, period)
        val xFormatter = TranslatingPatternD(periodData, timeTicks.toTypedArray(), periodData.formatterPattern)

        val isCombinedMode = currentMode is CombinedMode
        // Each mode picks which range type gives the lower bound and which gives the upper bound
        // of its goal band; combined and systolic/diastolic modes span from the diastolic minimum
        // to the systolic maximum.
        val targetDefinitions = when (currentMode) {
            is CombinedMode          -> goalEntries(BloodPressureType.DIASTOLE, BloodPressureType.SYSTOLE)
            is HeightMeasurement     -> goalEntries(BloodPressureType.SYSTOLE, BloodPressureType.SYSTOLE)
            is DiastolicMode         -> goalEntries(BloodPressureType.DIASTOLE, BloodPressureType.DIASTOLE)
            is SystolicDiastolicMode -> goalEntries(BloodPressureType.DIASTOLE, BloodPressureType.SYSTOLE)
            is HeartRateMeasurement  -> goalEntries(BloodPressureType.PULSE, BloodPressureType.PULSE)
            else                     -> throw NoWhenBranchMatchedException()
        }

        // Year views get no goal lines, and the empty list leaves the later list concatenations
        // unchanged.
        val goalLines = if (period == Period.YEAR) emptyList() else createTargetDataSets(targetDefinitions, timeTicks.toList())

        val primaryStyle = LineStyle(primaryColor, 6f, 2f)
        val limitStyle = LineStyle(limitLineColor, 2f, 1f)

        // Each branch yields the chart data paired with the x of the last entry, which also serves
        // as the fallback scroll target.
        val (chartData, lastEntryX) = when {
            isCombinedMode -> {
                // The combined view overlays the pressure range lines with a thinner pulse line;
                // its last x is the largest xMax over the pressure sets, or 0 when there are none.
                val valueSets = buildLineSets(intervalCreator, timeTicks, primaryStyle)
                val combined = valueSets.maxByOrNull { it.xMax }?.xMax ?: 0f
                CombinedData().apply {
                    setData(
                        LineData(
                            goalLines + valueSets + createEntries(
                                groupedMeasurements.values.toList(), timeTicks.toList(), { it.pulseRate.toFloat() }
                            ).also { it.styleLine(limitStyle, true, false) }
                        )
                    )
                } to combined
            }
            currentMode is SystolicDiastolicMode -> {
                val sets = buildLineSets(intervalCreator, timeTicks, primaryStyle)
                val line = LineData(goalLines + sets)
                CombinedData().apply { setData(line) } to line.xMax
            }
            else -> {
                // Single-value modes chart one field per grouped reading; HeightMeasurement charts
                // systolic, and any mode outside these three throws.
                val extractor: (BloodPressureMeasurement) -> Float = when (currentMode) {
                    is DiastolicMode -> { it -> it.diastolic.toFloat() }
                    is HeightMeasurement   -> { it -> it.systolic.toFloat() }
                    is HeartRateMeasurement -> { it -> it.pulseRate.toFloat() }
                    else -> throw NoWhenBranchMatchedException()
                }
                val set = createEntries(groupedMeasurements.values.toList(), timeTicks, extractor)
                    .also { it.styleLine(primaryStyle, false, true) }

                CombinedData().apply { setData(LineData(goalLines + set)) } to set.xMax
            }
        }

        // Scrolls to the grouped reading whose date lies closest to the calendar time. With the
        // calendar at 10:00 and readings keyed at 08:00 and 11:00, the differences are 2 h and 1
        // h, so the 11:00 key wins; with no grouped readings it falls back to lastEntryX.
        val targetScrollX = groupedMeasurements.entries
            .minByOrNull { abs(it.value.date.time - calendar.timeInMillis) }?.key?.toFloat()
            ?: lastEntryX

        // Limit lines are placed from the timestamps of all raw readings, not from the grouped
        // map.
        val limitLines = createLimitLines(period, timeTicks, intervalCreator.generateTimestamps(measurements))

        val category   = MeasurementType.BLOOD_PRESSURE
        val stepSize   = stepSizeFor(category, currentMode, userSettings)

        // unit labels of both pressure values in the combined chart
        val leftConfig = TrendChartLeftAxisConfig(
            if (isCombinedMode) listOf(2131822245, 2131822280) else listOf(currentMode.unitResId), 2
        )

        return groupedMeasurements to ChartDataHolder(
            chartData,
            lastEntryX,
            xFormatter,
            timeTicks,
            intervalCreator.visibleItemCount,
            limitLines,
            targetScrollX,
            ResizeHelper(stepSize),
            category,
            null, null,
            leftConfig
        )
    }

    /**
     * Averages systolic, diastolic and pulse separately and rounds each to the nearest whole
     * value, with halves rounding up: 120 and 125 give 122.5, stored as 123. The id is the
     * interval timestamp in seconds as text, and sync info carries only the current UTC seconds.
     * An empty list averages to NaN, which roundToInt rejects with IllegalArgumentException.
     */
    override fun aggregateMeasurements(
        timestamp: Long,
        measurementList: List<BloodPressureMeasurement>
    ): BloodPressureMeasurement {
        val systolic = measurementList.map{it.systolic}.average().toFloat()
        val diastolic =measurementList.map{it.diastolic}.average().toFloat()
        val pulseRate = measurementList.map{it.pulseRate}.average().toFloat()
        return SingleBloodPressureMeasurement(
            timestamp.millisToSeconds().toString(),
            systolic.roundToInt(),
            diastolic.roundToInt(),
            pulseRate.roundToInt(),
            null, null, null, null,
            SyncInfoData(null, currentUtcSeconds()),
            null, 0x900
        )
    }

    /**
     * Ignores its input and always returns a target with zero bounds, time 0 and enabled false.
     */
    override fun aggregateTargets(measurementList: List<MeasurementGoalTarget>): MeasurementGoalTarget =
        MeasurementGoalTarget(0f, 0f, 0, false)

    /**
     * Produces one target per goal, in goal order. The lower bound is the min of the goal's first
     * range of type min, and the upper bound is the max of its first range of type max. A goal
     * lacking either type makes first throw NoSuchElementException, and a null enabled flag counts
     * as disabled.
     */
    private fun goalEntries(min: BloodPressureType, max: BloodPressureType) =
        goals.map { goal ->
            MeasurementGoalTarget(
                goal.ranges.first { it.type == min }.min.toFloat(),
                goal.ranges.first { it.type == max }.max.toFloat(),
                ModelMappers.parseDate(goal).time,
                goal.enabled ?: false
            )
        }

    private fun buildLineSets(
        intervalCreator: TimeIntervalGenerator,
        timeTicks: ArrayList<Long>,
        style: LineStyle
    ): List<LineDataSet> {
        // Range sets are built from the systolic and diastolic selectors and grouped with the same
        // reset function as the readings, so they line up with the ticks.
        val sets = createRangeDataSets(
            intervalCreator.valuesResetFunction, timeTicks.toList(),
            SystolicSelector,
            DiastolicSelector
        )
        // Every set gets the shared style and white, then the last one is recoloured black; an
        // empty result makes last throw NoSuchElementException.
        sets.forEach { set -> set.withStyle(style).color = Color.WHITE }
        sets.last().withStyle(style).color = Color.BLACK
        return sets.toList()
    }

    private object SystolicSelector : Function1<BloodPressureMeasurement, Int> {
        override fun invoke(item: BloodPressureMeasurement) = item.systolic
    }

    private object DiastolicSelector : Function1<BloodPressureMeasurement, Int> {
        override fun invoke(item: BloodPressureMeasurement) = item.diastolic
    }
}
