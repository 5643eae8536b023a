/*
 * Weight chart mode with the fitness_trend title and a caller-chosen unit id.
 */
package app.ui.resource;

import com.obbetia.healthmanager.R;

public final class WeightTargetMode extends WeightChartMode {
    public WeightTargetMode(int unitResId) {
        super(R.string.fitness_trend, unitResId);
    }
}
