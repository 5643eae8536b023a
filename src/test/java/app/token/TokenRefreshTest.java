package app.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.TokenRefreshApi;
import app.profile.model.UserProfileDetailData;
import app.profile.model.UserProfileTokenData;
import app.profile.store.ProfileSource;
import app.keyvalue.RealmUserRepository;
import com.obbetia.healthmanager.dbimpl.base.module.RealmGeneralModule;
import app.realmdb.GeneralRealmProvider;
import app.realmdb.UserRealmProvider;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import app.region.AppCode;
import app.service.TokenRefreshService;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Refreshing the login: the stored refresh token goes to the sign-on server (here one on this machine), the new
 * tokens are stored in the general database through the app's profile store; a refused refresh tells the app that
 * the user's login expired, a lost connection does not.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {
    private HttpServer server;
    private final List<String> requests = new ArrayList<>();
    private int status = 200;

    @After
    public void stop() {
        if (server != null) server.stop(0);
        Realm.deleteRealm(new RealmConfiguration.Builder().name("app-general.realm").modules(new RealmGeneralModule()).build());
    }

    @SuppressWarnings("unchecked")
    private static <T> T only(Class<T> type, java.util.function.BiFunction<String, Object[], Object> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> answers.apply(method.getName(), args));
    }

    @Test
    public void refreshStoresTheNewTokensAndARefusalEndsTheLogin() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/token", exchange -> {
            requests.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "{\"access_token\":\"access-2\",\"expires_in\":3600,\"refresh_token\":\"refresh-2\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        server.start();
        TokenRefreshApi api = new Retrofit.Builder()
                .baseUrl("http://localhost:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .build().create(TokenRefreshApi.class);
        ProfileSource activeUser = only(ProfileSource.class, (name, args) -> name.equals("getRegion") ? AppCode.values()[0] : null);

        RealmUserRepository store = new RealmUserRepository(new UserRealmProvider(activeUser), new GeneralRealmProvider());
        store.updateProfile(new UserProfileDetailData("u1", "a@b.c", null, null, null, null, null, null, null, java.util.Collections.emptyList(), null, null, false, 0, 0));
        store.setLanguage("u1");
        store.setTokenData(new UserProfileTokenData("u1", "access-1", 3600, "refresh-1"));
        int[] expired = {0};
        TokenLogic logic = new TokenLogic(() -> expired[0]++, new TokenRefreshService(api, activeUser), store);
        assertEquals("u1", logic.getActiveUser().id);

        assertEquals("access-2", logic.refreshToken("u1"));
        assertTrue(requests.get(0), requests.get(0).contains("grant_type=refresh_token") && requests.get(0).contains("refresh_token=refresh-1"));
        assertEquals(new UserProfileTokenData("u1", "access-2", 3600, "refresh-2"), store.getTokenDataFor("u1"));
        assertEquals(0, expired[0]);

        status = 401;
        assertEquals("", logic.refreshToken("u1"));
        assertEquals("the server refused the refresh token", 1, expired[0]);

        server.stop(0);
        server = null;
        assertEquals("", logic.refreshToken("u1"));
        assertEquals("no connection is not an expired login", 1, expired[0]);
        assertEquals("a failed refresh keeps the stored tokens", "access-2", store.getTokenDataFor("u1").accessToken);
    }
}
