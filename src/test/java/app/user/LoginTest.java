package app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import api.TokenInfo;
import app.exceptions.NotHealthManagerException;
import app.exceptions.ServerException;
import app.profile.model.Gender;
import app.profile.model.UserProfileDetailData;
import app.profile.model.UserProfileTokenData;
import app.region.AppCode;
import app.service.ServerApp;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import settings3.DistanceFormat;
import settings3.FluidFormat;
import settings3.GlucoseFormat;
import settings3.TemperatureFormat;
import settings3.UserSettingsData;
import settings3.WeightFormat;

/**
 * Signing in against the server replacement on this machine (stubs/server, built on as ServerApp builds the app's
 * classes): the password grant's tokens and the account's profile are stored for the user, who becomes the active
 * user; a wrong password, a blocked user and an account without the health-manager app are refused with the errors
 * the login code defines.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private ServerApp app;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    private static String jwt(String claims) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        return b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".sig";
    }

    @Test
    public void loginStoresTokensAndProfileAndRefusalsGiveTheirErrors() throws Exception {
        app = new ServerApp();
        // The account: registered as RegisterPresenter registers it (Ann Lee), its settings uploaded as RegistrationTask does.
        assertTrue(app.account.startSession(ServerApp.registration("a@b.c", "secret")));
        UserLoginManager login = app.login;

        // A login as RegistrationTask runs it: password grant, check of the token's claims, then completeLogin.
        TokenInfo token = app.account.openRequest("a@b.c", "secret");
        login.validateLoginResponse(token.getAccessToken());
        app.tokenLogic.saveToken(token);
        login.apiUserRepo.updateUserSettings(new UserSettingsData("", null, Boolean.TRUE, null, "AL", 0L, 170, Gender.FEMALE, null,
                null, null, null, null, DistanceFormat.METRIC, WeightFormat.METRIC, TemperatureFormat.CELSIUS, FluidFormat.LITRE,
                GlucoseFormat.MG_DL, 794378));
        login.completeLogin(token, false, false, null, 3, AppCode.DEFAULT);

        String id = app.store.getUserId();
        assertEquals(new UserProfileTokenData(id, token.getAccessToken(), 3600, token.getRefreshToken()), app.store.getTokenDataFor(id));
        UserProfileDetailData stored = app.store.getProfileById(id);
        assertEquals("Ann Lee a@b.c", stored.firstName + " " + stored.lastName + " " + stored.email);
        assertTrue("a signed-in profile is an online one", stored.isUserOnline);
        assertEquals(3, stored.profileAvatarColorIndex);
        assertEquals(id, app.session.getActiveProfile().id);
        assertEquals(token.getAccessToken(), app.session.getActiveTokenData().accessToken);
        assertEquals("the app's requests carry the new token", token.getAccessToken(), app.tokenLogic.accessToken);
        assertEquals("the account's settings are stored for the user", Integer.valueOf(170), app.store.getSettings().bodyHeight);

        try {
            app.account.openRequest("a@b.c", "wrong");
            fail("a wrong password is refused");
        } catch (Exception expected) {
            assertTrue("the login form's wrong e-mail or password: " + expected, expected instanceof app.exceptions.LoginFailedException);
        }
        try {
            login.validateLoginResponse(jwt("{\"userBlocked\":true,\"app\":[\"HManager\"]}"));
            fail("a blocked user is refused");
        } catch (ServerException expected) {
            assertEquals("Login failed (USER BLOCKED)", expected.getMessage());
        }
        try {
            login.validateLoginResponse(jwt("{\"app\":[\"Other\"]}"));
            fail("an account without the health-manager app is refused");
        } catch (NotHealthManagerException expected) {
        }
        login.validateLoginResponse(jwt("{\"app\":[\"HManagerUS\"]}"));
    }

    /** Signing in with the local user's data taken along: its database file becomes the account's, also when an
     *  earlier move left its backup copy ("-temp") behind. */
    @Test
    public void loginMovesTheLocalUsersDatabaseToTheAccountOverAnEarlierBackup() throws Exception {
        io.realm.Realm.init(RuntimeEnvironment.getApplication()); // as App starts: the databases live in the files folder
        app = new ServerApp();
        assertTrue(app.account.startSession(ServerApp.registration("a@b.c", "secret")));
        File local = database("local1"), backup = new File(local.getPath() + "-temp");
        Files.write(local.toPath(), "local measurements".getBytes(StandardCharsets.UTF_8));
        Files.write(backup.toPath(), "an earlier copy".getBytes(StandardCharsets.UTF_8));

        TokenInfo token = app.account.openRequest("a@b.c", "secret");
        app.login.validateLoginResponse(token.getAccessToken());
        app.tokenLogic.saveToken(token);
        app.login.completeLogin(token, true, false, "local1", 3, AppCode.DEFAULT);

        File account = database(app.store.getUserId());
        assertTrue("the local user's database is the account's", account.exists());
        assertEquals("local measurements", new String(Files.readAllBytes(account.toPath()), StandardCharsets.UTF_8));
        assertFalse(local.exists());
    }

    private File database(String user) {
        return new File(app.userRealm.createUserConfig(app.userRealm.buildUserFileName(user)).getPath());
    }
}
