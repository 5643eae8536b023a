/*
 * Adapts a two-argument Kotlin function to the presenter's action listener: invoke casts its
 * arguments to an InfoDialogType and a View, rejects null for either, and forwards both to
 * onItemLongPressed, returning Unit.
 */
package app.glucose.actions;

import android.view.View;

import com.obbetia.healthmanager.presenter.fragment.category.glucose.BloodGlucoseDetailsFragmentPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.analytics.InfoDialogType;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ViewTypeClickAction extends Lambda implements Function2 {
    public final BloodGlucoseDetailsFragmentPresenter presenter;
    @Override
    public final Object invoke(Object typeArg, Object viewArg) {
        InfoDialogType type = (InfoDialogType) typeArg;
        View view = (View) viewArg;
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(view, "view");

        // The listener is read from the presenter at call time, not captured when this action is
        // built.
        this.presenter.actions.onItemLongPressed(type, view);
        return Unit.INSTANCE;
    }
    public ViewTypeClickAction(BloodGlucoseDetailsFragmentPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }
}
