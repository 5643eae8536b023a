/*
 * Bundles combined chart data with its axis formatters, tick timestamps, limit lines and related
 * settings into one immutable value object. It computes nothing: the constructors check and store,
 * the component and getter methods read back, and copy builds a new instance. Equality, hashing
 * and toString cover all twelve fields, so two holders built from equal parts compare equal and
 * hash alike.
 */
package app.chart3;

import app.animation.Period;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import kotlin.jvm.internal.Intrinsics;
import measurement.types.MeasurementType;

import java.util.ArrayList;
import java.util.List;

public final class ChartDataHolder {
    public final MeasurementType category;
    public final CombinedData chartData;
    /**
     * Must be non-null but may be empty; the holder keeps the very list passed in, so later
     * changes by the caller show through here.
     */
    public final ArrayList<Long> calculatedIntervals;
    /**
     * Compared in equals as a boxed Float, so NaN equals NaN while 0.0f and -0.0f differ;
     * startXValue follows the same rule.
     */
    public final float maxXValue;
    public final List<LimitLine> limitLines;
    public final float startXValue;
    public final ResizeHelper resizeHelper;
    public final TrendChartLeftAxisConfig trendChartLeftAxisConfig;
    public final Period timePeriod;
    public final int visibleItemsCount;
    public final ValueFormatter xFormatter;
    public final ValueFormatter yFormatter;

    /**
     * The Kotlin checks reject a null chartData, calculatedIntervals, category or
     * trendChartLeftAxisConfig before any field is set; every other argument may be null, and
     * equals and hashCode allow for that.
     */
    public ChartDataHolder(CombinedData chartData, float maxXValue, ValueFormatter xFormatter, ArrayList<Long> calculatedIntervals, int visibleItemsCount, List<? extends LimitLine> limitLines, float startXValue, ResizeHelper resizeHelper, MeasurementType category, Period timePeriod, ValueFormatter yFormatter, TrendChartLeftAxisConfig trendChartLeftAxisConfig) {
        Intrinsics.checkNotNullParameter(chartData, "chartData");
        Intrinsics.checkNotNullParameter(calculatedIntervals, "calculatedIntervals");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(trendChartLeftAxisConfig, "trendChartLeftAxisConfig");
        this.chartData = chartData;
        this.maxXValue = maxXValue;
        this.xFormatter = xFormatter;
        this.calculatedIntervals = calculatedIntervals;
        this.visibleItemsCount = visibleItemsCount;
        // The cast changes only the static type; no copy is made, so the stored list is the
        // caller's list.
        this.limitLines = (List<LimitLine>) limitLines;
        this.startXValue = startXValue;
        this.resizeHelper = resizeHelper;
        this.category = category;
        this.timePeriod = timePeriod;
        this.yFormatter = yFormatter;
        this.trendChartLeftAxisConfig = trendChartLeftAxisConfig;
    }

    // bits 0x200, 0x400 and 0x800 of the mask replace the last three arguments with their defaults
    public ChartDataHolder(CombinedData chartData, float maxXValue, ValueFormatter xFormatter, ArrayList calculatedIntervals, int visibleItemsCount, List limitLines, float startXValue, ResizeHelper resizeHelper, MeasurementType category, Period timePeriod, ValueFormatter yFormatter, TrendChartLeftAxisConfig trendChartLeftAxisConfig, int defaults) {
        // Example: defaults 0x800 keeps timePeriod and yFormatter as passed but uses new
        // TrendChartLeftAxisConfig(null, 3) for the axis config, while 0x200 or 0x400 turn
        // timePeriod or yFormatter into null. Other bits are ignored, and the delegated
        // constructor still runs its null checks.
        this(chartData, maxXValue, xFormatter, calculatedIntervals, visibleItemsCount, limitLines, startXValue, resizeHelper, category, (defaults & 512) != 0 ? null : timePeriod, (defaults & 1024) != 0 ? null : yFormatter, (defaults & 2048) != 0 ? new TrendChartLeftAxisConfig(null, 3) : trendChartLeftAxisConfig);
    }

    /**
     * component1 to component12 return the fields in constructor argument order, so positional
     * destructuring lines up with the constructor.
     */
    public final CombinedData component1() {
        return this.chartData;
    }

    public final float component2() {
        return this.maxXValue;
    }

    public final ValueFormatter component3() {
        return this.xFormatter;
    }

    public final ArrayList<Long> component4() {
        return this.calculatedIntervals;
    }

    public final int component5() {
        return this.visibleItemsCount;
    }

    public final List<LimitLine> component6() {
        return this.limitLines;
    }

    public final float component7() {
        return this.startXValue;
    }

    public final ResizeHelper component8() {
        return this.resizeHelper;
    }

    public final MeasurementType component9() {
        return this.category;
    }

    public final Period component10() {
        return this.timePeriod;
    }

    public final ValueFormatter component11() {
        return this.yFormatter;
    }

    public final TrendChartLeftAxisConfig component12() {
        return this.trendChartLeftAxisConfig;
    }

