/*
 * One-argument view callback bound to a weight presenter; a click asks the presenter's action
 * listener to save. The view is only checked for null and is otherwise unused, so a null view
 * throws before saving.
 */
package app.weight.actions;

import android.view.View;

import com.obbetia.healthmanager.presenter.fragment.category.weight.WeightFragmentPresenter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class WeightViewClickHandler extends Lambda implements Function1 {
    public final WeightFragmentPresenter presenter;

    public WeightViewClickHandler(WeightFragmentPresenter weightFragmentPresenter) {
        super(1);
        this.presenter = weightFragmentPresenter;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        this.presenter.actions.onSaveClicked();
        return Unit.INSTANCE;
    }
}
