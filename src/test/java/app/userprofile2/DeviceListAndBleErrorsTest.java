/*
 * The class has two parts. The device-list tests build a UserMigrationManager through the same
 * provider functions the DI graph uses, over a Realm-backed user store and a session seeded with
 * one profile. Its user API points either at the in-process ServerApp or at a JDK HttpServer whose
 * status for uploads the test sets. Assertions read what was uploaded, from ServerApp's request
 * log or from recorded request bodies, and what the local store holds afterwards. The Bluetooth
 * part builds a Kable connection on Robolectric's Bluetooth adapter, reads from a peripheral that
 * is not connected, and inspects the errors reported through the connection's event flow replay
 * cache.
 */
package app.userprofile2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;
import androidx.startup.InitializationProvider;
import app.ble.kable.KableDeviceConnection;
import app.bluetooth.DispatcherProvider;
import app.bluetooth2.BtConnectionState;
import app.bluetooth2.BtServiceConfig;
import app.btsearch.BTFoundDevice;
import app.dashboard.chart.AnalyticsBridge;
import app.device.model.DeviceType;
import app.uuid.LongUuidFactory;
import com.juul.kable.BluetoothDisabledException;
import com.juul.kable.NotConnectedException;
import connection.BtConnectionError;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import java.util.concurrent.CancellationException;
import app.contract2.PrimaryProvider;
import app.dashboard.chart.UserSessionLogic;
import app.di.modules.AppContextModule;
import app.di.modules.NetworkModule;
import app.exceptions.ApiException;
import app.keyvalue.RealmUserRepository;
import app.profile.model.UserProfileDetailData;
import app.realmdb.GeneralRealmProvider;
import app.realmdb.UserRealmProvider;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import okhttp3.OkHttpClient;
import app.service.ServerApp;
import settings3.UserSettingsData;
import settings3.DistanceFormat;
import settings3.WeightFormat;
import settings3.TemperatureFormat;
import settings3.FluidFormat;
import settings3.GlucoseFormat;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The dashboard's updateDeviceModels: this phone's model joins or leaves the account's "log out with integrated
 * devices" list, stored on the server (the server replacement, ServerApp) first and then locally; a failed upload
 * leaves the local settings alone, an offline profile is stored locally only, and an unknown host ends the update
 * quietly. A Kable connection's read that fails gives an empty answer and reports the error, sorted by kind, on the
 * connection's event flow.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceListAndBleErrorsTest {
    /**
     * Created only by startServer; null in tests that use ServerApp alone, which is why stop
     * checks it.
     */
    private HttpServer server;
    private ServerApp app;
    /**
     * Bodies of non-GET requests to /user/settings on the local HttpServer, in arrival order.
     */
    private final List<String> puts = new ArrayList<>();
    /**
     * JSON array placed as the logoutWithIntegratedDevices value in the settings the local server
     * returns on GET.
     */
    private String serverList = "[\"Other\"]";
    /**
     * Status the local server gives non-GET requests: 204 accepts them with no body, and a test
     * sets 500 to refuse them.
     */
    private int putStatus = 204;
    /**
     * Replaced on every userLogic call, so after a later call the assertions read the newest
     * user's store.
     */
    private RealmUserRepository store;
    private UserSessionLogic session;

    @After
    public void stop() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        if (server != null) server.stop(0);
        if (app != null) app.stop();
    }

    /** As DaggerApp_HiltComponents_SingletonC builds it (AppContextModule.provideUserLogic), here with the user's Realm. */
    private UserMigrationManager userLogic(Retrofit retrofit, String id, boolean online) {
        // One ActiveUserState instance is shared by the Realm provider and the session, so both
        // see the same active user.
        ActiveUserState activeUser = new ActiveUserState(null, null, null, 7, null);
        UserRealmProvider userRealm = new UserRealmProvider(activeUser);
        store = new RealmUserRepository(userRealm, new GeneralRealmProvider());
        session = new UserSessionLogic(store, null, activeUser);
        // The online flag stored in this profile is what the tests vary: true for users whose
        // settings are uploaded, false for the local-only case.
        store.updateProfile(new UserProfileDetailData(id, "a@b.c", true, false, null, null, "Ann", "Lee",
                null, null, null, Collections.emptyList(), null, null, online, 0, 0));
        // Makes the profile just stored the active one, so the logic built below acts for this
        // user.
        session.refreshActiveUser(id);
        // A dynamic proxy implementing PrimaryProvider whose every method returns null, so no
        // product repository has to be built.
        PrimaryProvider productRepo = (PrimaryProvider) java.lang.reflect.Proxy.newProxyInstance(PrimaryProvider.class.getClassLoader(),
                new Class<?>[]{PrimaryProvider.class}, (proxy, method, args) -> null);
        // The user API, database migration logic and key-value repository come from the app's own
        // provider functions, bound to this Retrofit instance and user Realm; null fills the
        // remaining parameters.
        return AppContextModule.provideUserLogic(store, NetworkModule.provideUserRepo(retrofit), null,
                NetworkModule.provideRealmDatabaseMigrationLogic(userRealm), null, productRepo, session, null, null,
                NetworkModule.provideUserProfileKeyValueRepo(userRealm));
    }

    private Retrofit startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress for the
        // base URL.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // One handler serves every method on this path: GET returns settings, and any other method
        // is recorded and answered with putStatus.
        server.createContext("/user/settings", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] bytes = new byte[0];
            int status = putStatus;
            if ("GET".equals(exchange.getRequestMethod())) {
                status = 200;
                // A fixed height of 170 is returned, so finding 170 in the local store later shows
                // that these loaded settings were stored.
                bytes = ("{\"bodyHeight\":170,\"weightFormat\":0,\"logoutWithIntegratedDevices\":" + serverList + "}").getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/json");
            } else {
                puts.add(body);
            }
            // A length of -1 tells HttpServer there is no response body; otherwise the exact byte
            // count is declared.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(bytes); }
        });
        server.start();
        // Retrofit tries converters in the order added, so the scalars converter handles plain
        // strings before Gson handles JSON types.
        return new Retrofit.Builder().baseUrl("http://localhost:" + server.getAddress().getPort() + "/")
                .addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
    }

    /** The settings uploads the app sent to the server replacement, in order. */
    private List<String> settingsPuts() {
        List<String> sent = new ArrayList<>();
        for (String request : app.requests) {
            // The trailing space after the path limits matches to exactly /user/settings,
            // excluding longer paths that share the prefix.
            if (request.startsWith("PUT /user/settings ")) sent.add(request);
        }
        return sent;
    }

    @Test
    public void thisPhoneJoinsAndLeavesTheAccountsLogoutListOnceOnServerAndLocally() throws Exception {
        app = new ServerApp();
        app.signedIn("a@b.c", "secret");
        // The account's settings on the server: another phone is on the list.
        NetworkModule.provideUserRepo(app.appServer).updateUserSettings(new UserSettingsData("", null, Boolean.TRUE, null, "AL", 0L,
                170, null, null, null, null, null, null, DistanceFormat.METRIC, WeightFormat.METRIC, TemperatureFormat.CELSIUS,
                FluidFormat.LITRE, GlucoseFormat.MG_DL, null, Collections.singletonList("Other")));
        // Clears the log so the settings upload made while preparing the account is not counted
        // below.
        app.requests.clear();
        UserMigrationManager logic = userLogic(app.appServer, "u1", true);
        // The expected JSON is built from Build.MODEL as Robolectric reports it, rather than from
        // a literal.
        String model = Build.MODEL;

        // One call makes exactly one settings upload, whose list is the server's ["Other"] with
        // this phone's model appended.
        logic.updateDeviceModels(true);
        List<String> puts = settingsPuts();
        assertEquals(1, puts.size());
        assertTrue(puts.get(0), puts.get(0).contains("\"logoutWithIntegratedDevices\":[\"Other\",\"" + model + "\"]"));
        assertEquals("the loaded settings are stored locally too", Integer.valueOf(170), store.getSettings().bodyHeight);

        // The server holds this phone on the list now.
        logic.updateDeviceModels(true);
        puts = settingsPuts();
        assertTrue("a model already listed is not added twice: " + puts.get(1),
                puts.get(1).contains("\"logoutWithIntegratedDevices\":[\"Other\",\"" + model + "\"]"));

        // false removes this phone's model again and leaves the other phone's entry.
        logic.updateDeviceModels(false);
        puts = settingsPuts();
        assertTrue(puts.get(2), puts.get(2).contains("\"logoutWithIntegratedDevices\":[\"Other\"]"));
    }

    @Test
    public void refusedUploadKeepsLocalSettingsOfflineProfilesStayLocalAndUnknownHostsAreIgnored() throws Exception {
        Retrofit retrofit = startServer();
        UserMigrationManager logic = userLogic(retrofit, "u2", true);
        // From here the local server answers every upload with 500.
        putStatus = 500;
        try {
            logic.updateDeviceModels(true);
            fail("a refused upload is reported to the caller");
        } catch (Exception expected) {
            assertTrue(expected.toString(), expected instanceof ApiException);
        }
        // The GET returned height 170, yet the store still has null, so with the upload refused
        // the loaded settings are not stored locally.
        assertEquals("the local settings stay as they were", null, store.getSettings().bodyHeight);

        // Cleared so only requests made for the offline profile are counted.
        puts.clear();
        logic = userLogic(retrofit, "local-2", false);
        logic.updateDeviceModels(true);
        assertTrue("an offline profile's settings are not uploaded", puts.isEmpty());
        // Nothing was uploaded, yet the height 170 the local server serves on GET is now in the
        // store.
        assertEquals(Integer.valueOf(170), store.getSettings().bodyHeight);

        // Copies the Retrofit setup with an OkHttp client whose DNS lookup always throws
        // UnknownHostException, so every request fails before it reaches the server.
        Retrofit noDns = retrofit.newBuilder().client(new OkHttpClient.Builder().dns(host -> {
            throw new UnknownHostException(host);
        }).build()).build();
        logic = userLogic(noDns, "u3", true);
        // Unlike the 500 case, no exception reaches the caller here.
        logic.updateDeviceModels(true);
        assertEquals("a lookup failure changes nothing", null, store.getSettings().bodyHeight);
    }

    /**
     * Polls the replay cache every 20 ms, for at most 100 rounds (about 2 s), until it holds count
     * events, then waits 100 ms more so a late emission can land. It returns the first cached
     * event, or null when none arrived.
     */
    private static BtConnectionState lastEvent(KableDeviceConnection connection, int count) throws InterruptedException {
        for (int i = 0; i < 100 && connection.observeEvents().getReplayCache().size() < count; i++) Thread.sleep(20);
        Thread.sleep(100);
        List<BtConnectionState> events = connection.observeEvents().getReplayCache();
        return events.isEmpty() ? null : events.get(0);
    }

    @Test
    public void aFailedReadGivesNoBytesAndReportsTheErrorByKind() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // Runs the androidx startup initializers through their content provider before the
        // connection is built.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.obbetia.healthmanager.androidx-startup");
        // Grants the runtime Bluetooth permissions and enables the adapter, so neither is the
        // cause of the read failure checked below.
        Shadows.shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        Shadows.shadowOf(((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        // As BTDeviceConnectionLogic.createConnection builds it; not prepared, so the peripheral is not connected.
        KableDeviceConnection connection = new KableDeviceConnection(new LongUuidFactory(), new DispatcherProvider(),
                new BTFoundDevice("00:11:22:33:44:55", DeviceType.BF600, "BF600", null), DeviceType.BF600, new AnalyticsBridge(), context);
        // While connecting, isConnected reports true, as the check after the cancellation shows;
        // the failed read is expected to clear it.
        connection.setConnecting(true);

        // runBlocking runs the suspending readData on the test thread; the lambda passes its
        // continuation straight through, cast to the byte-array type readData expects.
        byte[] read = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                connection.readData(new BtServiceConfig.LongServiceConfig(0x1805L, 0x2A2BL), (Continuation<? super byte[]>) continuation));
        assertEquals(0, read.length);
        // The event is kept so that its identity can be compared after the cancellation below.
        BtConnectionState.DisconnectedWithException event = (BtConnectionState.DisconnectedWithException) lastEvent(connection, 1);
        assertTrue("Kable's own refusal is reported: " + event.throwable, event.throwable instanceof IllegalStateException);
        assertEquals(BtConnectionError.Failure, event.btErrorType);
        assertTrue("the connection no longer counts as connected", !connection.isConnected());

        // Connecting again so the error handling below starts from a connected state.
        connection.setConnecting(true);
        connection.handleError(new CancellationException("closed by the app"));
        assertSame("a cancelled connection is not reported", event, lastEvent(connection, 1));
        assertTrue(connection.isConnected());
        connection.handleError(new NotConnectedException("lost"));
        // The pause gives the reported event time to reach the replay cache before lastEvent reads
        // it.
        Thread.sleep(200);
        // NotConnectedException is sorted as a connection error, BluetoothDisabledException below
        // as a Bluetooth error, and the earlier IllegalStateException as a general failure.
        assertEquals(BtConnectionError.Connection, ((BtConnectionState.DisconnectedWithException) lastEvent(connection, 1)).btErrorType);
        connection.handleError(new BluetoothDisabledException("off"));
        Thread.sleep(200);
        assertEquals(BtConnectionError.Bluetooth, ((BtConnectionState.DisconnectedWithException) lastEvent(connection, 1)).btErrorType);
    }
}
