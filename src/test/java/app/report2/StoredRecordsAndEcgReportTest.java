/*
 * Checks several stores on user u1's Realm file: medication plans, oximetry sessions and goals,
 * glucose readings, and meters keyed by address. It also fetches an ECG report and its PDF from an
 * HttpServer on localhost. That test builds EcgReportManager from real repositories over the user
 * and general databases, a Retrofit client pointed at the local server, and a file store. The
 * first call downloads and stores the report; after the server is stopped, the same file must come
 * from the cache.
 */
package app.report2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.dashboard.chart.UserSessionLogic;
import app.db.repository.HbA1cRepository;
import app.db.repository.RealmUserStore;
import app.device.store.DocumentFileStore;
import app.di.modules.AppContextModule;
import app.profile.realm.RealmProfileRepository;
import app.di.modules.NetworkModule;
import app.glucose3.BloodGlucoseDeviceSettingsData;
import app.glucose3.GlucoseMeasurementData;
import app.glucose3.MeasurementType;
import app.keyvalue.RealmUserRepository;
import app.mapper.product.ProductRealmConverter;
import app.measurement3.AdditionalMeasurementInfoData;
import app.product.model.ProductCardiolyseData;
import app.product.model.ProductData;
import app.product.model.ProductMatterOfHeartsData;
import app.profile.store.ProfileSource;
import app.profile.store.UserProfileEventStore;
import app.realmdb.GeneralRealmProvider;
import app.realmdb.UserRealmProvider;
import app.sync.SyncInfoData;
import app.talvomex.TalvoMexReportData;
import com.sun.net.httpserver.HttpServer;
import io.realm.Realm;
import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import medication.MedicationData;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quavinex.QuavinexGoal;
import quavinex.QuavinexMeasurementData;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import scale.mapper.MeasurementRealmMapper;
import scale.mapper.UserRealmMapper;

/**
 * Records in the user's database kept by the stores the component builds (medication plans, pulse-oximetry
 * sessions and goals, glucose readings, a glucose meter's sequence number), and ECG report PDFs fetched from a
 * report server on this machine and kept in the cache.
 */
