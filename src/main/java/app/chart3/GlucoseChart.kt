/*
 * Turns blood glucose readings and goals into data for a combined line chart covering one period.
 * Goal bounds and target points pass through economyFn, which rounds them for mmol/L and converts
 * them for mg/dL. They then become target line sets and, outside the year view and the
 * SecondParamKind variant, a filled area. Readings are placed with the inherited buildEntryMap,
 * and everything ends in a ChartDataHolder returned with the map of x positions to readings.
 * aggregateMeasurements averages a group of readings, and aggregateTargets averages goal maxima.
 */
package app.chart3

import app.animation.Period
import app.animation.stepSizeFor
import app.ble2.currentUtcSeconds
import app.ble2.millisToSeconds
import app.chart.ChartPresenter
import app.chart.LineStyle
import app.convert.ByteConverter
import app.glucose2.BloodGlucoseGoal
import app.glucose3.GlucoseMeasurementData
import app.glucose3.MeasurementType as GlucoseMeasurementType
import app.measurement.goal.MeasurementGoalTarget
import measurement.types.MeasurementType
import app.settings.DateTimeFormatSettings
import app.sync.SyncInfoData
import app.ui.resource.SecondParamKind
import app.ui.resource.ParamKind
import app.ui.resource.FirstParamKind
import app.ui.resource.TitleUnitResource
import app.units.MmolToMgConverter
import app.units.RoundTo3Decimals
import app.units2.UnitLabelResolver
import density.ModelMappers
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import compose.text.selection.styleLine
import settings3.GlucoseFormat
import settings3.UserSettingsData
import java.util.Calendar
import kotlin.math.abs

/**
 * Создает и настраивает график для отображения измерений уровня глюкозы.
 * @param width Ширина графика.
 * @param height Высота графика.
 * @param padding Внутренние отступы.
 * @param measurements2 цели уровня глюкозы.
 * @param measurements Список измерений.
 * @param realmHelper Хелпер для доступа к данным.
 * @param formatSettings Настройки локали и форматов.
 * @param actions Коллбэки для событий графика.
 * @param glucoseUnit Единица измерения гликемии.
 * @param viewModelUnit текущий юнит для отображения.
 */
