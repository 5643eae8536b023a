package app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import api.TokenInfo;
import app.api.AccountApi;
import app.contract2.PrimaryProvider;
import app.api.TokenRefreshApi;
import app.dashboard.chart.UserSessionLogic;
import app.device.store.RealmDeviceRepository;
import app.di.modules.AppContextModule;
import app.di.modules.NetworkModule;
import app.exceptions.ApiException;
import app.exceptions.NotHealthManagerException;
import app.exceptions.ServerException;
import app.keyvalue.RealmAccountRepository;
import app.keyvalue.RealmUserRepository;
import app.profile.model.UserProfileDetailData;
import app.profile.model.UserProfileTokenData;
import app.realmdb.GeneralRealmProvider;
import app.realmdb.UserRealmProvider;
import app.region.AppCode;
import app.service.SsoAccountService;
import app.service.TokenRefreshService;
import app.token.TokenLogic;
import app.userprofile2.ActiveUserState;
import app.userprofile2.UserLogoutLogic;
import app.userprofile2.UserMigrationManager;
import com.obbetia.healthmanager.dbimpl.base.module.RealmGeneralModule;
import com.sun.net.httpserver.HttpServer;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Signing in against a sign-on server on this machine: the password grant's tokens and the account's profile are
 * stored for the user, who becomes the active user; a wrong password, a blocked user and an account without the
 * health-manager app are refused with the errors the login code defines.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private HttpServer server;
    private final List<String> tokenRequests = new ArrayList<>();
    private String accessToken;

    @After
    public void stop() {
        if (server != null) server.stop(0);
        Realm.deleteRealm(new RealmConfiguration.Builder().name("app-general.realm").modules(new RealmGeneralModule()).build());
    }

    private static String jwt(String claims) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        return b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".sig";
    }

    private void answer(String path, java.util.function.Function<String, String> body) {
        server.createContext(path, exchange -> {
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String json = body.apply(request);
            byte[] bytes = (json == null ? "{}" : json).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(json == null ? 400 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(bytes); }
        });
    }

    @Test
    public void loginStoresTokensAndProfileAndRefusalsGiveTheirErrors() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        answer("/token", request -> {
            tokenRequests.add(request);
            return request.contains("password=secret") ? "{\"access_token\":\"" + accessToken + "\",\"expires_in\":3600,\"refresh_token\":\"refresh-1\"}" : null;
        });
        answer("/account/profile", request -> "{\"id\":\"u1\",\"email\":\"a@b.c\",\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"gender\":1,\"apps\":[{\"id\":4}]}");
        answer("/user/settings", request -> "{\"bodyHeight\":170}");
        server.start();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://localhost:" + server.getAddress().getPort() + "/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // As DaggerApp_HiltComponents_SingletonC builds them (cases 1, 6-11, 16, 17, 23, 82-86, 208, 209); the product
        // service (69) and the pregnancy store (87) do not compile yet: the login uses only the product list, here none.
        PrimaryProvider productRepo = (PrimaryProvider) java.lang.reflect.Proxy.newProxyInstance(PrimaryProvider.class.getClassLoader(),
                new Class<?>[]{PrimaryProvider.class}, (proxy, method, args) -> null);
        ActiveUserState activeUser = new ActiveUserState(null, null, null, 7, null);
        UserRealmProvider userRealm = new UserRealmProvider(activeUser);
        GeneralRealmProvider generalRealm = new GeneralRealmProvider();
        RealmUserRepository store = new RealmUserRepository(userRealm, generalRealm);
        SsoAccountService authorizationRepo = new SsoAccountService(retrofit.create(AccountApi.class));
        UserSessionLogic session = new UserSessionLogic(store, authorizationRepo, activeUser);
        UserLogoutLogic logout = new UserLogoutLogic(session, store, new RealmDeviceRepository(userRealm));
        UserMigrationManager userLogic = AppContextModule.provideUserLogic(store, NetworkModule.provideUserRepo(retrofit),
                NetworkModule.provideProfilePictureRepo(retrofit), NetworkModule.provideRealmDatabaseMigrationLogic(userRealm),
                null, productRepo, session, logout,
                authorizationRepo, NetworkModule.provideUserProfileKeyValueRepo(userRealm));
        TokenLogic tokenLogic = new TokenLogic(null, new TokenRefreshService(retrofit.create(TokenRefreshApi.class), activeUser), store);
        UserLoginManager login = new UserLoginManager(authorizationRepo, userLogic, NetworkModule.provideUserRepo(retrofit),
                NetworkModule.provideProfilePictureRepo(retrofit), tokenLogic, session, logout, new RealmAccountRepository(generalRealm));

        // A login as RegistrationTask runs it: password grant, check of the token's claims, then completeLogin.
        accessToken = jwt("{\"sub\":\"u1\",\"userBlocked\":false,\"app\":[\"HManager\"]}");
        TokenInfo token = authorizationRepo.openRequest("a@b.c", "secret");
        assertTrue(tokenRequests.get(0), tokenRequests.get(0).contains("grant_type=password") && tokenRequests.get(0).contains("username=a%40b.c"));
        login.validateLoginResponse(token.getAccessToken());
        login.completeLogin(token, false, false, null, 3, AppCode.DEFAULT);

        assertEquals(new UserProfileTokenData("u1", accessToken, 3600, "refresh-1"), store.getTokenDataFor("u1"));
        UserProfileDetailData stored = store.getProfileById("u1");
        assertEquals("Ann Lee a@b.c", stored.firstName + " " + stored.lastName + " " + stored.email);
        assertTrue("a signed-in profile is an online one", stored.isUserOnline);
        assertEquals(3, stored.profileAvatarColorIndex);
        assertEquals("u1", store.getUserId());
        assertEquals("u1", session.getActiveProfile().id);
        assertEquals(accessToken, session.getActiveTokenData().accessToken);
        assertEquals("the app's requests carry the new token", accessToken, tokenLogic.accessToken);
        assertEquals("the account's settings are stored for the user", Integer.valueOf(170), store.getSettings().bodyHeight);

        try {
            authorizationRepo.openRequest("a@b.c", "wrong");
            fail("a wrong password is refused");
        } catch (Exception expected) {
            assertTrue(expected.toString(), expected instanceof ApiException && "Error while getting token".equals(expected.getMessage()));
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
}
