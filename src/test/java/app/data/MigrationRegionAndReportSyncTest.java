/*
 * Builds an older user file by hand at the table level, opens it through the user Realm provider
 * so its migrations run, and checks the resulting columns and rows; it also runs the region
 * interceptor inside an OkHttp chain and runs the ECG report syncer against a local HTTP server. A
 * profile double answers getUserId with "u1" and every other call with the region held in a
 * one-element array, which the interceptor test changes between requests. The table, row and
 * values helpers work on raw Realm tables by class name, so migrated data is checked without going
 * through model classes. After each test the server is stopped, the locale list is restored and
 * the user file is deleted.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.LocaleList;
import app.dashboard.chart.UserSessionLogic;
import app.di.modules.AppContextModule;
import app.di.modules.NetworkModule;
import app.keyvalue.RealmUserRepository;
import app.profile.realm.RealmProfileRepository;
import app.profile.store.ProfileSource;
import app.realmdb.GeneralRealmProvider;
import app.realmdb.UserRealmProvider;
import app.region.AppCode;
import app.report2.EcgReportSyncer;
import app.talvomex.TalvoMexReportData;
import com.sun.net.httpserver.HttpServer;
import io.realm.RealmConfiguration;
import io.realm.RealmFieldType;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import network.RegionInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** User database migrations as the user Realm provider runs them, the API client's region interceptor and the
 * ECG report sync, with servers on this machine. */
@RunWith(RobolectricTestRunner.class)
public class MigrationRegionAndReportSyncTest {
    /**
     * Read by the profile double on each call, so changing region[0] changes what the interceptor
     * sees on its next request.
     */
    private final AppCode[] region = {AppCode.US};
    /**
     * Every method except getUserId receives the current AppCode, whatever that method's return
     * type.
     */
    private final ProfileSource activeUser = (ProfileSource) Proxy.newProxyInstance(ProfileSource.class.getClassLoader(),
            new Class<?>[]{ProfileSource.class}, (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : region[0]);
    private final UserRealmProvider database = new UserRealmProvider(activeUser);
    private final LocaleList locales = LocaleList.getDefault();
    private HttpServer server;

    @After
    public void reset() {
        // Only two of the tests start a server, hence the null check.
        if (server != null) server.stop(0);
        LocaleList.setDefault(locales);
        // Deletes the file at the path built the same way the provider builds it, so the next test
        // starts with no file.
        OsSharedRealm.deleteFile(database.createUserConfig(database.buildUserFileName("u1")).getPath());
    }

    /**
     * Takes name and type pairs: a Table in the type position adds an object link to that table,
     * and any other value must be a RealmFieldType and adds a nullable column.
     */
    private static Table table(OsSharedRealm file, String className, Object... columnsAndTypes) {
        Table table = file.createTable(Table.getTableNameForClass(className));
        // Steps two at a time, so an odd-length argument list fails with an index error on its
        // last name.
        for (int i = 0; i < columnsAndTypes.length; i += 2) {
            if (columnsAndTypes[i + 1] instanceof Table) table.addColumnLink(RealmFieldType.OBJECT, (String) columnsAndTypes[i], (Table) columnsAndTypes[i + 1]);
            else table.addColumn((RealmFieldType) columnsAndTypes[i + 1], (String) columnsAndTypes[i], true);
        }
        return table;
    }

    /**
     * Returns the new row key so that links and later reads can target the row; values in OBJECT
     * columns must be Long row keys, and every other non-String value is stored as a long.
     */
    private static long row(Table table, Object... fieldsAndValues) {
        long key = table.createRow();
        UncheckedRow row = table.getUncheckedRow(key);
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            long column = table.getColumnKey((String) fieldsAndValues[i]);
            Object value = fieldsAndValues[i + 1];
            if (value instanceof String) row.setString(column, (String) value);
            else if (table.getColumnType(column) == RealmFieldType.OBJECT) row.setLink(column, (Long) value);
            else row.setLong(column, ((Number) value).longValue());
        }
        return key;
    }

    /**
     * Reads the raw stored values of the named fields from one row, in argument order.
     */
    private static List<Object> values(OsSharedRealm file, String className, long key, String... fields) {
        Table table = file.getTable(Table.getTableNameForClass(className));
        List<Object> values = new ArrayList<>();
        for (String field : fields) values.add(table.getValue(table.getColumnKey(field), key));
        return values;
    }

