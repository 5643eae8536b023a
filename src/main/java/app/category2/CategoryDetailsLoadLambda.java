/*
 * A function object taking a list item type that opens the medication dialog through the
 * presenter's static showMedicationDialog helper and returns Unit. Unlike the listener-based
 * siblings, it does not dismiss a dialog itself.
 */
package app.category2;

import app.model.list.ListItemBase;
import app.sync.SyncableModel;
import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryDetailsLoadLambda extends Lambda implements Function1 {
    public final CategoryDetailsFragmentPresenter<SyncableModel> presenter;

    @Override
    public final Object invoke(Object obj) {
        ListItemBase.ListItemType listItemType = (ListItemBase.ListItemType) obj;
        Intrinsics.checkNotNullParameter(listItemType, "it");
        // The presenter is passed explicitly because showMedicationDialog is a static method.
        CategoryDetailsFragmentPresenter.showMedicationDialog(this.presenter);
        return Unit.INSTANCE;
    }

    public CategoryDetailsLoadLambda(CategoryDetailsFragmentPresenter<SyncableModel> categoryDetailsFragmentPresenter) {
        super(1);
        this.presenter = categoryDetailsFragmentPresenter;
    }
}
