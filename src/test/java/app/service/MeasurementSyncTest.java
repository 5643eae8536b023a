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
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The measurement sync (POST sync/data, SyncMapper.updateFirst as SyncUseCase calls it), for blood pressure, with the
 * server replacement on this machine (ServerApp, signed in): a reading and a deletion go to the server as its JSON
 * (seen on the way out), and the server's changes come back as readings.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurementSyncTest {
    private ServerApp app;
    private SyncMapper sync;

    @Before
    public void start() throws Exception {
        app = new ServerApp();
        app.signedIn("a@b.c", "secret");
        // Built as the component's case 70 and case 199 do, with the setting's server as the base address.
        sync = new SyncMapper(app.appServer.create(SyncApi.class));
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void readingSentIsTheServersJsonAndComesBackUnchanged() {
        AdditionalMeasurementInfoData note = new AdditionalMeasurementInfoData("after a walk", null, null);
        SingleBloodPressureMeasurement reading = new SingleBloodPressureMeasurement("1766000000", 128, 84, 99, 71,
                false, null, true, 2, "g1", new SyncInfoData(1_766_000_100L, 1_766_000_050L), note);
        SyncApiData local = new SyncApiData();
        local.bloodPressure = new SyncDataHolderData<>(Collections.singletonList(reading),
                Collections.singletonList(new DeleteModelData("1765000000", 1_766_000_060L)));

        SyncApiData back = sync.updateFirst(1_766_000_200L, local);

        assertEquals("end=1766000200", app.lastQuery.get("/sync/data"));
        JsonObject sent = new Gson().fromJson(app.lastBody.get("/sync/data"), JsonObject.class).getAsJsonObject("bloodPressure");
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

        // The server answers what changed after end, this call's own records with its sync time: every other field
        // comes back where it was.
        SingleBloodPressureMeasurement stored = back.bloodPressure.data.get(0);
        assertTrue("the server's sync time", stored.syncInfo.syncUpdate > 1_766_000_200L);
        assertEquals(new SingleBloodPressureMeasurement("1766000000", 128, 84, 99, 71, false, null, true, 2, "g1",
                new SyncInfoData(stored.syncInfo.syncUpdate, 1_766_000_050L), note), stored);
        assertEquals(local.bloodPressure.deleted, back.bloodPressure.deleted);
        assertNull("a kind the server does not answer stays unset", back.sleep);
    }

    @Test
    public void serverChangesBecomeReadingsAndFailuresAreErrors() {
        // Another device of the account syncs a reading and a deletion first.
        SyncApiData other = new SyncApiData();
        other.bloodPressure = new SyncDataHolderData<>(Collections.singletonList(new SingleBloodPressureMeasurement("1766100000",
                135, 88, null, 64, true, null, null, 1, null, new SyncInfoData(null, 1_766_100_090L),
                new AdditionalMeasurementInfoData(null, null, null))),
                Collections.singletonList(new DeleteModelData("1766000000", 1_766_100_095L)));
        new SyncMapper(app.appServer.create(SyncApi.class)).updateFirst(null, other);

        SyncApiData back = sync.updateFirst(null, new SyncApiData());
        assertNull("no end time: no query", app.lastQuery.get("/sync/data"));
        assertEquals("{}", app.lastBody.get("/sync/data"));

        SingleBloodPressureMeasurement reading = back.bloodPressure.data.get(0);
        assertEquals("1766100000", reading.measurementId);
        assertEquals(135, reading.systolic);
        assertEquals(88, reading.diastolic);
        assertEquals(64, reading.pulseRate);
        assertNull(reading.meanArterialPressure);
        assertEquals(Boolean.TRUE, reading.ihb);
        assertNull("no afib flag from the server: not atrial fibrillation", reading.afib);
        assertEquals(Integer.valueOf(1), reading.userId);
        assertEquals(Long.valueOf(1_766_100_090L), reading.syncInfo.itemUpdate);
        assertTrue("the server's sync time", reading.syncInfo.syncUpdate > 1_766_100_095L);
        assertEquals(Collections.singletonList(new DeleteModelData("1766000000", 1_766_100_095L)), back.bloodPressure.deleted);

        // The account is deleted: the server refuses its token (and its refresh token), the sync fails.
        app.account.reset();
        try {
            sync.updateFirst(null, new SyncApiData());
            fail("expected ApiException");
        } catch (Exception e) {
            assertTrue(e.toString(), e instanceof ApiException);
            assertEquals("Synchronization error", e.getMessage());
        }
    }
}
