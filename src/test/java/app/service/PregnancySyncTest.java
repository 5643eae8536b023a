package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.api.PregnancyApi;
import app.exceptions.ApiException;
import app.weight.PregnancyData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The pregnancy settings the app keeps on its server (PUT and GET /pregnancy, as SyncUseCase and the pregnancy
 * settings use them): what the app sends is the JSON the server gets, and what the server (the server replacement,
 * ServerApp) answers comes back as the same settings; an answer without a value leaves it unset, a refused or empty
 * answer is an error (answers the replacement does not give, so that test starts its own).
 */
@RunWith(RobolectricTestRunner.class)
public class PregnancySyncTest {
    private ServerApp app;
    private HttpServer server;
    private PregnancyRepository repository;
    private String stored;
    private int status = 200;

    /** A server of the test's own with the answers the replacement does not give. */
    private void startOwnServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/pregnancy", exchange -> {
            byte[] body = new byte[0];
            if (exchange.getRequestMethod().equals("PUT")) {
                stored = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            } else if (stored != null) {
                body = stored.getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status == 200 && body.length == 0 ? 204 : status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        server.start();
        // Built as the component's case 70 and case 200 do, with this machine's server as the base address.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://localhost:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        repository = new PregnancyRepository(retrofit.create(PregnancyApi.class));
    }

    @After
    public void stop() {
        if (server != null) server.stop(0);
        if (app != null) app.stop();
    }

    @Test
    public void settingsSentToTheServerComeBackUnchanged() throws Exception {
        app = new ServerApp();
        app.signedIn("a@b.c", "secret");
        // Built as the component's case 70 and case 200 do, on the setting's server.
        repository = new PregnancyRepository(app.appServer.create(PregnancyApi.class));
        assertFalse("a new account is not pregnant", repository.getState().flag);

        // Dates in seconds (SaveDataTask converts the calendar's milliseconds), start weight in kilograms.
        PregnancyData sent = new PregnancyData(true, 1_790_000_000L, 1_766_000_000L, 2, 68.4);
        repository.setState(sent);

        JsonObject json = new Gson().fromJson(app.lastBody.get("/pregnancy"), JsonObject.class);
        assertEquals(5, json.size());
        assertTrue(json.get("pregnancyFlag").getAsBoolean());
        assertEquals(1_790_000_000L, json.get("dueDate").getAsLong());
        assertEquals(1_766_000_000L, json.get("conceptionDate").getAsLong());
        assertEquals(2, json.get("numberOfExpectedNewborns").getAsInt());
        assertEquals(68.4, json.get("pregnancyStartWeight").getAsDouble(), 0.0);

        PregnancyData read = repository.getState();
        assertEquals(sent, read);
        assertTrue(read.isValid());
    }

    @Test
    public void missingValuesStayUnsetAndFailedAnswersAreErrors() throws Exception {
        startOwnServer();
        // An answer without the start weight and with a field the app does not know.
        stored = "{\"pregnancyFlag\":true,\"conceptionDate\":1766000000,\"dueDate\":1790000000,\"twins\":true}";
        PregnancyData read = repository.getState();
        assertNull(read.pregnancyStartWeight);
        assertNull(read.numberOfExpectedNewborns);
        assertEquals(Long.valueOf(1_766_000_000L), read.conceptionDate);
        assertFalse("no start weight: not usable settings", read.isValid());

        stored = null;
        expectApiError("getPregnancyData error", () -> repository.getState());

        status = 500;
        expectApiError("updatePregnancyData error", () -> repository.setState(new PregnancyData()));
        expectApiError("getPregnancyData error", () -> repository.getState());
    }

    private static void expectApiError(String message, Runnable call) {
        try {
            call.run();
            fail("expected ApiException " + message);
        } catch (Exception e) {
            assertTrue(e.toString(), e instanceof ApiException);
            assertEquals(message, e.getMessage());
        }
    }
}
