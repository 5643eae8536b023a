/*
 * Turns fluid-intake records into data for a combined line chart covering one period. createSeries
 * gets a period formatter from ChartPeriodFactory, and its interval helper supplies the ticks, the
 * time-reset function and the visible item count. Week and month views sum each time group here,
 * while other periods go through the inherited buildEntryMap. The result is a line data set with
 * target sets and limit lines, packed into a ChartDataHolder and returned with the map of x
 * positions to records.
 */
package app.chart3

import app.animation.Period
import app.animation.stepSizeFor
import app.ble2.millisToSeconds
import app.chart.ChartPresenter
import app.chart.LineStyle
import app.measurement.goal.MeasurementGoalTarget
import measurement.types.MeasurementType
import app.settings.DateTimeFormatSettings
import app.sync.SyncInfoData
import app.ui.resource.SecondFixedTitleKind
import app.ui.resource.SecondFixedTitleVariantKind
import app.ui.resource.TitleUnitResource
import app.units2.UnitLabelResolver
import app.water.model.WaterData
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import compose.text.selection.styleLine
import settings3.FluidFormat
import settings3.UserSettingsData
import java.util.Calendar
import kotlin.math.abs

/**
 * Создает и настраивает график для отображения измерений потребленной жидкости.
 * @param primaryColor Основной цвет графика.
 * @param limitLineColor Цвет линий-ограничителей.
 * @param fillColor Цвет заливки.
 * @param measurements Список измерений.
 * @param periodLabels Подписи периодов (календарная неделя).
 * @param formatSettings Настройки локали и форматов.
 * @param fluidFormat текущий формат воды.
 * @param actions Коллбэки для событий графика.
 * @param viewModelUnit текущий юнит для отображения.
 */
