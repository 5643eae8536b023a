/*
 * Tests the device sync against a local HTTP server that records the body and query of each POST
 * to sync/device and answers with JSON and a status the test chooses. Each test sets answer, and
 * status if needed, then calls SyncMapper.updateThird. It then checks the captured request and the
 * parsed reply, and in the first test also what RealmDeviceRepository stores from that reply. The
 * Realm file of user u1, opened through the proxied ProfileSource, is deleted after every test so
 * stored devices do not carry over into the next one.
 */
package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.api.SyncApi;
import app.device.model.DeviceMeasurement;
import app.device.model.DeviceType;
import app.device.store.RealmDeviceRepository;
import app.exceptions.ApiException;
import app.health.json.SyncDeviceApiData;
import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import app.sync.DeleteModelData;
import app.sync.DeviceModelData;
import app.sync.ScaleAuthenticationModelData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import io.realm.Realm;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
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

/**
 * The device phase of the server sync (POST sync/device, SyncMapper.updateThird as SyncUseCase calls it): installed
 * devices with their scale authentication and removed devices go out as the server's JSON, and the server's device
 * list comes back and is stored by RealmDeviceRepository.mergeChanges, scale authentication included.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceListSyncTest {
    /**
     * Created and started in start for each test, and stopped in stop.
     */
    private HttpServer server;
    private SyncMapper sync;
    /**
     * Body and query string of the last sync/device call, written by the server's handler; query
     * stays null when the URL has no query part.
     */
    private String received;
    private String query;
    /**
     * JSON the handler sends back; each test must set it before calling updateThird, because the
     * handler reads it with no fallback.
     */
    private String answer;
    /**
     * Response code the handler sends; 200 unless a test changes it, as the refused-sync test does
     * with 500.
     */
    private int status = 200;
    /**
     * The proxy answers getUserId with u1 and every other ProfileSource method with null, so the
     * Realm provider opens, and stop later deletes, the file of user u1.
     */
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress when the
        // base URL is built.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/sync/device", exchange -> {
            // The upload is read in full before the reply is sent, so the test can parse exactly
            // what the client posted.
            received = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            query = exchange.getRequestURI().getQuery();
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length given here is the byte count of the UTF-8 body, not the string length, so
            // the client reads the whole reply.
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        server.start();
        // Built as the component builds SyncMapper: one Retrofit SyncApi with Gson, here on this machine's server.
        sync = new SyncMapper(new Retrofit.Builder().baseUrl("http://localhost:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addConverterFactory(ScalarsConverterFactory.create()).build().create(SyncApi.class));
    }

    @After
    public void stop() {
        // Delay 0 stops the server at once; deleting the Realm file afterwards leaves the next
        // test with no stored devices.
        server.stop(0);
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    /** What goes out: every device field under the server's key, scale authentication only when known. */
    @Test
    public void devicesAndRemovalsGoOutAsTheServersJsonAndTheServersDevicesAreStored() {
        // A scale with every field set, authentication included, so that each value can be found
        // under its server key in the sent JSON.
        DeviceModelData scale = new DeviceModelData("BF980-0042", 37, null, null, "FW1", "HW1", "SW1", "CERT1", 80,
                1_765_000_000L, 1_765_900_000L, "BF980-0042", "Europe/Berlin", null, Arrays.asList(1, 3),
                new ScaleAuthenticationModelData(3, 1234, false, true), 1_765_000_001L, 1_765_000_002L, 1_765_000_003L);
        // No version fields and a null authentication; as the second entry sent, it checks that
        // the scaleAuthentication key is left out.
        DeviceModelData noAuth = new DeviceModelData("CC:CC", 37, null, null, null, null, null, null, null,
                0L, 0L, "CC:CC", "UTC", null, Collections.emptyList(), null, 1L, 2L, 3L);
        // One device whose slot-2 authentication has flags opposite to the sent scale's, plus an
        // empty deleted array.
        answer = "{\"data\":[{\"id\":\"DD:DD\",\"deviceType\":37,\"modelVersion\":\"BF980\",\"firmwareVersion\":\"FW7\","
                + "\"hardwareVersion\":\"HW7\",\"softwareVersion\":\"SW7\",\"certificateVersion\":\"CERT7\",\"batteryStatus\":55,"
                + "\"firstConnectionDate\":1766000000,\"lastConnectionDate\":1766000500,\"mac\":\"DD:DD\",\"timezone\":\"UTC\","
                + "\"slots\":[2],\"scaleAuthentication\":{\"slot\":2,\"consentCode\":777,\"consentCodeError\":true,"
                + "\"didReactToProfileUpdate\":false},\"itemCreate\":1766000010,\"syncUpdate\":1766000020,"
                + "\"itemUpdate\":4102444800}],\"deleted\":[]}";

        // The first argument becomes the end query parameter, and each removal carries its id and
        // its time as itemUpdate.
        SyncDeviceApiData back = sync.updateThird(1_766_001_000L, new SyncDeviceApiData(Arrays.asList(scale, noAuth),
                Collections.singletonList(new DeleteModelData("AA:AA", 1_765_500_000L))));

        // The end value 1_766_001_000L appears in the URL as end=1766001000.
        assertEquals("end=1766001000", query);
        JsonObject sent = new Gson().fromJson(received, JsonObject.class);
        JsonObject device = sent.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("BF980-0042", device.get("id").getAsString());
        assertEquals("BF980-0042", device.get("mac").getAsString());
        assertEquals(37, device.get("deviceType").getAsInt());
        assertEquals("FW1", device.get("firmwareVersion").getAsString());
        assertEquals("CERT1", device.get("certificateVersion").getAsString());
        assertEquals(80, device.get("batteryStatus").getAsInt());
        assertEquals(1_765_900_000L, device.get("lastConnectionDate").getAsLong());
        assertEquals("Europe/Berlin", device.get("timezone").getAsString());
        // Slots are compared as raw JSON, so their order, 1 then 3, is checked as well.
        assertEquals("[1,3]", device.get("slots").toString());
        assertEquals(1_765_000_001L, device.get("itemCreate").getAsLong());
        assertEquals(1_765_000_002L, device.get("syncUpdate").getAsLong());
        assertEquals(1_765_000_003L, device.get("itemUpdate").getAsLong());
        JsonObject auth = device.getAsJsonObject("scaleAuthentication");
        assertEquals(3, auth.get("slot").getAsInt());
        assertEquals(1234, auth.get("consentCode").getAsInt());
        assertFalse(auth.get("consentCodeError").getAsBoolean());
        assertTrue(auth.get("didReactToProfileUpdate").getAsBoolean());
        assertFalse("a device without scale authentication sends none",
                sent.getAsJsonArray("data").get(1).getAsJsonObject().has("scaleAuthentication"));
        JsonObject removed = sent.getAsJsonArray("deleted").get(0).getAsJsonObject();
        assertEquals("AA:AA", removed.get("id").getAsString());
        assertEquals(1_765_500_000L, removed.get("itemUpdate").getAsLong());

        // What comes back: the server's device with its authentication; an empty removal list counts as none.
        assertNull(back.deletedModels);
        // Exactly the one device from the answer's data array.
        assertEquals(1, back.deviceModels.size());
        DeviceModelData server = back.deviceModels.get(0);
        assertEquals("DD:DD", server.id);
        assertEquals("DD:DD", server.mac);
        assertEquals(Arrays.asList("BF980", "FW7", "HW7", "SW7", "CERT7"), Arrays.asList(server.modelVersion,
                server.firmwareVersion, server.hardwareVersion, server.softwareVersion, server.certificateVersion));
        assertEquals(Arrays.asList(1_766_000_010L, 1_766_000_020L, 4_102_444_800L),
                Arrays.asList(server.itemCreate, server.syncUpdate, server.itemUpdate));
        ScaleAuthenticationModelData serverAuth = new ScaleAuthenticationModelData(2, 777, true, false);
        // The server's slot 2, code 777, error true and reacted false land in
        // scaleScaleAuthentication, which is compared with equals.
        assertEquals(serverAuth, server.scaleScaleAuthentication);

        // ... and is stored as SyncUseCase passes it on (RealmDeviceRepository as the component builds it).
        RealmDeviceRepository devices = new RealmDeviceRepository(database);
        // The reply is passed on unchanged, with deletedModels null, and this merge is expected to
        // return true.
        assertTrue(devices.mergeChanges(back.deviceModels, back.deletedModels));
        // The server device, model version BF980 with device type 37, is looked up by
        // DeviceType.BF980.
        DeviceMeasurement stored = devices.findLatest(DeviceType.BF980);
        assertEquals("DD:DD", stored.macAddress);
        assertEquals("FW7", stored.scanRecord.firmwareRevision);
        assertEquals(Integer.valueOf(55), stored.scanRecord.battery);
        assertEquals("the stored scale keeps the server's authentication", serverAuth, stored.profile);
        // Listing from time 0 gives the one stored server device, still carrying the same
        // authentication.
        List<DeviceMeasurement> nextUpload = devices.listSince(0L);
        assertEquals(1, nextUpload.size());
        assertEquals("the next device sync sends it again", serverAuth, nextUpload.get(0).profile);
    }

    /** A refused device sync fails with its own message; an answer without lists gives no changes. */
    @Test
    public void refusedDeviceSyncThrowsItsOwnErrorAndAnEmptyAnswerHasNoChanges() {
        // An empty object has neither a data list nor a deleted list.
        answer = "{}";
        // A null end gives a URL with no query, and an empty SyncDeviceApiData is sent as {}
        // because its null lists are left out.
        SyncDeviceApiData back = sync.updateThird(null, new SyncDeviceApiData());
        assertNull(query);
        assertEquals("{}", received);
        assertNull(back.deviceModels);
        assertNull(back.deletedModels);

        // From here on, the handler answers 500 with the same {} body.
        status = 500;
        try {
            sync.updateThird(1L, new SyncDeviceApiData(Collections.emptyList(), Collections.emptyList()));
            fail("expected ApiException");
        } catch (Exception e) {
            assertTrue(e.toString(), e instanceof ApiException);
            // The device phase has its own message, unlike the goal phase's plain "Synchronization
            // error".
            assertEquals("Synchronization error syncDevice", e.getMessage());
        }
    }
}
