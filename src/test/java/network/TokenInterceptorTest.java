package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import api.TokenInfo;
import api.TokenResponse;
import app.api.AccountApi;
import app.profile.model.UserProfileTokenData;
import app.service.ServerApp;
import app.token.TokenLogic;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The bearer token on the app's requests: TokenInterceptor, on the client that the Dagger component builds with it
 * (ServerApp, on the server replacement), adds the access token that TokenLogic holds, refreshing it at the sign-on
 * server first when it has expired; requests marked to go without a token get none.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenInterceptorTest {
    private ServerApp app;
    private TokenLogic logic;
    private AccountApi account;
    private TokenInfo login;
    private String id;

    @Before
    public void start() throws Exception {
        app = new ServerApp();
        // After login the logic holds the user's tokens (UserLoginManager hands them over with updateTokenData).
        login = app.signedIn("a@b.c", "secret");
        id = app.store.getUserId();
        logic = app.tokenLogic;
        account = app.ssoServer.create(AccountApi.class);
        app.authorizations.clear();
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void requestsCarryTheCurrentTokenAndAnExpiredOneIsRefreshedFirst() throws Exception {
        assertEquals(200, account.getProfile().execute().code());
        assertEquals(List.of("/account/profile Bearer " + login.getAccessToken()), app.authorizations);

        app.authorizations.clear();
        account.rememberPassword("a@b.c", 4, true).execute();
        assertEquals("a request marked to go without a token gets none", List.of("/account/password/remember null"), app.authorizations);

        app.authorizations.clear();
        logic.expirationTimestamp = System.currentTimeMillis() - 1000;
        assertEquals(200, account.getProfile().execute().code());
        UserProfileTokenData refreshed = app.store.getTokenDataFor(id);
        assertNotEquals("refreshed at the sign-on server first", login.getAccessToken(), refreshed.accessToken);
        assertNotEquals(login.getRefreshToken(), refreshed.refreshToken);
        assertEquals("the new token is sent", List.of("/account/profile Bearer " + refreshed.accessToken), app.authorizations);

        app.authorizations.clear();
        account.getProfile().execute();
        assertEquals("the refreshed token is kept until it expires", List.of("/account/profile Bearer " + refreshed.accessToken), app.authorizations);
    }

    @Test
    public void aTokenTheServerRefusesIsRefreshedAndTheRequestSentOnceMore() throws Exception {
        // A token the server does not know (revoked, or from before it restarted).
        logic.updateTokenData(new TokenResponse("revoked-token", 3600, login.getRefreshToken()));
        assertEquals("the retry's answer is returned", 200, account.getProfile().execute().code());
        assertEquals(2, app.authorizations.size());
        assertEquals("/account/profile Bearer revoked-token", app.authorizations.get(0));
        String refreshed = app.store.getTokenDataFor(id).accessToken;
        assertTrue(refreshed, !refreshed.equals(login.getAccessToken()) && !refreshed.equals("revoked-token"));
        assertEquals("/account/profile Bearer " + refreshed, app.authorizations.get(1));
    }

    @Test
    public void aRefusedTokenWithNoProfileToRefreshForIsReturnedWithoutARetry() throws Exception {
        // TokenInterceptor: with no profile loaded no token can be refreshed, so no retry goes out with "Bearer null"
        logic.updateTokenData(new TokenResponse("revoked-token", 3600, login.getRefreshToken()));
        app.activeUser.saveProfile(null);
        assertEquals("the refusal is returned", 401, account.getProfile().execute().code());
        assertEquals(List.of("/account/profile Bearer revoked-token"), app.authorizations);
    }
}
