/*
 * Checks the goal sync against the ServerApp server replacement, which is signed in before each
 * test, and against a local HTTP server whose answer and status the test chooses. One test
 * round-trips one goal of each of the eight kinds through SyncMapper.updateSecond and compares
 * what comes back, apart from the server's sync time. Another test feeds raw answers to check how
 * the server's JSON is read and that a 500 reply fails. Two more tests need no server: scale
 * packets are parsed and merged by MeasurementFactory into one WeightMeasurement, and
 * HeartRateGoalItems builds rows whose selection shows where the pulse lies against its range.
 */
package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import activitygoal.ActivityGoalData;
import activitygoal.ActivityGoalHeartRate;
import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import app.api.SyncApi;
import app.bodyscale.AnalysisFatModel;
import app.bodyscale.AnalysisMuscleModel;
import app.bodyscale.BodyMeasurementModel;
import app.bodyscale.MeasurementDataType;
import app.bodyscale.MeasurementFactory;
import app.bodyscale.WeightMeasurementModel;
import app.elrario.BTDevice;
import app.exceptions.ApiException;
import app.glucose2.BloodGlucoseGoal;
import app.glucose2.GlucoseTargetPoint;
import app.goal.items.GoalValueItem;
import app.goal.items.HeartRateGoalItems;
import app.health.json.SyncGoalsApiData;
import app.measure.Goal;
import app.measure.StepSpeed;
import app.sync.SyncInfoData;
import app.watergoal.WaterGoalData;
import app.weight.TypeTwoBodyAnalysis;
import app.weight.WeightMeasurement;
import bloodpressure.BloodPressureGoal;
import bloodpressure.BloodPressureParameterGoal;
import bloodpressure.BloodPressureType;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import io.reactivex.subjects.BehaviorSubject;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quavinex.QuavinexGoal;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import sleep.data.SleepGoalData;
import temperature2.TemperatureGoalData;

/**
 * The goal sync (POST sync/goals, SyncMapper.updateSecond, built as the component's case for SyncMapper builds it):
 * every goal kind goes out as its *GoalJson and comes back from the server as the same goal; a BF600-family
 * measurement built from the scale's packets (MeasurementFactory); the heart-rate goal rows.
 */
@RunWith(RobolectricTestRunner.class)
public class GoalSyncAndGoalRowsTest {
    /**
     * Signed in during start and stopped in stop; its appServer is the Retrofit instance that sync
     * is built on.
     */
    private ServerApp app;
    /**
     * Set only when a test calls ownServer, which is why stop checks for null.
     */
    private HttpServer server;
    private SyncMapper sync;
    /**
     * Reply body and code used by ownServer's handler; answer must be set before any request
     * reaches it.
     */
    private String answer;
    private int status = 200;

    @Before
    public void start() throws Exception {
        app = new ServerApp();
        app.signedIn("a@b.c", "secret");
        // Built as the component's case 70 and case 199 do, on the setting's server (the server replacement).
        sync = new SyncMapper(app.appServer.create(SyncApi.class));
    }

    /** A server of the test's own answering with answer and status: answers the replacement never gives. */
    private SyncMapper ownServer() throws Exception {
        // Port 0 picks a free local port.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/sync/goals", exchange -> {
            // The upload is read and discarded so the client finishes sending before the reply;
            // these tests only look at what comes back.
            exchange.getRequestBody().readAllBytes();
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        server.start();
        // Only the Gson converter is registered, so both the request and the reply go through
        // JSON.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create(new Gson())).build();
        // A separate mapper; the one built in start still points at the server replacement.
        return new SyncMapper(retrofit.create(SyncApi.class));
    }

    @After
    public void stop() {
        // Tests that never called ownServer have no server to stop.
        if (server != null) server.stop(0);
        app.stop();
    }

    /** The item's own time came back; the sync time is the server's, after the sync's end. */
    private static void assertSyncInfo(SyncInfoData sent, SyncInfoData back) {
        // The item's own timestamp must come back unchanged, while syncUpdate must be later than
        // the end 1_766_001_000L that the round-trip test passes.
        assertEquals(sent.itemUpdate, back.itemUpdate);
        assertTrue("the server's sync time", back.syncUpdate > 1_766_001_000L);
    }

