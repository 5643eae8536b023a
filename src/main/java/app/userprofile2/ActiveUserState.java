/*
 * Keeps the active user's id, profile and region in memory as a ProfileSource. Reads return the
 * stored fields directly, and getRegion falls back to AppCode.DEFAULT when the region is null.
 * setUserId and setRegion log the old and new values at debug level before replacing them.
 * saveProfile only replaces the held profile, so getProfile and getCachedProfile return the same
 * object. None of the setters persist anything, so each new instance starts empty.
 */
package app.userprofile2;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.profile.model.UserProfileDetailData;
import app.profile.store.ProfileSource;
import app.region.AppCode;
import logging.AppLog;

public final class ActiveUserState implements ProfileSource {
    public String activeUserId;
    public UserProfileDetailData userProfileDetailData;
    public AppCode userHMRegion;

    @Override
    public final AppCode getRegion() {
        AppCode appCode = userHMRegion;
        return appCode == null ? AppCode.DEFAULT : appCode;
    }

    @Override
    public final UserProfileDetailData getCachedProfile() {
        return userProfileDetailData;
    }

    @Override
    public final UserProfileDetailData getProfile() {
        return userProfileDetailData;
    }

    @Override
    public final String getUserId() {
        return activeUserId;
    }

    @Override
    public final void saveProfile(UserProfileDetailData userProfileDetailData) {
        this.userProfileDetailData = userProfileDetailData;
    }

    @Override
    public final void setRegion(AppCode appCode) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("updateUserHMRegion: from  '");
        stringBuilder.append(userHMRegion);
        stringBuilder.append("' to new: '");
        stringBuilder.append(appCode);
        stringBuilder.append("'  ");
        // The message is built from the field before the assignment below, so it shows the
        // previous region. Null may be stored, and getRegion then reports DEFAULT again.
        AppLog.logger.debug(stringBuilder.toString());
        userHMRegion = appCode;
    }

    @Override
    public final void setUserId(String userId) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("updateActiveUserId: from  '");
        stringBuilder.append(activeUserId);
        stringBuilder.append("' to new: '");
        stringBuilder.append(userId);
        stringBuilder.append("'  ");
        // As in setRegion, the message captures the previous id before the assignment; a null id
        // is stored as given.
        AppLog.logger.debug(stringBuilder.toString());
        activeUserId = userId;
    }

    @Override
    public final boolean equals(Object other) {
        ActiveUserState activeUserState;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveUserState)) {
            return false;
        }
        activeUserState = (ActiveUserState) other;
        if (!Objects.equals(this.activeUserId, activeUserState.activeUserId)) {
            return false;
        }
        if (!Objects.equals(this.userProfileDetailData, activeUserState.userProfileDetailData)) {
            return false;
        }
        // Regions compare by reference, so a state holding null differs from one holding
        // AppCode.DEFAULT, even though both report DEFAULT from getRegion.
        if (this.userHMRegion != activeUserState.userHMRegion) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String userId = this.activeUserId;
        int idHash = (userId == null ? 0 : userId.hashCode()) * 31;
        UserProfileDetailData profile = this.userProfileDetailData;
        int idAndProfileHash = (idHash + (profile == null ? 0 : profile.hashCode())) * 31;
        AppCode region = this.userHMRegion;
        // Each null field adds 0; a state with only a region whose hash is r hashes to r.
        return idAndProfileHash + (region != null ? region.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActiveUserLogic(activeUserId=");
        stringBuilder.append(this.activeUserId);
        stringBuilder.append(", userProfileDetailData=");
        stringBuilder.append(this.userProfileDetailData);
        stringBuilder.append(", userHMRegion=");
        stringBuilder.append(this.userHMRegion);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public ActiveUserState() {
        // Mask 7 is passed through, but the five-argument constructor ignores it.
        this(null, null, null, 7, null);
    }

    // The arguments are ignored; every instance starts without a user and with the default region.
    public ActiveUserState(String activeUserId, UserProfileDetailData userProfileDetailData, AppCode appCode, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        AppCode defaultRegion = AppCode.DEFAULT;
        this.activeUserId = null;
        this.userProfileDetailData = null;
        this.userHMRegion = defaultRegion;
    }
}
