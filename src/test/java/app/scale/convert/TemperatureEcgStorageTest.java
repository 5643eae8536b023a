/*
 * Stores temperatures through ScaleRecordConverter.insert and blood pressure goals through
 * EcgRecordMapper.save, then reads them back. Checks go both through the stores and through raw
 * Realm queries on DeviceRecord, ProductEntity, Settings2 and Coordinates rows. A second write
 * under the same id must replace the first. For a temperature, its medicine rows are replaced as
 * well. For goals, getFirst must follow the latest date, not the save order. The Realm of user
 * "u1" is deleted after each test.
 */
package app.scale.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.ble2.BleUtilsKt;
import app.details.ProductEntity;
import app.goal.Coordinates;
import app.goal.Settings2;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import app.sync.SyncInfoData;
import app.temperature.TemperatureData;
import app.temperature.TemperatureSite;
import bloodpressure.BloodPressureGoal;
import bloodpressure.BloodPressureParameterGoal;
import bloodpressure.BloodPressureType;
import cabinet.model.DoseForm;
import cabinet.model.DoseUnit;
import cabinet.model.MedicineData;
import cabinet.model.Route;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import mapping.EcgRecordMapper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Temperatures (ScaleRecordConverter, Dagger case 114) and blood pressure goals (EcgRecordMapper, case 167: despite
 * its name it maps BloodPressureGoal to BloodPressureGoalEntity) kept in the signed-in user's database.
 */
