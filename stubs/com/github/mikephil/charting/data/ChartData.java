// Stand-in for MPAndroidChart (not served on Maven Central): only the members this app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Holds data sets; min and max are computed from their entries. */
public abstract class ChartData<T> {
    protected List<T> mDataSets;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;

    public ChartData() {
        mDataSets = new ArrayList<>();
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
        calcMinMax();
    }

    public ChartData(List<T> dataSets) {
        mDataSets = dataSets;
        calcMinMax();
    }

    public List<T> getDataSets() { return mDataSets; }
    public int getDataSetCount() { return mDataSets.size(); }
    public T getDataSetByIndex(int index) { return mDataSets.get(index); }

    public void addDataSet(T d) {
        mDataSets.add(d);
        calcMinMax();
    }

    public void clearValues() {
        mDataSets.clear();
        notifyDataChanged();
    }

    public void notifyDataChanged() { calcMinMax(); }

    /** Sets on every data set whether it draws its values, as the library's ChartData does. */
    public void setDrawValues(boolean enabled) {
        for (T t : mDataSets) if (t instanceof DataSet) ((DataSet<?>) t).setDrawValues(enabled);
    }

    public void calcMinMaxY(float fromX, float toX) {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        // Sets that are not DataSet instances are skipped here and in the counts below, while the
        // library reads any set through its interface.
        for (T t : mDataSets) {
            if (t instanceof DataSet) {
                for (Object o : ((DataSet<?>) t).getEntries()) {
                    Entry e = (Entry) o;
                    if (e.getX() >= fromX && e.getX() <= toX) {
                        mYMax = Math.max(mYMax, e.getY());
                        mYMin = Math.min(mYMin, e.getY());
                    }
                }
            }
        }
    }

    /**
     * Recomputes only the overall y extremes, whereas the library also tracks x extremes and
     * per-axis y extremes here.
     */
    protected void calcMinMax() {
        calcMinMaxY(-Float.MAX_VALUE, Float.MAX_VALUE);
    }

    public float getYMin() { return mYMin; }
    public float getYMax() { return mYMax; }

    public int getEntryCount() {
        int n = 0;
        for (T t : mDataSets) if (t instanceof DataSet) n += ((DataSet<?>) t).getEntryCount();
        return n;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T t : mDataSets) if (t instanceof DataSet) min = Math.min(min, ((DataSet<?>) t).getXMin());
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T t : mDataSets) if (t instanceof DataSet) max = Math.max(max, ((DataSet<?>) t).getXMax());
        return max;
    }
}
