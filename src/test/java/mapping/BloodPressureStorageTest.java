package mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.bloodpressure2.MeasurementRealmEntity;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import app.sync.DeleteModelData;
import app.sync.SyncInfoData;
import bloodpressure2.SingleBloodPressureMeasurement;
import cabinet.model.DoseForm;
import cabinet.model.DoseUnit;
import cabinet.model.MedicineData;
import cabinet.model.Route;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Blood pressure measurements kept in the signed-in user's database through the repository the component builds on
 * the user realm provider (MappingRepository, provided as the blood pressure measurement ListResolver).
 */
@RunWith(RobolectricTestRunner.class)
public class BloodPressureStorageTest {
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));
    private final MeasurementDeviceData monitor = new MeasurementDeviceData(5, "BM 54", "android");

    @After
    public void delete() {
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    private SingleBloodPressureMeasurement reading(String id, int systolic, String groupId, SyncInfoData syncInfo) {
        return new SingleBloodPressureMeasurement(id, systolic, 80, 95, 66, false, false, false, 1, groupId, syncInfo,
                new AdditionalMeasurementInfoData(null, Collections.emptyList(), monitor));
    }

    /** A reading the device sync stores (replaceAll) reads back whole, each value in its schema column. */
    @Test
    public void aReadingReadsBackWholeWithEachValueInItsColumn() {
        MappingRepository repo = new MappingRepository(database);
        MedicineData pill = new MedicineData("m1", "Ramipril", 5.0, DoseUnit.MG, 1.0, DoseForm.TABLET, "once a day",
                Route.ORAL, "pressure", "morning", new SyncInfoData(1L, 2L));
        SingleBloodPressureMeasurement saved = new SingleBloodPressureMeasurement("1700000000", 128, 84, 99, 71, true,
                false, true, 2, null, new SyncInfoData(1700000100L, 1700000200L),
                new AdditionalMeasurementInfoData("after stairs", Collections.singletonList(pill), monitor));
        assertEquals(Collections.singletonList(saved), repo.replaceAll(Collections.singletonList(saved)));

        SingleBloodPressureMeasurement back = repo.getByKey("1700000000");
        // The medicine row keeps no id, comment or sync stamps of its own.
        MedicineData pillBack = back.additionalData.medicines.get(0);
        assertEquals(new MedicineData("", "Ramipril", 5.0, DoseUnit.MG, 1.0, DoseForm.TABLET, "once a day",
                Route.ORAL, "pressure", null, pillBack.syncInfo), pillBack);
        assertEquals(new SingleBloodPressureMeasurement("1700000000", 128, 84, 99, 71, true, false, true, 2, null,
                new SyncInfoData(1700000100L, 1700000200L),
                new AdditionalMeasurementInfoData("after stairs", Collections.singletonList(pillBack), monitor)), back);

        // The columns are the schema's (BloodPressureEntity): a swap written and read back alike would still show here.
        Realm realm = database.getRealm();
        try {
            assertEquals(1, realm.where(MeasurementRealmEntity.class).equalTo("systolic", 128).equalTo("diastolic", 84)
                    .equalTo("meanArterialPressure", 99).equalTo("pulseRate", 71).equalTo("ihb", true)
                    .equalTo("hsd", false).equalTo("afib", true).equalTo("slot", 2).equalTo("comment", "after stairs")
                    .equalTo("syncUpdate", 1700000100L).equalTo("itemUpdate", 1700000200L)
                    .equalTo("isItemDeleted", false).count());
        } finally {
            realm.close();
        }
        // What the sync sends: rows changed (itemUpdate) after the last sync.
        assertEquals(Collections.singletonList(back), repo.getFrom(1700000199L));
        assertEquals(Collections.emptyList(), repo.getFrom(1700000200L));

        // A row marked synced-deleted (markSynced) leaves the list and is reported as deleted after that time;
        // its values, AFIB included, stay as they were.
        repo.markSynced(Collections.singletonList("1700000000"), 1700000300L);
        assertNull(repo.getByKey("1700000000"));
        assertEquals(Collections.singletonList(new DeleteModelData("1700000000", 0L)), repo.getSummaries(1700000299L));
        realm = database.getRealm();
        try {
            assertEquals(1, realm.where(MeasurementRealmEntity.class).equalTo("afib", true)
                    .equalTo("itemUpdate", 1700000300L).count());
        } finally {
            realm.close();
        }
    }

    /** A triple measurement's group id, which has no reading of its own, resolves to the readings saved in it. */
    @Test
    public void aGroupIdResolvesToItsReadingsUntilTheyAreDeleted() {
        MappingRepository repo = new MappingRepository(database);
        SyncInfoData sync = new SyncInfoData(null, 1700000500L);
        SingleBloodPressureMeasurement first = reading("1700000000", 131, "g1", sync);
        SingleBloodPressureMeasurement second = reading("1700000060", 127, "g1", sync);
        SingleBloodPressureMeasurement third = reading("1700000120", 124, "g1", sync);
        SingleBloodPressureMeasurement other = reading("1700000600", 140, "g2", sync);
        SingleBloodPressureMeasurement alone = reading("1700000900", 118, null, sync);
        repo.saveAll(Arrays.asList(first, second, third, other, alone));

        assertNull(repo.getByKey("g1"));
        assertEquals(new HashSet<>(Arrays.asList(first, second, third)), new HashSet<>(repo.resolveNames(Collections.singletonList("g1"))));
        assertEquals(new HashSet<>(Arrays.asList(first, second, third, other)),
                new HashSet<>(repo.resolveNames(Arrays.asList("g1", "g2"))));
        assertEquals(Collections.emptyList(), repo.resolveNames(Collections.singletonList("1700000900")));

        // The timeline deletes a selected group's readings (deleteByIds); the group then resolves to nothing.
        repo.deleteByIds(Arrays.asList(first.measurementId, second.measurementId, third.measurementId));
        assertEquals(Collections.emptyList(), repo.resolveNames(Collections.singletonList("g1")));
        assertEquals(new HashSet<>(Arrays.asList(other, alone)), new HashSet<>(repo.getAll()));
    }
}
