// Stand-in for MPAndroidChart (not served on Maven Central): only the members this app calls.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final float y;
    private final int dataSetIndex;
    private float xPx;
    private float yPx;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() { return x; }
    public float getY() { return y; }
    public int getDataSetIndex() { return dataSetIndex; }
    public float getXPx() { return xPx; }
    public float getYPx() { return yPx; }

    public void setDraw(float x, float y) {
        this.xPx = x;
        this.yPx = y;
    }

    /**
     * Compares x and data set index only; the library also checks stack and data indices.
     */
    public boolean equalTo(Highlight h) {
        return h != null && dataSetIndex == h.dataSetIndex && x == h.x;
    }
}
