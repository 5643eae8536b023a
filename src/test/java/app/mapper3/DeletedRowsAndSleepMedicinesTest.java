/*
 * Checks two things in the per-user Realm of "u1": a medicine attached to a night's note comes
 * back through RealmQuameTorMapper with each value in the right field, and four stores report
 * through getSummaries the ids deleted after a cut-off. The four stores are RealmQuameTorMapper,
 * MeasurementRealmMapper, DayMapper and ProductRealmMapper. Each store is driven in the same
 * order: saveAll, then deleteByIds, then getSummaries with a cut-off of 200. The pill and note
 * helpers build the shared data, and the After method deletes the realm file.
 */
package app.mapper3;

import static org.junit.Assert.assertEquals;

import activity.model.ActivityData;
import app.measurement3.AdditionalMeasurementInfoData;
import app.profile.store.ProfileSource;
import app.realm.mapper.DayMapper;
import app.realmdb.UserRealmProvider;
import app.sync.DeleteModelData;
import app.sync.SyncInfoData;
import cabinet.model.DoseForm;
import cabinet.model.DoseUnit;
import cabinet.model.MedicineData;
import cabinet.model.Route;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quavinex.QuavinexMeasurementData;
import realm.mapper.ProductRealmMapper;
import scale.mapper.MeasurementRealmMapper;
import sleep.DrinkPlan;
import sleep.DrinkPlanEntry;
import sleep.SleepStage;

/**
 * Medicines noted with a night of sleep (RealmQuameTorMapper), and the deletes the sync reports to the server
 * (SyncUseCase: getSummaries of each store) for sleep, oximeter sessions, activity days and the medicine cabinet.
 */
@RunWith(RobolectricTestRunner.class)
public class DeletedRowsAndSleepMedicinesTest {
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));

    @After
    public void delete() {
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    private static MedicineData pill(String id) {
        // The pill carries an id, a comment and sync values (5, 300), so the read-back can show
        // which of them are dropped.
        return new MedicineData(id, "Melatonin", 2.0, DoseUnit.IU, 1.0, DoseForm.CAPSULE, "nightly", Route.ORAL,
                "sleep", "after dinner", new SyncInfoData(5L, 300L));
    }

    private static AdditionalMeasurementInfoData note(MedicineData... medicines) {
        // The note has no device and takes any number of medicines; called with none, it gives an
        // empty list.
        return new AdditionalMeasurementInfoData("note", Arrays.asList(medicines), null);
    }

    /** A medicine noted with a night reads back with each value in its place (no id, comment or sync stamp of its own). */
    @Test
    public void aMedicineNotedWithANightReadsBackWithEachValueInPlace() {
        RealmQuameTorMapper sleep = new RealmQuameTorMapper(database);
        sleep.saveAll(Collections.singletonList(new DrinkPlan("1700006400", 27000, 600, Collections.singletonList(
                new DrinkPlanEntry(1700000000L, 27000, SleepStage.DEEP)), new SyncInfoData(90L, 100L), note(pill("m1")))));
        // The medicines are reached through the night's additionalData, so they are stored with
        // the night and found by the night's id.
        List<MedicineData> back = sleep.getByKey("1700006400").additionalData.medicines;
        assertEquals(1, back.size());
        MedicineData m = back.get(0);
        // Comparing two lists checks each value lands in its own field; the id comes back empty
        // and the comment null, and syncInfo is left out of the comparison.
        assertEquals(Arrays.asList("", "Melatonin", 2.0, DoseUnit.IU, 1.0, DoseForm.CAPSULE, "nightly", Route.ORAL, "sleep", null),
                Arrays.asList(m.id, m.name, m.strength, m.unit, m.dose, m.dosageForm, m.frequency, m.intake, m.reason, m.comment));
    }

    /** Rows deleted after the last sync are reported by their own id; rows deleted before it and live rows are not. */
    @Test
    public void eachStoreReportsRowsDeletedSinceTheLastSyncByTheirId() {
        RealmQuameTorMapper sleep = new RealmQuameTorMapper(database);
        // The second SyncInfoData value is the one the cut-off compares against: 100 for the first
        // night and 300 for the other two.
        sleep.saveAll(Arrays.asList(
                new DrinkPlan("1700006400", 1, 0, Collections.emptyList(), new SyncInfoData(1L, 100L), note()),
                new DrinkPlan("1700092800", 1, 0, Collections.emptyList(), new SyncInfoData(1L, 300L), note()),
                new DrinkPlan("1700179200", 1, 0, Collections.emptyList(), new SyncInfoData(1L, 300L), note())));
        // Two nights are deleted, one with 100 and one with 300; the third stays live.
        sleep.deleteByIds(Arrays.asList("1700006400", "1700092800"));
        // With cut-off 200, only the deleted night at 300 is reported; the one at 100 falls before
        // the cut-off and the live night is not deleted. Each entry carries the id and 0.
        assertEquals(Collections.singletonList(new DeleteModelData("1700092800", 0L)), sleep.getSummaries(200L));

        MeasurementRealmMapper oximeter = new MeasurementRealmMapper(database);
        oximeter.saveAll(Arrays.asList(
                new QuavinexMeasurementData("s1", 99, 91, 95, 64, 1700000000L, 1700000600L, new SyncInfoData(1L, 300L), note()),
                new QuavinexMeasurementData("s2", 99, 91, 95, 64, 1700000000L, 1700000600L, new SyncInfoData(1L, 300L), note())));
        oximeter.deleteByIds(Collections.singletonList("s2"));
        // s1 stays live, so only s2 is listed, even though both have the same times.
        assertEquals(Collections.singletonList(new DeleteModelData("s2", 0L)), oximeter.getSummaries(200L));

        DayMapper days = new DayMapper(database);
        days.saveAll(Arrays.asList(
                new ActivityData("1700006400", 5000, 30, 20, 3000, 200, 1600, Collections.emptyList(), note(), new SyncInfoData(1L, 300L)),
                new ActivityData("1700092800", 6000, 30, 20, 3000, 200, 1600, Collections.emptyList(), note(), new SyncInfoData(1L, 300L))));
        days.deleteByIds(Collections.singletonList("1700006400"));
        // Only the deleted activity day is listed; the other day, also at 300, is live.
        assertEquals(Collections.singletonList(new DeleteModelData("1700006400", 0L)), days.getSummaries(200L));

        ProductRealmMapper cabinet = new ProductRealmMapper(database);
        // Cabinet medicines are keyed by their id strings; both pills have 300 as the second sync
        // value, so only the deleted one is reported.
        cabinet.saveAll(Arrays.asList(pill("1700000000"), pill("1700000060")));
        cabinet.deleteByIds(Collections.singletonList("1700000060"));
        assertEquals(Collections.singletonList(new DeleteModelData("1700000060", 0L)), cabinet.getSummaries(200L));
    }
}
