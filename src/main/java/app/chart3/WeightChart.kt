/*
 * Builds MPAndroidChart line data for weight readings, extending MeasurementChartBuilder the same
 * way the blood pressure chart does. The mode list is fixed at construction and gains a pregnancy
 * target mode only when the pregnancy data flag is set. createSeries groups readings per time
 * tick, then draws either weight with stored goal weights and optional week targets, or a single
 * body composition value. Both paths end in a ChartDataHolder with integer y labels.
 * aggregateMeasurements averages the readings of an interval, counting missing values as zero.
 */
package app.chart3

import app.animation.Period
import app.animation.stepSizeFor
import app.ble2.millisToSeconds
import app.chart.ChartPresenter
import app.chart.LineStyle
import app.measure.Goal
import app.measurement.goal.MeasurementGoalTarget
import app.settings.DateTimeFormatSettings
import app.sync.SyncInfoData
import app.sync.SyncableModel
import app.ui.resource.WeightBodyMode
import app.ui.resource.WeightChartMode
import app.ui.resource.WeightCombinedMode
import app.ui.resource.WeightMode
import app.ui.resource.WeightTargetMode
import app.ui.resource.WeightTrendMode
import app.weight.PregnancyData
import app.weight.WeightMeasurement
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import compose.text.selection.styleLine
import density.ModelMappers
import measurement.types.MeasurementType
import settings3.UserSettingsData
import java.util.Calendar
import kotlin.math.roundToInt

