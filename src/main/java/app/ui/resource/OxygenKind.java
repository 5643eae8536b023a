/*
 * Abstract base grouping oxygen kinds; it only forwards title and unit ids upward.
 */
package app.ui.resource;

public abstract class OxygenKind extends TitleUnitResource {
    public OxygenKind(int titleResId, int unitResId) {
        super(titleResId, unitResId);
    }
}
