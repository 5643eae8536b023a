package app.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import api.TokenInfo;
import app.profile.model.UserProfileTokenData;
import app.service.ServerApp;
import app.service.TokenRefreshService;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Refreshing the login: the stored refresh token goes to the sign-on server (the server replacement on this machine,
 * built on as ServerApp builds the app's classes), the new tokens are stored in the general database through the
 * app's profile store; a refused refresh tells the app that the user's login expired, a lost connection does not.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {
    private ServerApp app;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    @Test
    public void refreshStoresTheNewTokensAndARefusalEndsTheLogin() throws Exception {
        app = new ServerApp();
        TokenInfo first = app.signedIn("a@b.c", "secret");
        String id = app.store.getUserId();
        int[] expired = {0};
        TokenLogic logic = new TokenLogic(() -> expired[0]++, new TokenRefreshService(app.refreshApi, app.activeUser), app.store);
        assertEquals(id, logic.getActiveUser().id);

        String access = logic.refreshToken(id);
        assertTrue(access, !access.isEmpty() && !access.equals(first.getAccessToken()));
        UserProfileTokenData stored = app.store.getTokenDataFor(id);
        assertEquals(new UserProfileTokenData(id, access, 3600, stored.refreshToken), stored);
        assertNotEquals("the server gave a new refresh token", first.getRefreshToken(), stored.refreshToken);
        assertEquals(0, expired[0]);

        // The first refresh token was used up by the refresh: the server refuses it.
        app.store.setTokenData(new UserProfileTokenData(id, access, 3600, first.getRefreshToken()));
        assertEquals("", logic.refreshToken(id));
        assertEquals("the server refused the refresh token", 1, expired[0]);

        app.server.stop();
        assertEquals("", logic.refreshToken(id));
        assertEquals("no connection is not an expired login", 1, expired[0]);
        assertEquals("a failed refresh keeps the stored tokens", access, app.store.getTokenDataFor(id).accessToken);
    }
}