@RunWith(RobolectricTestRunner.class)
public class TemperatureEcgStorageTest {
    /**
     * Every proxy call except getUserId answers null, and the id "u1" names the database.
     */
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));

    @After
    public void delete() {
        // The temperature and medicine rows are removed together with the file, so the counts in
        // the next test start from zero.
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    private static MedicineData medicine(String name, double strength) {
        // Only the name and strength vary between medicines. Each medicine made here becomes its
        // own ProductEntity row, as the counts below show.
        return new MedicineData("", name, strength, DoseUnit.MG, 2.0, DoseForm.TABLET, "twice a day", Route.ORAL,
                "fever", null, null);
    }

    /** A measured temperature is stored as MeasurementRepository stores it (insert) and replaced under its id. */
    @Test
    public void aTemperatureReadsBackWholeAndAnotherUnderItsIdReplacesItAndItsMedicines() {
        ScaleRecordConverter temperatures = new ScaleRecordConverter(database);
        MeasurementDeviceData thermometer = new MeasurementDeviceData(5, "FT 95", "android");
        // The measurement carries two medicines and a device, so the replacement below has rows it
        // must remove.
        TemperatureData measured = new TemperatureData("1700000000", 38.4, TemperatureSite.FOREHEAD, true,
                new SyncInfoData(1700000100L, 1700000200L), new AdditionalMeasurementInfoData("after lunch",
                Arrays.asList(medicine("Ibuprofen", 400.0), medicine("Paracetamol", 500.0)), thermometer));

        // Reading the clock before and after insert brackets the item-update time that insert
        // stamps.
        long before = BleUtilsKt.currentUtcSeconds();
        temperatures.insert(measured);
        long after = BleUtilsKt.currentUtcSeconds();

        TemperatureData back = temperatures.getByKey("1700000000");
        long stamped = back.syncInfo.itemUpdateInSeconds;
        // Any stamp within the bracket passes. With before = 100 and after = 101, either 100 or
        // 101 is accepted.
        assertTrue("insert stamps the item update with now", before <= stamped && stamped <= after);
        // The expected object is rebuilt with the stamped time in place of 1700000200. The
        // sync-update time stays as given.
        assertEquals(new TemperatureData("1700000000", 38.4, TemperatureSite.FOREHEAD, true,
                new SyncInfoData(1700000100L, stamped), measured.additionalData), back);

        Realm realm = database.getRealm();
        try {
            // FOREHEAD is kept as temperatureType 0. The syncUpdate column holds the given sync
            // time unchanged.
            assertEquals(1, realm.where(records.DeviceRecord.class).equalTo("temperatureType", 0)
                    .equalTo("hasFever", Boolean.TRUE).equalTo("syncUpdate", 1700000100L).count());
            // The two medicines are two ProductEntity rows.
            assertEquals(2, realm.where(ProductEntity.class).count());
        } finally {
            realm.close();
        }

        // The same id again: one record with the new values, the first one's medicines deleted, not left behind.
        TemperatureData remeasured = new TemperatureData("1700000000", 36.9, TemperatureSite.OBJECT, false,
                new SyncInfoData(1700000300L, 1700000400L), new AdditionalMeasurementInfoData(null,
                Collections.singletonList(medicine("Aspirin", 100.0)), null));
        temperatures.insert(remeasured);

        // One record remains, so the second insert replaced the first and did not add a row beside
        // it.
        assertEquals(1, temperatures.getAll().size());
        TemperatureData replaced = temperatures.getByKey("1700000000");
        assertEquals(36.9, replaced.temperature, 0.0);
        assertEquals(TemperatureSite.OBJECT, replaced.type);
        assertEquals(Boolean.FALSE, replaced.hasFever);
        assertEquals(remeasured.additionalData, replaced.additionalData);
        // A measurement without a device reads back with a null device.
        assertNull("no device measured it", replaced.additionalData.device);
        realm = database.getRealm();
        try {
            // One row means both earlier medicine rows were deleted and only the Aspirin row is
            // left.
            assertEquals("only the new record's medicine is kept", 1, realm.where(ProductEntity.class).count());
        } finally {
            realm.close();
        }
    }

    /** Goals as GoalsManager keeps them: save under an id replaces, the first goal is the latest dated. */
    @Test
    public void aBloodPressureGoalReadsBackWholeIsReplacedUnderItsIdAndTheLatestDatedComesFirst() {
        EcgRecordMapper goals = new EcgRecordMapper(database);
        BloodPressureGoal march = new BloodPressureGoal("2024-03-05", true, Arrays.asList(
                new BloodPressureParameterGoal(100, 135, BloodPressureType.SYSTOLE),
                new BloodPressureParameterGoal(60, 85, BloodPressureType.DIASTOLE),
                new BloodPressureParameterGoal(50, 90, BloodPressureType.PULSE)), new SyncInfoData(300L, 400L));
        BloodPressureGoal january = new BloodPressureGoal("2024-01-10", false, Collections.singletonList(
                new BloodPressureParameterGoal(110, 140, BloodPressureType.SYSTOLE)), new SyncInfoData(100L, 200L));
        // save answers true for each goal. The later-dated goal is saved first, so getFirst cannot
        // follow the save order.
        assertTrue(goals.save(march));
        assertTrue(goals.save(january));

        // Equality leaves out id and syncInfo: they are checked on their own.
        BloodPressureGoal first = goals.getFirst();
        assertEquals("the latest dated goal, not the last saved", march, first);
        // The id and sync times are asserted apart from equality.
        assertEquals("2024-03-05", first.goalId);
        assertEquals(new SyncInfoData(300L, 400L), first.syncInfo);
        assertEquals(new HashSet<>(Arrays.asList(march, january)), new HashSet<>(goals.getAll()));

        Realm realm = database.getRealm();
        try {
            // Each goal has one Settings2 row, keyed by its id, holding the enabled flag and both
            // sync times as columns.
            assertEquals(1, realm.where(Settings2.class).equalTo("id", "2024-01-10").equalTo("enabled", Boolean.FALSE)
                    .equalTo("syncUpdate", 100L).equalTo("itemUpdate", 200L).count());
            // The pulse limits are stored as a Coordinates row with type 3, min 50 and max 90.
            assertEquals(1, realm.where(Coordinates.class).equalTo("type", 3).equalTo("min", 50).equalTo("max", 90).count());
        } finally {
            realm.close();
        }

        BloodPressureGoal marchEdited = new BloodPressureGoal("2024-03-05", false, Collections.singletonList(
                new BloodPressureParameterGoal(105, 130, BloodPressureType.SYSTOLE)), new SyncInfoData(300L, 500L));
        // This has the same id as march, with one parameter instead of three.
        assertTrue(goals.save(marchEdited));
        // Two goals remain, so the save replaced the row under that id instead of adding one.
        assertEquals(2, goals.getAll().size());
        assertEquals(marchEdited, goals.getFirst());
        // Equality ignores syncInfo, so the new item-update time of 500 is checked here on its
        // own.
        assertEquals(new SyncInfoData(300L, 500L), goals.getFirst().syncInfo);
    }
}
