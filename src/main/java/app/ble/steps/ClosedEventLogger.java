/*
 * Supplies RxJava Action objects that tasks attach as dispose hooks through
 * ObservableDoOnLifecycle. Each instance holds a fixed type code, and run() writes a fixed log
 * line for a few codes. The ten shared constants cover codes 0 to 9, so callers pick the behaviour
 * by picking a constant.
 */
package app.ble.steps;

import logging.AppLog;
import io.reactivex.functions.Action;

public final class ClosedEventLogger implements Action {

    public static final ClosedEventLogger NO_OP_0;
    public static final ClosedEventLogger NO_OP_1;
    public static final ClosedEventLogger NO_OP_2;
    public static final ClosedEventLogger BLOOD_PRESSURE_INDICATION_CLOSED;
    public static final ClosedEventLogger NO_OP_4;
    public static final ClosedEventLogger NO_OP_5;
    public static final ClosedEventLogger NO_OP_6;
    public static final ClosedEventLogger BF600_NOTIFICATION_CLOSED;
    public static final ClosedEventLogger BF600_WIFI_DATA_CLOSED;
    public static final ClosedEventLogger NO_OP_9;
    /**
     * Fixed once in the constructor; run() switches on it each time the hook fires.
     */
    public final int type;

    static {
        NO_OP_0 = new ClosedEventLogger(0);
        NO_OP_1 = new ClosedEventLogger(1);
        NO_OP_2 = new ClosedEventLogger(2);
        BLOOD_PRESSURE_INDICATION_CLOSED = new ClosedEventLogger(3);
        NO_OP_4 = new ClosedEventLogger(4);
        NO_OP_5 = new ClosedEventLogger(5);
        NO_OP_6 = new ClosedEventLogger(6);
        BF600_NOTIFICATION_CLOSED = new ClosedEventLogger(7);
        BF600_WIFI_DATA_CLOSED = new ClosedEventLogger(8);
        NO_OP_9 = new ClosedEventLogger(9);
    }

    public ClosedEventLogger(final int type) {
        this.type = type;
    }

    // Only types 3, 7 and 8 log; all other types do nothing.
    @Override
    public final void run() {
        // Codes with no case fall through the switch silently, including any value outside 0 to 9
        // passed to the public constructor.
        switch (this.type) {
            case 8: {
                AppLog.logger.log("BF600 wifi data closed notification");
                break;
            }
            case 7: {
                AppLog.logger.log("BF600 closed notification");
                break;
            }
            case 3: {
                AppLog.logger.log("Blood pressure closed indication");
                break;
            }
        }
    }
}
