/*
 * Checks SsoAccountService's account requests against a fresh ServerApp per test, reading what the
 * app sent from app.requests. For server answers ServerApp does not give, refusing() starts a
 * second local HttpServer on its first call and reuses it afterwards. Each later call only changes
 * the status and body that this server sends for every request. @After stops both servers, and
 * ServerApp.stop also clears the address property and the general realm.
 */
package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.api.AccountApi;
import app.contract2.PrimaryProvider;
import app.dashboard.chart.UserSessionLogic;
import app.device.store.RealmDeviceRepository;
import app.di.modules.AppContextModule;
import app.di.modules.NetworkModule;
import app.exceptions.ApiException;
import app.keyvalue.RealmUserRepository;
import app.profile.model.Gender;
import app.profile.model.UserProfileDetailData;
import app.realmdb.GeneralRealmProvider;
import app.realmdb.UserRealmProvider;
import app.region.AppCode;
import app.registration.RegistrationRequest;
import app.userprofile2.ActiveUserState;
import app.userprofile2.UserLogoutLogic;
import app.userprofile2.UserMigrationManager;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import settings3.BiologicalSex;
import settings3.DistanceFormat;
import settings3.FluidFormat;
import settings3.GlucoseFormat;
import settings3.TemperatureFormat;
import settings3.UserSettingsData;
import settings3.WeightFormat;

/**
 * The account requests of the sign-on server (the server replacement on this machine, ServerApp): registering an
 * account, changing the password, adding the health-manager app to the account and overwriting the account's profile
 * with the local one, each with the answer the app gives when the server refuses; the refusals the replacement does
 * not give (other error codes, server errors) come from a server of the test's own.
 */
@RunWith(RobolectricTestRunner.class)
public class SsoAccountRequestsTest {
    private ServerApp app;
    private SsoAccountService service;
    /** The test's own server for the refusals the replacement does not give: "METHOD path header body" of each request. */
    private HttpServer server;
    private Retrofit refusingRetrofit;
    private final List<String> requests = new ArrayList<>();
    /**
     * Read by the handler when each request arrives, not when the service is built. An earlier
     * service therefore gets whatever the latest refusing() call set.
     */
    private int status;
    private String answer;

    @Before
    public void start() throws IOException {
        // A new ServerApp per test gives each test its own server, accounts and request log.
        app = new ServerApp();
        // DaggerApp_HiltComponents_SingletonC: new SsoAccountService(the Retrofit's AccountApi).
        service = app.account;
    }

    /** The account service on a server of the test's own that answers every request with code and body. */
    private SsoAccountService refusing(int code, String body) throws IOException {
        status = code;
        answer = body;
        // Only the first call creates the server and the Retrofit; later calls just change status
        // and answer.
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
            server.createContext("/", exchange -> {
                // A request without the header is recorded with the text "null" in its place.
                requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                        + exchange.getRequestHeaders().getFirst("IGNORE_AUTHENTICATION_TOKEN_HEADER_KEY") + " "
                        + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/json");
                // An empty body is sent with length -1, meaning no body at all; any other body is
                // sent with its exact length.
                exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
                try (OutputStream out = exchange.getResponseBody()) { out.write(bytes); }
            });
            server.start();
            refusingRetrofit = new Retrofit.Builder()
                    .baseUrl("http://localhost:" + server.getAddress().getPort() + "/")
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        // Every service returned here talks to the same server, so any of them gets the current
        // status and answer.
        return new SsoAccountService(refusingRetrofit.create(AccountApi.class));
    }

    @After
    public void stop() {
        if (server != null) server.stop(0);
        app.stop();
    }

    /**
     * Uses startsWith so that a message followed by detail, such as "(HTTP 409)", still matches.
     * The AssertionError from fail() is not an Exception and is not caught.
     */
    private static void assertApiError(String message, Runnable call) {
        try {
            call.run();
            fail("expected: " + message);
        } catch (Exception expected) {
            assertTrue(expected.toString(), expected instanceof ApiException && expected.getMessage().startsWith(message));
        }
    }

