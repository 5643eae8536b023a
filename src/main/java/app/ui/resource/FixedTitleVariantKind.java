/*
 * Concrete form of the fixed-title kind, adding nothing beyond the caller's unit id.
 */
package app.ui.resource;

public final class FixedTitleVariantKind extends FixedTitleKind {

    public FixedTitleVariantKind(int unitResId) {
        super(unitResId);
    }

}
