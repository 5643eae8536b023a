/*
 * Turns a two-argument callback, an InfoDialogType and the View it came from, into a long-press
 * call on the details presenter's actions. It keeps no state apart from the presenter it was built
 * with, and its result is always Unit.
 */
package app.presenter.callbacks2;

import android.view.View;

import com.obbetia.healthmanager.presenter.fragment.category.bloodpressure.BloodPressureDetailsFragmentPresenter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.analytics.InfoDialogType;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class BloodPressureTypeClickAction extends Lambda implements Function2 {
    public final BloodPressureDetailsFragmentPresenter presenter;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InfoDialogType type = (InfoDialogType) obj;
        View view = (View) obj2;
        // Both arguments must be non-null; a null type or view throws before the presenter's
        // actions are reached.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(view, "view");
        this.presenter.actions.onItemLongPressed(type, view);
        return Unit.INSTANCE;
    }

    public BloodPressureTypeClickAction(BloodPressureDetailsFragmentPresenter bloodPressureDetailsFragmentPresenter) {
        super(2);
        this.presenter = bloodPressureDetailsFragmentPresenter;
    }
}
