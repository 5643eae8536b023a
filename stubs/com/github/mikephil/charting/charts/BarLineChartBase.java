// Stand-in for MPAndroidChart (not served on Maven Central): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;

/** Keeps both y axes, the renderers and the visible x range. */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected YAxisRenderer mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    private boolean scaleEnabled = true;
    private boolean dragEnabled = true;
    private boolean autoScaleMinMax;
    private boolean highlightPerDrag = true;
    private boolean clipValuesToContent;
    private boolean drawBorders;
    private float minOffset = 15f;
    private float visibleXMin = Float.NaN;
    private float visibleXMax = Float.NaN;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setRendererLeftYAxis(YAxisRenderer renderer) { mAxisRendererLeft = renderer; }
    public YAxisRenderer getRendererLeftYAxis() { return mAxisRendererLeft; }
    public void setXAxisRenderer(XAxisRenderer renderer) { mXAxisRenderer = renderer; }
    public XAxisRenderer getRendererXAxis() { return mXAxisRenderer; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public boolean isDragEnabled() { return dragEnabled; }
    public void setAutoScaleMinMaxEnabled(boolean enabled) { autoScaleMinMax = enabled; }
    public void setHighlightPerDragEnabled(boolean enabled) { highlightPerDrag = enabled; }
    public void setClipValuesToContent(boolean enabled) { clipValuesToContent = enabled; }
    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }
    public void setMinOffset(float offset) { minOffset = offset; }

    public float getYMin() {
        return mData == null ? 0f : mData.getYMin();
    }

    public float getYMax() {
        return mData == null ? 0f : mData.getYMax();
    }

    public float getLowestVisibleX() {
        return Float.isNaN(visibleXMin) ? mXAxis.getAxisMinimum() : visibleXMin;
    }

    public float getHighestVisibleX() {
        return Float.isNaN(visibleXMax) ? mXAxis.getAxisMaximum() : visibleXMax;
    }

    /**
     * This stub ignores minXRange and sets a visible window exactly maxXRange wide, starting at
     * the current lowest visible x. MPAndroidChart instead uses both values as zoom limits.
     */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        visibleXMin = getLowestVisibleX();
        visibleXMax = visibleXMin + maxXRange;
    }

    /** Moves the visible x range so that it starts at xValue. */
    public void centerViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        float range = getHighestVisibleX() - getLowestVisibleX();
        visibleXMin = xValue - range / 2f;
        visibleXMax = xValue + range / 2f;
        invalidate();
    }

    /**
     * MPAndroidChart animates this zoom over duration. This stub ignores duration, scaleY, yValue
     * and axis, and jumps at once to a window centred on xValue whose width is the current width
     * divided by scaleX, with 0 counted as 1.
     */
    public void zoomAndCenterAnimated(float scaleX, float scaleY, float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        float range = (getHighestVisibleX() - getLowestVisibleX()) / (scaleX == 0f ? 1f : scaleX);
        visibleXMin = xValue - range / 2f;
        visibleXMax = xValue + range / 2f;
        invalidate();
    }

    public void resetZoom() {
        visibleXMin = Float.NaN;
        visibleXMax = Float.NaN;
        invalidate();
    }

    /** Fits the value-to-pixel mappings to the axes' current ranges. */
    public void calculateOffsets() {
        float xMin = mXAxis.getAxisMinimum(), xRange = mXAxis.getAxisMaximum() - xMin;
        mLeftAxisTransformer.prepareMatrixValuePx(xMin, xRange, mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMinimum());
        mRightAxisTransformer.prepareMatrixValuePx(xMin, xRange, mAxisRight.getAxisMaximum() - mAxisRight.getAxisMinimum(), mAxisRight.getAxisMinimum());
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData != null) {
            mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
            mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        }
        super.notifyDataSetChanged();
    }

    private boolean pinchZoom;

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    /** The entry nearest in x to the touched pixel, or null without data. */
    public com.github.mikephil.charting.highlight.Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        float low = getLowestVisibleX();
        float range = getHighestVisibleX() - low;
        float width = mViewPortHandler.contentWidth();
        float value = width <= 0f ? low : low + (x - mViewPortHandler.contentLeft()) / width * range;
        com.github.mikephil.charting.highlight.Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        java.util.List<?> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            Object s = sets.get(i);
            if (!(s instanceof com.github.mikephil.charting.data.DataSet)) continue;
            for (Object o : ((com.github.mikephil.charting.data.DataSet<?>) s).getEntries()) {
                com.github.mikephil.charting.data.Entry e = (com.github.mikephil.charting.data.Entry) o;
                float d = Math.abs(e.getX() - value);
                if (d < bestDist) {
                    bestDist = d;
                    best = new com.github.mikephil.charting.highlight.Highlight(e.getX(), e.getY(), i);
                    best.setDraw(x, y);
                }
            }
        }
        return best;
    }
}
