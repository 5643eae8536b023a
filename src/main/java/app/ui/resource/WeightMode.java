/*
 * Weight chart mode pairing the weight title with the kg_lbs unit string.
 */
package app.ui.resource;

import com.obbetia.healthmanager.R;

public final class WeightMode extends WeightChartMode {
    public WeightMode() {
        super(R.string.weight, R.string.kg_lbs);
    }
}
