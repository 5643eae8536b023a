/*
 * Signs out the active profile and moves the session to another stored profile. logoutActiveUser
 * reads the active profile from the session, drops its profile and token from the session's
 * in-memory maps and clears the active id. It then switches to the first profile the store returns
 * and gives every stored profile a palette color in list order.
 */
package app.userprofile2;

import java.util.HashMap;
import java.util.List;

import app.profile.model.UserProfileDetailData;
import app.profile.model.UserProfileTokenData;
import app.profile.store.UserProfileStore;
import app.dashboard.chart.UserSessionLogic;
import app.data.contracts.HealthDataDao;
import logging.AppLog;

public final class UserLogoutLogic {
    public final UserSessionLogic userSessionLogic;
    public final UserProfileStore userProfileDatabaseRepo;
    public final HealthDataDao healthDataDao;

    public UserLogoutLogic(UserSessionLogic userSessionLogic, UserProfileStore userProfileStore, HealthDataDao healthDataDao) {
        this.userSessionLogic = userSessionLogic;
        this.userProfileDatabaseRepo = userProfileStore;
        this.healthDataDao = healthDataDao;
    }

    public final void setActiveUserId(String userId) {
        // The id goes to the store's setEmail. logoutActiveUser calls this with the outgoing
        // profile's id before anything is removed.
        this.userProfileDatabaseRepo.setEmail(userId);
    }

    public final boolean logoutActiveUser() {
        boolean switched = false;
        UserProfileDetailData activeProfile = this.userSessionLogic.getActiveProfile();
        if (activeProfile != null) {
            setActiveUserId(activeProfile.id);
            try {
                // The returned value is ignored; any exception is logged and the logout continues.
                this.userProfileDatabaseRepo.hasProfileFor(activeProfile.id);
            } catch (Exception e) {
                AppLog.logger.error(e);
            }
            UserSessionLogic sessionLogic = this.userSessionLogic;
            AppLog.logger.debug(new StringBuilder("logoutActiveUser  allUsersProfileDetailData size before: ")
                    .append(sessionLogic.profilesById.size()).append(" allUsersTokenData size before: ")
                    .append(sessionLogic.tokensById.size()).toString());
            HashMap<String, UserProfileDetailData> profileDetails = sessionLogic.profilesById;
            String activeUserId = sessionLogic.activeProfileId;
            // Both removals read activeProfileId before it is cleared below; clearing it first
            // would make them remove the null key instead.
            profileDetails.remove(activeUserId);
            HashMap<String, UserProfileTokenData> tokens = sessionLogic.tokensById;
            String activeUserId2 = sessionLogic.activeProfileId;
            tokens.remove(activeUserId2);
            Boolean result = null;
            sessionLogic.activeProfileId = null;
            List<UserProfileDetailData> profiles = this.userProfileDatabaseRepo.getProfiles();
            UserProfileDetailData firstProfile;
            if (profiles != null && !profiles.isEmpty()) {
                firstProfile = profiles.get(0);
            } else {
                firstProfile = null;
            }
            // When the store has no profile, the method returns false and leaves the session with
            // no active id.
            if (firstProfile != null) {
                this.userSessionLogic.switchUser(firstProfile.id);
                List<UserProfileDetailData> reloadedProfiles = this.userProfileDatabaseRepo.getProfiles();
                if (reloadedProfiles != null) {
                    // Reassign the profile colors in order, cycling through the palette.
                    int index = 0;
                    for (UserProfileDetailData profile : reloadedProfiles) {
                        int nextIndex = index + 1;
                        List<Integer> colors = ProfileColors.colors;
                        // With seven profiles, indexes 0 to 6 take palette entries 0, 1, 2, 3, 4,
                        // 0, 1, and each profile is written back through updateProfile.
                        profile.profileAvatarColorIndex = ((Number) colors.get(index % colors.size())).intValue();
                        this.userProfileDatabaseRepo.updateProfile(profile);
                        index = nextIndex;
                    }
                }
                result = Boolean.TRUE;
            }
            if (result != null) {
                switched = result;
            }
        }
        // True only when a switch happened; false when there was no active profile or no stored
        // profile to switch to.
        return switched;
    }
}
