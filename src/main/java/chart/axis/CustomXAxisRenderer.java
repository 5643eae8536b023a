/*
 * Computes X axis labels as fixed multiples of the granularity field between min and max. It fills
 * the axis entry array, the entry count and the decimal places, and with centred labels also fills
 * centred entries half a step to the right. Unlike the Y axis version, it may first round the
 * step.
 */
package chart.axis;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class CustomXAxisRenderer extends XAxisRenderer {
    /**
     * The step between labels, 0.04 by default; computeAxisValues may overwrite it, and the new
     * value persists into later calls.
     */
    public double granularity = 0.04D;

    @Override
    public final void computeAxisValues(float min, float max) {
        double range = (double)Math.abs(max - min);
        int i;
        if (!(range <= 0.0) && !Double.isInfinite(range)) {
            double baseDecimal = Math.log10(this.granularity);
            double baseGranularity = Math.pow((double)10, baseDecimal);
            baseGranularity = Utils.roundToNextSignificant(baseGranularity);
            double adjustHigh = this.granularity / baseGranularity;
            // With the default 0.04 the logarithm and power give back 0.04, the ratio is about 1,
            // and the step is left unchanged.
            if ((int)adjustHigh > 5) {
                this.granularity = Math.floor((double)10 * baseGranularity);
            }

            int labelCount = this.mAxis.isCenterAxisLabelsEnabled() ? 1 : 0;
            double first = this.granularity == 0.0 ? 0.0 : Math.ceil((double)min / this.granularity) * this.granularity;
            double last;
            if (this.mAxis.isCenterAxisLabelsEnabled()) {
                first -= this.granularity;
            }

            // For min 0 and max 0.1 the first and last multiples are 0 and 0.08; nextUp keeps 0.08
            // inside the loop despite rounding, giving three labels: 0, 0.04 and 0.08.
            last = this.granularity == 0.0 ? 0.0 : Utils.nextUp(Math.floor((double)max / this.granularity) * this.granularity);
            double value;
            if (this.granularity != 0.0) {
                for(value = first; value <= last; ++labelCount) {
                    value += this.granularity;
                }
            }

            this.mAxis.mEntryCount = labelCount;
            // The entry array is reused when it is already large enough, so only the first
            // mEntryCount slots are meaningful.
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
                // For 0.04 this yields ceil(1.398) = 2 decimals; steps of 1 or more get 0.
                i = (int)Math.ceil(-Math.log10(this.granularity));
            } else {
                i = 0;
            }

            this.mAxis.mDecimals = i;
            if (this.mAxis.isCenterAxisLabelsEnabled()) {
                if (this.mAxis.mCenteredEntries.length < labelCount) {
                    this.mAxis.mCenteredEntries = new float[labelCount];
                }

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

    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer transformer) {
        super(viewPortHandler, xAxis, transformer);
    }
}
