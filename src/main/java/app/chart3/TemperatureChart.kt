/*
 * Turns temperature readings into data for a combined line chart covering one period.
 * aggregateMeasurements averages a group in the selected unit and rounds the mean to one decimal,
 * and aggregateTargets always yields a disabled all-zero target. createSeries places readings with
 * the inherited buildEntryMap and adds target sets outside the year view. It then packs the line
 * data, limit lines, starting x and step size into a ChartDataHolder, returned with the map of x
 * positions to readings.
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
import app.temperature.TemperatureData
import app.ui.resource.FixedTitleKind
import app.ui.resource.TitleUnitResource
import app.ui.resource.FixedTitleVariantKind
import app.units.CelsiusToFahrenheit
import app.units.RoundTo3DecimalsOffset
import app.units2.UnitLabelResolver
import numbers.toDoubleValue
import numbers.toPreciseFloat
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import compose.text.selection.styleLine
import settings3.TemperatureFormat
import settings3.UserSettingsData
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import kotlin.math.abs

/**
 * Создает и настраивает график для отображения измерений температуры.
 * @param width Ширина графика.
 * @param height Высота графика.
 * @param padding Внутренние отступы.
 * @param measurements Список измерений.
 * @param realmHelper Хелпер для доступа к данным.
 * @param formatSettings Настройки локали и форматов.
 * @param actions Коллбэки для событий графика.
 * @param format текущий формат температуры.
 * @param viewModelUnit текущий юнит для отображения.
 */
class TemperatureChart(
    width: Int,
    height: Int,
    padding: Int,
    measurements: List<TemperatureData>,
    realmHelper: MeasurementChartStringHolder,
    formatSettings: DateTimeFormatSettings,
    actions: ChartPresenter.ChartActions,
    val format: TemperatureFormat,
    private val viewModelUnit: UserSettingsData
) : MeasurementChartBuilder<TemperatureData, TitleUnitResource>(
    measurements,
    listOf(
        FixedTitleVariantKind(UnitLabelResolver.getUnitNameRes(format))
    ),
    width,
    height,
    padding,
    formatSettings,
    realmHelper,
    actions
) {

    /**
     * Агрегирует измерения.
     */
    override fun aggregateMeasurements(
        timestamp: Long,
        measurementList: List<TemperatureData>
    ): TemperatureData {
        // Readings are averaged over this count. An empty list gives 0.0 / 0 = NaN, and BigDecimal
        // then throws NumberFormatException on the string "NaN".
        val count = measurementList.size.toFloat()
        // значения приводятся к выбранному формату температуры
        val converter: (Float) -> Number = when (format) {
            // Readings are treated as Celsius: this branch only rounds them, while the Fahrenheit
            // branch converts them.
            TemperatureFormat.CELSIUS -> { it -> RoundTo3DecimalsOffset.INSTANCE.invoke(it) as Number }
            TemperatureFormat.FAHRENHEIT -> { it -> CelsiusToFahrenheit.INSTANCE.invoke(it) as Number }
        }
        // Each converted value is narrowed to Float before it is widened to Double and summed.
        val totalTemp: Double = measurementList.sumOf {
            converter(it.temperature.toPreciseFloat()).toFloat().toDoubleValue()
        }
        // The mean goes through its decimal string, so BigDecimal sees the printed value rather
        // than the exact binary double. HALF_EVEN then rounds to one decimal, so 36.65 becomes
        // 36.6 and 36.75 becomes 36.8.
        val roundedAvg = BigDecimal((totalTemp / count).toString())
            .setScale(1, RoundingMode.HALF_EVEN)
            .toDouble()
        // Only the seconds-string timestamp and the rounded mean are set; the other fields are
        // null or default.
        return TemperatureData(
            timestamp.millisToSeconds().toString(),
            roundedAvg,
            null,
            null,
            SyncInfoData(),
            null
        )
    }

    /**
     * Агрегирует цели.
     */
    override fun aggregateTargets(measurementList: List<MeasurementGoalTarget>): MeasurementGoalTarget {
        // Ignores its input and returns a disabled target with zero bounds and time 0.
        return MeasurementGoalTarget(0f, 0f, 0L, false)
    }

    override fun createSeries(
        period: Period,
        titleUnit: TitleUnitResource?,
        currentTime: Calendar
    ): Pair<Map<Float, TemperatureData>, ChartDataHolder> {

        // A null or non-FixedTitleKind title unit makes this cast throw.
        val temperatureUnit = titleUnit as FixedTitleKind

        val computer = ChartPeriodFactory(settings)
        val periodHolder = computer.createPeriodFormatter(period)
        val intervals = periodHolder.intervalHelper

        // Ticks from all readings form the x axis, and buildEntryMap places each reset-time group
        // on it.
        val ticks = intervals.computeTicks(measurements)
        val measurementMap = buildEntryMap(intervals.valuesResetFunction, ticks, period)

        val measurementFormatter = ValueLabelFormatter(
            periodHolder,
            ticks.toTypedArray(),
            periodHolder.formatterPattern
        )

        var lineDSets = emptyList<LineDataSet>()

        // Computed from the raw readings and used only by createLimitLines further down.
        val ranges =
            intervals.generateTimestamps(measurements)


        // The year view keeps the empty list, while other periods build target sets from an empty
        // target list.
        if (period != Period.YEAR) {
            lineDSets = createTargetDataSets(emptyList(), ticks.toList())
        }

        val lineStyle = LineStyle(primaryColor, 6f, 2f)

        //------------1. График измерений-------------
        val measurementDSet = createEntries(
            measurementMap.values.toList(),
            ticks,
            ToFloatMapper.INSTANCE
        )

        measurementDSet.styleLine(lineStyle, false, true)

        val newData = CombinedData()
        // Target sets come first, and the reading line is added after them.
        val allLines = lineDSets + measurementDSet
        newData.setData(LineData(allLines))

        val yMax = measurementDSet.xMax

        //------------2. Центр для графика------------
        val currentData = measurementMap.entries.minByOrNull {
            // The entry closest in time to currentTime gives the starting x. Ties go to the first
            // entry, and an empty map falls back to the set's largest x.
            abs(it.value.getDate().time - currentTime.timeInMillis)
        }
        val startX = (currentData?.key?.toFloat() ?: measurementDSet.xMax)
        //------------3. линии для графика------------
        val limitLines = createLimitLines(period, ticks, ranges)

        // The step size depends on the temperature unit resource and the user settings, and it
        // feeds ResizeHelper.
        val stepSize = stepSizeFor(
            MeasurementType.TEMPERATURE,
            temperatureUnit,
            viewModelUnit
        )

        val displayHelper = ResizeHelper(
            stepSize,
        )

        val leftAxisUnitName = TrendChartLeftAxisConfig(listOf(temperatureUnit.unitResId), 2)

        // The holder is tagged TEMPERATURE, and the left axis uses the temperature unit resource.
        val chartDataHolder = ChartDataHolder(
            newData,
            yMax,
            measurementFormatter,
            ticks,
            intervals.visibleItemCount,
            limitLines,
            startX,
            displayHelper,
            MeasurementType.TEMPERATURE,
            null, null,
            leftAxisUnitName
        )

        return Pair(measurementMap, chartDataHolder)
    }
}
