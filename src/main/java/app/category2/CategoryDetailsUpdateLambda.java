package app.category2;

import app.sync.SyncableModel;
import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import gw.Unit;
import sw.Function0;
import tw.Lambda;

/**
 * Zero-argument callback that only closes the presenter's dialog.
 */
public final class CategoryDetailsUpdateLambda extends Lambda implements Function0 {
    public final CategoryDetailsFragmentPresenter<SyncableModel> presenter;

    @Override
    public final Object r() {
        this.presenter.dismissDialog();
        return Unit.a;
    }

    public CategoryDetailsUpdateLambda(CategoryDetailsFragmentPresenter<SyncableModel> categoryDetailsFragmentPresenter) {
        super(0);
        this.presenter = categoryDetailsFragmentPresenter;
    }
}
