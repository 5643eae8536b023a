/*
 * Builds a pulse chart from activity pulse records in one of four kinds: a heart-rate range view,
 * or a single line of average, maximum or minimum pulse. createSeries gets tick timestamps from
 * the period formatter, groups records per x position with buildEntryMap, and builds either range
 * data sets or one line data set. It adds target sets except in year view, then limit lines and a
 * start position, and returns everything in a ChartDataHolder next to the grouped records.
 */
package app.chart3

import app.animation.Period
import app.animation.stepSizeFor
import app.ble2.millisToSeconds
import app.chart.ChartPresenter
import app.chart.LineStyle
import app.convert.ByteConverter
import app.measurement.goal.MeasurementGoalTarget
import app.settings.DateTimeFormatSettings
import app.sync.SyncInfoData
import app.ui.resource.HeartRateKind
import app.ui.resource.PulseAverageKind
import app.ui.resource.PulseKind
import app.ui.resource.PulseMaxKind
import app.ui.resource.PulseMinKind
import activity.model.ActivityPulseMeasurement
import measurement.types.MeasurementType
import settings3.UserSettingsData
import compose.text.selection.styleLine
import compose.text.selection.withStyle
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import java.util.Calendar
import kotlin.math.abs

internal class PulseLineChart(
    primaryColor: Int,
    limitLineColor: Int,
    fillColor: Int,
    measurements: List<ActivityPulseMeasurement>,
    periodLabels: MeasurementChartStringHolder,
    dateFormat: DateTimeFormatSettings,
    chartActions: ChartPresenter.ChartActions,
    private val userSettings: UserSettingsData
) : MeasurementChartBuilder<ActivityPulseMeasurement, PulseKind>(measurements,
    listOf(HeartRateKind(), PulseAverageKind(), PulseMaxKind(), PulseMinKind()),
    primaryColor,
    limitLineColor,
    fillColor,
    dateFormat,
    periodLabels,
    chartActions) {
    /**
     * Averages one group by dividing each sum by the record count as a float, so the list must not
     * be empty. A missing max or min counts as 0, and those means are cut by toInt. For example,
     * minimum pulses 60, null and 72 give 132 / 3 = 44. The average pulse is converted by
     * ByteConverter.roundFloatToInt.
     */
    override fun aggregateMeasurements(timestamp: Long, measurements: List<ActivityPulseMeasurement>): ActivityPulseMeasurement {
        val sum = measurements.size.toFloat()
        val average = measurements.sumOf { it.avgPulse } / sum
        val length = measurements.sumOf { it.duration } / sum
        val max = measurements.sumOf { it.maxPulse ?: 0 } / sum
        val min = measurements.sumOf { it.minPulse ?: 0 } / sum
        return ActivityPulseMeasurement(
            millisToSeconds(timestamp).toString(),
            min.toInt(),
            max.toInt(),
            ByteConverter.roundFloatToInt(average),
            length.toInt(),
            null,
            SyncInfoData(null, null)
        )
    }

    /**
     * Ignores its input and returns a target built from zeros and false.
     */
    override fun aggregateTargets(measurements: List<MeasurementGoalTarget>): MeasurementGoalTarget {
        return MeasurementGoalTarget(0f, 0f, 0L, false)
    }

    override fun createSeries(
        timePeriod: Period, kind: PulseKind, time: Calendar
    ): Pair<Map<Float, ActivityPulseMeasurement>, ChartDataHolder> {
        val chartSettings = ChartPeriodFactory(settings).createPeriodFormatter(timePeriod)
        val intervalHelper = chartSettings.intervalHelper
        val calculatedIntervals = intervalHelper.computeTicks(measurements)
        val groupedMeasurements = buildEntryMap(intervalHelper.valuesResetFunction, calculatedIntervals, timePeriod)
        val chartLabelFormatter = TranslatingPattern(chartSettings, calculatedIntervals.toTypedArray(), chartSettings.formatterPattern)

        // Year views get no target sets. Other periods prepend the sets that createTargetDataSets
        // builds for the ticks.
        var targets = emptyList<ILineDataSet>()
        if (timePeriod != Period.YEAR) {
            targets = createTargetDataSets(emptyList(), calculatedIntervals.toList())
        }

        val style = LineStyle(
            primaryColor,
            6f,
            2f
        )

        val (chartData, maxXValue) = when (kind) {
            is HeartRateKind -> {
                // Bring the entries to chart.
                val heartrateData = createRangeDataSets(
                    intervalHelper.valuesResetFunction,
                    calculatedIntervals.toList(),
                    ActivityPulseMeasurement::avgPulse,
                    { it.maxPulse ?: 0 }
                ).map {
                    // Create some decoration to make them all look the same.
                    it.withStyle(style)
                    // Each range set is passed to withStyle with the shared style, and the set
                    // itself is kept in the list.
                    it
                }
                // Find the max value.
                val maxDataSet = heartrateData.maxByOrNull { it.xMax }
                // The chart ends at the largest xMax among the range sets, or at 0f if none were
                // built.
                val maxXValue = maxDataSet?.xMax ?: 0f

                // Convert these to a chart data.

                val chartData = CombinedData()
                val lineData = LineData(targets + heartrateData)
                chartData.setData(lineData)
                chartData to maxXValue
            }

            is PulseAverageKind -> {
                // The average, maximum and minimum branches differ only in the property read from
                // each grouped record.
                val entries = createEntries(
                    groupedMeasurements.values.toList(),
                    calculatedIntervals,
                    ActivityPulseMeasurement::avgPulse
                )
                entries.styleLine(style, false, true)
                val chartData = CombinedData()
                val lineData = LineData(targets + entries)
                chartData.setData(lineData)
                chartData to entries.xMax
            }

            is PulseMaxKind -> {
                val entries = createEntries(
                    groupedMeasurements.values.toList(),
                    calculatedIntervals,
                    ActivityPulseMeasurement::maxPulse
                )
                entries.styleLine(style, false, true)
                val chartData = CombinedData()
                val lineData = LineData(targets + entries)
                chartData.setData(lineData)
                chartData to entries.xMax
            }

            is PulseMinKind -> {
                val entries = createEntries(
                    groupedMeasurements.values.toList(),
                    calculatedIntervals,
                    ActivityPulseMeasurement::minPulse
                )
                entries.styleLine(style, false, true)
                val chartData = CombinedData()
                val lineData = LineData(targets + entries)
                chartData.setData(lineData)
                chartData to entries.xMax
            }

            else -> throw NoWhenBranchMatchedException()
        }

        // Find first group of measurements taken close to currently selected time
        val startXValue = groupedMeasurements.minByOrNull {
            // Takes the key of the group nearest the selected time; the first one wins on ties,
            // and an empty map falls back to maxXValue.
            abs(it.value.date.time - time.timeInMillis)
        }?.key
            ?: maxXValue

        val limitLines = createLimitLines(
            timePeriod, calculatedIntervals, intervalHelper.generateTimestamps(measurements)
        )
        // The axis step size comes from the PULSE_OXY measurement type combined with the chosen
        // kind.
        val stepSize = MeasurementType.PULSE_OXY.stepSizeFor(kind, userSettings)
        val data = ChartDataHolder(
            chartData,
            maxXValue,
            chartLabelFormatter,
            calculatedIntervals,
            intervalHelper.visibleItemCount,
            limitLines,
            startXValue,
            ResizeHelper(stepSize),
            MeasurementType.ACTIVITY_PULSE, null, null,
            TrendChartLeftAxisConfig(listOf(kind.unitResId), 2)
        )
        // The grouped records go back with the holder so callers can map an x key to its averaged
        // record.
        return groupedMeasurements to data
    }
}