class FluidChart(
    primaryColor: Int,
    limitLineColor: Int,
    fillColor: Int,
    measurements: List<WaterData>,
    periodLabels: MeasurementChartStringHolder,
    formatSettings: DateTimeFormatSettings,
    fluidFormat: FluidFormat,
    actions: ChartPresenter.ChartActions,
    private val viewModelUnit: UserSettingsData
) : MeasurementChartBuilder<WaterData, TitleUnitResource>(
    measurements,
    listOf(
        SecondFixedTitleVariantKind(UnitLabelResolver.getUnitNameRes(fluidFormat))
    ),
    primaryColor,
    limitLineColor,
    fillColor,
    formatSettings,
    periodLabels,
    actions
) {
    /**
     * Adds every amount of every record, across all map keys, and divides by the number of
     * records, so the list must not be empty. For example, records holding {0: 200, 1: 300} and
     * {0: 500} give 1000 / 2 = 500. The result goes under key 0 in both maps, and the millisecond
     * timestamp becomes a seconds string.
     */
    override fun aggregateMeasurements(timestamp: Long, measurementList: List<WaterData>): WaterData {
        val totalTemp = measurementList
            .sumOf { it.amounts.values.sum() }

        val roundedAvg = totalTemp / measurementList.size

        return WaterData(
            timestamp.millisToSeconds().toString(),
            mapOf(0 to roundedAvg),
            mapOf(0 to roundedAvg),
            SyncInfoData()
        )
    }

    /**
     * Ignores its input and returns a disabled target with zero bounds and time 0, so this chart
     * supplies no goal values.
     */
    override fun aggregateTargets(measurementList: List<MeasurementGoalTarget>): MeasurementGoalTarget {
        return MeasurementGoalTarget(0f, 0f, 0L, false)
    }

    /**
     * Returns each aggregated record keyed by its x position, so a chart point can be mapped back
     * to its WaterData.
     */
    override fun createSeries(
        period: Period,
        titleUnit: TitleUnitResource?,
        currentTime: Calendar
    ): Pair<Map<Float, WaterData>, ChartDataHolder> {

        // titleUnit must be a non-null SecondFixedTitleKind, otherwise the cast throws.
        val fluidUnit = titleUnit as SecondFixedTitleKind

        val computer = ChartPeriodFactory(settings)
        val periodHolder = computer.createPeriodFormatter(period)
        val intervals = periodHolder.intervalHelper

        // Ticks are computed from all records and serve as the x axis, and a record's x position
        // is its index in this list.
        val ticks: List<Long> = intervals.computeTicks(measurements)
        val measurementMap =
            when (period) {

                // Week and month views group records by reset timestamp and use the tick index as
                // x. A timestamp that is not a tick gets a fractional index from interpolateIndex
                // instead of -1. For ticks [t0, t1, t2], a group at t1 lands at x = 1.
                Period.WEEK, Period.MONTH -> {
                    //группируем измерения по времени
                    groupByTime(intervals.valuesResetFunction)
                        .map { (ts, mm) ->
                            val xIndex = ticks.indexOf(ts)
                                .let { idx ->
                                    if (idx == -1) interpolateIndex(ticks, ts) else idx.toFloat()
                                }

                            // Each group holds the total of all its amounts, not the mean that
                            // aggregateMeasurements computes.
                            val value = mm.sumOf { it.amounts.values.sum() }

                            xIndex to WaterData(
                                ts.millisToSeconds().toString(),
                                mapOf(0 to value),
                                mapOf(0 to value),
                                SyncInfoData()
                            )
                        }
                        .toMap()

                }

                else ->
                    buildEntryMap(intervals.valuesResetFunction, ticks, period)
            }

        val measurementFormatter = LabelFormatter(
            periodHolder,
            ticks.toTypedArray(),
            periodHolder.formatterPattern
        )

        // The year view carries no target sets, and other periods build them from an empty target
        // list.
        val lineDSets = if (period == Period.YEAR) {
            emptyList<LineDataSet>()
        } else {
            createTargetDataSets(emptyList(), ticks.toList())
        }

        val lineStyle = LineStyle(primaryColor, 6f, 2f)

        // Only SecondFixedTitleVariantKind has a value function, and any other
        // SecondFixedTitleKind throws NoWhenBranchMatchedException.
        val measurementFn = when (fluidUnit) {
            is SecondFixedTitleVariantKind -> { it: WaterData -> MeasurementToDateFunction.INSTANCE.invoke(it) as Number }
            else -> throw NoWhenBranchMatchedException()
        }

        //------------1. График измерений-------------
        val measurementDSet = createEntries(
            measurementMap.values.toList(),
            ticks,
            measurementFn
        )

        measurementDSet.styleLine(lineStyle, false, true)

        val newData = CombinedData()
        // Target sets come first in the line data, and the measurement set is added after them.
        val allLines = lineDSets + measurementDSet

        newData.setData(LineData(allLines))

        val yMax = measurementDSet.xMax

        //------------2. Границы карты----------------
        val currentData = measurementMap.entries.minByOrNull {
            // Picks the entry whose date is closest to currentTime, and on a tie the first such
            // entry wins.
            abs(it.value.getDate().time - currentTime.timeInMillis)
        }
        // With no entries, the view starts at the largest x of the measurement set.
        val startX = (currentData?.key?.toFloat() ?: measurementDSet.xMax)
        //------------3. линии для графика------------
        val ranges =
            intervals.generateTimestamps(measurements)

        // Limit lines come from the period, the ticks and the timestamps generated from all
        // records.
        val limitLines = createLimitLines(period, ticks, ranges)

        val stepSize = stepSizeFor(
            MeasurementType.BLOOD_GLUCOSE,
            fluidUnit,
            viewModelUnit
        )

        val displayHelper = ResizeHelper(
            stepSize,
        )

        val leftAxisUnitName =
            TrendChartLeftAxisConfig(listOf(fluidUnit.unitResId), 2)

        // The ticks are copied into a new ArrayList, and the holder is tagged as a DRINK chart.
        val chartDataHolder = ChartDataHolder(
            newData,
            yMax,
            measurementFormatter,
            ArrayList(ticks),
            intervals.visibleItemCount,
            limitLines,
            startX,
            displayHelper,
            MeasurementType.DRINK,
            null, null,
            leftAxisUnitName
        )

        return Pair(measurementMap, chartDataHolder)
    }
}
