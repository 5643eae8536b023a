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

/**
 * Line chart of pulse-oximeter data with two views: average saturation and minimum saturation.
 */
internal class OxygenLineChart(
    paddingStart: Int,
    paddingEnd: Int,
    paddingBottom: Int,
    measurements: List<QuavinexMeasurementData>,
    stringProvider: MeasurementChartStringHolder,
    dateFormat: DateTimeFormatSettings,
    chartActions: ChartPresenter.ChartActions,
    private val userSettings: UserSettingsData
) : BaseChart<QuavinexMeasurementData, OxygenKind>(
    measurements = measurements,
    possibleChartTypes = listOf(OxygenAverageKind(), OxygenMinKind()),
    paddingStart, paddingEnd, paddingBottom,
    dateFormat, stringProvider, chartActions
) {
    override fun aggregateMeasurements(timestamp: Long, measurements: List<QuavinexMeasurementData>): QuavinexMeasurementData {
        // The Float group size keeps the means fractional until roundFloatToInt. Saturations 97
        // and 98 give 97.5 before rounding.
        val sum = measurements.size.toFloat()
        val o2Level = measurements.sumOf { it.saturationAvg } / sum
        val pulse = measurements.sumOf { it.pulseAvg } / sum
        // Only the average saturation and average pulse are carried over. Max, min, start and end
        // are 0 in every aggregated record.
        return QuavinexMeasurementData(
            timestamp = millisToSeconds(timestamp).toString(),
            saturationMax = 0,
            saturationMin = 0,
            saturationAvg = ByteConverter.roundFloatToInt(o2Level),
            pulseAvg = ByteConverter.roundFloatToInt(pulse),
            measurementStart = 0,
            measurementEnd = 0,
            SyncInfoData(creationInSeconds = null, null),
            null
        )
    }

    override fun aggregateTargets(measurements: List<QuavinexMeasurementData>): MeasurementGoalTarget {
        return MeasurementGoalTarget(0f, 0f, 0L, false)
    }

    override fun buildChart(
        timePeriod: Period, kind: OxygenKind, time: Calendar
    ): Pair<Map<Float, QuavinexMeasurementData>, ChartDataHolder> {
        val chartSettings = ChartDataLoader(settings).load(timePeriod)
        val intervalHelper = chartSettings.intervalHelper
        val calculatedIntervals = intervalHelper.computeTicks(measurements)
        val groupedMeasurements = buildEntryMap(intervalHelper.valuesResetFunction, calculatedIntervals, timePeriod)
        val chartLabelFormatter = TranslatingPatternB(
            chartSettings, calculatedIntervals.toTypedArray(), chartSettings.formatterPattern
        )
        var targets = emptyList<ILineDataSet>()
        // The year view gets no target data sets. Every other period builds them from the tick
        // list.
        if (timePeriod != Period.YEAR) {
            targets = createTargetDataSets(targets, calculatedIntervals.toList())
        }
        val style = LineStyle(
            lineColor = primaryColor,
            strokeWidth = 6f,
            circleRadius = 2f
        )

        val (chartData, maxXValue) = when (kind) {
            is OxygenAverageKind -> {
                // Bring the entries to chart.
                val entries = createEntries(
                    measurements = groupedMeasurements.values.toList(),
                    sortedXValues = calculatedIntervals,
                    entryMapFunction = QuavinexMeasurementData::saturationAvg
                )
                entries.styleLine(style, false, true)
                val chartData = CombinedData()
                // Target sets come before the saturation line, so the line is drawn over them.
                val lineData = LineData(targets + entries)
                chartData.setData(lineData)
                chartData to entries.xMax
            }
            is OxygenMinKind -> {
                // Bring the entries to chart.
                val entries = createEntries(
                    measurements = groupedMeasurements.values.toList(),
                    sortedXValues = calculatedIntervals,
                    entryMapFunction = QuavinexMeasurementData::saturationMin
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
            // Picks the group whose date is nearest the selected time in milliseconds. On a tie,
            // the first group wins. With no groups, the view starts at maxXValue.
            abs(it.value.date.time - time.timeInMillis)
        }?.key
            ?: maxXValue

        val limitLines = createLimitLines(
            timePeriod, calculatedIntervals, intervalHelper.generateTimestamps(measurements)
        )
        val stepSize = MeasurementType.PULSE_OXY.stepSizeFor(kind, userSettings)
        val data = ChartDataHolder(
            chartData = chartData,
            maxXValue = maxXValue,
            xFormatter = chartLabelFormatter,
            calculatedIntervals = calculatedIntervals,
            visibleItemsCount = intervalHelper.getVisibleCount(),
            limitLines = limitLines,
            startXValue = startXValue,
            resizeHelper = ResizeHelper(stepSize),
            category = MeasurementType.PULSE_OXY,
            trendChartLeftAxisConfig = TrendChartLeftAxisConfig(listOf(kind.unitResId))
        )
        return groupedMeasurements to data
    }
}