    @Test
    public void registerSendsTheAccountWithoutATokenAndARefusalIsFalse() throws Exception {
        // Built as RegisterPresenter.register builds it: language and country of the locale, the region's app code.
        RegistrationRequest request = new RegistrationRequest("a@b.c", "secret", BiologicalSex.FEMALE, "Ann", "Lee", true,
                "de", "DE", 0L, 170, AppCode.US.getAppCode(), Gender.FEMALE, "AL", false, null, null, null, 30, "1.0", 98304);
        assertTrue(service.sendRequest(request));
        String sent = app.requests.get(0);
        // "true" in the header slot means the registration is marked to go out without a token.
        assertTrue(sent, sent.startsWith("POST /account/register true {"));
        for (String field : new String[]{"\"email\":\"a@b.c\"", "\"password\":\"secret\"", "\"gender\":\"1\"", "\"firstName\":\"Ann\"",
                "\"lastName\":\"Lee\"", "\"newsletter\":true", "\"app\":5", "\"language\":\"de\"", "\"country\":\"DE\""}) {
            assertTrue(sent, sent.contains(field));
        }

        // The address is taken now: the server refuses it (409, error code 1000).
        assertFalse("a refused registration is answered with false", service.sendRequest(new RegistrationRequest("a@b.c", "secret",
                BiologicalSex.MALE, "Al", "Lee", false, "en", "US", 0L, 180, AppCode.DEFAULT.getAppCode(), Gender.MALE, "AL", false,
                null, null, null, 30, "1.0", 98304)));
        // MALE is sent as "2" and the default region's app as 4, compared with "1" and 5 in the
        // first request.
        assertTrue(app.requests.get(1), app.requests.get(1).contains("\"gender\":\"2\"") && app.requests.get(1).contains("\"app\":4"));

        // With the server stopped, the connection failure reaches the caller as an IOException,
        // not as false.
        app.server.stop();
        try {
            service.sendRequest(request);
            fail("no connection is no refusal");
        } catch (IOException expected) {
        }
    }

    @Test
    public void passwordChangeSucceedsIsRefusedByCode1004OrFails() throws Exception {
        // Registers and logs in first, so later requests carry the account's token.
        app.signedIn("a@b.c", "old-pw");
        app.requests.clear();
        assertTrue(service.checkCredentials("old-pw", "new-pw"));
        // The header slot is "null" here: the password change goes through the token interceptor.
        assertTrue(app.requests.get(0), app.requests.get(0).startsWith("PUT /account/password null {")
                && app.requests.get(0).contains("\"oldPassword\":\"old-pw\"") && app.requests.get(0).contains("\"newPassword\":\"new-pw\""));
        assertTrue("the new password logs in", service.login("a@b.c", "new-pw").getAccessToken().length() > 0);

        // ServerApp answers a wrong old password with code 1004, and checkCredentials turns that
        // code into false.
        assertFalse("the conflict the server reports as 1004 (a wrong old password) is a refused change",
                service.checkCredentials("wrong", "new-pw"));

        SsoAccountService other = refusing(409, "{\"ErrorCode\":1001}");
        // Any other conflict code, here 1001, raises an ApiException that names the HTTP status.
        assertApiError("Error while update password (HTTP 409)", () -> other.checkCredentials("old-pw", "new-pw"));
        // The earlier `other` is reused; the changed status and body apply to it because the
        // handler reads them for each request.
        refusing(409, "conflict");
        assertApiError("Error while update password (HTTP 409)", () -> other.checkCredentials("old-pw", "new-pw"));
        refusing(401, "");
        assertApiError("Error while update password (HTTP 401)", () -> other.checkCredentials("old-pw", "new-pw"));
    }

