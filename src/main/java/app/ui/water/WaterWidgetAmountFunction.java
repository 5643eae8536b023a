/*
 * Applies a change to the water widget's amount, redraws the widget, starts background work
 * through the presenter, then refreshes the diagram. The boolean result tells the caller whether
 * the amount reached zero.
 */
package app.ui.water;

import com.obbetia.healthmanager.presenter.fragment.category.water.WaterDetailsFragmentPresenter;

import app.ble.steps.ActionDispatcher;
import app.callbacks.DashboardLoadErrorHandler;

import de.renvivex.mvplib.presenter.MVPPresenter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WaterWidgetAmountFunction extends Lambda implements Function1 {
    public final WaterDetailsFragmentPresenter presenter;

    public WaterWidgetAmountFunction(WaterDetailsFragmentPresenter waterDetailsFragmentPresenter) {
        super(1);
        this.presenter = waterDetailsFragmentPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxes any Number argument to double; a non-Number argument throws ClassCastException.
        return invoke(((Number) obj).doubleValue());
    }

    final boolean invoke(double value) {
        WaterWidgetState widgetHelper = this.presenter.widgetHelper;
        double cupSize = widgetHelper.amount + value;
        // Totals at or below zero are clamped to zero and reported as finished. For example, 250
        // plus -300 gives -50, which is stored as 0 and returns true.
        boolean isFinished = cupSize <= 0.0d;
        double amount = isFinished ? 0.0d : cupSize;
        widgetHelper.amount = amount;
        this.presenter.updateWidgetItem();
        MVPPresenter mvpPresenter = this.presenter;
        mvpPresenter.doInBackground(20000, new ActionDispatcher(mvpPresenter, 14)).addOnSuccess(SuccessCallback.SUCCESS_DRINK_TYPE).addOnError(DashboardLoadErrorHandler.logError6).execute();
        this.presenter.updateDiagramItem();
        return isFinished;
    }
}