    /**
     * Both sides are reduced by ServerApp.apartFromSyncTime, so a new sync time on its own does
     * not fail the comparison.
     */
    private static void assertSameApartFromSyncTime(Object expected, Object actual) {
        assertEquals(ServerApp.apartFromSyncTime(expected), ServerApp.apartFromSyncTime(actual));
    }
    /**
     * Gives each goal distinct timestamps; for example, info(4) holds 1_766_000_004 and
     * 1_766_000_504, so a goal that came back under the wrong kind shows up in assertSyncInfo.
     */
    private static SyncInfoData info(long n) { return new SyncInfoData(1_766_000_000L + n, 1_766_000_500L + n); }

    @Test
    public void everyGoalKindComesBackFromTheServerAsItWasSent() {
        GlucoseTargetPoint point = new GlucoseTargetPoint(1_766_000_000_000L, 1_766_043_000_000L, 6.7f);
        BloodGlucoseGoal glucose = new BloodGlucoseGoal("g1", true, 4.4f, 10f, Collections.singletonList(point), info(1));
        // Ranges for all three types are given, since the upload-rules test shows that a goal
        // missing one cannot be sent.
        BloodPressureGoal pressure = new BloodPressureGoal("p1", true, Arrays.asList(
                new BloodPressureParameterGoal(100, 135, BloodPressureType.SYSTOLE),
                new BloodPressureParameterGoal(60, 85, BloodPressureType.DIASTOLE),
                new BloodPressureParameterGoal(55, 90, BloodPressureType.PULSE)), info(2));
        QuavinexGoal oxygen = new QuavinexGoal("o1", true, 94, info(3));
        Goal weight = new Goal("w1", true, 92.5f, 80f, StepSpeed.FAST, info(4));
        ActivityGoalData activity = new ActivityGoalData("a1", 12500, 180, 80,
                new ActivityGoalHeartRate(58, 117, 126, 144, 153, 162), info(5));
        SleepGoalData sleep = new SleepGoalData(480, false, "s1", info(6));
        TemperatureGoalData temperature = new TemperatureGoalData(true, 36.1f, 37.4f, "t1", info(7));
        WaterGoalData water = new WaterGoalData(true, 2.5, "h1", info(8));
        // The eight lists follow the constructor order: glucose, pressure, oxygen, weight,
        // activity, sleep, temperature, water.
        SyncGoalsApiData back = sync.updateSecond(1_766_001_000L, new SyncGoalsApiData(List.of(glucose), List.of(pressure),
                List.of(oxygen), List.of(weight), List.of(activity), List.of(sleep), List.of(temperature), List.of(water)));

        BloodGlucoseGoal glucoseBack = back.bloodGlucoseGoal.get(0);
        assertEquals("g1", glucoseBack.id); assertTrue(glucoseBack.enabled); assertSyncInfo(info(1), glucoseBack.syncInfo);
        assertEquals(4.4f, glucoseBack.min, 0f); assertEquals(10f, glucoseBack.max, 0f); assertEquals(point, glucoseBack.targetPoints.get(0));
        BloodPressureGoal pressureBack = back.bloodPressureGoal.get(0);
        assertEquals("p1", pressureBack.goalId); assertSyncInfo(info(2), pressureBack.syncInfo);
        // Ranges are checked by containment, so the order in which they come back is left open
        // here.
        for (BloodPressureParameterGoal range : pressure.ranges) assertTrue(range.toString(), pressureBack.ranges.contains(range));
        assertSameApartFromSyncTime(List.of(oxygen), back.quavinexGoal); assertSameApartFromSyncTime(List.of(weight), back.weightGoal);
        ActivityGoalData activityBack = back.activityGoal.get(0);
        // Activity is compared field by field, and only its sync update is checked as later,
        // instead of using apartFromSyncTime.
        assertEquals(activity.id, activityBack.id); assertEquals(activity.activityGoal, activityBack.activityGoal);
        assertEquals(activity.maxActivityPulse, activityBack.maxActivityPulse); assertEquals(activity.minActivityPulse, activityBack.minActivityPulse);
        assertEquals("every zone keeps its value", activity.heartRate, activityBack.heartRate); assertTrue("the server's sync time", activityBack.syncInfo.syncUpdate > 1_766_001_000L);
        assertSameApartFromSyncTime(List.of(sleep), back.sleepGoal); assertSyncInfo(info(6), back.sleepGoal.get(0).syncInfo);
        assertSameApartFromSyncTime(List.of(temperature), back.temperatureGoal); assertSameApartFromSyncTime(List.of(water), back.waterGoal);
    }

