package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import api.TokenResponse;
import app.api.AccountApi;
import app.api.TokenRefreshApi;
import app.keyvalue.RealmUserRepository;
import app.profile.model.UserProfileDetailData;
import app.profile.model.UserProfileTokenData;
import app.profile.store.ProfileSource;
import app.realmdb.GeneralRealmProvider;
import app.realmdb.UserRealmProvider;
import app.region.AppCode;
import app.service.TokenRefreshService;
import app.token.TokenLogic;
import com.obbetia.healthmanager.dbimpl.base.module.RealmGeneralModule;
import com.sun.net.httpserver.HttpServer;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The bearer token on the app's requests: TokenInterceptor, on the client that the Dagger component builds with it,
 * adds the access token that TokenLogic holds, refreshing it at the sign-on server (here one on this machine) first
 * when it has expired; requests marked to go without a token get none.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenInterceptorTest {
    private HttpServer server;
    /** Each request the server got: its path and its Authorization header (or its form body for /token). */
    private final List<String> requests = new ArrayList<>();
    private RealmUserRepository store;
    private TokenLogic logic;
    private AccountApi account;
    /** When set, the next request other than /token is refused as the server refuses a revoked token. */
    private boolean refuseNext;

    @SuppressWarnings("unchecked")
    private static <T> T only(Class<T> type, java.util.function.BiFunction<String, Object[], Object> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> answers.apply(method.getName(), args));
    }

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String body = "{}";
            if (path.equals("/token")) {
                requests.add(path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                body = "{\"access_token\":\"access-2\",\"expires_in\":3600,\"refresh_token\":\"refresh-2\"}";
            } else {
                requests.add(path + " " + auth);
            }
            int status = 200;
            if (refuseNext && !path.equals("/token")) {
                refuseNext = false;
                status = 401;
                exchange.getResponseHeaders().add("WWW-Authenticate", "Bearer error=\"invalid_token\"");
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(bytes); }
        });
        server.start();
        String base = "http://localhost:" + server.getAddress().getPort() + "/";
        TokenRefreshApi refreshApi = new Retrofit.Builder().baseUrl(base)
                .addConverterFactory(GsonConverterFactory.create()).addConverterFactory(ScalarsConverterFactory.create())
                .build().create(TokenRefreshApi.class);
        UserProfileDetailData profile = new UserProfileDetailData("u1", "a@b.c", null, null, null, null, null, null, null, Collections.emptyList(), null, null, false, 0, 0);
        ProfileSource activeUser = only(ProfileSource.class, (name, args) ->
                name.equals("getRegion") ? AppCode.values()[0] : name.equals("getProfile") ? profile : null);
        store = new RealmUserRepository(new UserRealmProvider(activeUser), new GeneralRealmProvider());
        store.updateProfile(profile);
        store.setLanguage("u1");
        store.setTokenData(new UserProfileTokenData("u1", "access-1", 3600, "refresh-1"));
        logic = new TokenLogic(null, new TokenRefreshService(refreshApi, activeUser), store);
        // As the component's cases 13 to 15: an HTTP/1.1 client with only the interceptor; case 12's Retrofit on it.
        OkHttpClient client = new OkHttpClient.Builder().protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .addInterceptor(new TokenInterceptor(logic, activeUser)).build();
        account = new Retrofit.Builder().client(client).baseUrl(base)
                .addConverterFactory(GsonConverterFactory.create()).addConverterFactory(ScalarsConverterFactory.create())
                .build().create(AccountApi.class);
    }

    @After
    public void stop() {
        server.stop(0);
        Realm.deleteRealm(new RealmConfiguration.Builder().name("app-general.realm").modules(new RealmGeneralModule()).build());
    }

    @Test
    public void requestsCarryTheCurrentTokenAndAnExpiredOneIsRefreshedFirst() throws Exception {
        // After login the logic holds the user's tokens (UserLoginManager hands them over with updateTokenData).
        logic.updateTokenData(new TokenResponse("access-1", 3600, "refresh-1"));
        assertEquals(200, account.getProfile().execute().code());
        assertEquals(List.of("/account/profile Bearer access-1"), requests);

        requests.clear();
        account.rememberPassword("a@b.c", 1, true).execute();
        assertEquals("a request marked to go without a token gets none", List.of("/account/password/remember null"), requests);

        requests.clear();
        logic.expirationTimestamp = System.currentTimeMillis() - 1000;
        assertEquals(200, account.getProfile().execute().code());
        assertEquals(2, requests.size());
        assertTrue(requests.get(0), requests.get(0).startsWith("/token ") && requests.get(0).contains("refresh_token=refresh-1"));
        assertEquals("the new token is sent", "/account/profile Bearer access-2", requests.get(1));
        assertEquals(new UserProfileTokenData("u1", "access-2", 3600, "refresh-2"), store.getTokenDataFor("u1"));

        requests.clear();
        account.getProfile().execute();
        assertEquals("the refreshed token is kept until it expires", List.of("/account/profile Bearer access-2"), requests);
    }

    @Test
    public void aTokenTheServerRefusesIsRefreshedAndTheRequestSentOnceMore() throws Exception {
        logic.updateTokenData(new TokenResponse("access-1", 3600, "refresh-1"));
        refuseNext = true;
        assertEquals("the retry's answer is returned", 200, account.getProfile().execute().code());
        assertEquals(3, requests.size());
        assertEquals("/account/profile Bearer access-1", requests.get(0));
        assertTrue(requests.get(1), requests.get(1).startsWith("/token ") && requests.get(1).contains("refresh_token=refresh-1"));
        assertEquals("/account/profile Bearer access-2", requests.get(2));
    }
}