    @Test
    public void registeringTheAppSendsTheNewsletterChoiceAndTheRegionsApp() throws Exception {
        app.signedIn("a@b.c", "secret");
        app.requests.clear();
        service.setLoading(true, AppCode.US);
        // The newsletter choice and AppCode.US (app 5) make up the whole body.
        assertEquals("POST /account/app null {\"newsletter\":true,\"app\":5}", app.requests.get(0));

        SsoAccountService other = refusing(500, "");
        assertApiError("Error while registering HealthManagerApp", () -> other.setLoading(false, AppCode.DEFAULT));
        // The refused request is still recorded by the test's server, with newsletter false and
        // app 4 for AppCode.DEFAULT.
        assertEquals("POST /account/app null {\"newsletter\":false,\"app\":4}", requests.get(0));
    }

    /** As LoginTest builds UserMigrationManager (DaggerApp_HiltComponents_SingletonC, AppContextModule.provideUserLogic). */
    private UserMigrationManager userLogic(Retrofit retrofit, SsoAccountService account) {
        // A proxy that answers every PrimaryProvider call with null, so the product repository
        // provides no products.
        PrimaryProvider productRepo = (PrimaryProvider) java.lang.reflect.Proxy.newProxyInstance(PrimaryProvider.class.getClassLoader(),
                new Class<?>[]{PrimaryProvider.class}, (proxy, method, args) -> null);
        // Each call builds its own active user and stores; only the Retrofit and the account
        // service come from the caller.
        ActiveUserState activeUser = new ActiveUserState(null, null, null, 7, null);
        UserRealmProvider userRealm = new UserRealmProvider(activeUser);
        RealmUserRepository store = new RealmUserRepository(userRealm, new GeneralRealmProvider());
        UserSessionLogic session = new UserSessionLogic(store, account, activeUser);
        // The Retrofit passed in decides which server the user-settings and picture requests go
        // to.
        return AppContextModule.provideUserLogic(store, NetworkModule.provideUserRepo(retrofit),
                NetworkModule.provideProfilePictureRepo(retrofit), NetworkModule.provideRealmDatabaseMigrationLogic(userRealm),
                null, productRepo, session, new UserLogoutLogic(session, store, new RealmDeviceRepository(userRealm)),
                account, NetworkModule.provideUserProfileKeyValueRepo(userRealm));
    }

    @Test
    public void overwritingTheAccountProfileSendsTheLocalNameAndSexThenTheSettings() throws Exception {
        app.signedIn("a@b.c", "secret");
        UserMigrationManager userLogic = userLogic(app.appServer, service);
        UserProfileDetailData local = new UserProfileDetailData("local-1", "", null, BiologicalSex.FEMALE, "Ann", "Lee", null, null,
                null, Collections.emptyList(), null, null, false, 0, 0);
        UserSettingsData settings = new UserSettingsData("local-1", null, Boolean.TRUE, null, "AL", 0L, 170, Gender.FEMALE, null, null,
                null, null, null, DistanceFormat.METRIC, WeightFormat.METRIC, TemperatureFormat.CELSIUS, FluidFormat.LITRE,
                GlucoseFormat.MG_DL, 794378);

        app.requests.clear();
        userLogic.overwriteUserProfile("local-1", settings, local);
        // Exactly two requests: the account profile first, then the settings.
        assertEquals(2, app.requests.size());
        // The sex is sent here as the number 1, while registration sends it as the string "1".
        assertTrue(app.requests.get(0), app.requests.get(0).startsWith("PUT /account/profile null {\"gender\":1,\"firstName\":\"Ann\","));
        assertTrue(app.requests.get(0), app.requests.get(0).endsWith("\"Lee\"}"));
        assertTrue(app.requests.get(1), app.requests.get(1).startsWith("PUT /user/settings null {") && app.requests.get(1).contains("\"bodyHeight\":170"));

        SsoAccountService other = refusing(403, "");
        // Built on the refusing server, so the profile request gets 403.
        UserMigrationManager refused = userLogic(refusingRetrofit, other);
        assertApiError("Error while updating profile", () -> refused.overwriteUserProfile("local-1", settings, local));
        // Only the profile request was recorded, which shows the settings are never sent after a
        // refused profile.
        assertEquals("a refused profile keeps the account's settings", 1, requests.size());
    }
}
