package app.presenter.callbacks2;

import android.view.View;

import com.obbetia.healthmanager.presenter.fragment.category.bloodpressure.BloodPressureDetailsFragmentPresenter;

import ex.Intrinsics;

import gw.Unit;

import app.analytics.InfoDialogType;

import sw.p_2;

import tw.j_2;

/**
 * Forwards an info-dialog request to the view. The first argument must be an InfoDialogType and
 * the second a View, both checked for null before the dialog is shown.
 */
public final class BloodPressureTypeClickAction extends j_2 implements p_2 {
    public final BloodPressureDetailsFragmentPresenter presenter;

    @Override
    public final Object e0(Object obj, Object obj2) {
        InfoDialogType type = (InfoDialogType) obj;
        View view = (View) obj2;
        Intrinsics.j(type, "type");
        Intrinsics.j(view, "view");
        this.presenter.view.showInfoDialog(type, view);
        return Unit.a;
    }

    public BloodPressureTypeClickAction(BloodPressureDetailsFragmentPresenter bloodPressureDetailsFragmentPresenter) {
        super(2);
        this.presenter = bloodPressureDetailsFragmentPresenter;
    }
}
