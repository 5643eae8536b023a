/*
 * Success callback for the ECG dashboard's background work, where type chooses how the result is
 * read. Type 0 takes a Boolean error flag after reports are created. It clears the select-all
 * state, shows the empty state on error, closes the bottom sheet and reloads cardio data. Type 1
 * takes a Pair of report list and ProductData and builds the UI. Any other type takes a Pair of
 * ECG records and a report quota and opens a selection sheet, or dismisses the dialog when there
 * are no records.
 */
package app.presenter.callbacks;

import com.obbetia.healthmanager.presenter.fragment.talvomex.TalvoMexDashboardFragmentPresenter;

import androidx.databinding.ObservableBoolean;

import app.product.model.ProductData;
import app.selection.EcgSelectionItem;
import app.settings.DateTimeFormatSettings;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import java.util.List;

public final class DashboardSuccessHandler implements AsyncOperation.IOnSuccess{

    public final int type;
    public final TalvoMexDashboardFragmentPresenter presenter;

    public DashboardSuccessHandler(TalvoMexDashboardFragmentPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override // de.renvivex.mvplib.async.AsyncOperation.IOnSuccess
    public final void onSuccess(Object obj) {
        int type = this.type;
        boolean z = false;
        switch (type) {
            case 0:
                final TalvoMexDashboardFragmentPresenter talvoMexDashboardFragmentPresenter = this.presenter;
                // The cast and the null check below throw if the result is not a non-null Boolean.
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(talvoMexDashboardFragmentPresenter, "this$0");
                timber.log.Timber.Forest.d("All Report created");
                EcgSelectionItem ecgSelectionItem = talvoMexDashboardFragmentPresenter.binding;
                ObservableBoolean allSelected;
                // A missing binding or a missing allSelected field skips the reset.
                if (!(ecgSelectionItem == null || (allSelected = ecgSelectionItem.allSelected) == null)) {
                    allSelected.set(false);
                }
                Intrinsics.checkNotNullExpressionValue(bool, "isError");
                if (bool.booleanValue()) {
                    talvoMexDashboardFragmentPresenter.actions2.showEmptyState();
                }
                // The sheet is closed and the data reloaded whether or not an error was reported.
                talvoMexDashboardFragmentPresenter.closeBottomSheet();
                talvoMexDashboardFragmentPresenter.loadCardioData();
                return;
            case 1:
                TalvoMexDashboardFragmentPresenter presenter = this.presenter;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.buildUi((List) pair.getFirst(), (ProductData) pair.getSecond());
                return;
            default:
                final TalvoMexDashboardFragmentPresenter talvoMexDashboardFragmentPresenter2 = this.presenter;
                Pair pair3 = (Pair) obj;
                Intrinsics.checkNotNullParameter(talvoMexDashboardFragmentPresenter2, "this$0");
                List list = (List) pair3.getFirst();
                int intValue = ((Number) pair3.getSecond()).intValue();
                // loading is cleared before either outcome, so neither the dismiss nor the sheet
                // leaves it on.
                talvoMexDashboardFragmentPresenter2.loading.set(false);
                // A null or empty list means there is nothing to select. For example, an empty
                // list dismisses the dialog and no sheet is shown.
                if (list == null || list.isEmpty()) {
                    z = true;
                }
                if (z) {
                    talvoMexDashboardFragmentPresenter2.actions2.dismissDialog();
                    return;
                }
                DateTimeFormatSettings dateTimeFormatSettings = talvoMexDashboardFragmentPresenter2.formatSettings;
                if (dateTimeFormatSettings != null) {
                    // The new item is kept in binding, so type 0 can later reset its allSelected
                    // flag.
                    talvoMexDashboardFragmentPresenter2.binding = new EcgSelectionItem(dateTimeFormatSettings, list, intValue, talvoMexDashboardFragmentPresenter2);
                    talvoMexDashboardFragmentPresenter2.showExpandedBottomSheet(talvoMexDashboardFragmentPresenter2.binding, true, true, 2131230936);
                    return;
                } else {
                    // formatSettings is filled by DashboardDataTask's type 0 job; if that has not
                    // run, this throws instead of building the item.
                    Intrinsics.throwUninitializedPropertyAccessException("formatSettings");
                    throw null;
                }
        }
    }

}
