/*
 * Fill formatter for MPAndroidChart line data sets that returns the same fill line position, fixed
 * at construction, for every data set and chart, so the area under a line is filled to that
 * constant y value.
 */
package app.chart;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public final class ConstantFillFormatter implements IFillFormatter {
    public final float fillPosition;

    public ConstantFillFormatter(float fillPosition) {
        this.fillPosition = fillPosition;
    }

    @Override
    public final float getFillLinePosition(ILineDataSet iLineDataSet, LineDataProvider lineDataProvider) {
        return fillPosition;
    }
}