    /** A version-2 file: ECG sample rates by device code, device dates to seconds with the last connection as sync time. */
    @Test
    public void version2UserFileTakesTheCurrentSchemaAndKeepsItsRows() throws Exception {
        RealmConfiguration config = database.createUserConfig(database.buildUserFileName("u1"));
        OsSharedRealm file = OsSharedRealm.getInstance(config.getPath());
        file.beginTransaction();
        // Each ECG row links to a device row holding a numeric code; the variable names give the
        // model each code belongs to.
        Table devices = table(file, "MeasurementDeviceEntity", "name", RealmFieldType.INTEGER);
        Table ecg = table(file, "EcgEntity", "id", RealmFieldType.STRING, "device", devices);
        long bm93 = row(ecg, "id", "e1", "device", row(devices, "name", 10));
        long me90 = row(ecg, "id", "e2", "device", row(devices, "name", 13));
        long bc57 = row(ecg, "id", "e3", "device", row(devices, "name", 0));
        Table information = table(file, "DBDeviceInformation", "installDate", RealmFieldType.INTEGER, "lastConnectedDate", RealmFieldType.INTEGER);
        // Stored in milliseconds; the migration is asserted to drop the sub-second part:
        // 1700000000123 becomes 1700000000, and 1700000500999 becomes 1700000500, so the value is
        // cut off, not rounded.
        long info = row(information, "installDate", 1700000000123L, "lastConnectedDate", 1700000500999L);
        long scale = row(table(file, "DBInstalledDevice", "name", RealmFieldType.STRING, "identifier", RealmFieldType.STRING, "information", information),
                "name", "BF600", "identifier", "AA:BB", "information", info);
        // A bare user row, used to check the default of the column the migration adds.
        long user = row(table(file, "DBWeightScaleUserEntity", "uuid", RealmFieldType.STRING), "uuid", "x");
        // Left empty; only the link column that the migration adds to it is checked.
        Table weights = table(file, "WeightEntity", "id", RealmFieldType.STRING);
        // The version is set inside the transaction, so the provider treats the file as version 2
        // and runs its migrations from there.
        file.setSchemaVersion(2);
        file.commitTransaction();

        // Opened as the app opens the user file: its configuration migrates the older file.
        database.getRealm().close();

        // Sample rates by device code: BM93 128 Hz, ME90 256 Hz, any other 1.
        assertEquals(Arrays.asList(128L, 256L, 1L), Arrays.asList(values(file, "EcgEntity", bm93, "sampleRate").get(0),
                values(file, "EcgEntity", me90, "sampleRate").get(0), values(file, "EcgEntity", bc57, "sampleRate").get(0)));
        // After migration the report table's primary key is its recordId column.
        Table reports = file.getTable(Table.getTableNameForClass("TalvoMexReportEntity"));
        assertEquals(reports.getColumnKey("recordId"), reports.getPrimaryKeyColumnKey());
        for (String created : new String[]{"UserProfileKeyValueEntity", "TalvoMexReportIdsEntity", "WifiEntity", "DBScaleAuthentication"}) assertTrue(created, file.hasTable(Table.getTableNameForClass(created)));
        assertEquals(Arrays.asList(1700000000L, 1700000500L), values(file, "DBDeviceInformation", info, "installDate", "lastConnectedDate"));
        // The installed device's id is copied from its identifier, both update times come from the
        // last connection in seconds, deletedAt stays null and isIntegrate is set to true.
        assertEquals(Arrays.asList("AA:BB", 1700000500L, 1700000500L, null, true),
                values(file, "DBInstalledDevice", scale, "id", "itemUpdate", "syncUpdate", "deletedAt", "isIntegrate"));
        assertEquals(Collections.singletonList(false), values(file, "DBWeightScaleUserEntity", user, "consentCodeError"));
        assertEquals(Table.getTableNameForClass("TypeThreeBodyAnalysisEntity"), weights.getLinkTarget(weights.getColumnKey("typeThreeBodyAnalysis")).getName());
    }

