/*
 * Drives the app's account, token, profile and sync code against the server replacement, one fresh
 * ServerApp per test. The tests check the following: registration succeeds only once per e-mail
 * address; a login fills the store, the active profile and tokenLogic with the same user and
 * token; a wrong password throws and leaves no token; a profile update is read back; and a synced
 * reading returns on the next sync. Tests that need an account call signedIn, while the
 * registration and login tests use app.account directly.
 */
package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import api.TokenInfo;
import app.api.SyncApi;
import app.health.json.SyncApiData;
import app.measurement3.AdditionalMeasurementInfoData;
import app.profile.UserProfileDetail;
import app.profile.UserProfileUpdateRequest;
import app.region.AppCode;
import app.sync.SyncDataHolderData;
import app.sync.SyncInfoData;
import bloodpressure2.SingleBloodPressureMeasurement;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's account, token and sync code against the server replacement (stubs/server) on this machine, reached
 * through the address setting (ServerApp): a new account registered, logged in with, a wrong password refused, its
 * profile read back, a measurement synced up and read back on the next sync.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerAccountAndSyncTest {
    /**
     * Unlike the other sync tests, the app is not signed in here, so each test sets up its own
     * account.
     */
    private ServerApp app;

    @Before
    public void start() throws Exception {
        app = new ServerApp();
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void aNewAccountIsRegisteredOnce() throws Exception {
        // startSession returns true for a new address and false when the address is already
        // registered.
        assertTrue(app.account.startSession(ServerApp.registration("ann@example.org", "secret-1")));
        assertFalse("the e-mail address is taken now", app.account.startSession(ServerApp.registration("ann@example.org", "other")));
    }

    @Test
    public void theRegisteredAccountLogsIn() throws Exception {
        app.account.startSession(ServerApp.registration("ann@example.org", "secret-1"));
        TokenInfo token = app.logIn("ann@example.org", "secret-1");

        // After logIn, the store knows the user id, and the active profile, stored profile and
        // stored token all belong to that id.
        String id = app.store.getUserId();
        assertNotNull(id);
        assertEquals(id, app.session.getActiveProfile().id);
        assertEquals("ann@example.org", app.store.getProfileById(id).email);
        assertEquals(token.getAccessToken(), app.store.getTokenDataFor(id).accessToken);
        // tokenLogic holds the access token sent with the app's requests; it must equal the one
        // logIn returned.
        assertEquals("the app's requests carry the new token", token.getAccessToken(), app.tokenLogic.accessToken);
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        app.account.startSession(ServerApp.registration("ann@example.org", "secret-1"));
        try {
            app.account.login("ann@example.org", "secret-2");
            fail("a wrong password is refused");
        } catch (Exception expected) {
            // The refusal must be the specific login-failure exception, not a generic error.
            assertTrue("the login form's wrong e-mail or password: " + expected, expected instanceof app.exceptions.LoginFailedException);
        }
        // A failed login sets no token.
        assertNull("nobody is logged in", app.tokenLogic.accessToken);
    }

    @Test
    public void theProfileIsReadBack() throws Exception {
        app.signedIn("ann@example.org", "secret-1");

        // The first argument is the gender value, which reads back as 2.
        app.account.applyState(new UserProfileUpdateRequest(2, "Andy", "Berg"));
        UserProfileDetail profile = app.account.getProfile();
        assertEquals("Andy Berg ann@example.org 2", profile.getFirstName() + " " + profile.getLastName() + " " + profile.getEmail()
                + " " + profile.getGender());
        assertEquals(app.store.getUserId(), profile.getId());
        // The registered account lists the default region's app first.
        assertEquals("the region's app is on the account", AppCode.DEFAULT.getAppCode(), profile.getApps().get(0).getId());
    }

    @Test
    public void aSyncedMeasurementComesBackOnTheNextSync() throws Exception {
        app.signedIn("ann@example.org", "secret-1");
        SyncMapper sync = new SyncMapper(app.appServer.create(SyncApi.class));
        // The reading's sync time is null because it has never been synced; the server stamps one
        // on upload.
        SingleBloodPressureMeasurement reading = new SingleBloodPressureMeasurement("1766000000", 128, 84, 99, 71,
                false, null, true, 2, "g1", new SyncInfoData(null, 1_766_000_050L), new AdditionalMeasurementInfoData("after a walk", null, null));
        SyncApiData local = new SyncApiData();
        local.bloodPressure = new SyncDataHolderData<>(Collections.singletonList(reading), Collections.emptyList());
        // The first call only uploads; its answer is not checked.
        sync.updateFirst(null, local);

        // A null end asks for every change, so the uploaded reading comes back.
        SyncApiData next = sync.updateFirst(null, new SyncApiData());
        SingleBloodPressureMeasurement back = next.bloodPressure.data.get(0);
        assertEquals("1766000000 128/84 71 slot 2", back.measurementId + " " + back.systolic + "/" + back.diastolic + " "
                + back.pulseRate + " slot " + back.userId);
        assertEquals(Long.valueOf(1_766_000_050L), back.syncInfo.itemUpdate);
        assertTrue("the server stamped its sync time", back.syncInfo.syncUpdate != null && back.syncInfo.syncUpdate > 1_766_000_050L);
        // Passing the returned sync time as end asks only for later changes; since there are none,
        // blood pressure is absent from the answer.
        assertNull("nothing changed after that sync", sync.updateFirst(back.syncInfo.syncUpdate, new SyncApiData()).bloodPressure);
    }
}
