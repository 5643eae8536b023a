/*
 * Sends one weight measurement at a time through SyncMapper.updateFirst to the server behind
 * ServerApp. It then checks two things: the JSON body ServerApp recorded for the /sync/data path,
 * and the measurement read back by its id. Each test gets a new signed-in ServerApp in start,
 * which stop shuts down. lastSentWeight reads only the most recent /sync/data body, so it must be
 * called right after the roundTrip whose request it inspects. The first test covers how the user
 * mode goes out and comes back; the second covers which absent values are left out of the JSON and
 * what shape they take on return.
 */
package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.api.SyncApi;
import app.health.json.SyncApiData;
import app.measurement3.AdditionalMeasurementInfoData;
import app.sync.SyncDataHolderData;
import app.sync.SyncInfoData;
import app.weight.AnalysisData;
import app.weight.TypeOneBodyAnalysis;
import app.weight.TypeTwoBodyAnalysis;
import app.weight.WeightMeasurement;
import app.weight.WeightUserMode;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The weight part of the measurement sync (SyncMapper.updateFirst: DetailedForecastToDtoMapper out,
 * DetailedForecastMapper back) for what the full round trip of MeasurementKindsSyncTest leaves out: the
 * pregnancy and tara user modes, and measurements with missing values, regions and extra data.
 */
@RunWith(RobolectricTestRunner.class)
public class WeightSyncModesAndGapsTest {
    /**
     * New for each test. It holds the sign-in, the appServer the SyncApi is created on, and the
     * last request body for each path.
     */
    private ServerApp app;
    /**
     * Built in start from the SyncApi that app.appServer creates, so every updateFirst call below
     * goes to that server.
     */
    private SyncMapper sync;

    @Before
    public void start() throws Exception {
        app = new ServerApp();
        // Sign-in happens before the mapper is built, so every sync made in a test runs on a
        // signed-in app.
        app.signedIn("a@b.c", "secret");
        // Built as the component's case 70 and its service's case do, on the setting's server (the server replacement).
        sync = new SyncMapper(app.appServer.create(SyncApi.class));
    }

    /**
     * Runs after each test so that the next test's start begins with a new ServerApp and an empty
     * lastBody.
     */
    @After
    public void stop() { app.stop(); }

    /**
     * Sends the measurement as the only local weight entry, with an empty second list, and passes
     * null as updateFirst's first argument. It returns the answered weight whose id equals the
     * sent one and skips any other answered weighing.
     */
    private WeightMeasurement roundTrip(WeightMeasurement weight) {
        SyncApiData local = new SyncApiData();
        local.weight = new SyncDataHolderData<>(Collections.singletonList(weight), Collections.emptyList());
        // The server answers every weighing it holds: this one is found by its id.
        for (WeightMeasurement back : sync.updateFirst(null, local).weight.data) {
            if (back.id.equals(weight.id)) return back;
        }
        // Fails with the id instead of returning null, so a missing answer is reported here rather
        // than as a NullPointerException in a later assertion.
        throw new AssertionError("the server did not answer " + weight.id);
    }

    /**
     * Walks the last /sync/data body to weight.data[0], which is the single measurement roundTrip
     * put in the request.
     */
    private JsonObject lastSentWeight() {
        return JsonParser.parseString(app.lastBody.get("/sync/data")).getAsJsonObject().getAsJsonObject("weight").getAsJsonArray("data").get(0).getAsJsonObject();
    }

    /**
     * Only the weight 64.5, the user mode and the two sync times are set. The second SyncInfoData
     * value is the item update time, as the check on itemUpdate in the second test shows.
     */
    private static WeightMeasurement plain(String id, WeightUserMode mode) {
        return new WeightMeasurement(id, 64.5f, null, null, null, null, null, null, null, null, mode, null, null, null,
                new SyncInfoData(1_766_000_000L, 1_766_000_500L), null);
    }

