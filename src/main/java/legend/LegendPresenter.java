/*
 * Bottom-sheet presenter whose item list is filled with a fixed legend when the presenter is
 * created: one PlaceholderDialog followed by three RangeDialog rows, each RangeDialog built from
 * two integer constants. The list is created empty in the constructor and gets its rows only in
 * onPresenterCreated.
 */
package legend;

import app.bloodpressure4.DashboardSummary;
import app.data.loader.BottomSheetPresenter;
import app.ui.dialog2.PlaceholderDialog;
import app.ui.dialog2.RangeDialog;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public final class LegendPresenter extends BottomSheetPresenter {

    public final DashboardSummary<MVPRecyclerItem> items;

    @Override public final void onPresenterCreated() {
        super.onPresenterCreated();
        // Added before the three ranges, so it is the first row of the list.
        items.add(new PlaceholderDialog(null, null, 3, null));
        items.add(new RangeDialog(Integer.valueOf(2131821694), Integer.valueOf(2131231444)));
        items.add(new RangeDialog(Integer.valueOf(2131821695), Integer.valueOf(2131231445)));
        items.add(new RangeDialog(Integer.valueOf(2131821696), Integer.valueOf(2131231441)));
    }

    public LegendPresenter() {
        super(null, 1, null);
        this.items = new DashboardSummary<>();
    }
}
