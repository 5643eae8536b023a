/*
 * Runs the app's server clients against a local JDK HttpServer whose handler looks up each
 * request's "METHOD uri" in the answers map and records the request in arrival order. It also
 * exercises two Realm-backed stores: the ECG device settings and the heart reminder, whose alarms
 * follow the subscription period kept in the user store. Tests that need HTTP call server() first
 * and then fill answers before each call. After each test, stop() shuts the server down and
 * deletes the realm files for user "u1" and the general realm, so no test sees another test's
 * stored settings or alarms.
 */
package app.service;

import static org.junit.Assert.*;

import alarm2.Alarm;
import android.content.Context;
import android.util.Base64;
import app.alarm3.*;
import app.api.CmsApi;
import app.article.DailyContentManager;
import app.content.ContentRepository;
import app.device.model.DeviceType;
import app.di.modules.NetworkModule;
import app.devicesettings.DeviceSettingsRepository;
import app.ecg.EcgDeviceSettings;
import app.exceptions.ApiException;
import app.fenlerel.RalviRoReminders;
import app.goals.realm.SleepGoalStore;
import app.keyvalue.RealmUserRepository;
import app.mapper2.ItemMapper;
import app.product.model.*;
import app.profile.model.Gender;
import app.profile.store.ProfileSource;
import app.realmdb.*;
import com.google.gson.JsonParser;
import com.obbetia.healthmanager.dbimpl.base.module.RealmGeneralModule;
import com.sun.net.httpserver.HttpServer;
import document.DocumentType;
import document.LegalContent;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import recordmapping.RecordMapper;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import settings3.*;

