/*
 * Logs a fixed debug line when run, chosen by index. Only indexes 1, 3 and 5 log; every other
 * index returns silently. The nine shared instances LOG_0 to LOG_8 each carry their own index, so
 * callers reuse them instead of creating new ones.
 */
package app.ble.steps;

import io.reactivex.functions.Action;

public final class LogMessageRunnable implements Action {
    public final int index;

    @Override
    public final void run() {
        switch (this.index) {
            case 1:
                timber.log.Timber.Forest.d("BF980SyncHeartRateSettingsValueSyncRepo read done");
                return;
            case 3:
                timber.log.Timber.Forest.d("BF600 data listener received doOnDispose  (measurement listener)");
                return;
            case 5:
                timber.log.Timber.Forest.d("BF600 update closed notification");
                return;
            default:
                return;
        }
    }

    public LogMessageRunnable(int index) {
        this.index = index;
    }

    /**
     * Each constant runs the branch for its own number. LOG_1, LOG_3 and LOG_5 write messages, and
     * the other six do nothing when run.
     */
    public static final LogMessageRunnable LOG_0 = new LogMessageRunnable(0);
    public static final LogMessageRunnable LOG_1 = new LogMessageRunnable(1);
    public static final LogMessageRunnable LOG_2 = new LogMessageRunnable(2);
    public static final LogMessageRunnable LOG_3 = new LogMessageRunnable(3);
    public static final LogMessageRunnable LOG_4 = new LogMessageRunnable(4);
    public static final LogMessageRunnable LOG_5 = new LogMessageRunnable(5);
    public static final LogMessageRunnable LOG_6 = new LogMessageRunnable(6);
    public static final LogMessageRunnable LOG_7 = new LogMessageRunnable(7);
    public static final LogMessageRunnable LOG_8 = new LogMessageRunnable(8);
}
