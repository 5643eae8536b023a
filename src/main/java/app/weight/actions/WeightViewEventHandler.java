/*
 * Two-argument callback that forwards a clicked view and a priority to the weight presenter's
 * action listener. Both arguments arrive untyped and are cast; only the view is null-checked, so a
 * null priority is passed on to the listener as it is.
 */
package app.weight.actions;

import android.view.View;

import com.obbetia.healthmanager.presenter.fragment.category.weight.WeightFragmentPresenter;

import app.settings.Priority;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class WeightViewEventHandler extends Lambda implements Function2 {
    public final WeightFragmentPresenter presenter;

    public WeightViewEventHandler(WeightFragmentPresenter weightFragmentPresenter) {
        super(2);
        this.presenter = weightFragmentPresenter;
    }

    @Override
    public final Object invoke(Object viewArg, Object priorityArg) {
        View view2 = (View) viewArg;
        Priority priority = (Priority) priorityArg;
        Intrinsics.checkNotNullParameter(view2, "view");
        this.presenter.actions.onViewClicked(view2, priority);
        return Unit.INSTANCE;
    }
}
