/*
 * Adapts a presenter callback to a Kotlin no-argument function: invoking it calls the presenter's
 * onDateTimeClicked and returns Unit.
 */
package app.glucose.actions;

import com.obbetia.healthmanager.presenter.fragment.category.glucose.BloodGlucoseDetailsFragmentPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BloodGlucoseRefreshAction extends Lambda implements Function0 {
    public final BloodGlucoseDetailsFragmentPresenter presenter;
    @Override
    public final Object invoke() {
        this.presenter.onDateTimeClicked();
        return Unit.INSTANCE;
    }
    public BloodGlucoseRefreshAction(BloodGlucoseDetailsFragmentPresenter presenter) {
        // Arity 0 is passed to Lambda, matching Function0.
        super(0);
        this.presenter = presenter;
    }
}
