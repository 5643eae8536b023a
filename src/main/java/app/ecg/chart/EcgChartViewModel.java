/*
 * Adds nothing to ItemListPresenter beyond a no-argument constructor.
 */
package app.ecg.chart;

import app.ui.list.ItemListPresenter;

public final class EcgChartViewModel extends ItemListPresenter {
    public EcgChartViewModel() {
        super(null, 1, null);
    }
}