/** Server calls (CMS documents, ECG reports, user settings) on a local server; ECG device settings; the heart reminder. */
@RunWith(RobolectricTestRunner.class)
public class ServerSettingsAndHeartReminderTest {
    /**
     * Set only by server(), so it stays null in tests that never call it.
     */
    private HttpServer server;
    /**
     * Keyed by method plus the full request URI, query string included. Each value holds a
     * three-digit status, one separator character, then the body, as in "200 PDF" or "204 ".
     */
    private final Map<String, String> answers = new HashMap<>();
    /**
     * Each entry is "METHOD uri body". Tests pick entries by index, so the order of calls in a
     * test decides which index holds which request.
     */
    private final List<String> requests = new ArrayList<>();
    /**
     * The proxy answers getUserId with "u1" and every other ProfileSource method with null. The
     * user realm file is therefore named after "u1", which is the name stop() deletes.
     */
    private final UserRealmProvider userDb = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));

    @After
    public void stop() {
        if (server != null) server.stop(0);
        // Removes the per-user realm, so saved ECG settings and reminder alarms do not carry over
        // into the next test.
        Realm.deleteRealm(userDb.createUserConfig(userDb.buildUserFileName("u1")));
        Realm.deleteRealm(new RealmConfiguration.Builder().name("app-general.realm").modules(new RealmGeneralModule()).build());
    }

    /** Answers "METHOD /path" with the body stored under it ("status body"); anything else is 404. */
    private Retrofit server() throws Exception {
        // Port 0 lets the system pick a free port, and backlog 0 takes the system default. The
        // real port is read back from getAddress().
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // getRequestURI keeps the query, so an answer for a request with parameters must be
            // stored with them, e.g. "GET /document/Datenschutz?language=de".
            String key = exchange.getRequestMethod() + " " + exchange.getRequestURI();
            requests.add(key + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // Any request without a stored answer gets status 404 and body "{}".
            String answer = answers.getOrDefault(key, "404 {}");
            // substring(4) skips the status and the separator, so "204 " yields an empty body and
            // "200 PDF" yields "PDF".
            byte[] body = answer.substring(4).getBytes(StandardCharsets.UTF_8);
            // The status is parsed from the first three characters, so an answer shorter than four
            // characters would fail here.
            exchange.sendResponseHeaders(Integer.parseInt(answer.substring(0, 3)), body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        server.start();
        return new Retrofit.Builder().baseUrl("http://localhost:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create()).addConverterFactory(ScalarsConverterFactory.create()).build();
    }

    /**
     * Passes only when the call throws an ApiException whose message is exactly the given text.
     * The AssertionError from fail() is not an Exception, so it escapes the catch and fails the
     * test.
     */
    private static void assertFails(String message, Runnable call) {
        try { call.run(); fail(message); } catch (Exception e) { assertTrue(e.toString(), e instanceof ApiException && message.equals(e.getMessage())); }
    }

    /** Each legal document has its own path; reports are created (POST) or read (GET) by id; failures raise ApiException. */
    @Test
    public void documentsAndReportsComeFromTheServer() throws Exception {
        Retrofit retrofit = server();
        CmsDocumentService cms = new CmsDocumentService(retrofit.create(CmsApi.class));
        // Only the privacy policy is answered; the imprint request below falls through to the 404
        // default.
        answers.put("GET /document/Datenschutz?language=de", "200 {\"htmlEditorTitle\":\"Privacy\",\"htmlEditorContent\":\"<p>x</p>\",\"versionTimestamp\":\"v3\"}");
        LegalContent privacy = cms.getDocument(DocumentType.PRIVACY_POLICY, "de");
        assertEquals(Arrays.asList("<p>x</p>", "v3"), Arrays.asList(privacy.getContent(), privacy.getVersion()));
        assertFails("Error while getting cms document", () -> cms.getDocument(DocumentType.IMPRINT_DOCUMENT, "de"));
        // The second recorded request shows that the imprint document is fetched from its own path
        // with the same language query.
        assertTrue(requests.toString(), requests.get(1).startsWith("GET /document/Impressum?language=de"));
        ProductReportService reports = (ProductReportService) NetworkModule.provideHMApi(retrofit);
        // The report id appears in the path. The record id comes from jsonResponse.data, and the
        // pulse and badges sit in the model.
        answers.put("POST /record/7", "200 {\"pdfUri\":\"http://x/r.pdf\",\"jsonResponse\":{\"dateTimeUtcSeconds\":1700000000,\"data\":{\"recordId\":\"r7\",\"time\":\"10:00\","
                + "\"errorCode\":0,\"type\":\"full\",\"duration\":30,\"values\":[{\"parameterName\":\"HR\",\"lead\":\"I\",\"value\":\"72\"}]},"
                + "\"model\":{\"id\":7,\"pulse\":72,\"badges\":[]}}}");
        // getEntry is called twice, and each call sends its own POST to /record/7.
        assertEquals(Arrays.asList("r7", "7"), Arrays.asList(reports.getEntry(7).recordId, reports.getEntry(7).ecgId));
        // This call's request has no stored answer, so it gets the 404 default, which surfaces as
        // ApiException "Error while getting product".
        assertFails("Error while getting product", () -> reports.getEntryAt(7));
        answers.put("GET /record/ids", "200 {\"validReports\":[1,2],\"invalidReports\":[3]}");
        assertEquals(Arrays.asList(Arrays.asList(1, 2), Arrays.asList(3)), Arrays.asList(reports.getList().validReports, reports.getList().invalidReports));
        answers.put("GET /files/r.pdf", "200 PDF");
        // openStream takes a full URL rather than a path relative to the base URL; the body comes
        // back as the raw text "PDF".
        assertEquals("PDF", reports.openStream("http://localhost:" + server.getAddress().getPort() + "/files/r.pdf").string());
    }

    /** Settings codes are read into the app's formats and sent back as the same codes; absent codes stay absent. */
    @Test
    public void userSettingsAndPictureGoBothWays() throws Exception {
        UserSettingsRepository users = (UserSettingsRepository) NetworkModule.provideUserRepo(server());
        // Numeric codes map to app enums as the expected value below shows: biologicalSex 0 is
        // FEMALE, language 0 is GERMAN, dateOrder 1 is MIDDLE_ENDIAN, dateSeparator 2 is HYPHEN,
        // timeFormat 1 is TWELVE_HOURS, startOfTheWeek 0 is SUNDAY, and each format code 1 is the
        // imperial, Fahrenheit, fluid-ounce or mmol/L choice.
        String json = "{\"push\":true,\"declarationOfConsent\":true,\"lastDeclarationOfConsent\":\"3\",\"initials\":\"AB\","
                + "\"birthDate\":631152000,\"bodyHeight\":180,\"biologicalSex\":0,\"language\":0,\"dateOrder\":1,\"dateSeparator\":2,"
                + "\"timeFormat\":1,\"startOfTheWeek\":0,\"distanceFormat\":1,\"weightFormat\":1,\"temperatureFormat\":1,"
                + "\"fluidFormat\":1,\"glucoseFormat\":1,\"logoutWithIntegratedDevices\":[\"AS87\"]}";
        answers.put("GET /user/settings", "200 " + json);
        answers.put("PUT /user/settings", "204 ");
        // The user id in the result comes from the argument; the JSON carries none.
        UserSettingsData settings = users.loadEntry("u1");
        assertEquals(new UserSettingsData("u1", true, true, "3", "AB", 631152000L, 180, Gender.FEMALE, Language.GERMAN, DateOrder.MIDDLE_ENDIAN,
                DateSeparator.HYPHEN, TimeFormat.TWELVE_HOURS, FirstDayOfWeek.SUNDAY, DistanceFormat.IMPERIAL, WeightFormat.IMPERIAL,
                TemperatureFormat.FAHRENHEIT, FluidFormat.FLUID_OUNCE, GlucoseFormat.MMOL_L, null, Collections.singletonList("AS87")), settings);
        users.storeEntry(settings);
        // Index 1 is the PUT, since index 0 was the GET. Comparing parsed JSON ignores field order
        // and whitespace, so equality means every code went back exactly as it was read.
        assertEquals(JsonParser.parseString(json), JsonParser.parseString(requests.get(1).substring("PUT /user/settings ".length())));
        // Format code 0 maps to METRIC and MG_DL. Fields missing from the JSON come back as null
        // instead of a default.
        answers.put("GET /user/settings", "200 {\"distanceFormat\":0,\"weightFormat\":0,\"temperatureFormat\":0,\"fluidFormat\":0,\"glucoseFormat\":0}");
        UserSettingsData bare = users.loadEntry("u1");
        assertEquals(Arrays.asList(null, null, null, null, null, DistanceFormat.METRIC, GlucoseFormat.MG_DL), Arrays.asList(bare.biologicalSex,
                bare.language, bare.dateOrder, bare.timeFormat, bare.firstDayOfWeek, bare.distanceFormat, bare.glucoseFormat));
        // The picture: its address, then its bytes as Base64; a refused address is no address.
        answers.put("GET /user/profilepicture/url?blobType=BlockBlob", "200 http://localhost/pic");
        // The picture address is the plain response body.
        assertEquals("http://localhost/pic", users.getValue());
        answers.remove("GET /user/profilepicture/url?blobType=BlockBlob");
        // Once the answer is removed, the 404 default makes getValue return null instead of
        // throwing.
        assertNull(users.getValue());
        // All 2500 bytes are ASCII, so turning them into a String and back through UTF-8 in the
        // handler leaves them unchanged for the Base64 comparison.
        byte[] picture = new byte[2500];
        Arrays.fill(picture, 1024, 2500, (byte) 'b');
        Arrays.fill(picture, 0, 1024, (byte) 'a');
        answers.put("GET /pic.jpg", "200 " + new String(picture, StandardCharsets.UTF_8));
        assertEquals(Base64.encodeToString(picture, Base64.DEFAULT), users.readValue("http://localhost:" + server.getAddress().getPort() + "/pic.jpg"));
        // An unanswered picture URL gives an empty string, not an exception.
        assertEquals("", users.readValue("http://localhost:" + server.getAddress().getPort() + "/missing.jpg"));
        answers.put("DELETE /user/profilepicture", "500 ");
        // A 500 on DELETE surfaces as an ApiException with the delete message.
        assertFails("Error while deleting profile image", users::clear);
    }

    /** A device without stored settings beeps on keys and heart rate; saved settings come back per device. */
    @Test
    public void ecgDeviceSettingsAreKeptPerDevice() {
        DeviceSettingsRepository devices = new DeviceSettingsRepository(new ItemMapper(userDb));
        // With nothing stored for ME90, both beep flags come back true.
        assertEquals(new EcgDeviceSettings(DeviceType.ME90, true, true, 8), devices.getDeviceSettings(DeviceType.ME90));
        devices.saveDeviceSettings(new EcgDeviceSettings(DeviceType.ME90, false, true, 8));
        EcgDeviceSettings back = devices.getDeviceSettings(DeviceType.ME90);
        assertEquals(Arrays.asList(false, true), Arrays.asList(back.beepKey, back.beepHeartRate));
        // A second save for the same device type replaces the first.
        devices.saveDeviceSettings(new EcgDeviceSettings(DeviceType.ME90, true, false, 8));
        assertTrue(devices.getDeviceSettings(DeviceType.ME90).beepKey && !devices.getDeviceSettings(DeviceType.ME90).beepHeartRate);
    }

    /** Made once (9:00 daily) while the subscription's 30 days run, numbered if stored without, removed once over. */
    @Test
    public void heartReminderFollowsTheSubscriptionPeriod() {
        Context app = RuntimeEnvironment.getApplication();
        List<String> scheduler = new ArrayList<>();
        // Each scheduler call is logged as its method name plus the size of its first argument,
        // which must be a Collection. For example, "scheduleAll1" means scheduleAll received one
        // alarm.
        AlarmScheduler alarms = (AlarmScheduler) Proxy.newProxyInstance(AlarmScheduler.class.getClassLoader(), new Class<?>[]{AlarmScheduler.class},
                (proxy, method, args) -> scheduler.add(method.getName() + (args == null ? "" : ((Collection<?>) args[0]).size())));
        HeartReminderController reminder = new HeartReminderController(alarms, new SleepGoalStore(userDb));
        RealmUserRepository users = new RealmUserRepository(userDb, new GeneralRealmProvider());
        ContentRepository contentStore = new ContentRepository(app, new RalviRoRealmProvider());
        DailyContentManager content = new DailyContentManager(contentStore, null, users, reminder, new RecordMapper(userDb));
        long now = System.currentTimeMillis() / 1000;
        // The subscription starts now (in seconds), which makes today day 1 of its cycle.
        users.setLoginState(new ProductData(new ProductCardiolyseData(false, 0, 0L), new ProductMatterOfHeartsData(true, now, now, null)));
        assertEquals(1L, content.getDayOfCycle());
        // As the dashboard starts it: reset and notifications left to their defaults (no reset, notifications on).
        assertFalse("no reminder before", DeviceSyncController.DefaultImpls.start$default(reminder, app, content, false, false, 12, null));
        assertEquals(1, reminder.getState().alarms.size());
        Alarm made = reminder.getState().alarms.get(0);
        // The new alarm's id is the subscription start in seconds, written as text; it is set for
        // 9:00 on WEEK_DAYS, numbered 0 and active.
        assertEquals(Arrays.asList(String.valueOf(now), "MY_HEART_REMINDER", 9, 0, WeekDays.WEEK_DAYS, 0, true),
                Arrays.asList(made.id, made.customFlag, made.hour, made.minute, made.alarmWeekDays, made.number, made.isActivated));
        // The scheduler first gets an empty setAlarms call, then scheduleAll with the one new
        // alarm.
        assertEquals(Arrays.asList("setAlarms0", "scheduleAll1"), scheduler);
        // Starting again without a reset returns true and keeps a single alarm, not a duplicate.
        assertTrue("made once", reminder.start(app, content, false, true) && reminder.getState().alarms.size() == 1);
        scheduler.clear();
        // Mask 0 means every passed argument is used: reset true and notifications true. The log
        // shows the old alarm passed to setAlarms before the alarm is scheduled again.
        assertTrue("a reset remakes it", DeviceSyncController.DefaultImpls.start(reminder, app, content, true, true, 0, null));
        assertEquals(Arrays.asList("setAlarms1", "scheduleAll0", "setAlarms0", "scheduleAll1"), scheduler);
        assertTrue("notifications asked for", reminder.getState().alarms.get(0).isActivated);
        // An alarm stored without a number gets its place in the list.
        Alarm own = new Alarm("100", "Pills", 8, 30, true, WeekDays.WEEK_DAYS, "OWN", null);
        // Replaces only the alarm list and keeps the reminder id and sync info from the current
        // state.
        reminder.updateState(new RalviRoReminders(Arrays.asList(made, own), reminder.getState().reminderId, reminder.getState().syncInfo));
        reminder.start(app, content, false, true);
        // The alarm stored with a null number gets 1, its index in the list.
        assertEquals(Integer.valueOf(1), reminder.getState().alarms.get(1).number);
        // A start 40 days back is past the 30-day period, so the next start removes the reminder's
        // alarm.
        users.setLoginState(new ProductData(new ProductCardiolyseData(false, 0, 0L),
                new ProductMatterOfHeartsData(true, now, now - TimeUnit.DAYS.toSeconds(40), null)));
        scheduler.clear();
        assertTrue(reminder.start(app, content, false, true));
        assertEquals(Collections.singletonList("OWN"), Arrays.asList(reminder.getState().alarms.stream().map(a -> a.customFlag).toArray()));
        // The first scheduler call carries both alarms that were in the list before the ended
        // reminder's alarm was dropped.
        assertEquals("the ended reminder's alarms are cancelled", "setAlarms2", scheduler.get(0));
        // The content store's realm is not among the files deleted in stop(), so it is cleared
        // here.
        contentStore.clear();
    }
}
