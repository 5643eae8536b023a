package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.api.SyncApi;
import app.exceptions.ApiException;
import app.health.json.SyncApiData;
import app.measurement3.AdditionalMeasurementInfoData;
import app.sync.DeleteModelData;
import app.sync.SyncDataHolderData;
import app.sync.SyncInfoData;
import bloodpressure2.SingleBloodPressureMeasurement;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The measurement sync (POST sync/data, SyncMapper.updateFirst as SyncUseCase calls it), for blood pressure:
 * a reading and a deletion go to the server as its JSON, and the server's changes come back as readings.
 */
public class MeasurementSyncTest {
    private HttpServer server;
    private SyncMapper sync;
    private String received;
    private String query;
    private String answer;
    private int status = 200;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/sync/data", exchange -> {
            received = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            query = exchange.getRequestURI().getQuery();
            byte[] body = (answer != null ? answer : received).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, body.length);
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
    public void stop() {
        server.stop(0);
    }

    @Test
    public void readingSentIsTheServersJsonAndComesBackUnchanged() {
        SingleBloodPressureMeasurement reading = new SingleBloodPressureMeasurement("1766000000", 128, 84, 99, 71,
                false, null, true, 2, "g1", new SyncInfoData(1_766_000_100L, 1_766_000_050L),
                new AdditionalMeasurementInfoData("after a walk", null, null));
        SyncApiData local = new SyncApiData();
        local.bloodPressure = new SyncDataHolderData<>(Collections.singletonList(reading),
                Collections.singletonList(new DeleteModelData("1765000000", 1_766_000_060L)));

        SyncApiData back = sync.updateFirst(1_766_000_200L, local);

        assertEquals("end=1766000200", query);
        JsonObject sent = new Gson().fromJson(received, JsonObject.class).getAsJsonObject("bloodPressure");
        JsonObject json = sent.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(1_766_000_000L, json.get("id").getAsLong());
        assertEquals(128, json.get("systole").getAsInt());
        assertEquals(84, json.get("diastole").getAsInt());
        assertEquals(99, json.get("meanArterialPressure").getAsInt());
        assertEquals(71, json.get("pulse").getAsInt());
        assertEquals(2, json.get("slot").getAsInt());
        assertTrue(json.get("afib").getAsBoolean());
        assertTrue("an unknown flag is left out", !json.has("hsd"));
        assertEquals(1_766_000_100L, json.get("syncUpdate").getAsLong());
        assertEquals(1_766_000_050L, json.get("itemUpdate").getAsLong());
        assertEquals("after a walk", json.get("comment").getAsString());
        JsonObject deleted = sent.getAsJsonArray("deleted").get(0).getAsJsonObject();
        assertEquals("1765000000", deleted.get("id").getAsString());
        assertEquals(1_766_000_060L, deleted.get("itemUpdate").getAsLong());

        // The server here answers with what it got: every field comes back where it was.
        assertEquals(local.bloodPressure, back.bloodPressure);
        assertNull("a kind the server does not answer stays unset", back.sleep);
    }

    @Test
    public void serverChangesBecomeReadingsAndFailuresAreErrors() {
        answer = "{\"bloodPressure\":{\"data\":[{\"systole\":135,\"diastole\":88,\"pulse\":64,\"ihb\":true,\"slot\":1,"
                + "\"id\":1766100000,\"syncUpdate\":1766100100,\"itemUpdate\":1766100090}],"
                + "\"deleted\":[{\"id\":\"1766000000\",\"itemUpdate\":1766100095}]}}";
        SyncApiData back = sync.updateFirst(null, new SyncApiData());
        assertNull("no end time: no query", query);
        assertEquals("{}", received);

        SingleBloodPressureMeasurement reading = back.bloodPressure.data.get(0);
        assertEquals("1766100000", reading.measurementId);
        assertEquals(135, reading.systolic);
        assertEquals(88, reading.diastolic);
        assertEquals(64, reading.pulseRate);
        assertNull(reading.meanArterialPressure);
        assertEquals(Boolean.TRUE, reading.ihb);
        assertNull("no afib flag from the server: not atrial fibrillation", reading.afib);
        assertEquals(Integer.valueOf(1), reading.userId);
        assertEquals(new SyncInfoData(1_766_100_100L, 1_766_100_090L), reading.syncInfo);
        assertEquals(Collections.singletonList(new DeleteModelData("1766000000", 1_766_100_095L)), back.bloodPressure.deleted);

        status = 500;
        try {
            sync.updateFirst(null, new SyncApiData());
            fail("expected ApiException");
        } catch (Exception e) {
            assertTrue(e.toString(), e instanceof ApiException);
            assertEquals("Synchronization error", e.getMessage());
        }
    }
}
