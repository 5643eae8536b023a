/*
 * Attaches a bearer access token to outgoing OkHttp requests and retries a request once with a
 * refreshed token when the server answers with an invalid_token challenge. A request goes out
 * without a token when it already carries Authorization, when its ignore header is set to true, or
 * when its URL contains the profile picture storage prefix. The token store supplies both the
 * first and the refreshed token. The profile source only supplies the user id the refresh needs.
 */
package network;

import app.profile.model.UserProfileDetailData;
import app.device.sync2.StringFormatter;
import logging.AppLog;
import app.profile.store.ProfileSource;
import app.token.AccessTokenRefreshCoroutine;
import app.token.TokenLogic;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class TokenInterceptor implements Interceptor {
    public final ProfileSource regionProvider;
    public final TokenLogic tokenStore;

    public TokenInterceptor(TokenLogic accessTokenProvider, ProfileSource regionProvider) {
        this.tokenStore = accessTokenProvider;
        this.regionProvider = regionProvider;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = ((RealInterceptorChain) chain).request();
        AppLog.Logger appLogSink = AppLog.logger;
        appLogSink.write(new StringBuilder("TokenInterceptor start update headers for authorization , request: ").append(request.url()).toString());
        Headers headers = request.headers();
        appLogSink.write("existing headers: " + headers);
        // Boolean.parseBoolean accepts only "true", in any letter case, so a value such as "yes"
        // or "1" still lets the token be added.
        String ignoreHeader = headers.get("IGNORE_AUTHENTICATION_TOKEN_HEADER_KEY");
        boolean addAuthHeader;
        if (ignoreHeader != null && Boolean.parseBoolean(ignoreHeader)) {
            appLogSink.write("don't add auth header to request");
            addAuthHeader = false;
        } else {
            addAuthHeader = true;
        }
        // An Authorization header that is already present wins over everything else, including an
        // ignore flag that is not set.
        if (headers.get("Authorization") != null) {
            appLogSink.write("don't add auth header again, it is already in request");
            addAuthHeader = false;
        }
        String requestUrl = request.url().toString();
        Intrinsics.checkNotNullExpressionValue(requestUrl, "request.url().toString()");
        String refreshedToken = null;
        if (!kotlin.text.StringsKt.contains(requestUrl, "https://media-storage.example/profilepictures/", false) && addAuthHeader) {
            appLogSink.write(new StringBuilder("add auth header to request (request: ").append(request.url()).append(')').toString());
            AccessTokenRefreshCoroutine accessTokenCall = new AccessTokenRefreshCoroutine(this.tokenStore, null);
            // The interceptor waits for this call and uses whatever token it returns before the
            // request goes on.
            String accessToken = AccessTokenRefreshCoroutine.runBlocking(EmptyCoroutineContext.INSTANCE, accessTokenCall);
            appLogSink.write("getAccessToken");
            Request.Builder builder = new Request.Builder(request);
            // Java string concatenation turns a null token into the literal text "Bearer null".
            String bearerValue = "Bearer " + accessToken;
            builder.addHeader("Authorization", bearerValue);
            // The marker header is removed only on this path. When the token is skipped, the
            // marker stays on the request that is sent.
            builder.removeHeader("IGNORE_AUTHENTICATION_TOKEN_HEADER_KEY");
            request = builder.build();
        }
        appLogSink.write(StringFormatter.append4(appLogSink, "Before  chain.proceed ", new Object[0], "Headers ").append(request.headers()).toString());
        Response response = ((RealInterceptorChain) chain).proceed(request);
        String authenticateHeader = response.headers().get("WWW-Authenticate");
        // The refresh path is taken only when WWW-Authenticate exists and contains invalid_token,
        // matched case-sensitively. Any other response is returned unchanged.
        if (authenticateHeader != null && kotlin.text.StringsKt.contains(authenticateHeader, "invalid_token", false)) {
            UserProfileDetailData profile = this.regionProvider.getProfile();
            // Without a profile or a profile id, no refresh is attempted and the refused response
            // is returned as it is.
            if (profile != null) {
                String id = profile.id;
                if (id != null) {
                    appLogSink.write("refreshToken for user id: " + id);
                    refreshedToken = this.tokenStore.refreshToken(id);
                }
            }
            if (refreshedToken != null) {
                Request.Builder retryBuilder = new Request.Builder(request);
                // The retry starts again from the headers of the request as it arrived. header()
                // then sets Authorization, replacing any value already there rather than adding a
                // second one.
                retryBuilder.headers(headers);
                retryBuilder.header("Authorization", "Bearer " + refreshedToken);
                // OkHttp lets the chain proceed again only once the refused response is closed.
                response.close();
                // The retried response is returned without being checked, so each call gets at
                // most one refresh and one retry.
                response = ((RealInterceptorChain) chain).proceed(retryBuilder.build());
            }
        }
        return response;
    }
}
