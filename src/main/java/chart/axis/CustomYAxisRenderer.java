/*
 * Computes Y axis labels at every multiple of the granularity field between min and max, writing
 * the entries, their count and the decimal places into the axis. A zero or infinite range clears
 * the arrays instead.
 */
package chart.axis;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class CustomYAxisRenderer extends YAxisRenderer {
    public double granularity = 0.1D;

    public CustomYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer transformer) {
        super(viewPortHandler, yAxis, transformer);
    }

    @Override
    public final void computeAxisValues(float min, float max) {
        double range = (double)Math.abs(max - min);
        int i;
        if (!(range <= 0.0) && !Double.isInfinite(range)) {
            // With centred labels the count starts at one and the first value moves down a step,
            // adding a label before the range so that the centred positions cover it.
            int labelCount = this.mAxis.isCenterAxisLabelsEnabled() ? 1 : 0;
            double first = this.granularity == 0.0 ? 0.0 : Math.ceil((double)min / this.granularity) * this.granularity;
            double last;
            if (this.mAxis.isCenterAxisLabelsEnabled()) {
                first -= this.granularity;
            }

            // With the default 0.1, min 0.05 and max 0.32, first is 0.1 and last is 0.3, and the
            // loop counts 0.1, 0.2 and 0.3.
            last = this.granularity == 0.0 ? 0.0 : Utils.nextUp(Math.floor((double)max / this.granularity) * this.granularity);
            double value;
            if (this.granularity != 0.0) {
                for(value = first; value <= last; ++labelCount) {
                    value += this.granularity;
                }
            }

            this.mAxis.mEntryCount = labelCount;
            if (this.mAxis.mEntries.length < labelCount) {
                this.mAxis.mEntries = new float[labelCount];
            }

            value = first;

            for(i = 0; i < labelCount; ++i) {
                // turns -0.0 into 0.0
                if (value == 0.0) {
                    value = 0.0D;
                }

                this.mAxis.mEntries[i] = (float)value;
                value += this.granularity;
            }

            if (this.granularity < 1.0) {
                // Roughly the number of digits after the point in the step, and 0 for steps of 1
                // or more.
                i = (int)Math.ceil(-Math.log10(this.granularity));
            } else {
                i = 0;
            }

            this.mAxis.mDecimals = i;
            if (this.mAxis.isCenterAxisLabelsEnabled()) {
                if (this.mAxis.mCenteredEntries.length < labelCount) {
                    this.mAxis.mCenteredEntries = new float[labelCount];
                }

                // Centred labels sit half a step above each entry, 0.05 for the default step.
                float offset = (float)this.granularity / 2.0F;

                for(i = 0; i < labelCount; ++i) {
                    this.mAxis.mCenteredEntries[i] = this.mAxis.mEntries[i] + offset;
                }
            }
        } else {
            this.mAxis.mEntries = new float[0];
            this.mAxis.mCenteredEntries = new float[0];
            this.mAxis.mEntryCount = 0;
        }

    }
}
