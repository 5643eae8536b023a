// Stand-in for MPAndroidChart (not served on Maven Central): only the members this app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {
    protected final YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        int to = mYAxis.isDrawTopYLabelEntryEnabled() ? mYAxis.mEntryCount : mYAxis.mEntryCount - 1;
        // The bound on positions is the stub's own; the library loops to the entry count alone.
        for (int i = 0; i < to && i * 2 + 1 < positions.length; i++) {
            c.drawText(mYAxis.getFormattedLabel(i), fixedPosition, positions[i * 2 + 1] + offset, mAxisLabelPaint);
        }
    }
}
