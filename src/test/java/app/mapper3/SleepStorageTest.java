/*
 * Stores nights of sleep for user "u1" through RealmQuameTorMapper. It checks the stored rows and
 * how getFrom selects nights changed after a time. It also checks how saveAll, replaceAll, update
 * and deleteByIds combine when the same night ids come from the tracker and from the server. The
 * night helper fills in a fixed note and the shared tracker device, so tests vary only the id,
 * durations, phases and sync values. The After method deletes the realm file.
 */
package app.mapper3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.model3.Course;
import app.model3.Record;
import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import app.sync.SyncInfoData;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sleep.DrinkPlan;
import sleep.DrinkPlanEntry;
import sleep.SleepStage;

/**
 * Nights of sleep kept in the signed-in user's database through the store the component builds on the user realm
 * provider (RealmQuameTorMapper, provided as the sleep database).
 */
@RunWith(RobolectricTestRunner.class)
public class SleepStorageTest {
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));
    /**
     * One device instance is reused for every night, so the equality of a read-back night includes
     * the device's fields.
     */
    private final MeasurementDeviceData tracker = new MeasurementDeviceData(7, "AS 87", "android");

    @After
    public void delete() {
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    private DrinkPlan night(String id, int duration, Integer awake, List<DrinkPlanEntry> phases, SyncInfoData syncInfo) {
        // Every night carries the comment "restless" and no medicines.
        return new DrinkPlan(id, duration, awake, phases,
                syncInfo, new AdditionalMeasurementInfoData("restless", Collections.emptyList(), tracker));
    }

    /** A night from the tracker (saveAll) reads back whole, each value and phase in its schema column; local changes since a sync are found. */
    @Test
    public void aNightReadsBackWholeWithEachValueAndPhaseInItsColumn() {
        RealmQuameTorMapper sleep = new RealmQuameTorMapper(database);
        DrinkPlan night = night("1700006400", 27000, 1800, Arrays.asList(new DrinkPlanEntry(1700000000L, 5400, SleepStage.LIGHT),
                new DrinkPlanEntry(1700005400L, 3600, SleepStage.DEEP), new DrinkPlanEntry(1700009000L, 600, SleepStage.AWAKE)),
                new SyncInfoData(1700020000L, 1700030000L));
        sleep.saveAll(Collections.singletonList(night));
        // getByKey returns a night equal to the one saved, with its phases in order.
        assertEquals(night, sleep.getByKey("1700006400"));

        // Queries the raw Realm classes to check the column names directly; the realm is closed in
        // finally so the After method can delete the file.
        Realm realm = database.getRealm();
        try {
            // The second and third constructor numbers land in steps and awakeDuration and the
            // note text in comment; the SyncInfoData pair lands as syncUpdate (first, 1700020000)
            // and itemUpdate (second, 1700030000).
            assertEquals(1, realm.where(Course.class).equalTo("steps", 27000).equalTo("awakeDuration", 1800)
                    .equalTo("comment", "restless").equalTo("itemUpdate", 1700030000L).equalTo("syncUpdate", 1700020000L)
                    .equalTo("isItemDeleted", Boolean.FALSE).count());
            // Each phase is its own Record row, and its stage is stored by name.
            assertEquals(1, realm.where(Record.class).equalTo("time", 1700005400L).equalTo("duration", 3600)
                    .equalTo("level", "DEEP").count());
        } finally {
            realm.close();
        }
        // What is sent to the server: nights changed (itemUpdate) after the last sync.
        assertEquals(Collections.singletonList(night), sleep.getFrom(1700029999L));
        // getFrom is strict: a cut-off of 1700029999 includes the night, but one equal to its
        // itemUpdate of 1700030000 leaves it out.
        assertEquals(Collections.emptyList(), sleep.getFrom(1700030000L));
    }

    /**
     * A tracker sync (ActivityDataMerger: saveAll of today's nights, then replaceAll of all) overwrites today's night
     * by id and adds only nights not stored yet; a server sync (update, then deleteByIds) writes only newer or new nights
     * and hides deleted ones.
     */
    @Test
    public void trackerAndServerSyncsReplaceByIdKeepNewerNightsAndHideDeletedOnes() {
        RealmQuameTorMapper sleep = new RealmQuameTorMapper(database);
        DrinkPlan monday = night("1700006400", 25000, 900, Arrays.asList(new DrinkPlanEntry(1700000000L, 3000, SleepStage.LIGHT),
                new DrinkPlanEntry(1700003000L, 2000, SleepStage.DEEP)), new SyncInfoData(90L, 100L));
        // Tuesday stores a null awake duration and no phases.
        DrinkPlan tuesday = night("1700092800", 26000, null, Collections.emptyList(), new SyncInfoData(190L, 200L));
        sleep.saveAll(Arrays.asList(monday, tuesday));

        DrinkPlan mondayAgain = night("1700006400", 28000, 300, Collections.singletonList(
                new DrinkPlanEntry(1700001000L, 28000, SleepStage.DEEP)), new SyncInfoData(95L, 110L));
        // Monday is saved again under the same id with one phase instead of two; the earlier
        // phases must not survive.
        sleep.saveAll(Collections.singletonList(mondayAgain));
        assertEquals("saving a night with a stored id replaces it, its phases too", mondayAgain, sleep.getByKey("1700006400"));
        DrinkPlan wednesday = night("1700179200", 24000, 600, Collections.emptyList(), new SyncInfoData(290L, 300L));
        // replaceAll returns only the nights it added: Tuesday's id is already stored, so its
        // replacement with itemUpdate 999 is dropped and Wednesday alone is new.
        assertEquals("only nights not stored yet are added", Collections.singletonList(wednesday),
                sleep.replaceAll(Arrays.asList(night("1700092800", 1, 1, Collections.emptyList(), new SyncInfoData(1L, 999L)), wednesday)));
        // The stored Tuesday is unchanged, which confirms the dropped replacement was not written.
        assertEquals(tuesday, sleep.getByKey("1700092800"));

        DrinkPlan mondayServer = night("1700006400", 29000, 0, Collections.emptyList(), new SyncInfoData(140L, 150L));
        DrinkPlan tuesdayOlder = night("1700092800", 1, 1, Collections.emptyList(), new SyncInfoData(400L, 200L));
        DrinkPlan thursday = night("1700265600", 23000, null, Collections.emptyList(), new SyncInfoData(500L, null));
        // update compares itemUpdate: Monday's 150 beats the stored 110 and is written; Tuesday's
        // 200 only equals the stored 200 and is not written, though its syncUpdate of 400 is
        // larger; Thursday is new and is added even with a null itemUpdate.
        sleep.update(Arrays.asList(mondayServer, tuesdayOlder, thursday));
        // Wednesday is deleted after the update, so every read below must leave it out.
        sleep.deleteByIds(Collections.singletonList("1700179200"));

        // Compared as sets, so the order of the nights does not matter.
        assertEquals(new HashSet<>(Arrays.asList(mondayServer, tuesday, thursday)), new HashSet<>(sleep.getAll()));
        assertNull("a night the server deleted is hidden", sleep.getByKey("1700179200"));
        // Four rows exist, but count leaves out the deleted Wednesday and gives 3.
        assertEquals(3, sleep.count());
    }
}
