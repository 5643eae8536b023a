/*
 * Checks that SyncMapper.updateFirst carries each measurement kind other than blood pressure to
 * the server and back, and turns the server's raw answers into app values. The first two tests
 * build a SyncApiData with one item per kind, using one and syncInfo. They send it through the
 * SyncMapper made in start against the signed-in ServerApp, then compare the result whole with
 * assertSameApartFromSyncTime or field by field. The third test uses answering instead: a local
 * HttpServer that returns fixed JSON with codes and absent fields the replacement never sends.
 * stop shuts down whichever servers were started.
 */
package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import activity.model.ActivityData;
import activity.model.ActivityPulseMeasurement;
import activity.model.ActivitySteps;
import app.api.SyncApi;
import app.ecg.EcgRecord;
import app.ecg.EcgStatus;
import app.favorites.MyHeartFavoriteData;
import app.glucose3.GlucoseMeasurementData;
import app.glucose3.MeasurementType;
import app.health.json.SyncApiData;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.response.CommentData;
import app.sync.DeleteModelData;
import app.sync.SyncDataHolderData;
import app.sync.SyncInfoData;
import app.water.model.WaterData;
import app.weight.AnalysisData;
import app.weight.TypeOneBodyAnalysis;
import app.weight.TypeThreeBodyAnalysis;
import app.weight.TypeTwoBodyAnalysis;
import app.weight.WeightMeasurement;
import app.weight.WeightUserMode;
import cabinet.model.DoseForm;
import cabinet.model.DoseUnit;
import cabinet.model.MedicineData;
import cabinet.model.Route;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import medication.MedicationData;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import sleep.DrinkPlan;
import sleep.DrinkPlanEntry;
import sleep.SleepStage;

