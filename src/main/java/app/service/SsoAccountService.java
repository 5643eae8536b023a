/*
 * Implements the session contract on top of AccountApi: login through a password token grant,
 * password change, profile read and update, account and app registration, newsletter subscription,
 * password reminder and account deletion. Most methods pass the Retrofit call to checkOrThrow or
 * getOrThrow, which throw with a fixed message on failure. checkCredentials and openRequest run
 * their calls themselves so they can turn specific error responses into a false result or a
 * LoginFailedException, and they rethrow everything else unchecked through sneakyThrow.
 * sendRequest reports any unsuccessful response as false.
 */
package app.service;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.AccountApi;

import app.compose.util.ViewExtensionsKt;

import app.exceptions.LoginFailedException;

import app.contract2.SessionContract;

import app.profile.UserProfileDetail;
import app.profile.UserProfileUpdateRequest;

import app.region.AppCode;

import app.registration.RegistrationRequest;

import api.AccountRegisterAppRequest;
import api.TokenInfo;
import api.TokenResponse;
import api.UpdatePasswordRequest;
import api.RegisterRequest;

import settings3.BiologicalSex;

import logging.AppLog;

public final class SsoAccountService implements SessionContract {
    public final AccountApi api;

    public SsoAccountService(AccountApi accountApi) {
        this.api = accountApi;
    }

