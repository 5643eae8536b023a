/*
 * One-argument callback that reports a missing measurement to the fragment's presenter when it
 * receives true, and does nothing when it receives false.
 */
package app.category.details;

import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;

import de.renvivex.mvplib.view.MVPFragment;

public final class PresenterResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CategoryDetailsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean. Any other type fails the cast, and null fails when it is
        // unboxed.
        if (((Boolean) obj).booleanValue()) {
            MVPFragment mvpFragment = this.fragment;
            CategoryDetailsFragment.Companion companion = CategoryDetailsFragment.companion;
            ((CategoryDetailsFragmentPresenter) mvpFragment.mPresenter).onMeasurementNotFound();
        }
        return kotlin.Unit.INSTANCE;
    }

    public PresenterResultCallback(CategoryDetailsFragment categoryDetailsFragment) {
        super(1);
        this.fragment = categoryDetailsFragment;
    }
}
