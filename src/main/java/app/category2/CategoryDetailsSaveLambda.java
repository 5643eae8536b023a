/*
 * A function object taking a list item type that reports the presenter's measurement category,
 * together with the selected measurement's id, to onCategoryNamed and then dismisses the dialog.
 * CategoryDetailsClearLambda makes the same call with null in place of the id.
 */
package app.category2;

import app.model.list.ListItemBase;
import app.sync.SyncableModel;
import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryDetailsSaveLambda extends Lambda implements Function1 {
    public final CategoryDetailsFragmentPresenter<SyncableModel> presenter;

    @Override
    public final Object invoke(Object obj) {
        ListItemBase.ListItemType listItemType = (ListItemBase.ListItemType) obj;
        Intrinsics.checkNotNullParameter(listItemType, "it");
        CategoryDetailsFragmentPresenter categoryDetailsFragmentPresenter = this.presenter;
        // getSelectedMeasurement() is dereferenced directly, so a selected measurement must exist
        // when this runs.
        categoryDetailsFragmentPresenter.actions.onCategoryNamed(categoryDetailsFragmentPresenter.getMeasurementCategory(), categoryDetailsFragmentPresenter.getSelectedMeasurement().getId());
        categoryDetailsFragmentPresenter.dismissDialog();
        return Unit.INSTANCE;
    }

    public CategoryDetailsSaveLambda(CategoryDetailsFragmentPresenter<SyncableModel> categoryDetailsFragmentPresenter) {
        super(1);
        this.presenter = categoryDetailsFragmentPresenter;
    }
}
