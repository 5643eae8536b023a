/*
 * Contract for per-user persistent data: profiles by id, token data per user id, login state,
 * settings, the UserProfileRalviRoData record and step completion. Steps are marked and queried
 * through any CodedValue. Single-field setters update email and language.
 */
package app.profile.store;

import app.product.model.ProductData;
import app.profile.model.UserProfileDetailData;
import app.profile.model.UserProfileRalviRoData;
import app.profile.model.UserProfileTokenData;
import java.util.List;
import settings3.UserSettingsData;

public interface UserProfileStore {
    UserProfileDetailData getProfileById(String id);
    List<UserProfileDetailData> getProfiles();
    UserProfileTokenData getTokenDataFor(String userId);
    UserProfileRalviRoData getRalviRoData();
    ProductData getLoginState();
    UserSettingsData getSettings();
    String getUserId();

    /**
     * Pairs with setStepCompleted; both accept any CodedValue rather than a specific enum.
     */
    boolean isStepCompleted(CodedValue codedValue);
    boolean hasProfileFor(String id);

    void setStepCompleted(CodedValue codedValue, boolean completed);
    void updateProfile(UserProfileDetailData userProfileDetail);
    void setLoginState(ProductData loginState);
    void setEmail(String email);
    void setTokenData(UserProfileTokenData userProfileTokenData);
    void setSettings(UserSettingsData settings);
    void setRalviRoData(UserProfileRalviRoData userProfileRalviRoData);
    void setLanguage(String language);
}
