/*
 * Turns daily activity records into a bar chart for one of four selectable kinds. createSeries
 * gets the period's tick timestamps from ChartPeriodFactory and groups the records into a map
 * keyed by x position through buildEntryMap. It then picks a value function for the chosen kind
 * and hands it to buildBarData. The bar data, label formatter, limit lines, start position and
 * axis settings are packed into a ChartDataHolder, which is returned alongside the grouped
 * records.
 */
package app.chart3

import app.ble2.currentUtcSeconds
import app.ble2.millisToSeconds
import app.animation.Period
import app.animation.stepSizeFor
import app.chart.ChartPresenter
import app.measurement.goal.MeasurementGoalTarget
import app.settings.DateTimeFormatSettings
import app.sync.SyncInfoData
import app.sync.SyncableModel
import app.ui.resource.ActivityDistanceParameter
import app.ui.resource.ActivityStepParameter
import app.ui.resource.BarKind
import app.ui.resource.DistanceKind
import app.ui.resource.StepsKind
import activity.model.ActivityData
import measurement.types.MeasurementType
import settings3.DistanceFormat
import app.units.DistanceConverters
import settings3.UserSettingsData
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.abs

/**
 * The four kinds handed to the base class are the choices this chart offers. The step parameter's
 * resource id depends on distanceFormat, with one id for metric and another for imperial.
 */
