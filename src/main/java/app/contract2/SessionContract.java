/*
 * Contract for the session and user profile: applying profile updates, reading the profile,
 * credential checks, login returning token info, registration, and per-app-code listeners and
 * values. Each default method passes its arguments unchanged, in order, to one abstract method.
 * Implementers therefore only supply the abstract methods, and the defaults follow them.
 */
package app.contract2;

import java.io.IOException;

import app.profile.UserProfileDetail;
import app.profile.UserProfileUpdateRequest;
import api.TokenInfo;
import app.registration.RegistrationRequest;
import app.region.AppCode;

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
    /** Called form of openRequest (RegistrationTask). */
    default TokenInfo login(String email, String password) {
        return openRequest(email, password);
    }

    /** Called form of setLoading (RegistrationTask). */
    default void addPlatform(boolean optIn, AppCode appCode) {
        setLoading(optIn, appCode);
    }

    /** Called form of sendRequest (RegistrationTask). */
    default boolean startSession(RegistrationRequest request) throws IOException {
        return sendRequest(request);
    }

    /** Called form of checkCredentials (TaskDispatcher, password change). */
    default boolean changePassword(String oldPassword, String newPassword) {
        return checkCredentials(oldPassword, newPassword);
    }
}