@RunWith(RobolectricTestRunner.class)
public class StoredRecordsAndEcgReportTest {
    /**
     * A proxy ProfileSource that answers "u1" to getUserId and null elsewhere. It is shared by the
     * database and by the session used in the report test.
     */
    private final ProfileSource activeUser = (ProfileSource) Proxy.newProxyInstance(ProfileSource.class.getClassLoader(),
            new Class<?>[]{ProfileSource.class}, (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null);
    private final UserRealmProvider database = new UserRealmProvider(activeUser);
    /**
     * Set only by the report test, which nulls it again after stopping the server itself.
     */
    private HttpServer server;

    @After
    public void delete() {
        // The server is stopped before the file is deleted, and only if the report test left it
        // running.
        if (server != null) server.stop(0);
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    /** Deleting medication plans (as TimelineLoadTask does) hides them and lists them for sync; stored plans are not added twice. */
    @Test
    public void medicationPlanDeletedWithItsTimeAndStoredPlanNotAddedAgain() {
        // ProductRealmConverter is the store that keeps MedicationData here.
        ProductRealmConverter store = new ProductRealmConverter(database);
        store.insert(new MedicationData("m1", "morning", Collections.emptyList(), new SyncInfoData(100L, 200L)));
        MedicationData m2 = new MedicationData("m2", "evening", Collections.emptyList(), new SyncInfoData(100L, 200L));
        // replaceAll returns only the plans it actually added. m1 is already stored, so only m2
        // comes back, and the stored m1 keeps "morning" instead of taking "changed".
        assertEquals(Collections.singletonList(m2), store.replaceAll(Arrays.asList(
                new MedicationData("m1", "changed", Collections.emptyList(), new SyncInfoData(100L, 300L)), m2)));
        assertEquals("morning", store.getByKey("m1").comment);

        // Marks m1 as deleted at time 900. After this getByKey no longer finds it, while m2 is
        // untouched.
        store.markSynced(Collections.singletonList("m1"), 900L);
        assertNull(store.getByKey("m1"));
        assertEquals(m2, store.getByKey("m2"));
        // A deletion stamped 900 is listed for a query from 899 but not from 900, so a summary
        // must be strictly newer than the time given.
        assertEquals("m1", store.getSummaries(899L).get(0).id);
        assertTrue("the deletion is stamped with the time given", store.getSummaries(900L).isEmpty());
    }

    /** A pulse-oximetry session, its goal and glucose readings come back whole; only readings with HbA1c are counted. */
    @Test
    public void sessionsGoalsAndGlucoseReadingsReadBackWhole() {
        MeasurementRealmMapper sessions = new MeasurementRealmMapper(database);
        QuavinexMeasurementData session = new QuavinexMeasurementData("s1", 99, 91, 95, 64, 1700000000L, 1700000600L,
                new SyncInfoData(1700000700L, 1700000800L), new AdditionalMeasurementInfoData("night", Collections.emptyList(), null));
        // The session's device info is null, and it must still compare equal after the read.
        sessions.saveAll(Collections.singletonList(session));
        assertEquals(session, sessions.getByKey("s1"));

        UserRealmMapper goals = new UserRealmMapper(database);
        QuavinexGoal goal = new QuavinexGoal("g1", true, 94, new SyncInfoData(10L, 20L));
        // save reports success, and getAll then holds just this goal.
        assertTrue(goals.save(goal));
        assertEquals(Collections.singletonList(goal), goals.getAll());

        HbA1cRepository readings = new HbA1cRepository(database);
        // r1 sets the four nullable numeric values that r2 leaves null.
        GlucoseMeasurementData withHbA1c = new GlucoseMeasurementData("r1", 5.4f, MeasurementType.BEFORE_MEAL, 2.0, 6.1, 3, 12.0,
                new SyncInfoData(30L, 40L), new AdditionalMeasurementInfoData("fasting", Collections.emptyList(), null));
        GlucoseMeasurementData plain = new GlucoseMeasurementData("r2", 7.2f, MeasurementType.AFTER_MEAL, null, null, null, null,
                new SyncInfoData(50L, 60L), new AdditionalMeasurementInfoData(null, Collections.emptyList(), null));
        readings.saveAll(Arrays.asList(withHbA1c, plain));
        assertEquals(withHbA1c, readings.getByKey("r1"));
        assertEquals(plain, readings.getByKey("r2"));
        // Of the two stored readings only r1 has those values, so the count is 1. Deleting r1
        // takes it to 0.
        assertEquals(1L, readings.getTimestamp());
        readings.deleteByIds(Collections.singletonList("r1"));
        assertEquals("a deleted reading is not counted", 0L, readings.getTimestamp());
    }

    /** A glucose meter's last sequence number is found by its MAC address; an unknown meter has none. */
    @Test
    public void glucoseMeterSequenceNumberFoundByAddress() {
        RealmUserStore meters = new RealmUserStore(database);
        meters.save(new BloodGlucoseDeviceSettingsData("AA:BB:CC:DD:EE:FF", 17));
        assertEquals(new BloodGlucoseDeviceSettingsData("AA:BB:CC:DD:EE:FF", 17), meters.load("AA:BB:CC:DD:EE:FF"));
        // An address never saved gives null, not a default entry.
        assertNull(meters.load("11:22:33:44:55:66"));
    }

    /** A missing report PDF is fetched (report stored first, then the file), later asks are answered from the cache. */
    @Test
    public void reportPdfDownloadedOnceThenTakenFromCache() throws Exception {
        // Port 0 picks a free port. The socket is bound at create, so the port can be read before
        // start.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        String base = "http://localhost:" + server.getAddress().getPort() + "/";
        // Arbitrary bytes served as the PDF. Only the file's name and content are checked.
        byte[] pdf = "%PDF-1.4 report".getBytes(StandardCharsets.UTF_8);
        // The record endpoint's answer carries the report data, model id 7 (matching the id asked
        // for), and a pdfUri pointing back at this server's file path.
        server.createContext("/record/7", exchange -> {
            byte[] json = ("{\"pdfUri\":\"" + base + "files/rec-1.pdf\",\"jsonResponse\":{\"dateTimeUtcSeconds\":1700000000,"
                    + "\"data\":{\"recordId\":\"rec-1\",\"time\":\"2023-11-14T22:13\",\"type\":\"cardio\",\"duration\":30},"
                    + "\"model\":{\"id\":7,\"pulse\":72}}}").getBytes(StandardCharsets.UTF_8);
            // Only POST gets 200, and any other method gets 405 with the same body. A change to
            // the client's HTTP method would show up here.
            exchange.sendResponseHeaders("POST".equals(exchange.getRequestMethod()) ? 200 : 405, json.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(json); }
        });
        server.createContext("/files/rec-1.pdf", exchange -> {
            exchange.sendResponseHeaders(200, pdf.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(pdf); }
        });
        server.start();
        // Only a Gson converter is added, so both JSON replies are parsed as objects.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(base).addConverterFactory(GsonConverterFactory.create()).build();

        // As DaggerApp_HiltComponents_SingletonC builds it (talvoMexLogic: cases 0, 7, 8, 82, 83, 88, 89; case 89 is
        // LogicModule.provideRealmUserRepo, pending: the RealmProfileRepository it returns); the user
        // logic's remote parts, unused by the report manager, stay null.
        GeneralRealmProvider general = new GeneralRealmProvider();
        // The user repository spans the user database and the general one, which the file store
        // below also uses.
        RealmUserRepository users = new RealmUserRepository(database, general);
        UserProfileEventStore keyValue = NetworkModule.provideUserProfileKeyValueRepo(database);
        UserSessionLogic session = new UserSessionLogic(users, null, activeUser);
        EcgReportManager reports = new EcgReportManager(users, keyValue,
                AppContextModule.provideUserLogic(users, null, null, null, null, null, session, null, null, keyValue),
                NetworkModule.provideHMApi(retrofit), new RealmProfileRepository(database), session,
                new DocumentFileStore(RuntimeEnvironment.getApplication(), general));

        // Nothing has been fetched yet, so there is no report data.
        assertFalse(reports.hasReportData());
        // The 3 in the product data is what getEcgMeasurementStatus later reports as
        // numberOfReports.
        users.setLoginState(new ProductData(new ProductCardiolyseData(false, 3, 1700000000L),
                new ProductMatterOfHeartsData(false, null, null, null)));
        // Only the record id "rec-1" and the model id "7" are filled in. The "7" selects the
        // /record/7 endpoint, and the other fields are empty or zero.
        TalvoMexReportData asked = new TalvoMexReportData("", 0, "rec-1", "", 0, null, null, 0, null, "7", 0, null, 0L);
        // The first call contacts the server: it stores the report, then downloads the PDF into a
        // file named after the record.
        File file = reports.getReportPdfFile(RuntimeEnvironment.getApplication(), asked);
        assertEquals("rec-1.pdf", file.getName());
        assertEquals(new String(pdf, StandardCharsets.UTF_8), new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        assertTrue(reports.hasReportData());
        // The report stored by the fetch is now found under model id "7".
        TalvoMexReportData stored = reports.getEcgMeasurementStatus("7").reportData;
        assertEquals("rec-1", stored.recordId);
        assertEquals(3, reports.getEcgMeasurementStatus("7").numberOfReports);

        // Stopping the server proves the next call is answered from the cache. Nulling the field
        // keeps delete() from stopping it twice.
        server.stop(0);
        server = null;
        // The same File comes back without any network call.
        assertEquals(file, reports.getReportPdfFile(RuntimeEnvironment.getApplication(), asked));
    }
}
