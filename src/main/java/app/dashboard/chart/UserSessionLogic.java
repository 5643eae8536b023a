/*
 * Tracks which stored profile is active, backed by a profile store and a session store.
 * loadAppSession copies every stored profile and its token data into two in-memory maps keyed by
 * profile id, then activates the profile store's current user id. refreshActiveUser writes an id
 * to the session store as active and caches its profile. getActiveProfile and its aliases activate
 * lazily on first use, and switchUser reloads everything before returning the active user's
 * detached token info. Entries are only ever added to the two maps, never removed.
 */
package app.dashboard.chart;

import api.TokenInfo;

import app.contract2.SessionContract;

import app.profile.model.UserProfileDetailData;
import app.profile.model.UserProfileTokenData;

import app.profile.store.ProfileSource;
import app.profile.store.UserProfileStore;

import app.region.AppCode;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLog;

import persistence.TokenDataExtKt;

import java.util.List;
import java.util.HashMap;
import java.util.Map;

public final class UserSessionLogic {
    public final SessionContract cardioRemoteRepo;
    public UserProfileStore sessionRepo;
    public final ProfileSource userSessionStore;
    /**
     * Null until the first activation; afterwards it can be the empty string when the profile
     * store reports no user id.
     */
    public String activeProfileId;
    /**
     * Profiles cached by id; an active id with no entry here makes getActiveProfile return null.
     */
    public HashMap<String, UserProfileDetailData> profilesById;
    public HashMap<String, UserProfileTokenData> tokensById;

    public UserSessionLogic(UserProfileStore sessionRepo, SessionContract cardioRemoteRepo, ProfileSource userSessionStore) {
        this.sessionRepo = sessionRepo;
        this.cardioRemoteRepo = cardioRemoteRepo;
        this.userSessionStore = userSessionStore;
        this.profilesById = new HashMap();
        this.tokensById = new HashMap();
    }

    public final AppCode getUserStorage() {
        return this.userSessionStore.getRegion();
    }

    public final UserProfileDetailData getActiveProfile() {
        // Lazy activation: the store is consulted only while no id is active, and a missing stored
        // id is passed on as an empty string.
        if (this.activeProfileId == null) {
            String activeId = this.sessionRepo.getUserId();
            refreshActiveUser(activeId == null ? "" : activeId);
        }
        UserProfileDetailData profile = this.profilesById.get(this.activeProfileId);
        // Logs null for name and id when no profile is cached for the active id.
        AppLog.logger.debug("Active User " + (profile != null ? profile.firstName : null) + ", id: " + (profile != null ? profile.id : null));
        return profile;
    }

    /** The active profile, as getActiveProfile() resolves it. */
    public final UserProfileDetailData getCurrentProfile() {
        return getActiveProfile();
    }

    /**
     * Reads the cache only, without getActiveProfile's lazy activation, so it gives null until
     * some call has set and cached an active profile.
     */
    public final UserProfileDetailData findActiveProfile() {
        return this.profilesById.get(this.activeProfileId);
    }

    /**
     * Whether a stored profile besides the active one exists: the one a logout switches to (UserLogoutLogic takes
     * the first stored profile).
     */
    public final boolean hasOtherUsers() {
        List<UserProfileDetailData> profiles = this.sessionRepo.getProfiles();
        // A null list and a one-profile list both count as no other user; two stored profiles give
        // true.
        return profiles != null && profiles.size() > 1;
    }

    public final UserProfileTokenData getActiveTokenData() {
        String userId = this.activeProfileId;
        if (userId == null) {
            return null;
        }
        // Re-reads the store on every call and refreshes the cached entry when found; a missing
        // entry leaves any older cached token in place.
        UserProfileTokenData profileToken = this.sessionRepo.getTokenDataFor(userId);
        if (profileToken != null) {
            this.tokensById.put(userId, profileToken);
        }
        return profileToken;
    }

