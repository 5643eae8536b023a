/*
 * Weight chart mode pairing the trend title with the kg_lbs unit string.
 */
package app.ui.resource;

import com.obbetia.healthmanager.R;

public final class WeightTrendMode extends WeightChartMode {
    public WeightTrendMode() {
        super(R.string.trend, R.string.kg_lbs);
    }
}