class WeightChart(
    width: Int,
    height: Int,
    padding: Int,
    measurements: List<WeightMeasurement>,
    private val weightRecords: ArrayList<Goal>,
    stringProvider: MeasurementChartStringHolder,
    dateFormatter: DateTimeFormatSettings,
    chartActions: ChartPresenter.ChartActions,
    pregnancyWeeks: Int,
    private val userSettings: UserSettingsData,
    pregnancyData: PregnancyData?,
    private val targets: List<MeasurementGoalTarget>?
) : MeasurementChartBuilder<WeightMeasurement, WeightChartMode>(
    measurements,
    createModes(pregnancyWeeks, pregnancyData),
    width,
    height,
    padding,
    dateFormatter,
    stringProvider,
    chartActions
) {
    companion object {
        /**
         * Runs as a superclass constructor argument, before the instance exists, so it must live
         * in the companion. Four modes are always present, in this order; a null pregnancyData or
         * a false flag leaves out WeightTargetMode.
         */
        private fun createModes(
            pregnancyWeeks: Int,
            pregnancyData: PregnancyData?
        ): List<WeightChartMode> = buildList {
            add(WeightCombinedMode(pregnancyWeeks))
            add(WeightMode())
            add(WeightTrendMode())
            add(WeightBodyMode())
            if (pregnancyData?.flag == true) {
                add(WeightTargetMode(pregnancyWeeks))
            }
        }
    }

    override fun createSeries(
        period: Period,
        currentMode: WeightChartMode,
        calendar: Calendar
    ): Pair<Map<Float, WeightMeasurement>, ChartDataHolder> {
        val periodFormatter = ChartPeriodFactory(settings).createPeriodFormatter(period)
        val intervalCreator = periodFormatter.intervalHelper

        val timeTicks = intervalCreator.computeTicks(measurements)
        val groupedMeasurements = buildEntryMap(
            intervalCreator.valuesResetFunction,
            timeTicks,
            period
        )
        val xFormatter = TranslatingPatternC(periodFormatter, timeTicks.toTypedArray(), periodFormatter.formatterPattern)
        // Gives integer labels on the y axis, where the blood pressure chart passes null.
        val yFormatter = IntegerAxisFormatter()

        val targetDefinitions =
            emptyList<MeasurementGoalTarget>().takeIf { period != Period.YEAR }?.let { targets ->
                createTargetDataSets(targets, timeTicks.toList())
            } ?: emptyList()
        // Week targets appear only in the pregnancy target mode and only when targets were
        // supplied. Every other mode, including the whole non-combined branch below, gets an empty
        // list.
        val weeksTargets = if (currentMode is WeightTargetMode && targets != null) {
            createTargetDataSets(targets, timeTicks)
        } else {
            emptyList()
        }

        // Комбинированный режим и режим беременности: линия веса и линия целей
        val isCombinedLike = currentMode is WeightTargetMode || currentMode is WeightCombinedMode

        val primaryStyle = LineStyle(primaryColor, 6f, 2f)
        val targetStyle  = LineStyle(limitLineColor, 2f, 1f)

        // Both combined-like modes draw the weight line and take its xMax as the last entry x.
        val (chartData, lastEntryX) = if (isCombinedLike) {
            val line = createEntries(
                groupedMeasurements.values.toList(),
                timeTicks,
                WeightGetter.INSTANCE
            ).also {
                it.styleLine(primaryStyle, false, true)
            }

            // в годовом режиме набор целей остаётся пустым
            val targetSet = if (period != Period.YEAR) {
                // Each stored goal becomes a flat, enabled target whose min and max are both its
                // target weight, dated by the goal's parsed date. groupTargetsByValue then places
                // these targets on the tick scale before they become one thin line.
                val goalsList = weightRecords.map { goal ->
                    MeasurementGoalTarget(
                        goal.targetWeight,
                        goal.targetWeight,
                        ModelMappers.parseDate(goal).time,
                        true
                    )
                }
                createLineDataSet(
                    groupTargetsByValue(goalsList.toMutableList(), intervalCreator.valuesResetFunction, timeTicks),
                    timeTicks
                ).also {
                    it.styleLine(targetStyle, true, false)
                }
            } else LineDataSet(emptyList(), "")

            // MPAndroidChart draws data sets in list order, so the weight line sits above the
            // leading definitions and below the goal and week target lines.
            val combined = CombinedData().apply {
                setData(
                    LineData(
                       targetDefinitions +
                        line +
                        targetSet +
                        weeksTargets
                    )
                )
            }
            combined to line.xMax
        } else {
            // Each body mode reads one value through its getter: WeightMode uses
            // BodyWaterOrZeroGetter, WeightTrendMode uses MuscleMassOrZeroGetter and
            // WeightBodyMode uses BodyFatOrZeroGetter. Any other mode throws.
            val extractor: (WeightMeasurement) -> Float = when (currentMode) {
                is WeightMode        -> { it -> BodyWaterOrZeroGetter.INSTANCE.invoke(it) }
                is WeightTrendMode   -> { it -> MuscleMassOrZeroGetter.INSTANCE.invoke(it) }
                is WeightBodyMode    -> { it -> BodyFatOrZeroGetter.INSTANCE.invoke(it) }
                else                 -> throw NoWhenBranchMatchedException()
            }
            val set = createEntries(groupedMeasurements.values.filterNotNull().toList(), timeTicks, extractor)
                .also { it.styleLine(primaryStyle, false, true) }
            CombinedData().apply { setData(LineData(targetDefinitions + set + weeksTargets)) } to set.xMax
        }

        // Uses the same closest-date rule as the blood pressure chart: the key of the reading
        // nearest the calendar time, or lastEntryX when nothing is grouped.
        val targetScrollX = groupedMeasurements.entries
            .minByOrNull { kotlin.math.abs(it.value.date.time - calendar.timeInMillis) }
            ?.key?.toFloat() ?: lastEntryX

        val limitLines = createLimitLines(
            period,
            timeTicks,
            intervalCreator.generateTimestamps(measurements)
        )

        val category = MeasurementType.WEIGHT
        val stepSize = stepSizeFor(category, currentMode, userSettings)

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
            null,
            yFormatter,
            TrendChartLeftAxisConfig(listOf(currentMode.unitResId), 2)
        )
    }

    /**
     * Averages each field over the interval through averageOfFloats, so a reading missing a value
     * pulls the mean toward zero: body fat 20, null and 22 give 14. Bone weight is dropped, and
     * the id is the interval timestamp in seconds as text.
     */
    override fun aggregateMeasurements(
        timestamp: Long,
        measurementList: List<WeightMeasurement>
    ): WeightMeasurement {
        val weight = measurementList.averageOfFloats { it.weight }
        val bmi = measurementList.averageOfFloats { it.bmi }
        val bodyWater = measurementList.averageOfFloats { it.bodyWaterPercentage }
        val muscleMass = measurementList.averageOfFloats { it.muscleMassPercentage }
        val bodyFat = measurementList.averageOfFloats { it.bodyFatPercentage }
        return WeightMeasurement(
            id = timestamp.millisToSeconds().toString(),
            weight = weight,
            boneWeight = null,
            bodyWaterPercentage = bodyWater,
            muscleMassPercentage = muscleMass,
            bodyFatPercentage = bodyFat,
            bmi = bmi,
            syncInfo = SyncInfoData(null, null)
        )
    }

    /**
     * Sums each target's max rounded to Int and divides as integers, so the result truncates:
     * maxes 70.4 and 71.6 round to 70 and 72 and give 71, while 70 and 71 give 70. The result is a
     * flat, enabled target at time 0, and an empty list throws ArithmeticException.
     */
    override fun aggregateTargets(measurementList: List<MeasurementGoalTarget>): MeasurementGoalTarget {
        val average = measurementList.sumOf { it.max.roundToInt() } / measurementList.size
        return MeasurementGoalTarget(average.toFloat(), average.toFloat(), 0, true)
    }
}

/**
 * The mean of the selected values; a missing value counts as 0 but still adds to the divisor
 * (2, null and 4 give 2.0). An empty list gives NaN.
 */
private fun List<WeightMeasurement>.averageOfFloats(selector: (WeightMeasurement) -> Float?): Float =
    map { selector(it) ?: 0f }.sum() / size