/**
 * The measurement sync (POST sync/data, SyncMapper.updateFirst as SyncUseCase calls it) for the kinds other than
 * blood pressure: each kind goes out through its app-to-server mapper and comes back through its server-to-app mapper
 * unchanged (the server replacement, ServerApp, stamps its own sync time), and the server's own answers (codes,
 * missing values, from a server of the test's own) become the app's values.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurementKindsSyncTest {
    /**
     * A fresh replacement is created and signed in before each test; its appServer also builds the
     * SyncApi behind sync.
     */
    private ServerApp app;
    /**
     * Set only when a test calls answering, so it stays null otherwise and stop has to check
     * before stopping it.
     */
    private HttpServer server;
    private SyncMapper sync;

    private final MeasurementDeviceData tracker = new MeasurementDeviceData(7, "AS 87", "ANDROID");
    /**
     * Shared notes holding a comment, no medicines and the tracker device; they are attached to
     * every kind whose constructor takes notes, so the notes must round-trip too.
     */
    private final AdditionalMeasurementInfoData noted = new AdditionalMeasurementInfoData("after a walk",
            Collections.emptyList(), tracker);

    @Before
    public void start() throws Exception {
        app = new ServerApp();
        // Sync calls need a signed-in account: MeasurementSyncTest shows a sync failing with
        // ApiException once the account is reset.
        app.signedIn("a@b.c", "secret");
        // Built as the component's case 70 and case 199 do, on the setting's server (the server replacement).
        sync = new SyncMapper(app.appServer.create(SyncApi.class));
    }

    /** A server of the test's own answering with the given JSON: answers with values the replacement never holds. */
    private SyncMapper answering(String answer) throws Exception {
        // Port 0 lets the system pick a free port, which the Retrofit base URL reads back from
        // getAddress.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/sync/data", exchange -> {
            // The request body is read and discarded so the request is consumed before replying;
            // the reply never depends on what was sent.
            exchange.getRequestBody().readAllBytes();
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length passed is the UTF-8 byte count of the answer, not its character count, so
            // a non-ASCII answer is still framed correctly.
            exchange.sendResponseHeaders(200, body.length);
            // Closing the response stream completes the exchange; the client would otherwise wait
            // for the body.
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        server.start();
        // The base URL must end with a slash for Retrofit, so the relative path sync/data resolves
        // under it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://localhost:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        // Returns a separate SyncMapper; the sync field stays bound to the replacement.
        return new SyncMapper(retrofit.create(SyncApi.class));
    }

    @After
    public void stop() {
        // Null unless answering ran in this test.
        if (server != null) server.stop(0);
        app.stop();
    }

    private static void assertSameApartFromSyncTime(Object expected, Object actual) {
        // The helper reduces both sides with ServerApp.apartFromSyncTime before comparing, so the
        // sync time the server stamps does not fail an otherwise equal comparison.
        assertEquals(ServerApp.apartFromSyncTime(expected), ServerApp.apartFromSyncTime(actual));
    }

    /**
     * The first argument is the sync time and the second the item time, matching the syncUpdate
     * and itemUpdate fields in the request JSON. For example, syncInfo(3) gives (1_766_000_003,
     * 1_766_000_503), so every kind gets distinct values.
     */
    private static SyncInfoData syncInfo(long n) { return new SyncInfoData(1_766_000_000L + n, 1_766_000_500L + n); }

    private static <T> SyncDataHolderData<T> one(T item) {
        // Each kind also carries one deletion record, so the deleted list is sent and must come
        // back; the weight check compares it.
        return new SyncDataHolderData<>(Collections.singletonList(item),
                Collections.singletonList(new DeleteModelData("1765000000", 1_766_000_060L)));
    }

    @Test
    public void everyKindComesBackFromTheServerAsItWasSent() {
        SyncApiData local = new SyncApiData();
        // Activity carries two step entries, so a list of nested objects has to survive both
        // mappers in order.
        local.activity = one(new ActivityData("1766000001", 8000, 45, 30, 6200, 350, 1650,
                Arrays.asList(new ActivitySteps(1_766_000_100L, 15, 1200), new ActivitySteps(1_766_000_900L, 20, 1800)),
                noted, syncInfo(1)));
        local.activityPulse = one(new ActivityPulseMeasurement("1766000002", 58, 141, 96, 2700, noted, syncInfo(2)));
        local.sleep = one(new DrinkPlan("1766000003", 420, 25, Arrays.asList(new DrinkPlanEntry(1_766_000_003L, 90, SleepStage.DEEP),
                new DrinkPlanEntry(1_766_005_403L, 300, SleepStage.LIGHT), new DrinkPlanEntry(1_766_023_403L, 25, SleepStage.AWAKE)),
                syncInfo(3), noted));
        // The ECG samples include a negative value, and the statuses include more than one code,
        // to check both are kept as sent.
        local.ecg = one(new EcgRecord("1766000004", 72, Arrays.asList(12, -40, 310), 250,
                Arrays.asList(EcgStatus.OK, EcgStatus.AFIB, EcgStatus.PVC), syncInfo(4), noted));
        // A LinkedHashMap keeps the hours in insertion order (8, then 13), so the map compares the
        // same way on both sides.
        Map<Integer, Double> hourly = new LinkedHashMap<>();
        hourly.put(8, 0.5);
        hourly.put(13, 0.25);
        local.water = one(new WaterData("1766000005", hourly, Collections.singletonMap(9, 0.3), syncInfo(5), noted));
        // Comment, favorites and medication take no notes, so only their own fields and sync info
        // are checked.
        local.comment = one(new CommentData("1766000006", "slept badly", syncInfo(6)));
        local.myHeartFavorites = one(new MyHeartFavoriteData("1766000007", 42, syncInfo(7)));
        local.medication = one(new MedicationData("1766000008", "morning", Collections.emptyList(), syncInfo(8)));
        local.bloodGlucose = one(new GlucoseMeasurementData("1766000009", 6.5f, MeasurementType.AFTER_MEAL, 2.5, 6.1, 3, 10.0,
                syncInfo(9), noted));
        // Every body-analysis type is filled in, so each nested analysis has to round-trip.
        WeightMeasurement weight = new WeightMeasurement("1766000010", 72.5f, 3.25f, 55.5f, 38.5f, 21.5f, 1.5f, 1650.0f, 23.5f,
                52.0f, WeightUserMode.NONE, new TypeOneBodyAnalysis(new AnalysisData(20.0, 35.0), new AnalysisData(23.0, 41.0)),
                new TypeTwoBodyAnalysis(new AnalysisData(1.0, 2.0), new AnalysisData(3.0, 4.0), new AnalysisData(5.0, 6.0),
                        new AnalysisData(7.0, 8.0), new AnalysisData(9.0, 10.0), 11.0),
                new TypeThreeBodyAnalysis(38, 64, 7.0), syncInfo(10), noted);
        local.weight = one(weight);

        // The end value is later than every item's sync time, yet the items still come back: the
        // server answers this call's own records with its new sync time.
        SyncApiData back = sync.updateFirst(1_766_001_000L, local);

        assertSameApartFromSyncTime(local.activity, back.activity);
        assertSameApartFromSyncTime(local.activityPulse, back.activityPulse);
        assertSameApartFromSyncTime(local.sleep, back.sleep);
        assertSameApartFromSyncTime(local.ecg, back.ecg);
        assertSameApartFromSyncTime(local.water, back.water);
        assertSameApartFromSyncTime(local.comment, back.comment);
        assertSameApartFromSyncTime(local.myHeartFavorites, back.myHeartFavorites);
        assertSameApartFromSyncTime(local.medication, back.medication);
        assertSameApartFromSyncTime(local.bloodGlucose, back.bloodGlucose);
        // The meal type is checked on its own as well as inside the whole-item comparison.
        assertEquals(MeasurementType.AFTER_MEAL, back.bloodGlucose.data.get(0).getMeasurementType());
        // A weight equals another by its weight, BMI and percentages only: every other value is compared on its own.
        WeightMeasurement w = back.weight.data.get(0);
        assertEquals(weight, w);
        // The expected sync info reuses the original sync time but takes the returned item time.
        // Only the item time is really checked, and it must still be 1_766_000_510. The sync time
        // is checked just below.
        assertEquals(Arrays.asList(weight.id, weight.boneWeight, weight.amr, weight.bmr, weight.softLeanMass, weight.userMode,
                        weight.typeOneBodyAnalysis, weight.typeTwoBodyAnalysis, weight.typeThreeBodyAnalysis, weight.syncInfo, weight.additionalData),
                Arrays.asList(w.id, w.boneWeight, w.amr, w.bmr, w.softLeanMass, w.userMode,
                        w.typeOneBodyAnalysis, w.typeTwoBodyAnalysis, w.typeThreeBodyAnalysis, new SyncInfoData(1_766_000_010L, w.syncInfo.itemUpdate), w.additionalData));
        // The server's stamp must be later than the end passed in.
        assertTrue("the server's sync time", w.syncInfo.syncUpdate > 1_766_001_000L);
        // The single deletion record comes back unchanged.
        assertEquals(local.weight.deleted, back.weight.deleted);
        // A kind left null in the request is left null in the answer, not returned empty.
        assertNull("a kind not sent is not answered", back.temperature);
    }

    @Test
    public void medicinesKeepTheirUnitFormAndRoute() {
        // An unusual combination of unit, form and route checks that each enum survives the
        // mappers on its own, whatever the others are.
        MedicineData pill = new MedicineData("1765990000", "Metformin", 500.0, DoseUnit.MG_PER_ML, 1.5, DoseForm.SUPPOSITORY,
                "twice a day", Route.UNDER_TONGUE, "diabetes", null, syncInfo(0));
        // Frequency and reason are null here, so null text fields must come back null.
        MedicineData drops = new MedicineData("1765990001", "Saline", 0.9, DoseUnit.PERCENT, 2.0, DoseForm.DROP,
                null, Route.EYE, null, null, syncInfo(0));
        SyncApiData local = new SyncApiData();
        local.medication = one(new MedicationData("1766000008", "evening", Arrays.asList(pill, drops), syncInfo(8)));
        // Min and max pulse are null, and the notes hold only a medicine, with no comment or
        // device.
        local.activityPulse = one(new ActivityPulseMeasurement("1766000002", null, null, 96, 2700,
                new AdditionalMeasurementInfoData(null, Collections.singletonList(drops), null), syncInfo(2)));

        // A null end sends no query, so the server answers all changes.
        SyncApiData back = sync.updateFirst(null, local);

        List<MedicineData> medicines = back.medication.data.get(0).medicines;
        // Both medicines must come back, in the order they were sent.
        assertEquals(2, medicines.size());
        // A medicine coming from the server is a new one in the app (new id and sync time): the rest is what was sent.
        for (int i = 0; i < 2; i++) {
            MedicineData sent = local.medication.data.get(0).medicines.get(i);
            MedicineData got = medicines.get(i);
            // Id and sync info are left out of this list because the returned medicine gets new
            // ones.
            assertEquals(Arrays.asList(sent.name, sent.strength, sent.unit, sent.dose, sent.dosageForm, sent.frequency, sent.intake, sent.reason),
                    Arrays.asList(got.name, got.strength, got.unit, got.dose, got.dosageForm, got.frequency, got.intake, got.reason));
        }
        ActivityPulseMeasurement pulse = back.activityPulse.data.get(0);
        // Null pulses stay null rather than becoming zero.
        assertEquals(Arrays.asList(null, null, 96), Arrays.asList(pulse.minPulse, pulse.maxPulse, pulse.avgPulse));
        assertEquals(DoseForm.DROP, pulse.additionalData.medicines.get(0).dosageForm);
        // An absent device stays null.
        assertNull(pulse.additionalData.device);
    }

    @Test
    public void serverAnswersWithCodesAndMissingValuesBecomeTheAppsValues() throws Exception {
        // The glucose item lacks a meal type and a sync time. The ECG item lacks a sample rate and
        // sends its badges as numeric codes. The comment lacks text and has an empty deleted list.
        String answer = "{\"bloodGlucose\":{\"data\":[{\"glucose\":5.5,\"id\":1766100000,\"itemUpdate\":1766100090}]},"
                + "\"ecg\":{\"data\":[{\"pulse\":64,\"values\":[1,2],\"badges\":[2,7],\"id\":1766100001}]},"
                + "\"comment\":{\"data\":[{\"id\":1766100002,\"itemUpdate\":1766100091}],\"deleted\":[]}}";
        // The empty request and null end do not matter, because this server always gives the same
        // answer.
        SyncApiData back = answering(answer).updateFirst(null, new SyncApiData());

        GlucoseMeasurementData glucose = back.bloodGlucose.data.get(0);
        // The numeric id in the JSON becomes the app's String id.
        assertEquals("1766100000", glucose.getId());
        assertEquals(5.5f, glucose.getGlucoseConcentration(), 0f);
        assertEquals("no meal marker: type unknown", MeasurementType.UNKNOWN, glucose.getMeasurementType());
        // The absent sync time becomes null, while the item time is kept.
        assertEquals(new SyncInfoData(null, 1_766_100_090L), glucose.getSyncInfo());

        EcgRecord ecg = back.ecg.data.get(0);
        assertEquals("1766100001", ecg.id);
        assertEquals("no sample rate: 0", 0, ecg.sampleRate);
        // The badge codes are mapped to EcgStatus values in the order received.
        assertEquals(Arrays.asList(EcgStatus.FAST, EcgStatus.AFIB), ecg.badges);

        assertEquals("a comment without text is empty", new CommentData("1766100002", "", new SyncInfoData(null, 1_766_100_091L)),
                back.comment.data.get(0));
        // An empty deleted list comes back as an empty list, not null.
        assertEquals(Collections.emptyList(), back.comment.deleted);
    }
}
