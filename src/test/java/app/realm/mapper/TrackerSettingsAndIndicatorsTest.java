/*
 * Checks three things against user u1's database and HTTP endpoints. First, per-device activity
 * tracker settings are saved, read back, queried by column and removed through SettingsMapper.
 * Second, SyncApiData goes through SyncMapper.updateFirst, either to an in-process ServerApp or to
 * a local HttpServer that replies with one fixed JSON body. Third, report values are banded by
 * IndicatorClassifier and mapped to icons and labels by IndicatorResources. The database, server
 * and app fields are shared across tests, and stop() tears them down after each test.
 */
package app.realm.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import activity.model.ActivityTrackerSettings;
import activity.model.ActivityTrackerSettings.As99Settings;
import activity.model.ActivityTrackerSettings.ExtendedSettings;
import app.activity.ItemFlags;
import app.api.SyncApi;
import app.device.model.DeviceType;
import app.health.IndicatorClassifier;
import app.health.IndicatorResources;
import app.health.json.SyncApiData;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import app.service.ServerApp;
import app.service.SyncMapper;
import app.settings.Priority;
import app.sync.DeleteModelData;
import app.sync.SyncDataHolderData;
import app.sync.SyncInfoData;
import app.talvomex.ReportParameterType;
import app.talvomex.TalvoMexReportParameterData;
import app.temperature.TemperatureData;
import app.temperature.TemperatureSite;
import com.google.gson.Gson;
import com.obbetia.healthmanager.R;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quavinex.QuavinexMeasurementData;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Activity tracker settings kept per device (SettingsMapper, the component's case 122), temperature and pulse
 * oximetry sent to and taken from the server (SyncMapper.updateFirst through MeasurementMapper, SessionMapper2,
 * RecordMapper, SessionMapper; on the server replacement, answers with codes from a server of the test's own), and
 * the report indicators the dashboard classifies (IndicatorClassifier/Resources).
 */
@RunWith(RobolectricTestRunner.class)
public class TrackerSettingsAndIndicatorsTest {
    /**
     * A dynamic proxy stands in for ProfileSource: getUserId answers "u1" and every other method
     * answers null. The provider therefore opens u1's file, which stop() deletes by the same id.
     */
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));
    /**
     * Set only by answering(); it stays null in the other tests, which is why stop() checks it.
     */
    private HttpServer server;
    /**
     * Set only by sync(); null otherwise.
     */
    private ServerApp app;

    @After
    public void stop() {
        // Deletes u1's Realm file so rows saved by one test don't show up in the next, since every
        // test reopens the same file. Realm refuses to delete a file that still has open
        // instances, so each test closes what it opens.
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
        // A delay of 0 stops the server without waiting for exchanges in progress.
        if (server != null) server.stop(0);
        if (app != null) app.stop();
    }

    /** Each tracker's settings read back as saved, weight and step length each in its own schema column. */
    @Test
    public void trackerSettingsReadBackAsSavedWithWeightAndStepLengthInTheirColumns() {
        // The store is keyed by the device type's name, as the getByKey("AS87") and
        // getByKey("AS99") calls show.
        SettingsMapper store = new SettingsMapper(database);
        // The two settings objects differ in every field: hand, each boolean flag, orientation,
        // display, vibration, weight and step length. A mix-up between the two devices, or between
        // fields, would break equality.
        ActivityTrackerSettings as87 = new ActivityTrackerSettings(DeviceType.AS87, 72.5f, 0.75f,
                new ExtendedSettings(ActivityTrackerSettings.WearingHand.RIGHT, true, false, true, false, true, false, true, true),
                new As99Settings(ActivityTrackerSettings.Orientation.LANDSCAPE, ActivityTrackerSettings.DisplaySettings.COLOR,
                        true, ActivityTrackerSettings.VibrationSettings.STRONG));
        ActivityTrackerSettings as99 = new ActivityTrackerSettings(DeviceType.AS99, 80.0f, 0.7f,
                new ExtendedSettings(ActivityTrackerSettings.WearingHand.LEFT, false, true, false, true, false, true, false, false),
                new As99Settings(ActivityTrackerSettings.Orientation.PORTRAIT, ActivityTrackerSettings.DisplaySettings.WHITE,
                        false, ActivityTrackerSettings.VibrationSettings.WEAK));
        // Both devices are saved in one call.
        store.saveAll(Arrays.asList(as87, as99));

        ActivityTrackerSettings back = store.getByKey("AS87");
        assertEquals(as87, back);
        // Comparing the boxed floats inside lists uses Float.equals, so values must match exactly.
        // The stored 72.5 and 0.75 have to come back bit for bit.
        assertEquals(Arrays.asList(72.5f, 0.75f), Arrays.asList(back.weight, back.stepLength));
        assertEquals(as99, store.getByKey("AS99"));
        Realm realm = database.getRealm();
        try {
            // Over both rows, the weight maximum is max(72.5, 80.0) = 80.0. If weight and step
            // length were written to each other's columns, this maximum would be 0.75 instead.
            assertEquals(80.0f, realm.where(ItemFlags.class).max("weight").floatValue(), 0f);
            // Likewise, the stepLength maximum is max(0.75, 0.7) = 0.75. Swapped columns would
            // give 80.0.
            assertEquals(0.75f, realm.where(ItemFlags.class).max("stepLength").floatValue(), 0f);
        } finally {
            realm.close();
        }
        // Removal takes a list of keys. The checks after it show that only AS99 goes and AS87 is
        // still intact.
        store.removeByIds(Collections.singletonList("AS99"));
        assertNull(store.getByKey("AS99"));
        assertEquals(as87, store.getByKey("AS87"));
    }

    /** On the server replacement (ServerApp, signed in), as the component's cases 70 and 199 build it. */
    private SyncMapper sync() throws Exception {
        // The in-process server is kept in the app field so stop() can shut it down.
        app = new ServerApp();
        // The server is signed in before the SyncApi client is created from app.appServer.
        app.signedIn("a@b.c", "secret");
        return new SyncMapper(app.appServer.create(SyncApi.class));
    }

    /** On a server of the test's own answering with answer: values the replacement never holds. */
    private SyncMapper answering(String answer) throws Exception {
        // Port 0 lets the system pick a free port. A backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // The handler ignores what was sent and always replies with the given answer, so the test
        // sees only how the client parses server JSON.
        server.createContext("/sync/data", exchange -> {
            // Reads the uploaded request body to its end before replying.
            exchange.getRequestBody().readAllBytes();
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // Always status 200. The length given matches the body's byte length exactly, so the
            // client reads the whole answer.
            exchange.sendResponseHeaders(200, body.length);
            // Closing the response stream completes the exchange.
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        server.start();
        // The base URL ends in "/", which Retrofit requires for relative endpoint paths. It uses
        // whatever port the system assigned.
        return new SyncMapper(new Retrofit.Builder().baseUrl("http://localhost:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addConverterFactory(ScalarsConverterFactory.create()).build().create(SyncApi.class));
    }

    /**
     * Wraps the items in a SyncDataHolderData together with one deletion entry. Every section
     * built here carries that same single deletion.
     */
    private static <T> SyncDataHolderData<T> holder(List<T> items) {
        return new SyncDataHolderData<>(items, Collections.singletonList(new DeleteModelData("1765000000", 1_766_000_060L)));
    }

    /** Temperatures (every site, fever unknown) and oximetry sessions go out and come back unchanged; server keys become the app's values. */
    @Test
    public void temperatureAndOximetryComeBackFromTheServerAsSent() throws Exception {
        // Uses the in-process ServerApp, so whatever is sent is stored and returned.
        SyncMapper sync = sync();
        // noted fills in the comment, an empty medicine list and device data. bare, built on the
        // next line, leaves all three null, so both shapes of extra info make the round trip.
        AdditionalMeasurementInfoData noted = new AdditionalMeasurementInfoData("after a run", Collections.emptyList(),
                new MeasurementDeviceData(11, "FT 95", "ANDROID"));
        AdditionalMeasurementInfoData bare = new AdditionalMeasurementInfoData(null, null, null);
        SyncApiData local = new SyncApiData();
        // Covers every optional case. The first entry has a site and fever true. The second has
        // OBJECT, fever null and a null first sync value. The third has a null site and fever
        // false.
        local.temperature = holder(Arrays.asList(
                new TemperatureData("1766000001", 38.4, TemperatureSite.FOREHEAD, true, new SyncInfoData(1_766_000_100L, 1_766_000_200L), noted),
                new TemperatureData("1766000002", 21.5, TemperatureSite.OBJECT, null, new SyncInfoData(null, 1_766_000_300L), bare),
                new TemperatureData("1766000003", 36.6, null, false, new SyncInfoData(1_766_000_100L, 1_766_000_400L), noted)));
        // The second session leaves its first two readings and its end time null, to test that
        // nulls survive.
        local.pulseOximetry = holder(Arrays.asList(
                new QuavinexMeasurementData("1766000004", 99, 91, 96, 64, 1_766_000_004L, 1_766_000_604L, new SyncInfoData(1L, 2L), noted),
                new QuavinexMeasurementData("1766000005", null, null, 95, 70, 1_766_000_005L, null, new SyncInfoData(null, 3L), bare)));

        // Returns the server's view of the data after sending the local sections with the given
        // sync time.
        SyncApiData back = sync.updateFirst(1_766_001_000L, local);
        // Back as sent, with the server's sync time.
        assertEquals(ServerApp.apartFromSyncTime(local.temperature), ServerApp.apartFromSyncTime(back.temperature));
        assertEquals(ServerApp.apartFromSyncTime(local.pulseOximetry), ServerApp.apartFromSyncTime(back.pulseOximetry));

        // Server-side field names that the replacement server never produces. The first
        // temperature has tempTypeEnum 255, fever and itemUpdate; the second has code 0 and lacks
        // both. The oximetry entry has no end time. Ids arrive as JSON numbers.
        String answer = "{\"temperature\":{\"data\":[{\"temp\":37.9,\"tempTypeEnum\":255,\"feverBit\":true,\"id\":1766200000,\"itemUpdate\":1766200090},"
                + "{\"temp\":36.1,\"tempTypeEnum\":0,\"id\":1766200001}]},"
                + "\"pulseOximetry\":{\"data\":[{\"spO2_max\":99,\"spO2_min\":90,\"spO2_avg\":95,\"pR_avg\":70,\"start\":1766200000,\"id\":1766200002}]}}";
        // Sends an empty SyncApiData with no time, so everything read back comes from the canned
        // answer.
        back = answering(answer).updateFirst(null, new SyncApiData());
        TemperatureData object = back.temperature.data.get(0);
        // The numeric id 1766200000 becomes the string "1766200000" and code 255 becomes OBJECT.
        // itemUpdate fills the second SyncInfoData value, and the first stays null because the
        // answer has none.
        assertEquals(Arrays.asList("1766200000", 37.9, TemperatureSite.OBJECT, true, new SyncInfoData(null, 1_766_200_090L)),
                Arrays.asList(object.getId(), object.getTemperature(), object.getType(), object.getHasFever(), object.getSyncInfo()));
        TemperatureData forehead = back.temperature.data.get(1);
        // Code 0 reads as FOREHEAD. A missing feverBit stays null instead of defaulting to false.
        assertEquals(Arrays.asList(TemperatureSite.FOREHEAD, null), Arrays.asList(forehead.getType(), forehead.getHasFever()));
        QuavinexMeasurementData oximetry = back.pulseOximetry.data.get(0);
        // start maps to the measurement start as a Long. The missing end stays null.
        assertEquals(Arrays.asList("1766200002", 99, 90, 95, 70, 1_766_200_000L, null),
                Arrays.asList(oximetry.getId(), oximetry.getSaturationMax(), oximetry.getSaturationMin(), oximetry.getSaturationAvg(),
                        oximetry.getPulseAvg(), oximetry.getMeasurementStart(), oximetry.getMeasurementEnd()));
    }

    /**
     * Shorthand used by the banding test below.
     */
    private static Priority classify(ReportParameterType type, double value) {
        return IndicatorClassifier.classifyMeasure(type, value);
    }

    /** The dashboard's bands: percent scores (higher is better), fatigue, heart risk, stress index, and the icons and labels shown. */
    @Test
    public void reportValuesFallIntoTheDashboardsBands() {
        // Percent scores, where higher is better, so low values get the urgent priority. Just
        // below and at 24.5 the result moves from HIGH to MEDIUM; just below and at 74.5 it moves
        // from ABOVE_NORMAL to NORMAL. The samples mix OVERALL, STAMINA and MYOCARDIUM at these
        // edges.
        assertEquals(Arrays.asList(Priority.HIGH, Priority.MEDIUM, Priority.ABOVE_NORMAL, Priority.NORMAL),
                Arrays.asList(classify(ReportParameterType.OVERALL, 24.4), classify(ReportParameterType.STAMINA, 24.5),
                        classify(ReportParameterType.MYOCARDIUM, 74.4), classify(ReportParameterType.OVERALL, 74.5)));
        // Only three points are sampled for this type: 10 is HIGH, 30 is ABOVE_NORMAL and 90 is
        // NORMAL.
        assertEquals(Arrays.asList(Priority.HIGH, Priority.ABOVE_NORMAL, Priority.NORMAL),
                Arrays.asList(classify(ReportParameterType.PSYCHO_EMOTIONAL_STATE, 10), classify(ReportParameterType.PSYCHO_EMOTIONAL_STATE, 30),
                        classify(ReportParameterType.PSYCHO_EMOTIONAL_STATE, 90)));
        // Fatigue runs the other way, with higher values more urgent. 3.5 is the first
        // ABOVE_NORMAL value, 6 is still MEDIUM and 6.5 is HIGH.
        assertEquals(Arrays.asList(Priority.NORMAL, Priority.ABOVE_NORMAL, Priority.MEDIUM, Priority.HIGH),
                Arrays.asList(classify(ReportParameterType.FATIGUE, 3.4), classify(ReportParameterType.FATIGUE, 3.5),
                        classify(ReportParameterType.FATIGUE, 6), classify(ReportParameterType.FATIGUE, 6.5)));
        // 4.0 is still MEDIUM and 4.01 is HIGH, so the MEDIUM band includes its upper edge.
        assertEquals(Arrays.asList(Priority.NORMAL, Priority.ABOVE_NORMAL, Priority.MEDIUM, Priority.HIGH),
                Arrays.asList(classify(ReportParameterType.RISK_OF_HEART_DISORDERS, 2.0), classify(ReportParameterType.RISK_OF_HEART_DISORDERS, 2.5),
                        classify(ReportParameterType.RISK_OF_HEART_DISORDERS, 4.0), classify(ReportParameterType.RISK_OF_HEART_DISORDERS, 4.01)));
        // The stress index has five bands. 119.9 is NORMAL; ABOVE_NORMAL starts at 120, HIGH at
        // 400 and DRAMATIC at 800. 399 is still MEDIUM.
        assertEquals(Arrays.asList(Priority.NORMAL, Priority.ABOVE_NORMAL, Priority.MEDIUM, Priority.HIGH, Priority.DRAMATIC),
                Arrays.asList(classify(ReportParameterType.STRESS_INDEX, 119.9), classify(ReportParameterType.STRESS_INDEX, 120),
                        classify(ReportParameterType.STRESS_INDEX, 399), classify(ReportParameterType.STRESS_INDEX, 400),
                        classify(ReportParameterType.STRESS_INDEX, 800)));
        assertNull("bio age is not banded", classify(ReportParameterType.HEART_BIO_AGE_RANGE, 40));

        // Icon lookup for a priority. A null priority gives a null resource instead of an
        // exception.
        assertEquals(Arrays.asList(R.drawable.signal_level_2, R.drawable.signal_level_4, R.drawable.signal_level_5, null),
                Arrays.asList(IndicatorResources.getLevelIconRes(Priority.NORMAL), IndicatorResources.getLevelIconRes(Priority.MEDIUM),
                        IndicatorResources.getLevelIconRes(Priority.HIGH), IndicatorResources.getLevelIconRes(null)));
        // Risk level 1 maps to the risk_6 label and 6 to risk_2. Level 0 falls back to the unknown
        // description.
        assertEquals(Arrays.asList(R.string.measures_stamina_risk_6, R.string.measures_stamina_risk_2, R.string.measures_stamina_risk_desc_unknown),
                Arrays.asList(IndicatorResources.getRiskLabelRes(1), IndicatorResources.getRiskLabelRes(6), IndicatorResources.getRiskLabelRes(0)));
        // buildStressDisplay pairs the priority with a label for the parameter's value. 80 lands
        // in NORMAL, and 500 (between 400 and 800) lands in HIGH with the very-high label.
        assertEquals(new kotlin.Pair<>(Priority.NORMAL, R.string.stress_level_normal),
                IndicatorResources.buildStressDisplay(new TalvoMexReportParameterData("stress", "I", 80.0, null)));
        assertEquals(new kotlin.Pair<>(Priority.HIGH, R.string.stress_level_very_high),
                IndicatorResources.buildStressDisplay(new TalvoMexReportParameterData("stress", "I", 500.0, null)));
    }

    /** A stress index of 800 or more, the band above very high, is labelled above very high, not as low stress. */
    @Test
    public void theHighestStressBandTakesTheLabelAboveVeryHigh() {
        // The value is cast because getSecond on the raw kotlin.Pair is typed as Object.
        Integer label = (Integer) IndicatorResources.buildStressDisplay(new TalvoMexReportParameterData("stress", "I", 800.0, null)).getSecond();
        // Looks up the resource entry name through Robolectric's application, so the expected
        // label is checked by name rather than by generated id.
        assertEquals("stress_level_critical", org.robolectric.RuntimeEnvironment.getApplication().getResources().getResourceEntryName(label));
    }
}
