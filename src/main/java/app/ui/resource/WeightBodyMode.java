/*
 * Weight chart mode pairing the body title with the kg_lbs unit string.
 */
package app.ui.resource;

import com.obbetia.healthmanager.R;

public final class WeightBodyMode extends WeightChartMode {
    public WeightBodyMode() {
        super(R.string.body, R.string.kg_lbs);
    }
}
