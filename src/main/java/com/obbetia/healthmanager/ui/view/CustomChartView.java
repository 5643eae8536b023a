/*
 * Draws a seven-column chart from a ChartData2. The grid has a vertical line at each column
 * center. Over it go stacked bars from points, or range bars from bars, or a line with point
 * markers from thresholds, checked in that order. onSizeChanged derives the content size, column
 * spacing and vertical bounds, and onDraw reads them; onDraw also records firstColumnX, which the
 * bar code uses. Values are scaled toward a 0 to 100 range before mapping to y. The paint switches
 * to the highlight color at the last non-null entry of each series. setChartData stores data and
 * requests a redraw.
 */
package com.obbetia.healthmanager.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;


import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.model8.ChartData2;
import kotlin.collections.CollectionsKt;

public final class CustomChartView extends View {

    public static final Companion Companion = new Companion(null);

    /**
     * Stacked-bar values are rescaled so the largest sits just under this value; the next constant
     * adds that headroom as a fraction of the maximum.
     */
    public static final float STACKED_BAR_MAX_VALUE = 100f;
    public static final float STACKED_BAR_NORMALIZE_MAX_VALUE = 0.1f;
    /**
     * Full-scale value for valueToY: 100 maps to the top of the chart and 0 to the bottom.
     */
    public static final int LINE_CHART_MAX_VALUE = 100;

    /**
     * The geometry fields are set in onSizeChanged, except firstColumnX, which onDraw sets. They
     * are zero until the first size change.
     */
    public float topY;
    public float bottomY;
    public float firstColumnX;
    public float columnSpacing;
    public float scaledHeight;
    /**
     * Screen y of each line-chart point, written by the line pass of onDraw and read back by the
     * marker pass.
     */
    public final float[] pointY = new float[7];

    public int contentWidth;
    public int contentHeight;
    @Nullable
    public ChartData2 chartData;
    public final int barColor;
    public final int highlightColor;
    public int gridColor;
    public final int lineWidth;
    public final int pointRadius;
    public float stackedBarWidth;
    public float roundedBarWidth;
    public final float gridStrokeWidth;


    /**
     * A null argument is ignored and the previous data stays. onDraw works out the chart type from
     * the data again on each draw.
     */
    public final void setChartData(@Nullable ChartData2 chartData) {
        if (chartData != null) {
            this.chartData = chartData;
            if (chartData.points != null) {
                ChartType type = ChartType.STACKED_BAR_CHART;
            } else if (chartData.bars != null) {
                ChartType type = ChartType.ROUNDED_BAR_CHART;
            } else {
                ChartType type = ChartType.LINE_CHART;
            }
            invalidate();
        }
    }

    /**
     * Only the layout-inflation constructor exists. Colors and sizes are read once from resources
     * here.
     */
    public CustomChartView(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        ChartType defaultChartType = ChartType.STACKED_BAR_CHART;
        this.barColor = ContextCompat.getColor(context, 2131099769);
        this.highlightColor = ContextCompat.getColor(context, 2131099690);
        this.gridColor = ContextCompat.getColor(context, 2131099829);
        this.stackedBarWidth = context.getResources().getDimension(2131165697);
        this.roundedBarWidth = context.getResources().getDimension(2131165664);
        this.gridStrokeWidth = (float) context.getResources().getDimensionPixelSize(2131165272);
        this.lineWidth = context.getResources().getDimensionPixelSize(2131165452);
        this.pointRadius = context.getResources().getDimensionPixelSize(2131165451);
    }

    /**
     * Maps a 0 to 100 value to a y inside the padded height, then pulls points near either edge
     * inward by a sixteenth of the height. With a height of 160 and no top padding, 0 gives 160,
     * which moves to 150; 100 gives 0, which moves to 10; 50 stays at 80.
     */
    public final float valueToY(float value) {
        float height = (float) (getHeight() - getPaddingTop()) - getPaddingBottom();
        float chartY = height - (height * (value / LINE_CHART_MAX_VALUE)) + getPaddingTop();
        if (chartY >= height - (0.0625f * height)) {
            chartY -= 0.0625f * height;
        } else if (chartY <= height * 0.083333336f) {
            chartY += 0.0625f * height;
        }
        return chartY;
    }

