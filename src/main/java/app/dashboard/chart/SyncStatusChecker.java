/*
 * Reports whether data counts as synced by asking the session store whether a user is logged in.
 */
package app.dashboard.chart;

import app.data.contracts.SessionStore;

public final class SyncStatusChecker {
    public final SessionStore syncRepository;

    public SyncStatusChecker(SessionStore syncRepository) {
        this.syncRepository = syncRepository;
    }

    public final boolean isSynced() {
        return this.syncRepository.isLoggedIn();
    }
}