    @Test
    public void pregnancyAndTaraWeighingsKeepTheirModeThroughTheServer() {
        // The user mode decides how the app shows a weighing (pregnancy goal, tara weighing): it goes out and comes back.
        assertEquals(WeightUserMode.PREGNANCY, roundTrip(plain("1766000020", WeightUserMode.PREGNANCY)).userMode);
        // Must follow its own roundTrip directly, because lastSentWeight sees only the newest
        // request; the check after the tara trip therefore sees the tara weighing.
        assertEquals("pregnancy is \"1\" on the wire", "1", lastSentWeight().get("userMode").getAsString());
        assertEquals(WeightUserMode.TARA, roundTrip(plain("1766000021", WeightUserMode.TARA)).userMode);
        assertEquals("tara is \"2\" on the wire", "2", lastSentWeight().get("userMode").getAsString());
        // NONE is only checked on the way back; its wire value is not asserted.
        assertEquals(WeightUserMode.NONE, roundTrip(plain("1766000022", WeightUserMode.NONE)).userMode);
    }

    @Test
    public void missingValuesRegionsAndExtraDataStayMissing() {
        // Arguments follow the read-back list below: nine values, then the mode, the three
        // analyses, sync info and extra data. Only weight, body water, body fat and bmi are set,
        // and the sync time is null.
        WeightMeasurement bare = new WeightMeasurement("1766000030", 80.25f, null, 50.5f, null, 24.5f, null, null, 26.5f, null,
                WeightUserMode.NONE,
                new TypeOneBodyAnalysis(new AnalysisData(20.0, 35.0), null),
                new TypeTwoBodyAnalysis(null, new AnalysisData(3.0, 4.0), null, null, new AnalysisData(9.0, null), null),
                null, new SyncInfoData(null, 1_766_000_600L), null);

        WeightMeasurement back = roundTrip(bare);

        JsonObject sent = lastSentWeight();
        // The id is compared as a long, which passes whether the JSON holds it as a number or as a
        // numeric string.
        assertEquals(1766000030L, sent.get("id").getAsLong());
        // With additionalData null, the outgoing JSON still carries a comment field, while
        // medicines and device are left out entirely.
        assertEquals("no extra data: an empty comment", "", sent.get("comment").getAsString());
        assertTrue("no extra data: no medicines and no device", !sent.has("medicines") && !sent.has("device"));
        // has() is false only when a key is absent, so these checks require the null values to be
        // dropped, not sent as JSON null.
        assertTrue("a value not measured is not sent", !sent.has("boneWeight") && !sent.has("amr") && !sent.has("type3BodyAnalysis"));
        // A delta of 0 works because 50.5, 24.5 and 26.5 are exact in both float and double.
        assertEquals(50.5, sent.get("bodyWater").getAsDouble(), 0);
        assertEquals(24.5, sent.get("bodyFat").getAsDouble(), 0);
        assertEquals(26.5, sent.get("bmi").getAsDouble(), 0);

        // All nine values are compared as one list, so a failure shows which position changed;
        // each null must come back null, not 0.
        assertEquals(Arrays.asList(80.25f, null, 50.5f, null, 24.5f, null, null, 26.5f, null),
                Arrays.asList(back.weight, back.boneWeight, back.bodyWaterPercentage, back.muscleMassPercentage,
                        back.bodyFatPercentage, back.amr, back.bmr, back.bmi, back.softLeanMass));
        // A region the scale did not measure comes back as a region without values.
        assertEquals(new TypeOneBodyAnalysis(new AnalysisData(20.0, 35.0), new AnalysisData(null, null)), back.typeOneBodyAnalysis);
        // Of the six region slots, the null first, third and fourth come back as
        // AnalysisData(null, null), the null sixth stays null, and the half-filled
        // AnalysisData(9.0, null) keeps its null.
        assertEquals(new TypeTwoBodyAnalysis(new AnalysisData(null, null), new AnalysisData(3.0, 4.0), new AnalysisData(null, null),
                new AnalysisData(null, null), new AnalysisData(9.0, null), null), back.typeTwoBodyAnalysis);
        // A whole analysis that was sent as null stays null, unlike a null region inside an
        // analysis that was sent.
        assertNull(back.typeThreeBodyAnalysis);
        // The item update time that was sent is kept unchanged, while the sync time that was sent
        // as null comes back filled in.
        assertEquals(Long.valueOf(1_766_000_600L), back.syncInfo.itemUpdate);
        assertTrue("the server's sync time", back.syncInfo.syncUpdate != null);
        // Null extra data returns as an object holding an empty comment and two null fields, not
        // as null.
        assertEquals(new AdditionalMeasurementInfoData("", null, null), back.additionalData);
    }
}
