/*
 * Abstract base grouping blood pressure modes; it only forwards title and unit ids upward.
 */
package app.ui.resource;

public abstract class BloodPressureMode extends TitleUnitResource {
    public BloodPressureMode(int titleResId, int unitResId) {
        super(titleResId, unitResId);
    }
}