    public final boolean isActiveProfileFlagged() {
        // May trigger lazy activation; no active profile counts as false.
        UserProfileDetailData profile = getActiveProfile();
        if (profile != null) {
            return profile.isUserOnline;
        }
        return false;
    }

    public final void refreshActiveUser(String userId) {
        AppLog.logger.debug("refreshActiveUser to profileId: " + userId);
        // The id is written and made active even when no profile with that id exists; region,
        // saved profile and cache are updated only for a found profile.
        this.userSessionStore.setUserId(userId);
        this.activeProfileId = userId;
        UserProfileDetailData profile = this.sessionRepo.getProfileById(userId);
        if (profile != null) {
            this.userSessionStore.setRegion(profile.getRegion());
            this.userSessionStore.saveProfile(profile);
            this.profilesById.put(userId, profile);
        }
    }

    public final void loadAppSession() {
        AppLog.logger.debug("loadAppSession");
        Iterable<UserProfileDetailData> myUsers = this.sessionRepo.getProfiles();
        if (myUsers != null) {
            for (UserProfileDetailData it : myUsers) {
                this.profilesById.put(it.id, it);
                // Token data is fetched per profile; a profile without tokens is cached but gets
                // no token entry.
                UserProfileTokenData myUserTokenData = this.sessionRepo.getTokenDataFor(it.id);
                if (myUserTokenData != null) {
                    this.tokensById.put(it.id, myUserTokenData);
                }
            }
        }
        String activeProfileRecordId = this.sessionRepo.getUserId();
        // Activates the profile store's current id, not any id set earlier on this object, so it
        // overwrites activeProfileId.
        refreshActiveUser(activeProfileRecordId == null ? "" : activeProfileRecordId);
        AppLog.Logger log = AppLog.logger;
        log.debug("print user session logic data, allUsersProfileDetailData size: " + this.profilesById.size() + ",  allUsersTokenData size: " + this.tokensById.size());
        for (Map.Entry entry : this.profilesById.entrySet()) {
            log.debug("AllUsersProfileDetailData " + entry.getKey() + " ==> " + ((UserProfileDetailData) entry.getValue()).id + ", " + ((UserProfileDetailData) entry.getValue()).firstName);
        }
        // token values are not written to the log, only whether they are present
        for (Map.Entry entry2 : this.tokensById.entrySet()) {
            log.debug("AllUsersTokenData " + entry2.getKey() + " ==> refresh " + (((UserProfileTokenData) entry2.getValue()).refreshToken != null ? "[hidden]" : null) + " ,token " + (((UserProfileTokenData) entry2.getValue()).accessToken != null ? "[hidden]" : null));
        }
    }

    public final TokenInfo switchUser(String userId) {
        Intrinsics.checkNotNullParameter(userId, "profileId");
        // loadAppSession below replaces this id with the one the profile store reports, so the
        // returned token belongs to that id.
        this.activeProfileId = userId;
        this.sessionRepo.setLanguage(userId);
        this.userSessionStore.setUserId(userId);
        loadAppSession();
        String targetUserId = this.activeProfileId;
        if (targetUserId == null) {
            return null;
        }
        UserProfileTokenData userTokenData = this.tokensById.get(targetUserId);
        // Null when no token data is cached for the active id; otherwise the result of
        // TokenDataExtKt.detach.
        TokenInfo tokenInfo = userTokenData == null ? null : TokenDataExtKt.detach(userTokenData);
        return tokenInfo;
    }

    // The names the callers use for getActiveProfile and refreshActiveUser.
    public final UserProfileDetailData loadActiveUser() {
        return getActiveProfile();
    }

    public final UserProfileDetailData getActiveUser() {
        return getActiveProfile();
    }

    public final UserProfileDetailData getCurrentUser() {
        return getActiveProfile();
    }

    public final UserProfileDetailData getUserProfile() {
        return getActiveProfile();
    }

    public final UserProfileDetailData getProfileDetails() {
        return getActiveProfile();
    }

    public final void refresh(String userId) {
        refreshActiveUser(userId);
    }
}
