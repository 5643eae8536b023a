/*
 * A zero-argument function object that dismisses the presenter's dialog and returns Unit. Unlike
 * the other presenter lambdas in this package, it takes no list item type.
 */
package app.category2;

import app.sync.SyncableModel;
import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryDetailsUpdateLambda extends Lambda implements Function0 {
    public final CategoryDetailsFragmentPresenter<SyncableModel> presenter;

    @Override
    public final Object invoke() {
        this.presenter.dismissDialog();
        return Unit.INSTANCE;
    }

    public CategoryDetailsUpdateLambda(CategoryDetailsFragmentPresenter<SyncableModel> categoryDetailsFragmentPresenter) {
        // Arity zero matches Function0.
        super(0);
        this.presenter = categoryDetailsFragmentPresenter;
    }
}
