package app.ui.resource;

/**
 * Abstract base grouping param kinds; it only forwards title and unit ids upward.
 */
public abstract class ParamKind extends TitleUnitResource {

    public ParamKind(int titleResId, int unitResId) {
        super(titleResId, unitResId);
    }

}
