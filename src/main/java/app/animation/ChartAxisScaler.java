/*
 * Recomputes the left Y axis bounds and label count of a CombinedChart on every draw pass, using
 * the Y range of the currently visible X window. The shared ChartDataHolder supplies the category,
 * time period, chart data and a ResizeHelper whose divisor and labelCount drive the rounding.
 * Category rules then adjust the bounds, and for SLEEP and ACTIVITY the X axis is padded as well.
 * Offsets are recalculated last so the new bounds take effect.
 */
package app.animation;

import android.view.ViewTreeObserver;

import com.obbetia.healthmanager.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;

import app.chart3.ChartDataHolder;
import app.chart3.ResizeHelper;

import defaults.ChartDefaults;

public final class ChartAxisScaler implements ViewTreeObserver.OnDrawListener {
    public final CombinedChart chart;
    public final ChartDataHolder chartState;

    public ChartAxisScaler(CombinedChart chart, ChartDataHolder chartState) {
        this.chart = chart;
        this.chartState = chartState;
    }

    @Override
    public void onDraw() {
        final CombinedChart chart = this.chart.<CombinedChart>findViewById(R.id.chart);
        final ChartDataHolder ds = this.chartState;
        final CombinedData data = chart.getData();

        if (data != null) {
            // Limiting the min/max to the visible X window makes the Y range follow scrolling and
            // zooming instead of the whole data set.
            data.calcMinMaxY(chart.getLowestVisibleX(), chart.getHighestVisibleX());

            // Default floor is YMin rounded down to a multiple of the divisor, e.g. 63 with
            // divisor 5 gives 60; Java's % keeps the sign, so a negative minimum is rounded toward
            // zero.
            float yAxisMinimum = chart.getYMin() - chart.getYMin() % ds.resizeHelper.divisor;
            float yVisibleMaximum = chart.getYMax();

            switch (ds.category) {
                case WEIGHT:
                    float min = chart.getYMin();
                    float max = chart.getYMax();
                    final ResizeHelper resizeHelper = ds.resizeHelper;
                    final int labelCount = resizeHelper.labelCount;
                    final float divisor = resizeHelper.divisor;

                    float newMin = min;
                    float newMax = max;
                    // Min is floored and max raised to divisor multiples, e.g. min 63, max 77,
                    // divisor 5 gives 60 and 80.
                    newMin -= newMin % divisor;
                    newMax = newMax % divisor == 0 ? newMax : (int) (newMax / divisor) * divisor + divisor;
                    float newRange = newMax - newMin;
                    // widen the range step by step until it splits evenly into the label intervals
                    while (newRange == 0 || newRange / divisor % (labelCount - 1) != 0) {
                        // Pads whichever side has less room and never moves the minimum below
                        // zero; with labelCount 6, 60..80 is 4 steps, not a multiple of 5, so the
                        // max grows to 85 and the loop stops. Ending the loop needs labelCount
                        // above 1 and a positive divisor.
                        if (newMax - max > min - newMin && newMin - divisor >= 0)  {
                            newMin -= divisor;
                        } else {
                            newMax += divisor;
                        }
                        newRange = newMax - newMin;
                    }
                    yAxisMinimum = newMin;
                    yVisibleMaximum = newMax;
                    chart.getAxisLeft().setAxisMaximum(yVisibleMaximum);
                    break;
                case ACTIVITY:
                case SLEEP:
                    // Activity and sleep axes start at zero regardless of data.
                    yAxisMinimum = 0f;
                    break;
                case TEMPERATURE:
                    // Temperature keeps the default floor but gets 3 units of headroom above the
                    // visible max.
                    yVisibleMaximum += 3f;
                    chart.getAxisLeft().setAxisMaximum(yVisibleMaximum);
                    break;
                case PULSE_OXY:
                    // Pulse oximetry keeps the default floor with a fixed ceiling of 100.
                    yVisibleMaximum = 100f;
                    chart.getAxisLeft().setAxisMaximum(yVisibleMaximum);
                    break;
                default:
                    int fallback = ChartDefaults.FALLBACK;
                    break;
            }

            YAxis yAxis = chart.getAxisLeft();
            yAxis.setAxisMinimum(yAxisMinimum);
            // force=true spaces labels evenly from min to max, which is why the weight range is
            // made a whole number of label intervals.
            yAxis.setLabelCount(ds.resizeHelper.labelCount, true);
            yAxis.setDrawTopYLabelEntry(true);
            yAxis.setDrawZeroLine(false);

            switch (ds.category) {
                case SLEEP:
                case ACTIVITY:
                    final AxisBase xAxis = chart.getXAxis();
                    xAxis.setAxisMinimum(-1f);
                    // X runs from -1 to one past the last X; for YEAR it spans at least 12, e.g.
                    // max X 5 gives 12 and max X 14 gives 15.
                    xAxis.setAxisMaximum(
                        ds.timePeriod == Period.YEAR ?
                            ds.chartData.getXMax() < 12 ?
                                Math.max(ds.chartData.getXMax(), 12f):
                                Math.max(ds.chartData.getXMax(), 12f) + 1 :
                            ds.chartData.getXMax() + 1
                    );
                    break;
                default:
                    break;
            } // switch
            // Recomputes layout offsets so the changed axis bounds and labels are applied on this
            // draw.
            chart.calculateOffsets();
        }
    }
}
