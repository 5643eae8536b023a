/*
 * Runs the app-session check when the presenter is created and reports the outcome through
 * SessionActions no sooner than three seconds after the check began. onPresenterCreated records
 * the start time, starts a background job and attaches SessionSuccessHandler and
 * SessionErrorHandler. Both handlers call finishAfterMinimumDelay, which posts a
 * SessionResultRunnable to the main thread, and that runnable chooses the callback.
 */
package session;

import android.os.Handler;
import android.os.Looper;

import app.data.loader.BottomSheetPresenter;

import app.ble.steps.ActionDispatcher;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLog;

import app.userprofile2.UserMigrationManager;

import app.data.contracts.SessionStore;

import app.token.TokenLogic;

import app.dashboard.chart.UserRegion;
import app.dashboard.chart.UserSessionLogic;

public final class SessionPresenter extends BottomSheetPresenter {

    public final SessionActions actions;
    public final UserMigrationManager repository;
    public final UserSessionLogic settings;
    public final SessionStore connectivity;
    public final TokenLogic tracker;
    public final UserRegion sessionHelper;

    public SessionPresenter(SessionActions actions, UserMigrationManager repository, UserSessionLogic settings, SessionStore connectivity, TokenLogic tracker, UserRegion sessionHelper) {
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(actions, "actions");

        this.actions = actions;
        this.repository = repository;
        this.settings = settings;
        this.connectivity = connectivity;
        this.tracker = tracker;
        this.sessionHelper = sessionHelper;
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();

        UserRegion.refresh(sessionHelper);

        AppLog.logger.log("checkAppSession");
        // Captured once and handed to both handlers, so the delay counts from the start of the
        // check, not from its end.
        final long startTime = System.currentTimeMillis();
        doInBackground(23, new ActionDispatcher(this, 27))
                .addOnSuccess(new SessionSuccessHandler(this, startTime))
                .addOnError(new SessionErrorHandler(this, startTime))
                .execute();
    }

    public final void finishAfterMinimumDelay(final boolean success, long startTime) {
        // Posting to the main looper runs the result callback on the UI thread, whichever thread
        // the handler calls from.
        final Handler delayedExit = new Handler(Looper.getMainLooper());
        final Runnable finishAction = new SessionResultRunnable(this, success);
        final int DELAY_MILLIS = 3000;

        // If the check took 1200 ms, delay is 3000 - 1200 = 1800 ms. If it took 4500 ms, the -1500
        // is clamped to 0 and the result is posted at once.
        final long delay = DELAY_MILLIS - (System.currentTimeMillis() - startTime);

        delayedExit.postDelayed(finishAction, delay < 0 ? 0 : delay);
    }


    public interface SessionActions {
        void onOfflineSuccess();

        void onSessionFailed();

        void onSessionOk();
    }

}
