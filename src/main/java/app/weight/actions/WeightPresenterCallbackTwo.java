/*
 * Zero-argument callback bound to a weight presenter; invoking it asks the presenter's action
 * listener to add an entry. The presenter's actions are read at call time, not when the callback
 * is built.
 */
package app.weight.actions;

import com.obbetia.healthmanager.presenter.fragment.category.weight.WeightFragmentPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WeightPresenterCallbackTwo extends Lambda implements Function0 {
    public final WeightFragmentPresenter presenter;

    public WeightPresenterCallbackTwo(WeightFragmentPresenter weightFragmentPresenter) {
        super(0);
        this.presenter = weightFragmentPresenter;
    }

    @Override
    public final Object invoke() {
        this.presenter.actions.onAddClicked();
        return Unit.INSTANCE;
    }
}
