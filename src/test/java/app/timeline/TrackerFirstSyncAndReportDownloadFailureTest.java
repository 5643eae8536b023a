/*
 * Holds two separate checks that share a user realm for u1, picked by a ProfileSource proxy. The
 * first drives ActivityDataMerger.mergeTrackerResponse twice for an AS99 device, with real
 * DayMapper, RealmQuameTorMapper and SessionMapper stores. After each merge it checks both the
 * order of the response and what the stores hold. The second starts a local JDK HttpServer that
 * answers one report record but returns 404 for every path under /files/, and wires
 * EcgReportManager to it through Retrofit. It checks that the PDF download yields null and no
 * cached file while the report itself is kept. delete stops the server if one was started and
 * removes the u1 realm file, so no test sees another's data.
 */
package app.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import activity.model.ActivityData;
import activity.model.ActivityPulseMeasurement;
import activity.model.ActivitySteps;
import app.dashboard.chart.UserSessionLogic;
import app.device.model.DeviceType;
import app.device.model2.TrackerResponse;
import app.device.store.DocumentFileStore;
import app.di.modules.AppContextModule;
import app.di.modules.NetworkModule;
import app.keyvalue.RealmUserRepository;
import app.mapper3.RealmQuameTorMapper;
import app.measurement3.AdditionalMeasurementInfoData;
import app.product.model.ProductCardiolyseData;
import app.product.model.ProductData;
import app.product.model.ProductMatterOfHeartsData;
import app.profile.realm.RealmProfileRepository;
import app.profile.store.ProfileSource;
import app.profile.store.UserProfileEventStore;
import app.realm.mapper.DayMapper;
import app.realm.mapper.SessionMapper;
import app.realmdb.GeneralRealmProvider;
import app.realmdb.UserRealmProvider;
import app.report2.EcgReportManager;
import app.sync.SyncInfoData;
import app.talvomex.TalvoMexReportData;
import com.sun.net.httpserver.HttpServer;
import io.realm.Realm;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import sleep.DrinkPlan;

