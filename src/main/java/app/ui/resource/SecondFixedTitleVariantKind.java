/*
 * Concrete form of SecondFixedTitleKind, and the only subclass for which WaterChartPresenter
 * builds an item.
 */
package app.ui.resource;

public final class SecondFixedTitleVariantKind extends SecondFixedTitleKind {

    public SecondFixedTitleVariantKind(int unitResId) {
        super(unitResId);
    }

}