    @Override
    public final boolean checkCredentials(String oldPassword, String newPassword) {
        try {
            // Runs synchronously on the calling thread; a network failure raises IOException,
            // which the outer catch rethrows unchanged.
            Response<Void> hResponse = this.api
                    .updatePassword(new UpdatePasswordRequest(oldPassword, newPassword)).execute();
            boolean isSuccess = false;
            // A 2xx response gives true, and a 409 whose JSON error body has ErrorCode 1004 gives
            // false. Everything else, including a 409 with another code or a body that can't be
            // parsed, falls through to the ApiException below.
            if (hResponse.raw().code() == 409) {
                ResponseBody errorBody = hResponse.errorBody();
                Integer intObj = null;
                String hError = errorBody != null ? errorBody.string() : null;
                try {
                    // A null body is parsed as an empty string. That, like any non-JSON body or a
                    // body without ErrorCode, throws JSONException, which is logged and leaves
                    // intObj null.
                    intObj = Integer.valueOf(
                            new JSONObject(hError == null ? "" : hError).getInt("ErrorCode")
                    );
                } catch (JSONException jsonException) {
                    AppLog.logger.error(jsonException);
                }
                // A conflict with error code 1004 is answered with false instead of an exception.
                if (intObj != null && intObj.intValue() == 1004) {
                    isSuccess = false;
                    return isSuccess;
                }
            } else if (hResponse.isSuccessful()) {
                isSuccess = true;
                return isSuccess;
            }
            throw ViewExtensionsKt.toApiException(hResponse, "Error while update password");
        } catch (Throwable throwable) {
            // The catch also receives the ApiException thrown just above and rethrows the same
            // object, so callers see the original exception type, whether checked or not.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void clearListener(AppCode hmRegion) {
        Intrinsics.checkNotNullParameter(hmRegion, "hmRegion");
        ViewExtensionsKt.checkOrThrow(
                this.api.deleteApp(hmRegion.getAppCode()), "Error while deleting sso app"
        );
    }

    @Override
    public final UserProfileDetail getProfile() {
        return ViewExtensionsKt.getOrThrow(
                this.api.getProfile(), "Error while getting user profile"
        );
    }

    @Override
    public final void addListener(AppCode hmRegion) {
        Intrinsics.checkNotNullParameter(hmRegion, "hmRegion");
        // This method calls the unsubscribe endpoint for the region's app code.
        ViewExtensionsKt.checkOrThrow(
                this.api.unsubscribeNewsletter(hmRegion.getAppCode()),
                "Error while unsubscribe newsletter"
        );
    }

    @Override
    public final void removeListener(AppCode hmRegion) {
        Intrinsics.checkNotNullParameter(hmRegion, "hmRegion");
        // This method calls the subscribe endpoint for the region's app code.
        ViewExtensionsKt.checkOrThrow(
                this.api.subscribeNewsletter(hmRegion.getAppCode()),
                "Error while subscribe newsletter"
        );
    }

    @Override
    public final TokenInfo openRequest(String username, String password) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        try {
            // Sends a password grant with fixed client credentials and scope. The call runs
            // synchronously, so a network failure surfaces as IOException through the catch below.
            Response<TokenResponse> response = this.api.requestToken(
                        "password",
                        username,
                        password,
                        "YOUR_CLIENT_ID",
                        "YOUR_CLIENT_SECRET",
                        "offline_access hmanager hmanagerus sso",
                        2,
                        true
                ).execute();
            ResponseBody errorBody = response.errorBody();
            // A refused password grant (400, error "invalid_grant", RFC 6749 5.2) is a wrong e-mail
            // or password, which the login form marks as LOGIN_FAILED; any other failure stays an
            // ApiException, a failed connection its IOException.
            if (response.code() == 400 && errorBody != null) {
                // string() consumes the body, so it is read only once here. optString gives an
                // empty string when the key is missing, and a non-JSON body is logged and leaves
                // error null; both fall through to the ApiException.
                String errorString = errorBody.string();
                String error = null;
                try {
                    error = new JSONObject(errorString).optString("error");
                } catch (JSONException jsonException) {
                    AppLog.logger.error(jsonException);
                }
                if ("invalid_grant".equals(error)) {
                    throw new LoginFailedException("Login failed (invalid_grant)");
                }
            }
            // A 2xx response with an empty body is also treated as a failure, so the returned
            // TokenInfo is never null.
            if (!response.isSuccessful() || response.body() == null) {
                throw ViewExtensionsKt.toApiException(response, "Error while getting token");
            }
            return response.body();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void applyState(UserProfileUpdateRequest userProfileUpdateRequest) {
        ViewExtensionsKt.checkOrThrow(
                this.api.updateProfile(userProfileUpdateRequest), "Error while updating profile"
        );
    }

    @Override
    public final void reset() {
        ViewExtensionsKt.checkOrThrow(
                this.api.deleteUser(), "Error while deleting sso account"
        );
    }

    @Override
    public final void saveValue(String email, AppCode region) {
        ViewExtensionsKt.checkOrThrow(
                this.api.rememberPassword(email, region.getAppCode(), true),
                "Error while sending remember Passwort request"
        );
    }

    @Override
    public final void setLoading(boolean mailingOptIn, AppCode region) {
        ViewExtensionsKt.checkOrThrow(
                this.api.registerApp(
                        new AccountRegisterAppRequest(mailingOptIn, region.getAppCode())
                ),
                "Error while registering HealthManagerApp"
        );
    }

    @Override
    public final boolean sendRequest(RegistrationRequest request) throws IOException {
        // The local names differ from the request fields: locale is passed on as loginName and
        // secondaryName as country, and height comes before them in the constructor order.
        String email = request.email;
        String password = request.password;
        BiologicalSex gender = request.gender;
        String firstName = request.firstName;
        String lastName = request.lastName;
        boolean boolVal = request.optIn;
        String loginName = request.locale;
        String country = request.secondaryName;
        int height = request.height;
        // Only isSuccessful is returned: any non-2xx response gives false without reading the
        // error body, while a network failure throws the declared IOException.
        return this.api.registerAccount(
                new RegisterRequest(
                        email,
                        password,
                        gender,
                        firstName,
                        lastName,
                        boolVal,
                        height,
                        loginName,
                        country
                ),
                true
        ).execute()
                .isSuccessful();
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime. Callers infer T
        // as RuntimeException, and the RuntimeException return type lets them write throw
        // sneakyThrow(t) so the compiler sees that path end.
        throw (T) thrown;
    }
}