    /**
     * Every field must be passed; the same null checks as the constructor run, and a new holder is
     * returned while this one stays unchanged.
     */
    public final ChartDataHolder copy(CombinedData chartData, float maxXValue, ValueFormatter xFormatter, ArrayList<Long> calculatedIntervals, int visibleItemsCount, List<? extends LimitLine> limitLines, float startXValue, ResizeHelper resizeHelper, MeasurementType category, Period timePeriod, ValueFormatter yFormatter, TrendChartLeftAxisConfig trendChartLeftAxisConfig) {
        Intrinsics.checkNotNullParameter(chartData, "chartData");
        Intrinsics.checkNotNullParameter(calculatedIntervals, "calculatedIntervals");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(trendChartLeftAxisConfig, "trendChartLeftAxisConfig");
        return new ChartDataHolder(chartData, maxXValue, xFormatter, calculatedIntervals, visibleItemsCount, limitLines, startXValue, resizeHelper, category, timePeriod, yFormatter, trendChartLeftAxisConfig);
    }

    /**
     * Reference fields go through Intrinsics.areEqual, which treats two nulls as equal; category
     * and timePeriod are compared by reference with ==, and the floats by boxed Float equality,
     * which matches their hashing through floatToIntBits.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartDataHolder)) {
            return false;
        }
        ChartDataHolder chartDataHolder = (ChartDataHolder) obj;
        return Intrinsics.areEqual(this.chartData, chartDataHolder.chartData) && Intrinsics.areEqual(Float.valueOf(this.maxXValue), Float.valueOf(chartDataHolder.maxXValue)) && Intrinsics.areEqual(this.xFormatter, chartDataHolder.xFormatter) && Intrinsics.areEqual(this.calculatedIntervals, chartDataHolder.calculatedIntervals) && this.visibleItemsCount == chartDataHolder.visibleItemsCount && Intrinsics.areEqual(this.limitLines, chartDataHolder.limitLines) && Intrinsics.areEqual(Float.valueOf(this.startXValue), Float.valueOf(chartDataHolder.startXValue)) && Intrinsics.areEqual(this.resizeHelper, chartDataHolder.resizeHelper) && this.category == chartDataHolder.category && this.timePeriod == chartDataHolder.timePeriod && Intrinsics.areEqual(this.yFormatter, chartDataHolder.yFormatter) && Intrinsics.areEqual(this.trendChartLeftAxisConfig, chartDataHolder.trendChartLeftAxisConfig);
    }

    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31, counting each null field as 0;
        // with chartData hash h and maxXValue 1.0f, the running value is (h * 31 + 1065353216) *
        // 31 before xFormatter is added.
        int hash = this.chartData.hashCode() * 31;
        float maxXValue = this.maxXValue;
        // Using Float.floatToIntBits keeps hashing consistent with the Float equality in equals;
        // int overflow in the products simply wraps.
        int floatToIntBits = (((((((((hash + Float.floatToIntBits(maxXValue)) * 31) + (this.xFormatter == null ? 0 : this.xFormatter.hashCode())) * 31) + this.calculatedIntervals.hashCode()) * 31) + this.visibleItemsCount) * 31) + (this.limitLines == null ? 0 : this.limitLines.hashCode())) * 31;
        float startXValue = this.startXValue;
        int hashCode = (((((((floatToIntBits + Float.floatToIntBits(startXValue)) * 31) + (this.resizeHelper == null ? 0 : this.resizeHelper.hashCode())) * 31) + this.category.hashCode()) * 31) + (this.timePeriod == null ? 0 : this.timePeriod.hashCode())) * 31;
        ValueFormatter valueFormatter = this.yFormatter;
        return ((hashCode + (valueFormatter != null ? valueFormatter.hashCode() : 0)) * 31) + this.trendChartLeftAxisConfig.hashCode();
    }

    public String toString() {
        return "ChartDataHolder(chartData=" + this.chartData + ", maxXValue=" + this.maxXValue + ", xFormatter=" + this.xFormatter + ", calculatedIntervals=" + this.calculatedIntervals + ", visibleItemsCount=" + this.visibleItemsCount + ", limitLines=" + this.limitLines + ", startXValue=" + this.startXValue + ", resizeHelper=" + this.resizeHelper + ", category=" + this.category + ", timePeriod=" + this.timePeriod + ", yFormatter=" + this.yFormatter + ", trendChartLeftAxisConfig=" + this.trendChartLeftAxisConfig + ')';
    }

    public final CombinedData getChartData() {
        return this.chartData;
    }

    public final float getMaxXValue() {
        return this.maxXValue;
    }

    public final ValueFormatter getXFormatter() {
        return this.xFormatter;
    }

    public final ArrayList<Long> getCalculatedIntervals() {
        return this.calculatedIntervals;
    }

    public final int getVisibleItemsCount() {
        return this.visibleItemsCount;
    }

    public final List<LimitLine> getLimitLines() {
        return this.limitLines;
    }

    public final float getStartXValue() {
        return this.startXValue;
    }

    public final ResizeHelper getResizeHelper() {
        return this.resizeHelper;
    }

    public final MeasurementType getCategory() {
        return this.category;
    }

    public final Period getTimePeriod() {
        return this.timePeriod;
    }

    public final ValueFormatter getYFormatter() {
        return this.yFormatter;
    }

    public final TrendChartLeftAxisConfig getTrendChartLeftAxisConfig() {
        return this.trendChartLeftAxisConfig;
    }
}
