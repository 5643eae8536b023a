package callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

import googlefit.GoogleFitLogic;

import logging.AppLog;

/**
 * Success listener of a Play services task whose action on {@code target} is chosen by {@code type}.
 */
public final class LogicCallback implements OnSuccessListener {
    public final Object target;
    public final int type;

    public LogicCallback(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (type) {
            case 12:
                // Google Fit has deleted the activity and sleep data of the account GoogleFitLogic signed in with.
                GoogleFitLogic googleFitLogic = (GoogleFitLogic) target;
                AppLog.logger.debug("Google Fit data deleted for " + googleFitLogic.getAccount());
                return;
            default:
                throw new IllegalArgumentException("LogicCallback type " + type);
        }
    }
}
