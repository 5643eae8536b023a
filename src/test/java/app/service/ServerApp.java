package app.service;

import api.TokenInfo;
import app.api.AccountApi;
import app.api.TokenRefreshApi;
import app.config.ApiUrlsKt;
import app.config.ServerAddress;
import app.contract2.PrimaryProvider;
import app.dashboard.chart.UserSessionLogic;
import app.device.store.RealmDeviceRepository;
import app.di.modules.AppContextModule;
import app.di.modules.NetworkModule;
import app.keyvalue.RealmAccountRepository;
import app.keyvalue.RealmUserRepository;
import app.profile.model.Gender;
import app.realmdb.GeneralRealmProvider;
import app.realmdb.UserRealmProvider;
import app.region.AppCode;
import app.registration.RegistrationRequest;
import app.token.TokenLogic;
import app.user.UserLoginManager;
import app.userprofile2.ActiveUserState;
import app.userprofile2.UserLogoutLogic;
import app.userprofile2.UserMigrationManager;
import com.obbetia.healthmanager.dbimpl.base.module.RealmGeneralModule;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import network.TokenInterceptor;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import server.HealthServer;
import settings3.BiologicalSex;

/**
 * The server replacement (stubs/server) on 127.0.0.1 with the address setting pointing at it, and the app's account,
 * token and login classes built on it as DaggerApp_HiltComponents_SingletonC builds them: the refresh API on the plain
 * client (case 19), the account API (case 12), the app server (case 70, the region's base) and the CMS (case 80) on
 * the client with TokenInterceptor (cases 13 to 15), the login classes as LoginTest builds them. Runs under Robolectric (the stores).
 */
public final class ServerApp {
    public final HealthServer server;
    public final ActiveUserState activeUser = new ActiveUserState(null, null, null, 7, null);
    public final UserRealmProvider userRealm = new UserRealmProvider(activeUser);
    public final GeneralRealmProvider generalRealm = new GeneralRealmProvider();
    public final RealmUserRepository store = new RealmUserRepository(userRealm, generalRealm);
    public final TokenRefreshApi refreshApi;
    public final TokenLogic tokenLogic;
    public final Retrofit ssoServer;
    public final Retrofit appServer;
    public final Retrofit cmsServer;
    public final SsoAccountService account;
    public final UserSessionLogic session;
    public final UserLoginManager login;

    /** The body and the query of the last request the app's client sent to each path (seen on the way out). */
    public final Map<String, String> lastBody = Collections.synchronizedMap(new HashMap<>());
    public final Map<String, String> lastQuery = Collections.synchronizedMap(new HashMap<>());
    /** "METHOD path ignore-header body" of each request the app's client sent, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** "path Authorization-header" of each request the app's client sent, in order. */
    public final List<String> authorizations = Collections.synchronizedList(new ArrayList<>());

    public ServerApp() throws IOException {
        server = HealthServer.start("127.0.0.1", 0);
        System.setProperty(ServerAddress.PROPERTY, server.address());
        String sso = ServerAddress.host("https://sso.example") + "/";
        refreshApi = retrofit(sso, new OkHttpClient()).create(TokenRefreshApi.class);
        tokenLogic = new TokenLogic(null, new TokenRefreshService(refreshApi, activeUser), store);
        OkHttpClient.Builder client = new OkHttpClient.Builder().protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .addInterceptor(new TokenInterceptor(tokenLogic, activeUser)).addInterceptor(this::record);
        ssoServer = retrofit(sso, client.build());
        appServer = retrofit(ApiUrlsKt.baseUrlForRegion(AppCode.DEFAULT), client.build());
        cmsServer = retrofit(ServerAddress.host("https://legal.example") + "/", client.build());
        account = new SsoAccountService(ssoServer.create(AccountApi.class));
        session = new UserSessionLogic(store, account, activeUser);
        UserLogoutLogic logout = new UserLogoutLogic(session, store, new RealmDeviceRepository(userRealm));
        // The product service and the pregnancy store do not compile yet: the login uses only the product list, here none.
        PrimaryProvider productRepo = (PrimaryProvider) java.lang.reflect.Proxy.newProxyInstance(PrimaryProvider.class.getClassLoader(),
                new Class<?>[]{PrimaryProvider.class}, (proxy, method, args) -> null);
        UserMigrationManager userLogic = AppContextModule.provideUserLogic(store, NetworkModule.provideUserRepo(appServer),
                NetworkModule.provideProfilePictureRepo(appServer), NetworkModule.provideRealmDatabaseMigrationLogic(userRealm),
                null, productRepo, session, logout, account, NetworkModule.provideUserProfileKeyValueRepo(userRealm));
        login = new UserLoginManager(account, userLogic, NetworkModule.provideUserRepo(appServer),
                NetworkModule.provideProfilePictureRepo(appServer), tokenLogic, session, logout, new RealmAccountRepository(generalRealm));
    }

    private Response record(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Buffer body = new Buffer();
        if (request.body() != null) {
            request.body().writeTo(body);
        }
        String sent = body.readUtf8();
        lastBody.put(request.url().encodedPath(), sent);
        lastQuery.put(request.url().encodedPath(), request.url().query());
        authorizations.add(request.url().encodedPath() + " " + request.header("Authorization"));
        requests.add(request.method() + " " + request.url().encodedPath() + " " + request.header("IGNORE_AUTHENTICATION_TOKEN_HEADER_KEY") + " " + sent);
        return chain.proceed(request);
    }

    private static Retrofit retrofit(String base, OkHttpClient client) {
        return new Retrofit.Builder().client(client).baseUrl(base)
                .addConverterFactory(GsonConverterFactory.create()).addConverterFactory(ScalarsConverterFactory.create()).build();
    }

    /** Built as RegisterPresenter.register builds it: names, locale, the region's app code. */
    public static RegistrationRequest registration(String email, String password) {
        return new RegistrationRequest(email, password, BiologicalSex.FEMALE, "Ann", "Lee", true, "en", "GB", 0L, 170,
                AppCode.DEFAULT.getAppCode(), Gender.FEMALE, "AL", true, null, null, null, 30, "1.0", 98304);
    }

    /** The login steps of RegistrationTask: password grant, the token's claims checked, the token kept, the login completed. */
    public TokenInfo logIn(String email, String password) throws Exception {
        TokenInfo token = account.login(email, password);
        login.validateLoginResponse(token.getAccessToken());
        tokenLogic.saveToken(token);
        login.completeLogin(token, false, false, null, 3, AppCode.DEFAULT);
        return token;
    }

    /** A new account on the server, logged in. */
    public TokenInfo signedIn(String email, String password) throws Exception {
        account.startSession(registration(email, password));
        return logIn(email, password);
    }

    /** A value as JSON without its sync time (the server stamps its own), to compare everything else that came back. */
    public static JsonElement apartFromSyncTime(Object value) {
        JsonElement json = new Gson().toJsonTree(value);
        strip(json);
        return json;
    }

    private static void strip(JsonElement json) {
        if (json.isJsonObject()) {
            json.getAsJsonObject().remove("syncUpdate");
            json.getAsJsonObject().remove("syncUpdateInSeconds");
            json.getAsJsonObject().entrySet().forEach(entry -> strip(entry.getValue()));
        } else if (json.isJsonArray()) {
            json.getAsJsonArray().forEach(ServerApp::strip);
        }
    }

    public void stop() {
        server.stop();
        System.clearProperty(ServerAddress.PROPERTY);
        Realm.deleteRealm(new RealmConfiguration.Builder().name("app-general.realm").modules(new RealmGeneralModule()).build());
    }
}
