/*
 * Success callback for ItemListPresenter's background tasks; kind picks the branch. Kind 0
 * receives the pair returned by SelectedItemsTask mode 0 and replaces listItems with a header
 * followed by one WeightItem per measurement. The other kinds clear a loading flag and call
 * reloadItems again.
 */
package devicesettings.async;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

import app.bf700.UnknownMeasurementData;
import app.model.list.ListItemBase;
import app.profile.items2.WeightItem;
import app.settings.DateTimeFormatSettings;
import kotlin.Pair;
import kotlin.Unit;
import settings3.UserSettingsData;

import java.util.ArrayList;
import java.util.List;

public final class ListResultListener implements AsyncOperation.IOnSuccess {

    public final int kind;

    public final ItemListPresenter presenter;

    @Override
    public final void onSuccess(final Object result) {
        switch (this.kind) {

            case 0: {
                ItemListPresenter presenter = this.presenter;
                Pair p = (Pair) result;

                Intrinsics.checkNotNullParameter(presenter, "this$0");
                UserSettingsData settings = (UserSettingsData) p.getFirst();
                List<UnknownMeasurementData> unknownMeasurements = (List<UnknownMeasurementData>) p.getSecond();
                // The selection is cleared again because every item below is built from scratch.
                presenter.selectedItems.clear();


                ArrayList items = new ArrayList();

                DateTimeFormatSettings userProfile = presenter.settings.getUserProfile();
                items.add(new ListItemBase(ListItemBase.ListItemType.WEIGHT_UNKNOWN_MEASUREMENT_HEADER,
                        null, null, null, null, null, null,
                        254));


                 // Null means SelectedItemsTask found no registered device or failed to read, and
                 // the list then holds only the header.
                 if (unknownMeasurements != null) {
                    for (UnknownMeasurementData unknownMeasurementData : unknownMeasurements) {
                        items.add(new WeightItem(unknownMeasurementData, presenter,
                                settings.weightFormat, userProfile));
                    }
                }
                // The new list is built separately and then swapped in with one clear and one
                // addAll.
                presenter.refreshing.set(false);
                presenter.listItems.clear();
                presenter.listItems.addAll(items);

                break;
            }
            // Kind 1 takes a Unit result, which is what SelectedItemsTask mode 1 returns, then
            // clears deleteLoading and reloads.
            case 1: {
                ItemListPresenter presenter = this.presenter;
                Unit unit = (Unit) result;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.deleteLoading.set(false);
                presenter.reloadItems();
                break;
            }
            // Every other kind takes a Boolean result, ignores its value, clears loadingFlag and
            // reloads.
            default: {
                ItemListPresenter presenter = this.presenter;
                Boolean bool = (Boolean) result;

                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.loadingFlag.set(false);
                presenter.reloadItems();
                break;
            }
        }
    }

    public ListResultListener(ItemListPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
}
