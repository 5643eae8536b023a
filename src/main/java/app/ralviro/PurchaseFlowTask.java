/*
 * Background job that starts the dashboard presenter's daily-content reminder scheduler with the
 * given context, passing true and showNotification, and returns Unit.
 */
package app.ralviro;

import android.content.Context;

import app.article.DailyContentManager;

import com.obbetia.healthmanager.presenter.fragment.ralviro.RalviRoDashboardPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.Unit;

public final class PurchaseFlowTask implements AsyncOperation.IDoInBackground {
    public final RalviRoDashboardPresenter presenter;
    public final Context context;
    /**
     * Passed unchanged as the last argument of reminderScheduler.start.
     */
    public final boolean showNotification;

    public PurchaseFlowTask(RalviRoDashboardPresenter presenter, Context context, boolean showNotification) {
        this.presenter = presenter;
        this.context = context;
        this.showNotification = showNotification;
    }

    @Override
    public final Object doInBackground() {
        RalviRoDashboardPresenter presenter = this.presenter;
        Context context = this.context;
        boolean showNotification = this.showNotification;
        DailyContentManager contentManager = presenter.dailyContentManager;
        contentManager.reminderScheduler.start(context, contentManager, true, showNotification);
        return Unit.INSTANCE;
    }
}