    @Test
    public void serverRulesOnTheWayBackAndAFailedAnswerIsAnError() throws Exception {
        // This local mapper shadows the field, so updateSecond reads the answer set below.
        SyncMapper sync = ownServer();
        // A weight goal with tempo code 7, and a blood-pressure goal whose systole minimum is 0;
        // the sleep list is empty and water is absent.
        answer = "{\"weight\":[{\"id\":\"w2\",\"enabled\":true,\"startWeight\":90,\"goal\":85,\"tempo\":7,\"itemUpdate\":1766000900}],"
                + "\"bloodPressure\":[{\"id\":\"p2\",\"enabled\":true,\"systoleMin\":0,\"systoleMax\":140,\"diastoleMin\":60,"
                + "\"diastoleMax\":90,\"pulseMin\":50,\"pulseMax\":100,\"itemUpdate\":1766000901}],\"sleep\":[]}";
        // A null end and all-null lists, since only the reading of the answer matters here.
        SyncGoalsApiData back = sync.updateSecond(null, new SyncGoalsApiData(null, null, null, null, null, null, null, null));
        // Code 7 matches no known tempo and is read as SLOW, whereas code 1 reads as MEDIUM in the
        // upload-rules test.
        assertEquals("an unknown tempo code is slow", StepSpeed.SLOW, back.weightGoal.get(0).tempo);
        assertEquals(Long.valueOf(1_766_000_900L), back.weightGoal.get(0).syncInfo.itemUpdate);
        // systoleMin 0 drops the systole range, leaving pulse 50-100 and then diastole 60-90, in
        // the order that List equality requires.
        assertEquals("a range with a zero bound is no range", List.of(new BloodPressureParameterGoal(50, 100, BloodPressureType.PULSE),
                new BloodPressureParameterGoal(60, 90, BloodPressureType.DIASTOLE)), back.bloodPressureGoal.get(0).ranges);
        // An empty array and a missing key both give null, not an empty list.
        assertNull("an empty list is no goals", back.sleepGoal); assertNull(back.waterGoal);
        status = 500;
        // Sending {} together with 500 shows that the status code is what fails the call, not the
        // body.
        answer = "{}";
        try {
            sync.updateSecond(null, new SyncGoalsApiData(null, null, null, List.of(new Goal("w3", true, 90f, 85f, StepSpeed.SLOW, info(9))), null, null, null, null));
            fail("a failed answer must not pass as goals");
        } catch (Exception e) {
            // The goal phase's message has no suffix, unlike the one for sync/device.
            assertTrue(e.toString(), e instanceof ApiException); assertEquals("Synchronization error", e.getMessage());
        }
    }

    /** Little-endian 16-bit values after the leading bytes, as the BF600-family scales send them. */
    private static byte[] packet(byte[] head, int... values) {
        // Copying to the longer length keeps the head and zero-fills room for two bytes per value.
        byte[] p = Arrays.copyOf(head, head.length + 2 * values.length);
        // Low byte first: 8374 (0x20B6) is written as 0xB6 and then 0x20; each cast keeps only the
        // low 8 bits.
        for (int i = 0; i < values.length; i++) { p[head.length + 2 * i] = (byte) values[i]; p[head.length + 2 * i + 1] = (byte) (values[i] >> 8); }
        return p;
    }

