/*
 * A one-argument Kotlin function object that, when invoked with a list item type, asks the
 * presenter's action listener to group the presenter's recycler items by date. The date formatting
 * data combines the presenter's user profile with the selected measurement's date. The item type
 * argument is only null-checked and plays no further part.
 */
package app.category2;

import app.datetime.DateTimeFormatData;
import app.model.list.ListItemBase;
import app.sync.SyncableModel;
import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class CategoryDetailsAddLambda extends Lambda implements Function1 {
    public final CategoryDetailsFragmentPresenter<SyncableModel> presenter;

    @Override
    public final Object invoke(Object obj) {
        // The cast expects a ListItemBase.ListItemType; any other argument type throws
        // ClassCastException before the null check is reached.
        ListItemBase.ListItemType listItemType = (ListItemBase.ListItemType) obj;
        Intrinsics.checkNotNullParameter(listItemType, "it");
        CategoryDetailsFragmentPresenter<SyncableModel> categoryDetailsFragmentPresenter = this.presenter;
        CategoryDetailsFragmentPresenter.ActionListener actionListener = categoryDetailsFragmentPresenter.actions;
        // The items are built before the format data, so both reflect the presenter's state at the
        // moment of invocation.
        ArrayList<MVPRecyclerItem> createItems = categoryDetailsFragmentPresenter.createItems();
        CategoryDetailsFragmentPresenter categoryDetailsFragmentPresenter2 = this.presenter;
        // getSelectedMeasurement() is dereferenced directly, so a selected measurement must exist
        // when this runs.
        actionListener.groupByDate(createItems, new DateTimeFormatData(categoryDetailsFragmentPresenter2.profileSyncContext.getUserProfile(), categoryDetailsFragmentPresenter2.getSelectedMeasurement().getDate().getTime(), false, 12));
        return Unit.INSTANCE;
    }

    public CategoryDetailsAddLambda(CategoryDetailsFragmentPresenter<SyncableModel> categoryDetailsFragmentPresenter) {
        // super(1) records an arity of one for Kotlin's Lambda base, matching Function1.
        super(1);
        this.presenter = categoryDetailsFragmentPresenter;
    }
}
