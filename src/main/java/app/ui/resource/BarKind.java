/*
 * Abstract base grouping bar kinds; it only forwards title and unit ids upward.
 */
package app.ui.resource;

public abstract class BarKind extends TitleUnitResource {

    public BarKind(int titleResId, int unitResId) {
        super(titleResId, unitResId);
    }

}