    @Test
    public void scalePacketsBecomeOneMeasurement() {
        // 80 kg on 2025-03-14 07:05:09 UTC, user 1, bmi 24.5, height 175.5
        byte[] weightData = {0, (byte) 16000, (byte) (16000 >> 8), (byte) 2025, (byte) (2025 >> 8), 3, 14, 7, 5, 9, 1, (byte) 245, 0, (byte) 1755, (byte) (1755 >> 8)};
        // At a 0.005 kg step, 16000 gives 80 kg; 245 and 1755 are tenths, giving 24.5 and 175.5.
        WeightMeasurementModel weightModel = WeightMeasurementModel.parser.parse(weightData);
        // fat 25 %, bmr 8374 kJ, muscle 40 %, soft lean 55 kg, water 45 kg, impedance 500 ohm
        BodyMeasurementModel body = BodyMeasurementModel.parser.parse(packet(new byte[2], 250, 8374, 400, 11000, 9000, 5000));
        // BMR is held in kcal: 8374 / 4.1868 is about 2000.1.
        assertEquals(new BodyMeasurementModel(25f, 8374 / 4.1868f, 40f, 55f, 45f, 500f), body);

        BTDevice bf600 = new BTDevice(UUID.randomUUID(), "BF600", Collections.singleton("BF600"), "Scale", null, null, BehaviorSubject.create());
        // The null arguments supply no extra analyses, so all three typed analyses stay null.
        WeightMeasurement plain = MeasurementFactory.instance.build(weightModel, body, null, null, null, null, bf600);
        assertEquals("1741935909", plain.id); assertEquals(80f, plain.weight, 1e-4f);
        // 45 kg of water in 80 kg is 56.25 %.
        assertEquals("water mass as a share of the weight", 56.25f, plain.bodyWaterPercentage, 1e-3f);
        assertEquals(40f, plain.muscleMassPercentage, 1e-4f); assertEquals(25f, plain.bodyFatPercentage, 1e-4f);
        assertEquals(2000.1f, plain.bmr, 0.05f); assertEquals(24.5f, plain.bmi, 1e-4f); assertEquals(55f, plain.softLeanMass, 1e-4f);
        assertNull(plain.typeOneBodyAnalysis); assertNull(plain.typeTwoBodyAnalysis); assertNull(plain.typeThreeBodyAnalysis);
        // The device is attached as its list item.
        assertEquals(bf600.toListItem(), plain.additionalData.device);

        // BF1000 segments: left arm, right arm, torso, left leg, right leg
        AnalysisFatModel fat = AnalysisFatModel.parser.parse(packet(new byte[]{MeasurementDataType.ANALYSIS_FAT.getFlag(), 85}, 210, 220, 230, 240, 250));
        // The muscle packet has only the flag byte before its five values, so 310 to 350 are read
        // as 31 to 35.
        AnalysisMuscleModel muscle = AnalysisMuscleModel.parser.parse(packet(new byte[]{MeasurementDataType.ANALYSIS_MUSCLE.getFlag()}, 310, 320, 330, 340, 350));
        BTDevice bf1000 = new BTDevice(UUID.randomUUID(), "BF1000", Collections.singleton("BF1000"), null, null, null, BehaviorSubject.create());
        // Water mass is 0 here, so the water share must come out null rather than 0 %.
        WeightMeasurement segmented = MeasurementFactory.instance.build(weightModel, new BodyMeasurementModel(25f, 1900f, 40f, 55f, 0f, 50f),
                null, fat, muscle, null, bf1000);
        TypeTwoBodyAnalysis segments = segmented.typeTwoBodyAnalysis;
        assertEquals(8.5, segments.visceral, 1e-5);
        // Fat and muscle pairs per segment; the packet's third values, 23 and 33, belong to the
        // torso, which is read last here.
        double[] expected = {21, 31, 22, 32, 24, 34, 25, 35, 23, 33};
        double[] read = {segments.armLeft.fat, segments.armLeft.muscle, segments.armRight.fat, segments.armRight.muscle, segments.legLeft.fat,
                segments.legLeft.muscle, segments.legRight.fat, segments.legRight.muscle, segments.torso.fat, segments.torso.muscle};
        for (int i = 0; i < expected.length; i++) assertEquals("value " + i, expected[i], read[i], 1e-5);
        assertNull("no water mass, no water share", segmented.bodyWaterPercentage);
    }

    @Test
    public void heartRateGoalRowsMarkWhetherThePulseIsInItsRange() {
        // Resources are looked up through the Robolectric application, so the expected texts use
        // the same strings as the rows.
        Context context = RuntimeEnvironment.getApplication();
        String unit = context.getString(2131822262);
        // Flag on, pulse 72, range 60 to 100: 72 lies inside, so the reached row at index 1 is
        // selected and the row at index 2 is not.
        List<MVPRecyclerItem> inRange = new HeartRateGoalItems(true, 72, 60, 100).createItems(context);
        GoalValueItem reached = (GoalValueItem) inRange.get(1), notReached = (GoalValueItem) inRange.get(2);
        assertEquals(2131821353, reached.labelRes); assertEquals("60-100 " + unit, reached.text);
        assertTrue(reached.selected); assertFalse(notReached.selected);
        // The not-reached row formats both bounds, each with the unit, into its string.
        assertEquals(context.getString(2131822142, "60 " + unit, "100 " + unit), notReached.text);
        // A pulse of 120 is above 100, so the selection moves to index 2.
        List<MVPRecyclerItem> above = new HeartRateGoalItems(true, 120, 60, 100).createItems(context);
        assertFalse("above the range", ((GoalValueItem) above.get(1)).selected); assertTrue(((GoalValueItem) above.get(2)).selected);
        // With the first argument false, three fewer rows are built from the same values.
        assertEquals("without goals only the default rows", inRange.size() - 3,
                new HeartRateGoalItems(false, 72, 60, 100).createItems(context).size());
    }
}
