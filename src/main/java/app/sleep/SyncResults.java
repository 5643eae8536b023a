package app.sleep;

import java.util.List;

/**
 * What one tracker history transfer yields (ResponseMapper case 18 builds it from the data
 * frames): the sleep entries, and the activity of the transfer summed into at most one entry.
 */
public final class SyncResults {
    private SyncResults() {
    }

    /** The sleep entries and the summed activity of one transfer. */
    public static final class SleepAndActivity {
        public final List sleepLogs;
        public final List activities;

        public SleepAndActivity(List sleepLogs, List activities) {
            this.sleepLogs = sleepLogs;
            this.activities = activities;
        }
    }
}
