package app.category2;

import app.model.list.ListItemBase;
import app.sync.SyncableModel;
import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import ex.Intrinsics;
import gw.Unit;
import sw.Function1;
import tw.Lambda;

/**
 * Opens the note dialog whatever item type was clicked. The argument is not otherwise used.
 */
public final class CategoryDetailsRefreshLambda extends Lambda implements Function1 {
    public final CategoryDetailsFragmentPresenter<SyncableModel> presenter;

    @Override
    public final Object h(Object obj) {
        ListItemBase.ListItemType listItemType = (ListItemBase.ListItemType) obj;
        Intrinsics.j(listItemType, "it");
        this.presenter.showNoteDialog();
        return Unit.a;
    }

    public CategoryDetailsRefreshLambda(CategoryDetailsFragmentPresenter<SyncableModel> categoryDetailsFragmentPresenter) {
        super(1);
        this.presenter = categoryDetailsFragmentPresenter;
    }
}