    /** Requests to either API host go to the profile region's host (path, query and headers kept); others pass unchanged; one language. */
    @Test
    public void apiHostFollowsTheProfileRegionAndEveryRequestNamesOneLanguage() throws Exception {
        // French comes first, so fr-FR is the single language tag the assertions expect; the US
        // entry must not appear.
        LocaleList.setDefault(new LocaleList(Locale.FRANCE, Locale.US));
        List<String> serverLanguages = new ArrayList<>();
        // Port 0 lets the system pick a free port, which is read back to build the local URL.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/ping", exchange -> { serverLanguages.addAll(exchange.getRequestHeaders().get("Accept-Language"));
            exchange.sendResponseHeaders(200, -1); exchange.close(); });
        server.start();
        List<Request> sent = new ArrayList<>();
        // As the component's case 71 adds it; the next one records what leaves it and answers for the API hosts.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new RegionInterceptor(activeUser)).addInterceptor(chain -> {
            sent.add(chain.request());
            // Only localhost requests reach the network; requests for the API hosts get an empty
            // 200 here, so no outside call is made.
            if (chain.request().url().host().equals("localhost")) return chain.proceed(chain.request());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create("", null)).build();
        }).build();

        // With region US, the default host api.example is rewritten to api-us.example, and the
        // path, the query and the X-Id header are kept.
        client.newCall(new Request.Builder().url("https://api.example/v1/user?id=7").header("X-Id", "7").build()).execute().close();
        // With DEFAULT, the next request to the US host is rewritten to the default host.
        region[0] = AppCode.DEFAULT;
        client.newCall(new Request.Builder().url("https://api-us.example/v1/devices").build()).execute().close();
        // localhost is not an API host, so this URL passes through unchanged.
        String local = "http://localhost:" + server.getAddress().getPort() + "/ping?x=1";
        assertEquals(200, client.newCall(new Request.Builder().url(local).build()).execute().code());

        assertEquals(Arrays.asList("https://api-us.example/v1/user?id=7", "7", "https://api.example/v1/devices", local),
                Arrays.asList(sent.get(0).url().toString(), sent.get(0).header("X-Id"), sent.get(1).url().toString(), sent.get(2).url().toString()));
        // Every request, rewritten or not, carries exactly one Accept-Language value, and the
        // server sees the same value.
        for (Request request : sent) assertEquals(Collections.singletonList("fr-FR"), request.headers("Accept-Language"));
        assertEquals(Collections.singletonList("fr-FR"), serverLanguages);
    }

    /** The report sync stores the server's id lists and fetches only new valid reports, keeping those without an error. */
    @Test
    public void reportSyncFetchesNewValidReportsAndKeepsOnlyFaultless() throws Exception {
        // Synchronized because the handler runs on the server's threads while the test reads the
        // list.
        List<String> asked = Collections.synchronizedList(new ArrayList<>());
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/record/", exchange -> {
            String id = exchange.getRequestURI().getPath().substring("/record/".length());
            asked.add(exchange.getRequestMethod() + " " + id);
            // The ids call lists 7 to 10 as valid and 3 as invalid; each report has record id
            // "rec-" plus its id, and only report 9 has a non-zero error code (2).
            String json = id.equals("ids") ? "{\"validReports\":[7,8,9,10],\"invalidReports\":[3]}"
                    : "{\"pdfUri\":\"p\",\"jsonResponse\":{\"dateTimeUtcSeconds\":1700000000,\"data\":{\"recordId\":\"rec-" + id
                    + "\",\"time\":\"2023-11-14T22:13\",\"type\":\"cardio\",\"duration\":30,\"errorCode\":" + (id.equals("9") ? 2 : 0) + "},\"model\":{\"id\":" + id + ",\"pulse\":70}}}";
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            // Report 10 is answered with status 500 but still gets a body.
            exchange.sendResponseHeaders(id.equals("10") ? 500 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        server.start();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create()).build();
        // As case 206 builds it (88 provideHMApi, 89 LogicModule's repository, 83 user logic: no product repository, fails).
        RealmUserRepository users = new RealmUserRepository(database, new GeneralRealmProvider());
        // Holds both the saved reports and the id lists the sync stores.
        RealmProfileRepository local = new RealmProfileRepository(database);
        EcgReportSyncer sync = new EcgReportSyncer(NetworkModule.provideHMApi(retrofit), local, AppContextModule.provideUserLogic(users,
                null, null, null, null, null, new UserSessionLogic(users, null, activeUser), null, null, NetworkModule.provideUserProfileKeyValueRepo(database)));
        // Report 7 is already saved under key "7", so it must not be fetched again.
        local.saveAll(Collections.singletonList(new TalvoMexReportData("", 0, "rec-7", "", 0, null, null, 0, null, "7", 0, null, 0L)));

        sync.syncSavedReports();

        // The id lists are fetched first with GET, then each new valid id with POST in ascending
        // order; 7 is skipped as already stored and 3 because it is invalid.
        assertEquals(Arrays.asList("GET ids", "POST 8", "POST 9", "POST 10"), asked);
        // Only 8 is added: 9 is dropped for its error code and 10 for its server error.
        assertEquals(Arrays.asList("7", "8"), local.getKeys());
        // The report is found by its record id, and its ecgId comes from the model id in the
        // response.
        assertEquals("8", local.findMeasurementByName("rec-8").ecgId);
        // Both id lists are stored exactly as the server returned them.
        assertEquals(Arrays.asList(7, 8, 9, 10), local.getSettings().validReports);
        assertEquals(Collections.singletonList(3), local.getSettings().invalidReports);
    }
}