internal class ActivityBarChart(
    paddingStart: Int, paddingEnd: Int, paddingBottom: Int,
    private val distanceFormat: DistanceFormat,
    measurements: List<ActivityData>,
    stringProvider: MeasurementChartStringHolder,
    dateFormat: DateTimeFormatSettings,
    chartActions: ChartPresenter.ChartActions,
    private val userSettings: UserSettingsData
) : MeasurementChartBuilder<ActivityData, BarKind>(
    measurements,
    listOf(
        StepsKind(),
        ActivityStepParameter(
            when (distanceFormat) {
                DistanceFormat.METRIC -> 2131822267
                DistanceFormat.IMPERIAL -> 2131822272
            }
        ),
        DistanceKind(),
        ActivityDistanceParameter()
    ),
    paddingStart, paddingEnd, paddingBottom,
    dateFormat, stringProvider, chartActions
) {

    /** The user's distance format; ActivityItemFactory reads it to convert the distance rows. */
    @JvmField val unit: DistanceFormat = distanceFormat

    /** The distance in the user's unit (kilometres or miles). */
    private fun SyncableModel.formatAccordingToMeasurement(): Float =
        DistanceConverters.getDistanceConverter(distanceFormat).invoke((this as ActivityData).distance)

    // Collapses one group into a single record whose fields are the group's means, each computed
    // as a sum divided by measurements.size, so the list must not be empty. A null walking time
    // counts as 0. The remaining fields are fixed as 0, an empty list and null, and the sync info
    // carries the current UTC seconds.
    override fun aggregateMeasurements(timestamp: Long, measurements: List<ActivityData>): ActivityData {
        val averageDistance = measurements.sumOf { it.distance } / measurements.size
        val averageSteps = measurements.sumOf { it.steps } / measurements.size
        val averageWalkingTime = measurements.sumOf { it.walkingTime ?: 0 } / measurements.size
        val averageCalories = measurements.sumOf { it.caloriesBurned } / measurements.size
        val averageExersizeTime = measurements.sumOf { it.exerciseTime } / measurements.size
        // The group timestamp arrives in milliseconds; it is converted by millisToSeconds and
        // stored as text.
        return ActivityData(
            millisToSeconds(timestamp).toString(),
            averageSteps,
            averageExersizeTime,
            averageWalkingTime,
            averageDistance,
            averageCalories,
            0,
            listOf(),
            null,
            SyncInfoData(null, currentUtcSeconds())
        )
    }

    // Ignores the given targets and returns a target built from zeros and false, whatever list is
    // passed.
    override fun aggregateTargets(measurements: List<MeasurementGoalTarget>): MeasurementGoalTarget {
        return MeasurementGoalTarget(0f, 0f, 0L, false)
    }

    override fun createSeries(
        timePeriod: Period, kind: BarKind, time: Calendar
    ): Pair<Map<Float, ActivityData>, ChartDataHolder> {
        val chartSettings = ChartPeriodFactory(settings).createPeriodFormatter(timePeriod)
        val intervalHelper = chartSettings.intervalHelper
        // calculatedIntervals holds the tick timestamps, and a bar's x value is its timestamp's
        // index in this list. That is why the same list goes to the grouping, the label formatter
        // and buildBarData.
        val calculatedIntervals = intervalHelper.computeTicks(measurements)
        val groups = buildEntryMap(intervalHelper.valuesResetFunction, calculatedIntervals, timePeriod)
        val chartLabelFormatter = ChartLabelFormatter(
            chartSettings, calculatedIntervals.toTypedArray(), chartSettings.formatterPattern
        )

        // Create bar chart!
        val valueFunction: (SyncableModel) -> Number = when (kind) {
            is StepsKind -> { m -> (m as ActivityData).steps.toFloat() }
            is ActivityStepParameter -> { m -> m.formatAccordingToMeasurement() }
            is DistanceKind -> { m ->
                (m as? ActivityData)
                ?.caloriesBurned
                ?.toFloat()
                ?: 0f
            }
            is ActivityDistanceParameter -> { m ->
                (m as? ActivityData)
                ?.exerciseTime
                ?.toFloat()
                ?: 0f
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // maxXValue is the largest bar x. It is stored in the holder and serves as the fallback
        // start position below.
        val (chartData, maxXValue) = buildBarData(
            groups, calculatedIntervals, timePeriod, valueFunction
        )

        // Find first group of measurements taken close to currently selected time
        val startXValue = groups.minByOrNull {
            // Picks the group whose date is nearest the selected time. For example, with groups at
            // 9:00, 10:00 and 11:00 and 10:20 selected, the differences are 80, 20 and 40 minutes,
            // so the 10:00 key wins. On a tie the first entry in map order is kept, and an empty
            // map falls back to maxXValue.
            abs(it.value.date.time - time.timeInMillis)
        }?.key
            ?: maxXValue

        val limitLines = createLimitLines(
            timePeriod, calculatedIntervals, intervalHelper.generateTimestamps(measurements)
        )
        val stepSize = MeasurementType.ACTIVITY.stepSizeFor(kind, userSettings)
        // Steps label the axis with the kind's title. Every other kind must have a non-null
        // unitResId, or the !! throws.
        val leftAxisConfig = TrendChartLeftAxisConfig(listOf(if (kind is StepsKind) kind.titleResId else kind.unitResId!!), 2)

        val data = ChartDataHolder(
            chartData,
            maxXValue,
            chartLabelFormatter,
            calculatedIntervals,
            intervalHelper.visibleItemCount,
            limitLines,
            startXValue,
            ResizeHelper(stepSize),
            MeasurementType.ACTIVITY,
            timePeriod, null,
            leftAxisConfig
        )
        return groups to data
    }

    // Makes one bar per group, whose x is the index of the group's date in sortedXValues. A date
    // not found there (index -1) gets its x from interpolateIndex instead. Entries are sorted by x
    // because the chart library expects a data set in ascending x order.
    private fun buildBarData(
        groupedEntries: Map<Float, ActivityData>,
        sortedXValues: ArrayList<Long>,
        timePeriod: Period,
        entryMapper: (SyncableModel) -> Number
    ): Pair<CombinedData, Float> {
        val entries = groupedEntries.values.map {
            val currentIndex = sortedXValues.indexOf(it.date.time)
            val index = when (currentIndex) {
                -1 -> interpolateIndex(sortedXValues, it.date.time)
                else -> currentIndex.toFloat()
            }
            BarEntry(index, entryMapper.invoke(it).toFloat())
        }.sortedWith(BarEntryXComparator<BarEntry>())
        val barDataSet = BarDataSet(entries, null)
        barDataSet.color = primaryColor
        val chartData = CombinedData()
        val barData = BarData(listOf(barDataSet))
        // The bar width comes from getBarWidth for the selected period.
        barData.barWidth = getBarWidth(timePeriod)
        chartData.setData(barData)
        // The data set's xMax, the last bar position, is returned as the chart's maximum x value.
        return chartData to barDataSet.xMax
    }
}
