/*
 * Wraps an integer type code as an RxJava Action, so one class can serve as a callback that either
 * writes a fixed log line or does nothing when run. The four shared instances cover codes 0 to 3.
 * Other codes can be built through the public constructor and behave like the silent ones.
 */
package app.bf700;
import io.reactivex.functions.Action;

import logging.AppLog;

public final class ClosedNotificationAction implements Action {
    public static final ClosedNotificationAction IDLE = new ClosedNotificationAction(0);

    public static final ClosedNotificationAction CREATE_USER_CLOSED = new ClosedNotificationAction(1);

    public static final ClosedNotificationAction WIFI_DATA_CLOSED = new ClosedNotificationAction(2);

    public static final ClosedNotificationAction NO_LOG = new ClosedNotificationAction(3);

    public final int type;

    // Only types 1 and 2 log a message; every other type does nothing.
    @Override
    public final void run() {
        switch (type) {
            case 1:
                AppLog.logger.log("BF600 closed notification (create user repo)");
                return;
            case 2:
                AppLog.logger.log("BF600 wifi data closed notification");
                return;
            default:
                return;
        }
    }

    public ClosedNotificationAction(int type) {
        this.type = type;
    }
}
