/*
 * Checks that the notes on a reading (comment, medicines, device) are written into the sync
 * request for blood pressure, ECG and water, and come back on the blood pressure reading. The test
 * gives one item of each kind the same notes object, then syncs through a SyncMapper on the
 * signed-in ServerApp. It parses the raw request body the replacement recorded for /sync/data and
 * checks the first item of each kind. Finally it checks the notes on the returned blood pressure
 * reading.
 */
package app.service;

import static org.junit.Assert.assertEquals;

import app.api.SyncApi;
import app.ecg.EcgRecord;
import app.ecg.EcgStatus;
import app.health.json.SyncApiData;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.sync.SyncDataHolderData;
import app.sync.SyncInfoData;
import app.water.model.WaterData;
import bloodpressure2.SingleBloodPressureMeasurement;
import cabinet.model.DoseForm;
import cabinet.model.DoseUnit;
import cabinet.model.MedicineData;
import cabinet.model.Route;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.util.Arrays;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The notes a reading carries (comment, medicines taken, measuring device) go to the server with the blood
 * pressure, ECG and water readings (ProfileMapper2, ItemRecordMapper, StatsMapper as SyncMapper.updateFirst
 * calls them) and the blood pressure notes come back into the app.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurementNotesSyncTest {
    private ServerApp app;
    private SyncMapper sync;

    @Before
    public void start() throws Exception {
        app = new ServerApp();
        app.signedIn("a@b.c", "secret");
        // Built as the component's case 70 and its service's case do, on the setting's server (the server replacement).
        sync = new SyncMapper(app.appServer.create(SyncApi.class));
    }

    @After
    public void stop() { app.stop(); }

    /**
     * Unlike the other sync tests, no deletion records are sent, so only the items matter here.
     */
    private static <T> SyncDataHolderData<T> one(T item) {
        return new SyncDataHolderData<>(Collections.singletonList(item), Collections.emptyList());
    }

    @Test
    public void medicinesAndDeviceOfEachReadingReachTheServer() {
        MedicineData drops = new MedicineData("1765990001", "Saline", 0.9, DoseUnit.PERCENT, 2.0, DoseForm.DROP,
                "daily", Route.EYE, "dry eyes", null, new SyncInfoData(1_765_990_100L, 1_765_990_050L));
        MeasurementDeviceData cuff = new MeasurementDeviceData(7, "BM 54", "ANDROID");
        // One notes object is shared by all three readings, so each kind's mapper must write the
        // same fields.
        AdditionalMeasurementInfoData notes = new AdditionalMeasurementInfoData("after a walk",
                Collections.singletonList(drops), cuff);
        SyncInfoData syncInfo = new SyncInfoData(1_766_000_100L, 1_766_000_050L);
        SyncApiData local = new SyncApiData();
        local.bloodPressure = one(new SingleBloodPressureMeasurement("1766000001", 128, 84, 99, 71,
                false, null, null, 2, null, syncInfo, notes));
        local.ecg = one(new EcgRecord("1766000002", 72, Arrays.asList(12, -40), 250,
                Collections.singletonList(EcgStatus.OK), syncInfo, notes));
        local.water = one(new WaterData("1766000003", Collections.singletonMap(8, 0.5),
                Collections.singletonMap(9, 0.3), syncInfo, notes));

        // A null end asks for every change, so the reading just sent is in the answer.
        SyncApiData back = sync.updateFirst(null, local);

        // lastBody holds the last raw request body the replacement received for each path.
        JsonObject sent = new Gson().fromJson(app.lastBody.get("/sync/data"), JsonObject.class);
        // The kind is the assertion message, so a failure names the mapper that dropped a field.
        for (String kind : new String[] {"bloodPressure", "ecg", "water"}) {
            JsonObject json = sent.getAsJsonObject(kind).getAsJsonArray("data").get(0).getAsJsonObject();
            JsonObject medicine = json.getAsJsonArray("medicines").get(0).getAsJsonObject();
            assertEquals(kind, "Saline", medicine.get("name").getAsString());
            assertEquals(kind, 0.9, medicine.get("strength").getAsDouble(), 0.0);
            assertEquals(kind, 2.0, medicine.get("dose").getAsDouble(), 0.0);
            assertEquals(kind, "daily", medicine.get("frequency").getAsString());
            assertEquals(kind, "dry eyes", medicine.get("reason").getAsString());
            JsonObject device = json.getAsJsonObject("device");
            // The device's three constructor values appear in the JSON as name, id and sourceOS,
            // in that order.
            assertEquals(kind, 7, device.get("name").getAsInt());
            assertEquals(kind, "BM 54", device.get("id").getAsString());
            assertEquals(kind, "ANDROID", device.get("sourceOS").getAsString());
            // The comment sits directly on the item in the JSON, not inside a nested notes object.
            assertEquals(kind, "after a walk", json.get("comment").getAsString());
        }

        // Back in the app, the reading keeps its device and its medicine (as a new medicine of the app).
        AdditionalMeasurementInfoData got = back.bloodPressure.data.get(0).additionalData;
        // The device is compared whole with equals, unlike the medicine.
        assertEquals(cuff, got.device);
        MedicineData medicine = got.medicines.get(0);
        // Id and sync info are left out because the returned medicine gets new ones in the app;
        // every other field must match.
        assertEquals(Arrays.asList("Saline", 0.9, DoseUnit.PERCENT, 2.0, DoseForm.DROP, "daily", Route.EYE, "dry eyes"),
                Arrays.asList(medicine.name, medicine.strength, medicine.unit, medicine.dose, medicine.dosageForm,
                        medicine.frequency, medicine.intake, medicine.reason));
    }
}
