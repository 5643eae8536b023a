package app.chart

import app.animation.Period
import app.animation.stepSizeFor
import app.ble2.currentUtcSeconds
import app.ble2.millisToSeconds
import app.chart3.BarEntryXComparator
import app.chart3.ChartDataHolder
import app.chart3.ChartLabelFormatter
import app.chart3.ChartPeriodFactory
import app.chart3.MeasurementChartBuilder
import app.chart3.MeasurementChartStringHolder
import app.chart3.ResizeHelper
import app.chart3.TrendChartLeftAxisConfig
import app.measurement.goal.MeasurementGoalTarget
import app.settings.DateTimeFormatSettings
import app.sync.SyncInfoData
import app.ui.resource.SleepDurationKind
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import measurement.types.MeasurementType
import settings3.UserSettingsData
import sleep.DrinkPlan
import sleep.DrinkPlanEntry
import sleep.SleepStage
import java.util.Calendar
import kotlin.math.abs

/**
 * Trend chart of the sleep screen (SleepDetailsRecyclerPresenter): per period slot one bar of sleep
 * hours, split by stage in the stage colours the screen passes (deep at the bottom, then light,
 * then awake). The split is drawn as three overlaid bar sets of running totals, the tallest first.
 * A record's stage minutes are read as the sleep list rows read them: its stages, or without
 * stages its deep and awake totals.
 */
class SleepChartData(
    private val userSettings: UserSettingsData,
    primaryColor: Int,
    secondaryColor: Int,
    tertiaryColor: Int,
    private val stageColors: Map<SleepStage, Int>,
    measurements: List<DrinkPlan>,
    stringProvider: MeasurementChartStringHolder,
    dateFormat: DateTimeFormatSettings,
    chartActions: ChartPresenter.ChartActions
) : MeasurementChartBuilder<DrinkPlan, SleepDurationKind>(
    measurements,
    listOf(SleepDurationKind()),
    primaryColor, secondaryColor, tertiaryColor,
    dateFormat, stringProvider, chartActions
) {

    /** Stage order from the bottom of a bar up. */
    private val stageOrder = listOf(SleepStage.DEEP, SleepStage.LIGHT, SleepStage.AWAKE)

    private fun minutesByStage(plan: DrinkPlan): Map<SleepStage, Int> {
        val stages = plan.stages
        if (stages.isNullOrEmpty()) {
            return mapOf(SleepStage.DEEP to plan.deepMinutes, SleepStage.AWAKE to (plan.awakeMinutes ?: 0))
        }
        return stages.groupBy { it.stage }.mapValues { (_, entries) -> entries.sumOf { it.minutes } }
    }

    // Each stage's minutes and the duration are the plain means of the group; the awake time is the
    // mean of the records that carry one.
    override fun aggregateMeasurements(timestamp: Long, measurements: List<DrinkPlan>): DrinkPlan {
        val count = measurements.size
        val seconds = millisToSeconds(timestamp)
        val byStage = measurements.map { minutesByStage(it) }
        val entries = stageOrder.mapNotNull { stage ->
            val minutes = byStage.sumOf { it[stage] ?: 0 } / count
            if (minutes > 0) DrinkPlanEntry(seconds, minutes, stage) else null
        }
        val awake = measurements.mapNotNull { it.awakeDuration }
        return DrinkPlan(
            seconds.toString(),
            measurements.sumOf { it.duration } / count,
            if (awake.isEmpty()) null else awake.sum() / awake.size,
            entries,
            SyncInfoData(null, currentUtcSeconds()),
            null
        )
    }

    // Sleep charts carry no target line; every input gets the same zero target.
    override fun aggregateTargets(measurements: List<MeasurementGoalTarget>): MeasurementGoalTarget {
        return MeasurementGoalTarget(0f, 0f, 0L, false)
    }

    override fun createSeries(
        timePeriod: Period, kind: SleepDurationKind, time: Calendar
    ): Pair<Map<Float, DrinkPlan>, ChartDataHolder> {
        val chartSettings = ChartPeriodFactory(settings).createPeriodFormatter(timePeriod)
        val intervalHelper = chartSettings.intervalHelper
        val calculatedIntervals = intervalHelper.computeTicks(measurements)
        val groups = buildEntryMap(intervalHelper.valuesResetFunction, calculatedIntervals, timePeriod)
        val chartLabelFormatter = ChartLabelFormatter(
            chartSettings, calculatedIntervals.toTypedArray(), chartSettings.formatterPattern
        )

        // One set per stage with the running total up to that stage, in hours.
        val sets = stageOrder.indices.map { level ->
            val entries = groups.values.map { plan ->
                val currentIndex = calculatedIntervals.indexOf(plan.date.time)
                val index = if (currentIndex == -1) interpolateIndex(calculatedIntervals, plan.date.time) else currentIndex.toFloat()
                val minutes = minutesByStage(plan)
                val total = stageOrder.take(level + 1).sumOf { minutes[it] ?: 0 }
                BarEntry(index, total / 60f)
            }.sortedWith(BarEntryXComparator<BarEntry>())
            val set = BarDataSet(entries, null)
            set.color = stageColors[stageOrder[level]] ?: primaryColor
            set
        }
        val chartData = CombinedData()
        // The tallest totals first, so each lower stage is drawn over the one above it.
        val barData = BarData(sets.reversed())
        barData.barWidth = getBarWidth(timePeriod)
        chartData.setData(barData)
        val maxXValue = sets.first().xMax

        // Find first group of measurements taken close to currently selected time
        val startXValue = groups.minByOrNull {
            abs(it.value.date.time - time.timeInMillis)
        }?.key
            ?: maxXValue

        val limitLines = createLimitLines(
            timePeriod, calculatedIntervals, intervalHelper.generateTimestamps(measurements)
        )
        val stepSize = MeasurementType.SLEEP.stepSizeFor(kind, userSettings)
        val data = ChartDataHolder(
            chartData,
            maxXValue,
            chartLabelFormatter,
            calculatedIntervals,
            intervalHelper.visibleItemCount,
            limitLines,
            startXValue,
            ResizeHelper(stepSize),
            MeasurementType.SLEEP,
            timePeriod, null,
            TrendChartLeftAxisConfig(listOf(kind.unitResId), 2)
        )
        return groups to data
    }
}
