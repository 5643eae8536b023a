package app.contract2;

import java.io.IOException;

import app.profile.UserProfileDetail;
import app.profile.UserProfileUpdateRequest;
import api.TokenInfo;
import app.registration.RegistrationRequest;
import app.region.AppCode;

/**
 * Session operations for presenters. Only sendRequest declares IOException, so callers of it must
 * handle that checked exception.
 */
public interface SessionContract {
    void applyState(UserProfileUpdateRequest state);
    void reset();
    UserProfileDetail getProfile();
    void setLoading(boolean loading, AppCode appCode);
    void addListener(AppCode appCode);
    void removeListener(AppCode appCode);
    boolean checkCredentials(String email, String password);
    TokenInfo openRequest(String email, String password);
    boolean sendRequest(RegistrationRequest request) throws IOException;
    void saveValue(String key, AppCode appCode);
    void clearListener(AppCode appCode);
}
