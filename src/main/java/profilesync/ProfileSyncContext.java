/*
 * Holds user profile logic and session logic, and builds date and time format settings from the
 * current user settings through DateSettingsMapper on every call. The constructor accepts null
 * arguments without checks.
 */
package profilesync;

import app.dashboard.chart.UserSessionLogic;
import app.format.DateSettingsMapper;
import app.settings.DateTimeFormatSettings;
import app.userprofile2.UserMigrationManager;

public final class ProfileSyncContext {

    public final UserMigrationManager userProfileLogic;

    public final UserSessionLogic userSessionLogic;

    public ProfileSyncContext(final UserMigrationManager userProfileLogic, final UserSessionLogic userSessionLogic) {
        this.userProfileLogic = userProfileLogic;
        this.userSessionLogic = userSessionLogic;
    }

    public final DateTimeFormatSettings getUserProfile() {
        return DateSettingsMapper.createDateSettings(userProfileLogic.getUserSettings());
    }

    public final DateTimeFormatSettings getFormatSettings() {
        // Delegates, so both getters return settings built the same way.
        return getUserProfile();
    }
}