/**
 * The first AS99 sync of a day (nothing stored for today) with today's sleep and pulse entries, through ActivityDataMerger
 * on the stores the component gives it; and an ECG report whose PDF the server does not have, through EcgReportManager.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackerFirstSyncAndReportDownloadFailureTest {
    /**
     * Answers "u1" for getUserId and null for every other method. The same instance goes to the
     * realm provider and to UserSessionLogic, so both work with the same user.
     */
    private final ProfileSource activeUser = (ProfileSource) Proxy.newProxyInstance(ProfileSource.class.getClassLoader(),
            new Class<?>[]{ProfileSource.class}, (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null);
    /**
     * Opens realms for the user id activeUser reports, which is the same file delete removes.
     */
    private final UserRealmProvider database = new UserRealmProvider(activeUser);
    // today's entries are keyed by the start of the local day on a UTC calendar, in seconds
    private final long today = LocalDate.now().atStartOfDay(ZoneOffset.UTC).toEpochSecond();
    /**
     * Only the report test starts a server; in the other test it stays null, which is why delete
     * checks it first.
     */
    private HttpServer server;

    @After
    public void delete() {
        // stop(0) shuts the server down without waiting for exchanges still in progress.
        if (server != null) server.stop(0);
        // The config is built from the provider's own file name for u1, so the file deleted is the
        // one the stores wrote to.
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    /**
     * A new object on every call. The assertions compare entries built by separate calls, so they
     * rely on value equality.
     */
    private static AdditionalMeasurementInfoData info() {
        return new AdditionalMeasurementInfoData(null, Collections.emptyList(), null);
    }

    /**
     * A sleep entry keyed by its start in seconds; only the id and the duration vary between
     * calls.
     */
    private static DrinkPlan night(long id, int duration) {
        return new DrinkPlan(String.valueOf(id), duration, 30, Collections.emptyList(), new SyncInfoData(10L, 20L), info());
    }

    /**
     * A pulse entry keyed by its time in seconds; only the id and the average pulse vary between
     * calls.
     */
    private static ActivityPulseMeasurement pulse(long id, int avg) {
        return new ActivityPulseMeasurement(String.valueOf(id), 60, 120, avg, 600, info(), new SyncInfoData(10L, 20L));
    }

    /**
     * AS99 with nothing stored for today keeps the device's day as sent and puts it first; today's sleep and pulses
     * replace what is stored and lead the response, while other days are only added when new.
     */
    @Test
    public void as99FirstSyncOfTheDayKeepsTodayAsSentAndTodaysSleepAndPulsesReplaceStoredOnes() {
        // The test keeps its own references to the three stores handed to the merger, so it can
        // read back what the merger wrote.
        DayMapper days = new DayMapper(database);
        RealmQuameTorMapper sleep = new RealmQuameTorMapper(database);
        SessionMapper pulses = new SessionMapper(database);
        ActivityDataMerger merger = new ActivityDataMerger(days, sleep, pulses);
        // Three days before today; since its id is not today's, it is stored only when new and is
        // never summed.
        ActivityData older = new ActivityData(String.valueOf(today - 3 * 86400), 4000, 30, 20, 2500, 150, 1600,
                Collections.<ActivitySteps>emptyList(), new SyncInfoData(1700020000L, 1700030000L));
        // Today's day as the device sends it: 500 steps, 300 distance and one sample an hour after
        // midnight.
        ActivityData fromDevice = new ActivityData(String.valueOf(today), 500, 30, 20, 300, 20, 1600,
                Collections.singletonList(new ActivitySteps(today + 3600, 10, 500)), new SyncInfoData(1700020000L, 1700030000L));
        // Yesterday's night of 420. It is stored by the first merge and is the entry the second
        // merge's 999 must not replace.
        DrinkPlan lastNight = night(today - 86400, 420);
        // Falls on today but has length 0, so it competes with night(today, 400) for first place.
        DrinkPlan empty = night(today + 60, 0);

        // Sleep goes in as yesterday 420, today + 60 with length 0, then today 400; pulses go in
        // as yesterday's 70, then today + 600 with 80.
        TrackerResponse result = merger.mergeTrackerResponse(new TrackerResponse(Arrays.asList(older, fromDevice),
                Arrays.asList(lastNight, empty, night(today, 400)), Arrays.asList(pulse(today - 86400, 70), pulse(today + 600, 80)),
                null), DeviceType.AS99);
        // Today's day moves to the front, ahead of the older day that came before it in the
        // request.
        assertEquals(Arrays.asList(fromDevice, older), result.activityData);
        ActivityData stored = days.getByKey(String.valueOf(today));
        // With nothing stored for today there is nothing to add to, so 500 steps, 300 distance and
        // the sample list are stored exactly as sent.
        assertEquals(Arrays.asList(500, 300, fromDevice.activitySteps), Arrays.asList(stored.steps, stored.distance, stored.activitySteps));
        // Both today + 60 and today are today's entries; the zero-length one is passed over and
        // night(today, 400) comes first.
        assertEquals("a sleep entry of length 0 does not lead", night(today, 400), result.sleepData.get(0));
        // Today's pulse at today + 600 leads, ahead of yesterday's at today - 86400, which came
        // first in the request.
        assertEquals(pulse(today + 600, 80), result.activityPulse.get(0));

        // a later sync the same day: today's sleep and pulse are overwritten, a changed older night is not
        result = merger.mergeTrackerResponse(new TrackerResponse(Collections.<ActivityData>emptyList(),
                Arrays.asList(night(today - 86400, 999), night(today, 480)), Arrays.asList(pulse(today + 600, 90)), null),
                DeviceType.AS99);
        // Only today's night is returned. night(today - 86400, 999) has the id of the stored 420
        // entry, so it is dropped from the response.
        assertEquals(Collections.singletonList(night(today, 480)), result.sleepData);
        // Today's stored sleep is replaced, going from 400 to 480.
        assertEquals(night(today, 480), sleep.getByKey(String.valueOf(today)));
        // The older night keeps its first stored value of 420, not the 999 sent later.
        assertEquals(lastNight, sleep.getByKey(String.valueOf(today - 86400)));
        // Today's pulse is returned with 90 and replaces the 80 from the first merge, both in the
        // response and in the store.
        assertEquals(Collections.singletonList(pulse(today + 600, 90)), result.activityPulse);
        assertEquals(pulse(today + 600, 90), pulses.getByKey(String.valueOf(today + 600)));
        // An empty activity list leaves today's stored day at the 500 steps of the first merge.
        assertEquals(500, days.getByKey(String.valueOf(today)).steps);
    }

    /**
     * A report PDF the server does not have gives no file (nothing cached), but the fetched report is kept; an owned
     * Cardiolyse counts as having report data, and with no settings the report count is 0.
     */
    @Test
    public void missingReportPdfGivesNoFileButKeepsTheReport() throws Exception {
        // Port 0 lets the system pick a free port. base is built from the port actually bound, so
        // the pdfUri below points back to this same server.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        String base = "http://localhost:" + server.getAddress().getPort() + "/";
        // Answers with a report for record rec-1 and model 7, whose pdfUri is an absolute URL
        // under /files/ on this server.
        server.createContext("/record/7", exchange -> {
            byte[] json = ("{\"pdfUri\":\"" + base + "files/rec-1.pdf\",\"jsonResponse\":{\"dateTimeUtcSeconds\":1700000000,"
                    + "\"data\":{\"recordId\":\"rec-1\",\"time\":\"2023-11-14T22:13\",\"type\":\"cardio\",\"duration\":30},"
                    + "\"model\":{\"id\":7,\"pulse\":72}}}").getBytes(StandardCharsets.UTF_8);
            // The length passed must equal the bytes written, so it comes from the UTF-8 byte
            // array, not from the string length.
            exchange.sendResponseHeaders(200, json.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(json); }
        });
        server.createContext("/files/", exchange -> {
            // A length of -1 means no response body; close ends the exchange because no body
            // stream is written.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        // Started only after both contexts are registered, so no request can reach the server
        // before its handlers exist.
        server.start();
        // Retrofit needs a base URL ending in "/", and base ends with one.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(base).addConverterFactory(GsonConverterFactory.create()).build();

        // built as DaggerApp_HiltComponents_SingletonC builds it (see StoredRecordsAndEcgReportTest)
        GeneralRealmProvider general = new GeneralRealmProvider();
        // hasReportData turns true after setLoginState is called on this repository, so the
        // manager must be given this same instance.
        RealmUserRepository users = new RealmUserRepository(database, general);
        // One key-value store, passed to both provideUserLogic and EcgReportManager.
        UserProfileEventStore keyValue = NetworkModule.provideUserProfileKeyValueRepo(database);
        UserSessionLogic session = new UserSessionLogic(users, null, activeUser);
        // The cache the manager writes to; getExportFile below asks it for the file rec-1.pdf.
        DocumentFileStore cache = new DocumentFileStore(RuntimeEnvironment.getApplication(), general);
        // The API comes from the Retrofit bound to the local server, so the manager's requests go
        // there.
        EcgReportManager reports = new EcgReportManager(users, keyValue,
                AppContextModule.provideUserLogic(users, null, null, null, null, null, session, null, null, keyValue),
                NetworkModule.provideHMApi(retrofit), new RealmProfileRepository(database), session, cache);

        // Before any login state has been set, the status for model 7 counts zero reports.
        assertEquals(0, reports.getEcgMeasurementStatus("7").numberOfReports);
        users.setLoginState(new ProductData(new ProductCardiolyseData(true, 0, 1700000000L),
                new ProductMatterOfHeartsData(false, null, null, null)));
        assertTrue("an owned Cardiolyse has report data with nothing stored", reports.hasReportData());

        // Only the record id rec-1 and the id "7" carry values; the other fields are empty
        // strings, zeros or null.
        TalvoMexReportData asked = new TalvoMexReportData("", 0, "rec-1", "", 0, null, null, 0, null, "7", 0, null, 0L);
        // The PDF request gets a 404, and the test expects null back rather than an exception.
        assertNull(reports.getReportPdfFile(RuntimeEnvironment.getApplication(), asked));
        // The failed download must not leave any rec-1.pdf in the export cache, empty or partial.
        assertFalse(cache.getExportFile(RuntimeEnvironment.getApplication(), "rec-1", "pdf").exists());
        // The record fetched from /record/7 can still be read through model id 7 after the PDF
        // failed.
        assertEquals("rec-1", reports.getEcgMeasurementStatus("7").reportData.recordId);
        // Exactly one report is saved, and it is the one fetched above.
        assertEquals(1, reports.getSavedReports().size());
    }
}
