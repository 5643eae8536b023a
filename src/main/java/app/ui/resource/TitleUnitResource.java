/*
 * Holds an immutable pair of title and unit resource ids, which the kind subclasses fill through
 * their constructors.
 */
package app.ui.resource;

public abstract class TitleUnitResource implements TitleUnitProvider {
    public final int titleResId;
    public final int unitResId;

    public TitleUnitResource(int titleResId, int unitResId) {
        this.titleResId = titleResId;
        this.unitResId = unitResId;
    }

    @Override
    public final int getTitleResId() {
        return this.titleResId;
    }

    @Override
    public final Integer getUnitResId() {
        // The value is boxed from a primitive field, so this never returns null.
        return Integer.valueOf(this.unitResId);
    }
}
