/*
 * Abstract base grouping weight chart modes; it only forwards title and unit ids upward.
 */
package app.ui.resource;

public abstract class WeightChartMode extends TitleUnitResource {
    public WeightChartMode(int titleResId, int unitResId) {
        super(titleResId, unitResId);
    }
}
