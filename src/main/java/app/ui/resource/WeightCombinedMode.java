/*
 * Weight chart mode with the delete title and a unit id chosen by the caller.
 */
package app.ui.resource;

import com.obbetia.healthmanager.R;

public final class WeightCombinedMode extends WeightChartMode {
    public WeightCombinedMode(int unitResId) {
        super(R.string.delete, unitResId);
    }
}
