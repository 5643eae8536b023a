// Stand-in for MPAndroidChart (not served on Maven Central): only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    /**
     * Null until set, while the library starts with a default fill formatter and falls back to it
     * on null.
     */
    private IFillFormatter fillFormatter;
    private int fillColor;
    private boolean drawFilled;
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private float circleHoleRadius = 2f;
    private boolean drawCircleHole = true;
    private boolean drawCircles = true;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setFillFormatter(IFillFormatter formatter) { fillFormatter = formatter; }
    public IFillFormatter getFillFormatter() { return fillFormatter; }
    public void setFillColor(int color) { fillColor = color; }
    public int getFillColor() { return fillColor; }
    public void setDrawFilled(boolean filled) { drawFilled = filled; }
    public boolean isDrawFilledEnabled() { return drawFilled; }
    /**
     * Stored raw; the library clamps the width and converts dp to pixels.
     */
    public void setLineWidth(float width) { lineWidth = width; }
    public float getLineWidth() { return lineWidth; }
    public void setCircleRadius(float radius) { circleRadius = radius; }
    public float getCircleRadius() { return circleRadius; }
    public void setCircleHoleRadius(float radius) { circleHoleRadius = radius; }
    public float getCircleHoleRadius() { return circleHoleRadius; }
    public void setDrawCircleHole(boolean enabled) { drawCircleHole = enabled; }
    public boolean isDrawCircleHoleEnabled() { return drawCircleHole; }
    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }
    public boolean isDrawCirclesEnabled() { return drawCircles; }
}
