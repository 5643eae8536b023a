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
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The weight part of the measurement sync (SyncMapper.updateFirst: DetailedForecastToDtoMapper out,
 * DetailedForecastMapper back) for what the full round trip of MeasurementKindsSyncTest leaves out: the
 * pregnancy and tara user modes, and measurements with missing values, regions and extra data.
 */
public class WeightSyncModesAndGapsTest {
    private HttpServer server;
    private SyncMapper sync;
    private final List<JsonObject> posted = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/sync/data", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            posted.add(JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject());
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        server.start();
        // Built as the component's case 70 and case 199 do, with this machine's server as the base address.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://localhost:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        sync = new SyncMapper(retrofit.create(SyncApi.class));
    }

    @After
    public void stop() { server.stop(0); }

    private WeightMeasurement roundTrip(WeightMeasurement weight) {
        SyncApiData local = new SyncApiData();
        local.weight = new SyncDataHolderData<>(Collections.singletonList(weight), Collections.emptyList());
        return sync.updateFirst(null, local).weight.data.get(0);
    }

    private JsonObject lastSentWeight() {
        return posted.get(posted.size() - 1).getAsJsonObject("weight").getAsJsonArray("data").get(0).getAsJsonObject();
    }

    private static WeightMeasurement plain(String id, WeightUserMode mode) {
        return new WeightMeasurement(id, 64.5f, null, null, null, null, null, null, null, null, mode, null, null, null,
                new SyncInfoData(1_766_000_000L, 1_766_000_500L), null);
    }

    @Test
    public void pregnancyAndTaraWeighingsKeepTheirModeThroughTheServer() {
        // The user mode decides how the app shows a weighing (pregnancy goal, tara weighing): it goes out and comes back.
        assertEquals(WeightUserMode.PREGNANCY, roundTrip(plain("1766000020", WeightUserMode.PREGNANCY)).userMode);
        assertEquals("pregnancy is \"1\" on the wire", "1", lastSentWeight().get("userMode").getAsString());
        assertEquals(WeightUserMode.TARA, roundTrip(plain("1766000021", WeightUserMode.TARA)).userMode);
        assertEquals("tara is \"2\" on the wire", "2", lastSentWeight().get("userMode").getAsString());
        assertEquals(WeightUserMode.NONE, roundTrip(plain("1766000022", WeightUserMode.NONE)).userMode);
    }

    @Test
    public void missingValuesRegionsAndExtraDataStayMissing() {
        WeightMeasurement bare = new WeightMeasurement("1766000030", 80.25f, null, 50.5f, null, 24.5f, null, null, 26.5f, null,
                WeightUserMode.NONE,
                new TypeOneBodyAnalysis(new AnalysisData(20.0, 35.0), null),
                new TypeTwoBodyAnalysis(null, new AnalysisData(3.0, 4.0), null, null, new AnalysisData(9.0, null), null),
                null, new SyncInfoData(null, 1_766_000_600L), null);

        WeightMeasurement back = roundTrip(bare);

        JsonObject sent = lastSentWeight();
        assertEquals(1766000030L, sent.get("id").getAsLong());
        assertEquals("no extra data: an empty comment", "", sent.get("comment").getAsString());
        assertTrue("no extra data: no medicines and no device", !sent.has("medicines") && !sent.has("device"));
        assertTrue("a value not measured is not sent", !sent.has("boneWeight") && !sent.has("amr") && !sent.has("type3BodyAnalysis"));
        assertEquals(50.5, sent.get("bodyWater").getAsDouble(), 0);
        assertEquals(24.5, sent.get("bodyFat").getAsDouble(), 0);
        assertEquals(26.5, sent.get("bmi").getAsDouble(), 0);

        assertEquals(Arrays.asList(80.25f, null, 50.5f, null, 24.5f, null, null, 26.5f, null),
                Arrays.asList(back.weight, back.boneWeight, back.bodyWaterPercentage, back.muscleMassPercentage,
                        back.bodyFatPercentage, back.amr, back.bmr, back.bmi, back.softLeanMass));
        // A region the scale did not measure comes back as a region without values.
        assertEquals(new TypeOneBodyAnalysis(new AnalysisData(20.0, 35.0), new AnalysisData(null, null)), back.typeOneBodyAnalysis);
        assertEquals(new TypeTwoBodyAnalysis(new AnalysisData(null, null), new AnalysisData(3.0, 4.0), new AnalysisData(null, null),
                new AnalysisData(null, null), new AnalysisData(9.0, null), null), back.typeTwoBodyAnalysis);
        assertNull(back.typeThreeBodyAnalysis);
        assertEquals(new SyncInfoData(null, 1_766_000_600L), back.syncInfo);
        assertEquals(new AdditionalMeasurementInfoData("", null, null), back.additionalData);
    }
}