    /**
     * Tells whether the element at index is the same object as the last non-null element,
     * comparing references. An index out of range gives false, a null at index gives false, and a
     * list with only nulls throws NoSuchElementException.
     */
    public final boolean isLastNonNullAt(List<?> list, int index) {
        if (index > list.size() - 1 || index < 0) {
            return false;
        }

        ListIterator<?> iterator;
        for (iterator = list.listIterator(list.size()); iterator.hasPrevious(); ) {
            Object it = iterator.previous();
            if (it != null) {
                return it == list.get(index);
            }
        }

        throw new NoSuchElementException("List contains no element matching the predicate.");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Adds the padding to the size measured by super, for example a measured width of 300 with
        // 16 px on each side becomes 332.
        int desiredWidth = getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        int desiredHeight = getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        this.setMeasuredDimension(desiredWidth, desiredHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The larger side is always used as the width, so w 400 and h 800 give contentWidth 800
        // and contentHeight 400.
        if (w < h) {
            this.contentWidth = h;
            this.contentHeight = w;
        } else {
            this.contentWidth = w;
            this.contentHeight = h;
        }

        this.contentWidth = this.contentWidth - this.getPaddingStart() - this.getPaddingEnd();
        this.contentHeight = this.contentHeight - this.getPaddingTop() - this.getPaddingBottom();
        // Integer division, so the spacing is a whole number of pixels: 700 and 703 both give 100.
        this.columnSpacing = (float) (this.contentWidth / 7);
        this.topY = (float) this.getPaddingTop();
        // bottomY and scaledHeight are the content height plus the bottom padding. Bars are drawn
        // down to bottomY.
        this.bottomY = (float) this.contentHeight + (float) this.getPaddingBottom();
        this.scaledHeight = (float) this.contentHeight + (float) this.getPaddingBottom();
        this.invalidate();
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        ChartType chartType;

        Paint linePaint = new Paint();
        linePaint.setColor(gridColor);
        linePaint.setStrokeWidth(gridStrokeWidth);

        // Start X coordinate for the 1st column in the grid
        float gridStartX = ((float) this.getPaddingStart()) + 0.5f * columnSpacing;

        // Vertical extent of the grid lines
        float gridStartY = this.topY;
        float gridEndY = this.bottomY;

        // Center X of the first column, used to position the bars
        this.firstColumnX = gridStartX;

        // Draw 7 vertical lines
        for (int i = 0; i < 7; i++) {
            canvas.drawLine(gridStartX, gridStartY, gridStartX, gridEndY, linePaint);
            gridStartX += columnSpacing;
        }


        // points wins over bars, and bars over thresholds. With no data the stacked branch runs,
        // finds no points, and only the grid is drawn.
        ChartData2 data = chartData;
        if (data != null) {
            if (data.points != null) {
                chartType = ChartType.STACKED_BAR_CHART;
            } else if (data.bars != null) {
                chartType = ChartType.ROUNDED_BAR_CHART;
            } else {
                chartType = ChartType.LINE_CHART;
            }
            if (chartType == null) {
                chartType = ChartType.STACKED_BAR_CHART;
            }
        } else {
            chartType = ChartType.STACKED_BAR_CHART;
        }

        switch (chartType) {
            case ROUNDED_BAR_CHART: {
                ChartData2 rbData = this.chartData;
                if (rbData != null && rbData.bars != null && !rbData.bars.isEmpty()) {
                    List<ChartData2.RoundedBarChartData> bars = rbData.bars;
                    Paint whitePaint = new Paint();
                    whitePaint.setColor(Color.WHITE);
                    whitePaint.setStyle(Paint.Style.FILL);

                    Paint barPaint = new Paint();
                    barPaint.setColor(this.barColor);
                    barPaint.setStyle(Paint.Style.FILL);

                    Iterator<ChartData2.RoundedBarChartData> maxIterator = bars.iterator();
                    ChartData2.RoundedBarChartData maxElement = null;
                    if (maxIterator.hasNext()) {
                        maxElement = maxIterator.next();
                        if (maxIterator.hasNext()) {
                            int maxValue = maxElement != null ? maxElement.barIndex : 0;

                            do {
                                ChartData2.RoundedBarChartData element = maxIterator.next();
                                int value = element != null ? element.barIndex : 0;
                                if (maxValue < value) {
                                    maxElement = element;
                                    maxValue = value;
                                }
                            } while (maxIterator.hasNext());
                        }
                    }
                    // max is the largest barIndex and min the smallest barValue over the non-null
                    // bars. A null counts as 0 in the first search and as Integer.MAX_VALUE in the
                    // second, so it never wins the minimum.
                    int max = maxElement != null ? maxElement.barIndex : 0;

                    Iterator<ChartData2.RoundedBarChartData> minIterator = bars.iterator();
                    ChartData2.RoundedBarChartData minElement = null;
                    if (minIterator.hasNext()) {
                        minElement = minIterator.next();
                        if (minIterator.hasNext()) {
                            int minValue = minElement != null ? minElement.barValue : Integer.MAX_VALUE;

                            do {
                                ChartData2.RoundedBarChartData element = minIterator.next();
                                int value = element != null ? element.barValue : Integer.MAX_VALUE;
                                if (minValue > value) {
                                    minElement = element;
                                    minValue = value;
                                }
                            } while (minIterator.hasNext());
                        }
                    }
                    int min = minElement != null ? minElement.barValue : 0;

                    for (int i = 0; i < bars.size(); i++) {
                        ChartData2.RoundedBarChartData rd = bars.get(i);
                        if (rd != null) {
                            // Horizontal center of the bar
                            float columnX = firstColumnX + columnSpacing * i;

                            // barIndex sets the top and barValue the bottom, each as a fraction of
                            // scaledHeight. With min 60, max 180 and scaledHeight 240, barIndex
                            // 150 gives a top of 0.25 * 240 = 60 and barValue 90 gives a bottom of
                            // 0.75 * 240 = 180.
                            float topFraction = 1.0f - ((float) rd.barIndex - (float) min) / ((float) (max - min));
                            float top = topFraction * scaledHeight;
                            float bottomFraction = 1.0f - ((float) rd.barValue - (float) min) / ((float) (max - min));
                            float bottom = bottomFraction * scaledHeight;

                            // Rect's corners has a radius for rounding;
                            RectF bar = new RectF(columnX - roundedBarWidth / 2, top, columnX + roundedBarWidth / 2, bottom);

                            // The shared paint is not reset, so this bar and any later ones are
                            // drawn in the highlight color.
                            if (isLastNonNullAt(bars, i)) {
                                barPaint.setColor(highlightColor);
                            }

                            // For a bar 20 px wide the corner radius is 15 and the dot radius is
                            // 6. The dots only appear when the bar is taller than 36 px, and they
                            // are centered 11.25 px inside each end.
                            float cornerRadius = (bar.right - bar.left) * 0.75f;
                            canvas.drawRoundRect(bar, cornerRadius, cornerRadius, barPaint);
                            float circleHeight = (bar.bottom - bar.top);
                            float circleRadius = (bar.right - bar.left) * 0.3f;
                            if (circleHeight > 6 * circleRadius) {
                                canvas.drawCircle(columnX, bar.top + cornerRadius * 0.75f, circleRadius, whitePaint);
                                canvas.drawCircle(columnX, bar.bottom - cornerRadius * 0.75f, circleRadius, whitePaint);
                            }
                        }
                    }
                }
                break;
            }
            case STACKED_BAR_CHART: {
                ChartData2 sbData = this.chartData;
                if (sbData != null && sbData.points != null && !sbData.points.isEmpty()) {
                    List<Float> entries = sbData.points;
                    Paint stackedBarPaint = new Paint();
                    stackedBarPaint.setColor(this.barColor);
                    stackedBarPaint.setStyle(Paint.Style.FILL);
                    Iterator<Float> maxIterator = entries.iterator();
                    Float maxElement = null;
                    if (maxIterator.hasNext()) {
                        maxElement = maxIterator.next();
                        if (maxIterator.hasNext()) {
                            float maxValue = maxElement != null ? (float) maxElement : 0.0F;

                            do {
                                Float element = maxIterator.next();
                                float value = element != null ? (float) element : 0.0F;
                                if (Float.compare(maxValue, value) < 0) {
                                    maxElement = element;
                                    maxValue = value;
                                }
                            } while (maxIterator.hasNext());
                        }
                    }
                    // Null points count as 0 when finding the maximum.
                    float maxTotal = maxElement != null ? (float) maxElement : 0.0F;

                    // Ten percent headroom: a maximum of 50 becomes 55, so a point of 44
                    // normalizes to 80 and the largest point to about 90.9.
                    maxTotal += maxTotal * STACKED_BAR_NORMALIZE_MAX_VALUE;
                    List<Float> normalizedData = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));

                    for (Float item : entries) {
                        // Nulls stay null so isLastNonNullAt still finds the last real value. A
                        // week of zeros has maximum 0 and keeps its zeros.
                        normalizedData.add(item != null ? (maxTotal != 0f ? item * STACKED_BAR_MAX_VALUE / maxTotal : 0f) : null);
                    }

                    int i = 0;

                    for (int size = normalizedData.size(); i < size; ++i) {
                        if (this.isLastNonNullAt(normalizedData, i)) {
                            stackedBarPaint.setColor(this.highlightColor);
                        }

                        float columnX = firstColumnX + columnSpacing * i;
                        float pointY = normalizedData.get(i) != null ? normalizedData.get(i) : 0.0F;
                        // Converts back to pixels against bottomY. With a bottomY of 200, a
                        // normalized 80 gives 160 px, so the bar runs from paddingTop + 40 down to
                        // bottomY. The int casts in the Rect truncate the edges.
                        pointY = pointY / STACKED_BAR_MAX_VALUE * (float) this.bottomY;
                        float barTopY = (float) this.getPaddingTop() + (float) this.bottomY - pointY;
                        canvas.drawRect(new Rect((int) (columnX - stackedBarWidth / 2f), (int) barTopY, (int) (columnX + stackedBarWidth / 2f), (int) this.bottomY), stackedBarPaint);
                    }
                }
                break;
            }
            case LINE_CHART: {
                ChartData2 lcData = this.chartData;
                if (lcData != null && lcData.thresholds != null && !lcData.thresholds.isEmpty()) {
                    List<Float> entries = lcData.thresholds;
                    Path path = new Path();
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    paint.setStrokeCap(Paint.Cap.ROUND);
                    paint.setStrokeJoin(Paint.Join.ROUND);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth((float) this.lineWidth);
                    paint.setColor(this.barColor);
                    // Half-transparent black shadow, offset 2 px right and 2 px down with a blur
                    // radius of 4.
                    paint.setShadowLayer(4f, 2f, 2f, 0x80000000);

                    float[] pointX = new float[7];
                    // The same column centers the grid uses, so the line's vertices sit on the
                    // grid lines.
                    pointX[0] = (float) this.getPaddingStart() + columnSpacing * 0.5f;

                    for (int i = 1; i < 7; i++) {
                        pointX[i] = pointX[i - 1] + columnSpacing;
                    }

                    int firstNonNullPointIndex;
                    // Requires at least one non-null entry. With none, get is called past the end
                    // of the list and throws.
                    for (firstNonNullPointIndex = 0; entries.get(firstNonNullPointIndex) == null; firstNonNullPointIndex++) {
                    }

                    pointY[firstNonNullPointIndex] = valueToY(entries.get(firstNonNullPointIndex) != null ? entries.get(firstNonNullPointIndex) : 0.0F);
                    path.moveTo(pointX[firstNonNullPointIndex], pointY[firstNonNullPointIndex]);
                    int i = firstNonNullPointIndex + 1;
                    int n = entries.size();

                    // pointX and pointY hold 7 slots, so entries must not have more than 7 values.
                    for (; i < n; ++i) {
                        pointX[i] = pointX[i - 1] + columnSpacing;
                        pointY[i] = valueToY(entries.get(i) != null ? entries.get(i) : 0.0F);
                        // Null entries still get a y, but they are left out of the path, so the
                        // line runs straight between the non-null points on either side.
                        if (entries.get(i) != null) {
                            path.lineTo(pointX[i], pointY[i]);
                        }
                    }

                    canvas.drawPath(path, paint);
                    Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    circlePaint.setColor(Color.WHITE);
                    circlePaint.setStyle(Paint.Style.FILL);
                    // Markers are drawn at 0.375 of the configured point radius.
                    float radius = 0.375f * (float) pointRadius;

                    for (int pointIndex = 0; pointIndex < entries.size(); pointIndex++) {
                        if (entries.get(pointIndex) != null) {
                            if (this.isLastNonNullAt(entries, pointIndex)) {
                                circlePaint.setColor(this.highlightColor);
                            }

                            float x = pointX[pointIndex];
                            float y;

                            // The first drawn point and the last column stay in place. Reading
                            // pointY[pointIndex + 1] needs pointIndex below 6. A null neighbour counts with the y
                            // of value 0.
                            if (pointIndex != firstNonNullPointIndex && pointIndex != 6) {
                                float prevY = pointIndex == 0 ? 0.0f : pointY[pointIndex - 1];
                                float nextY = pointY[pointIndex + 1];

                                // A smaller y is higher on screen, so a peak in the line is nudged
                                // down and a dip nudged up. The radius cancels out of the offset,
                                // so the shift is always 1.5 px; with a radius of 6 it is 6 / 4 =
                                // 1.5.
                                if (pointY[pointIndex] < prevY && pointY[pointIndex] < nextY) {
                                    // local min
                                    y = pointY[pointIndex] + ((float) 1) * radius / (0.6666667f * radius);
                                } else if (pointY[pointIndex] > prevY && pointY[pointIndex] > nextY) {
                                    //local max
                                    y = pointY[pointIndex] - ((float) 1) * radius / (0.6666667f * radius);
                                } else {
                                    y = pointY[pointIndex];
                                }
                            } else {
                                y = pointY[pointIndex];
                            }

                            canvas.drawCircle(x, y, radius, circlePaint);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * The three drawing modes. onDraw picks one according to which list in ChartData2 is non-null.
     */
    public static enum ChartType {
        STACKED_BAR_CHART,
        ROUNDED_BAR_CHART,
        LINE_CHART;

        private ChartType() {
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
