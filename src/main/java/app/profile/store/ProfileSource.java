/*
 * Contract for reading and saving the current user's profile, region and user id. It offers both a
 * cached and a regular profile getter.
 */
package app.profile.store;

import app.profile.model.UserProfileDetailData;
import app.region.AppCode;

public interface ProfileSource {
    UserProfileDetailData getCachedProfile();
    AppCode getRegion();
    String getUserId();
    UserProfileDetailData getProfile();

    void saveProfile(UserProfileDetailData userProfileDetail);
    void setRegion(AppCode regionCode);
    void setUserId(String userId);
}
