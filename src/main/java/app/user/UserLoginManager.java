/*
 * Completes a user login and manages the resulting profile. validateLoginResponse checks the JWT
 * claims, rejecting blocked users and tokens whose app claim lacks HEALTH_MANAGER in either app
 * enum. completeLogin saves a profile built from the authorization user and can move local data
 * under the new profile id. It then records the token, switches the session and active user to
 * that id, and clears the registration store. uploadProfilePicture saves a file under the current
 * user id from the API repository.
 */
package app.user;

import api.HealthManagerApp;
import api.HealthManagerUsApp;
import api.TokenInfo;
import app.compose.util.ViewExtensionsKt;
import app.contract2.FileSaver;
import app.contract2.ProfileContract;
import app.contract2.SessionContract;
import app.dashboard.chart.UserSessionLogic;
import app.exceptions.ApiException;
import app.exceptions.NotHealthManagerException;
import app.exceptions.ServerException;
import com.auth0.android.jwt.JWT;
import logging.AppLog;
import app.profile.model.UserProfileDetailData;
import app.profile.model.UserProfileTokenData;
import app.profile.store.GlucoseReadingStore;
import mapping.TokenMapper;
import app.region.AppCode;
import app.token.TokenLogic;
import app.userprofile2.UserLogoutLogic;
import app.userprofile2.UserMigrationManager;
import settings3.UserSettingsData;

import java.io.File;
import java.io.IOException;

public final class UserLoginManager {

    public final SessionContract authorizationRepo;
    public final UserMigrationManager userProfileLogic;
    public final ProfileContract apiUserRepo;
    public final FileSaver profilePictureRepo;
    public final TokenLogic tokenLogic;
    public final UserSessionLogic userSessionLogic;
    public final UserLogoutLogic userLogoutLogic;
    public final GlucoseReadingStore userRegistrationProfileRepo;
    public TokenInfo currentUser;

    public void uploadProfilePicture(File voidFile, String profilePictureServerId) {
        // A null id skips the save without raising any error.
        String id = this.apiUserRepo.getValue();
        if (id != null) {
            this.profilePictureRepo.saveFile(id, profilePictureServerId, voidFile);
        }
    }

    public UserLoginManager(SessionContract authorizationRepo,
        UserMigrationManager userProfileLogic, ProfileContract apiUserRepo,
        FileSaver profilePictureRepo, TokenLogic tokenLogic,
        UserSessionLogic userSessionLogic,
        UserLogoutLogic userLogoutLogic,
        GlucoseReadingStore userRegistrationProfileRepo) {
        this.authorizationRepo = authorizationRepo;
        this.userProfileLogic = userProfileLogic;
        this.apiUserRepo = apiUserRepo;
        this.profilePictureRepo = profilePictureRepo;
        this.tokenLogic = tokenLogic;
        this.userSessionLogic = userSessionLogic;
        this.userLogoutLogic = userLogoutLogic;
        this.userRegistrationProfileRepo = userRegistrationProfileRepo;
    }

    /**
     * The profile is saved first so its id exists before data files move and the token is stored.
     * A null or empty localUserId skips both data branches.
     */
    public void completeLogin(TokenInfo tokenInfo, boolean transferLocalData, boolean mergeLocalProfile, String localUserId, int avatarColorIndex, AppCode hmRegion)
        throws NotHealthManagerException, IOException {
        // The profile is built from the authorization user plus the region, and its id is the key
        // for every later step.
        UserProfileDetailData userProfileData = ViewExtensionsKt.toDeviceInfo(
            this.userProfileLogic.getAuthorizationUser(),
            hmRegion);
        // Set before updateProfile so the chosen avatar color is part of the saved profile.
        userProfileData.profileAvatarColorIndex = avatarColorIndex;
        this.userProfileLogic.userProfileDatabaseRepo.updateProfile(userProfileData);
        // Both data branches can run in one call when both flags are set, and each makes
        // localUserId active and moves its files to the new profile id.
        if (transferLocalData && (localUserId != null && localUserId.length() != 0)) {
            this.userLogoutLogic.setActiveUserId(localUserId);
            this.userProfileLogic.moveUserDataFiles(localUserId, userProfileData.id);
        }
        if (mergeLocalProfile && (localUserId != null && localUserId.length() != 0)) {
            UserProfileDetailData activeUserProfile = this.userSessionLogic.getActiveProfile();
            UserSettingsData userSettingsData = this.userProfileLogic.getUserSettings();
            // Without an active profile the overwrite is skipped, but the id switch and file move
            // below still run.
            if (activeUserProfile != null) {
                this.userProfileLogic.overwriteUserProfile(localUserId, userSettingsData,
                    activeUserProfile);
            }
            this.userLogoutLogic.setActiveUserId(localUserId);
            this.userProfileLogic.moveUserDataFiles(localUserId, userProfileData.id);
        }
        if (tokenInfo != null) {
            UserSessionLogic sessionLogic = this.userSessionLogic;
            String id = userProfileData.id;
            UserProfileTokenData userProfileTokenData1 = TokenMapper.toTokenData(tokenInfo, id);
            // The token is kept in memory under the new profile id and in the session repository
            // before the app session is reloaded.
            sessionLogic.tokensById.put(id, userProfileTokenData1);
            sessionLogic.sessionRepo.setTokenData(userProfileTokenData1);
            AppLog.logger.log("addOrReplaceToken userId: " + id);
            sessionLogic.loadAppSession();
        }
        // switchUser runs whether or not a token was passed; only a non-null result is handed to
        // tokenLogic.
        TokenInfo newTokenInfo = this.userSessionLogic.switchUser(userProfileData.id);
        if (newTokenInfo != null) {
            this.tokenLogic.updateTokenData(newTokenInfo);
        }
        // Logs only whether an active token exists, not the token itself.
        AppLog.logger.log("User getActiveUserToken present: " + (this.userSessionLogic.getActiveTokenData() != null));
        try {
            this.userProfileLogic.switchActiveUser(userProfileData.id);
        } catch (Exception e) {
            AppLog.logger.logError(e);
            if (e instanceof ApiException) {
                throw new NotHealthManagerException(null, 1, null);
            }
        }
        // Reached only when no earlier step threw, so a failed login leaves the registration store
        // untouched.
        this.userRegistrationProfileRepo.clear();

    }

    public void validateLoginResponse(String token) throws ServerException, NotHealthManagerException
    {
        JWT jsonReader = new JWT(token);
        Boolean userBlocked = jsonReader.getClaim("userBlocked").asBoolean();
        // A missing userBlocked claim counts as not blocked; only an explicit true rejects the
        // login.
        if (userBlocked == null ? false : userBlocked) {
            throw new ServerException("Login failed (USER BLOCKED)");
        }
        // The app claim is read first as HealthManagerApp and, if that lacks HEALTH_MANAGER, as
        // HealthManagerUsApp; a match in either accepts the token.
        boolean hasApp = jsonReader.getClaim("app").asList(HealthManagerApp.class).contains(HealthManagerApp.HEALTH_MANAGER);
        if (!hasApp) {
            hasApp = jsonReader.getClaim("app").asList(HealthManagerUsApp.class).contains(HealthManagerUsApp.HEALTH_MANAGER);
        }
        if (hasApp) {
            return;
        }
        AppLog.logger.log("User has no region ");
        throw new NotHealthManagerException();
    }
}
