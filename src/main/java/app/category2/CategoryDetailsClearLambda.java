/*
 * A function object taking a list item type that reports the presenter's measurement category to
 * the listener's onCategoryNamed with null as the second argument, then dismisses the presenter's
 * dialog. The item type is null-checked but otherwise unused.
 */
package app.category2;

import app.model.list.ListItemBase;
import app.sync.SyncableModel;
import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryDetailsClearLambda extends Lambda implements Function1 {
    public final CategoryDetailsFragmentPresenter<SyncableModel> presenter;

    @Override
    public final Object invoke(Object obj) {
        ListItemBase.ListItemType listItemType = (ListItemBase.ListItemType) obj;
        Intrinsics.checkNotNullParameter(listItemType, "it");
        CategoryDetailsFragmentPresenter<SyncableModel> categoryDetailsFragmentPresenter = this.presenter;
        // Passing null where CategoryDetailsSaveLambda passes the selected measurement's id is the
        // only difference between the two.
        categoryDetailsFragmentPresenter.actions.onCategoryNamed(categoryDetailsFragmentPresenter.getMeasurementCategory(), null);
        // The dialog closes after the listener call, so the listener runs while the dialog is
        // still showing.
        categoryDetailsFragmentPresenter.dismissDialog();
        return Unit.INSTANCE;
    }

    public CategoryDetailsClearLambda(CategoryDetailsFragmentPresenter<SyncableModel> categoryDetailsFragmentPresenter) {
        super(1);
        this.presenter = categoryDetailsFragmentPresenter;
    }
}
