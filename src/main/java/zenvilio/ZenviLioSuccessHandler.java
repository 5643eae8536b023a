/*
 * Success callback for the presenter's async operations, chosen by successType. Types 0 and 1 take
 * the same path. They refresh the presenter and, if a view is attached, ask it for a confirmation
 * whose callback refreshes again. Any other type expects the loaded List of MedicineData and turns
 * it into list items on the presenter's subscriptions.
 */
package zenvilio;

import app.medicine.ui.MedicineListItem;

import app.protocol.CoroutineUtils;

import cabinet.model.MedicineData;

import com.obbetia.healthmanager.presenter.fragment.cabinet.ZenviLioPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;


import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ZenviLioSuccessHandler implements AsyncOperation.IOnSuccess {
    public final int successType;
    public final ZenviLioPresenter presenter;

    @Override
    public final void onSuccess(Object result) {
        switch (successType) {
            case 0:
            {
                ZenviLioPresenter p = presenter;
                Unit unit = (Unit) result;
                Intrinsics.checkNotNullParameter(p, "this$0");
                p.refresh();
                ZenviLioPresenter.ZenviLioView view = p.view;
                if (view != null) {
                    // The view decides when the RefreshCallback runs. Each run calls refresh once
                    // more.
                    view.showConfirmation(new RefreshCallback(p));
                }
                return;
            }
            case 1:
            {
                ZenviLioPresenter p = presenter;
                Unit unit = (Unit) result;
                Intrinsics.checkNotNullParameter(p, "this$0");
                p.refresh();
                ZenviLioPresenter.ZenviLioView view = p.view;
                if (view != null) {
                    view.showConfirmation(new RefreshCallback(p));
                }
                return;
            }
            // Success: medicines loaded
            default:
            {
                ZenviLioPresenter p = presenter;
                List<MedicineData> medicines = (List<MedicineData>) result;
                Intrinsics.checkNotNullParameter(p, "this$0");
                // A null result list throws here instead of producing an empty list.
                Intrinsics.checkNotNullExpressionValue(medicines, "medicines");
                // collectionSizeOrDefault gives the list's size, used as the initial capacity.
                ArrayList<MedicineListItem.MedicineItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(medicines, 10));
                for (MedicineData medicine : medicines) {
                    items.add(new MedicineListItem.MedicineItem(medicine, p));
                }
                // An empty result becomes a single EmptyItem instead of an empty list. For
                // example, zero medicines give one item and three medicines give three.
                p.subscriptions.setItems(items.isEmpty() ? CoroutineUtils.singletonList2(MedicineListItem.EmptyItem.INSTANCE) : items);
                return;
            }
        }
    }

    public ZenviLioSuccessHandler(ZenviLioPresenter presenter, int successType) {
        this.successType = successType;
        this.presenter = presenter;
    }
}
