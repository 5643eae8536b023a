/*
 * Declares session state: a token, login status, last sync time, first-run and upload flags, plus
 * logout and reset.
 */
package app.data.contracts;

public interface SessionStore {

    String getToken();

    void setToken(String token);

    boolean isLoggedIn();

    void logout();

    long getLastSync();

    void setLastSync(long timestamp);

    boolean isFirstRun();

    boolean isUploadEnabled();

    void setUploadEnabled(boolean enabled);

    void reset();
}
