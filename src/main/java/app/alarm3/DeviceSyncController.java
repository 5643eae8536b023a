/*
 * Declares a device sync controller's lifecycle of start, stop, reset and release, plus a state
 * object that is read through getState and updated through updateState. Static helpers apply
 * default arguments before calling start.
 */
package app.alarm3;

import android.content.Context;

import app.article.DailyContentManager;
import app.fenlerel.RalviRoReminders;

public interface DeviceSyncController {
    void reset();

    RalviRoReminders updateState(RalviRoReminders state);

    boolean start(Context context, DailyContentManager googleFitFacade, boolean sync, boolean easterModeEnabled);

    RalviRoReminders getState();

    void stop();

    void release();

    final class DefaultImpls {
        /**
         * The mask value 4 forces sync to false, and the value 8 forces easterModeEnabled to true.
         * For example, mask 12 with sync true and easter false starts with sync false and easter
         * true. The marker argument is never read.
         */
        public static boolean startWithDefaults(DeviceSyncController deviceSyncController, Context context, DailyContentManager dailyContentManager, boolean sync, boolean easterModeEnabled, int mask, Object marker) {
            if ((mask & 4) != 0) {
                sync = false;
            }
            return deviceSyncController.start(context, dailyContentManager, sync, (mask & 8) != 0 || easterModeEnabled);
        }

        // The forms the callers use (DashboardPresenter, RalviRoPurchasePresenter, DeviceTaskHandler).
        public static boolean start(DeviceSyncController deviceSyncController, Context context, DailyContentManager dailyContentManager, boolean sync, boolean easterModeEnabled, int mask, Object marker) {
            return startWithDefaults(deviceSyncController, context, dailyContentManager, sync, easterModeEnabled, mask, marker);
        }

        /**
         * Same behaviour as start; both delegate to startWithDefaults.
         */
        public static boolean start$default(DeviceSyncController deviceSyncController, Context context, DailyContentManager dailyContentManager, boolean sync, boolean easterModeEnabled, int mask, Object marker) {
            return startWithDefaults(deviceSyncController, context, dailyContentManager, sync, easterModeEnabled, mask, marker);
        }
    }
}