class GlucoseChart(
    width: Int,
    height: Int,
    padding: Int,
    private val measurements2: List<BloodGlucoseGoal>,
    private val glucoseUnit: GlucoseFormat,
    measurements: List<GlucoseMeasurementData>,
    realmHelper: MeasurementChartStringHolder,
    formatSettings: DateTimeFormatSettings,
    actions: ChartPresenter.ChartActions,
    private val viewModelUnit: UserSettingsData
) : MeasurementChartBuilder<GlucoseMeasurementData, TitleUnitResource>(
    measurements,
    listOf(
        FirstParamKind(UnitLabelResolver.getUnitNameRes(glucoseUnit)),
        SecondParamKind(UnitLabelResolver.getUnitNameRes(glucoseUnit))
    ),
    width,
    height,
    padding,
    formatSettings,
    realmHelper,
    actions
) {

    /**
     * Returns the group mean. In mg/dL, if roundFloatToInt yields an integer type, the division is
     * done on integers and truncates, so rounded values 100 and 105 give 102.0 rather than 102.5.
     * In mmol/L, readings 5.2 and 6.1 give about 5.65.
     */
    override fun aggregateMeasurements(
        timestamp: Long,
        measurementList: List<GlucoseMeasurementData>
    ): GlucoseMeasurementData {
        // measurementList must be non-empty, because its size is the divisor. In mmol/L the mean
        // keeps its decimals; in mg/dL each concentration goes through roundFloatToInt before
        // summing.
        val avg = if (glucoseUnit == GlucoseFormat.MMOL_L) measurementList.sumOf { it.glucoseConcentration.toDouble() } / measurementList.size
            else (measurementList.sumOf { ByteConverter.roundFloatToInt(it.glucoseConcentration) } / measurementList.size).toDouble()

        // The aggregate gets the group timestamp as a seconds string, type UNKNOWN, and sync info
        // stamped with the current UTC seconds.
        return GlucoseMeasurementData(
            timestamp.millisToSeconds().toString(),
            avg.toFloat(),
            GlucoseMeasurementType.UNKNOWN,
            SyncInfoData(
                null, currentUtcSeconds()
            ),
            null, 0x100
        )
    }

    /**
     * Averages the rounded maxima of all targets and uses that mean as both bounds, so the list
     * must not be empty. For example, maxima rounding to 7 and 9 give an enabled target from 8 to
     * 8 with time 0.
     */
    override fun aggregateTargets(measurementList: List<MeasurementGoalTarget>): MeasurementGoalTarget {
        val maxValue = measurementList.sumOf { ByteConverter.roundFloatToInt(it.max) } / measurementList.size
        val min = maxValue.toFloat()
        val max = maxValue.toFloat()

        return MeasurementGoalTarget(min, max, 0L, true)
    }

    override fun createSeries(
        period: Period,
        titleUnit: TitleUnitResource?,
        currentTime: Calendar
    ): Pair<Map<Float, GlucoseMeasurementData>, ChartDataHolder> {

        // A null or non-ParamKind title unit makes this cast throw.
        val glucoseUnitResource = titleUnit as ParamKind

        val computer = ChartPeriodFactory(settings)
        val periodHolder = computer.createPeriodFormatter(period)
        val intervals = periodHolder.intervalHelper

        val ticks = intervals.computeTicks(measurements)
        // Every period, week and month included, goes through buildEntryMap.
        val measurementMap = buildEntryMap(intervals.valuesResetFunction, ticks, period)

        val lineStyle = LineStyle(primaryColor, 6f, 2f)
        val lightRedStyle = LineStyle(limitLineColor, 2f, 1f)

        //функция форматирования уровня глюкозы, mmol или mg
        val economyFn: (Number) -> Number =
            when (glucoseUnit) {
                // Goal values are taken as mmol/L: this branch only rounds them, while the MG_DL
                // branch converts them.
                GlucoseFormat.MMOL_L -> { it -> RoundTo3Decimals.INSTANCE.invoke(it) as Number }
                GlucoseFormat.MG_DL -> { it -> MmolToMgConverter.INSTANCE.invoke(it) as Number }
            }

        //--------------0. Подписи оси Х---------------
        val measurementFormatter = ChartValueFormatter(
            periodHolder,
            ticks.toTypedArray(),
            periodHolder.formatterPattern
        )

        //---------------1. Цели------------------
        val measurements = measurements2.map { g ->
            val min = economyFn(g.min).toFloat()
            val max = economyFn(g.max).toFloat()

            // This local list shadows the inherited measurements, which is why the raw readings
            // are later reached through this.measurements. Each goal keeps its enabled flag and
            // takes its time from ModelMappers.parseDate.
            MeasurementGoalTarget(
                min,
                max,
                ModelMappers.parseDate(g).time,
                g.enabled
            )
        }
        val lineSets: List<LineDataSet> = createTargetDataSets(measurements, ticks)

        //------------2. График измерений-------------
        val measurementDSet = createEntries(
            measurementMap.values.toList(),
            ticks,
            ExtractValueMapper.INSTANCE
        )

        measurementDSet.styleLine(lineStyle, false, true)

        // Target sets come before the reading set, and the area set is appended last.
        val allLines = lineSets + measurementDSet

        //---- fill data --------
        val newData = CombinedData()
        // Assigned exactly once in either branch below, so the final line data always holds an
        // area entry, which is empty when no fill is needed.
        val areaDSets: LineDataSet

        //Добавляем поля диапазонов
        if (
            titleUnit is SecondParamKind ||
            period == Period.YEAR
        ) {
            // SecondParamKind and the year view get an empty, unlabeled set instead of a fill.
            areaDSets = LineDataSet(emptyList(), "")
        } else {
            // The target points of every goal, enabled or not, become enabled targets whose min
            // and max are the same converted value, starting at the point's time.
            val targetPoints =
                measurements2.flatMap { it.targetPoints }.map { point ->
                    MeasurementGoalTarget(
                        economyFn(point.value).toFloat(),
                        economyFn(point.value).toFloat(),
                        point.startTime,
                        true
                    )
                }

            // Points are grouped by value along the ticks, using the same reset function as the
            // readings.
            val lineSets2 = groupTargetsByValue(
                targetPoints.toMutableList(),
                intervals.valuesResetFunction,
                ticks
            )

            // The area set is then styled with lightRedStyle as the fill.
            areaDSets = createLineDataSet(lineSets2, ticks)

            //заливки
            areaDSets.styleLine(lightRedStyle, true, false)
        }
        newData.setData(LineData(allLines + areaDSets))

        val yMax = measurementDSet.xMax
        //------------3. Границы карты----------------
        val currentData = measurementMap.entries.minByOrNull {
            // The reading dated closest to currentTime sets the initial x. Ties go to the first
            // entry, and an empty map falls back to the set's largest x.
            abs(it.value.getDate().time - currentTime.timeInMillis)
        }
        val startX = (currentData?.key?.toFloat() ?: measurementDSet.xMax)
        //-------------4. линии для графика------------
        val ranges =
            intervals.generateTimestamps(this.measurements)

        // Limit lines use timestamps generated from the raw readings, not from the converted
        // goals.
        val limitLines = createLimitLines(period, ticks, ranges)

        val stepSize = stepSizeFor(
            MeasurementType.BLOOD_GLUCOSE,
            glucoseUnitResource,
            viewModelUnit
        )

        val displayHelper = ResizeHelper(
            stepSize,
        )

        val leftAxisUnitName = TrendChartLeftAxisConfig(listOf(glucoseUnitResource.unitResId), 2)

        // The holder is tagged BLOOD_GLUCOSE, and the left axis shows the glucose unit resource.
        val chartDataHolder = ChartDataHolder(
            newData,
            yMax,
            measurementFormatter,
            ticks,
            intervals.visibleItemCount,
            limitLines,
            startX,
            displayHelper,
            MeasurementType.BLOOD_GLUCOSE,
            null, null,
            leftAxisUnitName
        )

        return Pair(measurementMap, chartDataHolder)
    }
}
