package app.category2;

import app.model.list.ListItemBase;
import app.sync.SyncableModel;
import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A function object taking a list item type that opens the presenter's note dialog through
 * showNoteDialog and returns Unit. No dialog is dismissed here.
 */
public final class CategoryDetailsRefreshLambda extends Lambda implements Function1 {
    public final CategoryDetailsFragmentPresenter<SyncableModel> presenter;

    @Override
    public final Object invoke(Object obj) {
        ListItemBase.ListItemType listItemType = (ListItemBase.ListItemType) obj;
        // checkNotNullParameter throws if a caller passes null; after this check, the value is not
        // used.
        Intrinsics.checkNotNullParameter(listItemType, "it");
        this.presenter.showNoteDialog();
        return Unit.INSTANCE;
    }

    public CategoryDetailsRefreshLambda(CategoryDetailsFragmentPresenter<SyncableModel> categoryDetailsFragmentPresenter) {
        super(1);
        this.presenter = categoryDetailsFragmentPresenter;
    }
}
