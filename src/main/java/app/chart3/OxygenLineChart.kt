/*
 * Builds a line chart of pulse-oximeter records showing either average or minimum saturation.
 * createSeries gets tick timestamps from the period formatter, groups records per x position with
 * buildEntryMap, and builds one line data set for the chosen field with createEntries. It adds
 * target sets except in year view, plus limit lines and a start position, and collects everything
 * in a ChartDataHolder. aggregateMeasurements supplies the averaged record for a group.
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
import app.ui.resource.OxygenAverageKind
import app.ui.resource.OxygenKind
import app.ui.resource.OxygenMinKind
import measurement.types.MeasurementType
import settings3.UserSettingsData
import compose.text.selection.styleLine
import quavinex.QuavinexMeasurementData
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import java.util.Calendar
import kotlin.math.abs

internal class OxygenLineChart(
    paddingStart: Int,
    paddingEnd: Int,
    paddingBottom: Int,
    measurements: List<QuavinexMeasurementData>,
    stringProvider: MeasurementChartStringHolder,
    dateFormat: DateTimeFormatSettings,
    chartActions: ChartPresenter.ChartActions,
    private val userSettings: UserSettingsData
) : MeasurementChartBuilder<QuavinexMeasurementData, OxygenKind>(
    measurements,
    listOf(OxygenAverageKind(), OxygenMinKind()),
    paddingStart, paddingEnd, paddingBottom,
    dateFormat, stringProvider, chartActions
) {
    /**
     * Divides each sum by the record count as a float, so the list must not be empty. The
     * saturation and pulse means go through ByteConverter.roundFloatToInt, while the max and min
     * means are cut by toInt. For example, max values 97 and 98 give 97.5, which becomes 97.
     */
    override fun aggregateMeasurements(timestamp: Long, measurements: List<QuavinexMeasurementData>): QuavinexMeasurementData {
        val sum = measurements.size.toFloat()
        val o2Level = measurements.sumOf { it.saturationAvg } / sum
        val pulse = measurements.sumOf { it.pulseAvg } / sum
        // Max and min saturation are the group's means (a missing one counts as 0), as PulseLineChart
        // does for pulse; start and end are 0 in every aggregated record.
        return QuavinexMeasurementData(
            millisToSeconds(timestamp).toString(),
            (measurements.sumOf { it.saturationMax ?: 0 } / sum).toInt(),
            (measurements.sumOf { it.saturationMin ?: 0 } / sum).toInt(),
            ByteConverter.roundFloatToInt(o2Level),
            ByteConverter.roundFloatToInt(pulse),
            0,
            0,
            SyncInfoData(null, null),
            null
        )
    }

    /**
     * Ignores its input and returns a target built from zeros and false.
     */
    override fun aggregateTargets(measurements: List<MeasurementGoalTarget>): MeasurementGoalTarget {
        return MeasurementGoalTarget(0f, 0f, 0L, false)
    }

    override fun createSeries(
        timePeriod: Period, kind: OxygenKind, time: Calendar
    ): Pair<Map<Float, QuavinexMeasurementData>, ChartDataHolder> {
        val chartSettings = ChartPeriodFactory(settings).createPeriodFormatter(timePeriod)
        val intervalHelper = chartSettings.intervalHelper
        val calculatedIntervals = intervalHelper.computeTicks(measurements)
        val groupedMeasurements = buildEntryMap(intervalHelper.valuesResetFunction, calculatedIntervals, timePeriod)
        val chartLabelFormatter = TranslatingPatternB(
            chartSettings, calculatedIntervals.toTypedArray(), chartSettings.formatterPattern
        )
        // Year views carry no target data sets. Every other period gets the sets
        // createTargetDataSets builds for the ticks, listed in the LineData before the measurement
        // line.
        var targets = emptyList<ILineDataSet>()
        if (timePeriod != Period.YEAR) {
            targets = createTargetDataSets(emptyList(), calculatedIntervals.toList())
        }
        val style = LineStyle(
            primaryColor,
            6f,
            2f
        )

        // The two branches differ only in the field read from each grouped record. The chart's
        // maximum x comes from that single entries set.
        val (chartData, maxXValue) = when (kind) {
            is OxygenAverageKind -> {
                // Bring the entries to chart.
                val entries = createEntries(
                    groupedMeasurements.values.toList(),
                    calculatedIntervals,
                    QuavinexMeasurementData::saturationAvg
                )
                entries.styleLine(style, false, true)
                val chartData = CombinedData()
                val lineData = LineData(targets + entries)
                chartData.setData(lineData)
                chartData to entries.xMax
            }
            is OxygenMinKind -> {
                // Bring the entries to chart.
                val entries = createEntries(
                    groupedMeasurements.values.toList(),
                    calculatedIntervals,
                    QuavinexMeasurementData::saturationMin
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
        // The axis step size for ResizeHelper comes from the PULSE_OXY measurement type combined
        // with the chosen kind.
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
            MeasurementType.PULSE_OXY, null, null,
            TrendChartLeftAxisConfig(listOf(kind.unitResId), 2)
        )
        // The grouped records are returned with the holder so callers can map an x key back to its
        // averaged record.
        return groupedMeasurements to data
    }
}
