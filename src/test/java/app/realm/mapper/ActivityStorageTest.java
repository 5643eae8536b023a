/*
 * Round-trips activity days, pulse sessions, water days and drinking plans through the
 * Realm-backed stores of one user's database. Each store is built on the same UserRealmProvider
 * field, and the database file is deleted after every test. The checks confirm that reads return
 * objects equal to those saved, that each value lands in its named column, and that getFrom
 * selects rows by their item-update stamp. They also show how update and deleteByIds merge server
 * data, and how RealmItemStore keeps its single ordered list.
 */
package app.realm.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import activity.model.ActivityData;
import activity.model.ActivityPulseMeasurement;
import activity.model.ActivitySteps;
import app.activity.ItemRecord;
import app.activity.ItemSettings;
import app.datasync.realm.RealmItemStore;
import app.datasync.realm.SyncDataMapper;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import app.sync.SyncInfoData;
import app.water.model.QuameTorData;
import app.water.model.RemindType;
import app.water.model.WaterData;
import cabinet.model.DoseForm;
import cabinet.model.DoseUnit;
import cabinet.model.MedicineData;
import cabinet.model.Route;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Activity days, pulse sessions, water days and drinking plans kept in the signed-in user's database through the
 * stores the component builds on the user realm provider (DayMapper, SessionMapper, SyncDataMapper, RealmItemStore).
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityStorageTest {
    /**
     * The proxy answers getUserId with "u1" and every other ProfileSource method with null, so all
     * stores open the same "u1" database file.
     */
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));
    private final MeasurementDeviceData tracker = new MeasurementDeviceData(7, "AS 87", "android");

    /**
     * Deleting the "u1" file after each test keeps rows from one test out of the next test's
     * getAll and count results.
     */
    @After
    public void delete() {
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    /**
     * Only the id, step count, samples and sync stamps vary. Every other field is fixed, including
     * the comment "walk", which the column query below looks for.
     */
    private ActivityData day(String id, int steps, List<ActivitySteps> samples, SyncInfoData syncInfo) {
        return new ActivityData(id, steps, 45, 30, 6200, 350, 1650, samples,
                new AdditionalMeasurementInfoData("walk", Collections.emptyList(), tracker), syncInfo);
    }

    /**
     * Builds two entries, four hours apart, with the second holding half the amount. For example,
     * amounts(8, 0.5) gives {8=0.5, 12=0.25}. LinkedHashMap keeps that order for the equality
     * check.
     */
    private static Map<Integer, Double> amounts(int hour, double litres) {
        Map<Integer, Double> map = new LinkedHashMap<>();
        map.put(hour, litres);
        map.put(hour + 4, litres / 2);
        return map;
    }

    /** What the tracker saves (saveAll) reads back whole, each value in its schema column; local changes since a sync are found. */
    @Test
    public void aDayASessionAndAWaterDayReadBackWholeWithEachValueInItsColumn() {
        DayMapper days = new DayMapper(database);
        ActivityData day = day("1700006400", 8000, Arrays.asList(new ActivitySteps(1700010000L, 15, 1200),
                new ActivitySteps(1700013600L, 20, 1800)), new SyncInfoData(1700020000L, 1700030000L));
        days.saveAll(Collections.singletonList(day));
        // Equality covers the nested step samples and both sync stamps, so the whole graph
        // survives saveAll and getByKey.
        assertEquals(day, days.getByKey("1700006400"));

        SessionMapper sessions = new SessionMapper(database);
        // The id "m1" and the comment "with food" are set here so that the read-back below can
        // show they are not kept.
        MedicineData pill = new MedicineData("m1", "Ibuprofen", 400.0, DoseUnit.IU, 1.5, DoseForm.CAPSULE, "twice a day",
                Route.ORAL, "knee", "with food", new SyncInfoData(1L, 2L));
        ActivityPulseMeasurement session = new ActivityPulseMeasurement("1700008000", 58, 141, 96, 2700,
                new AdditionalMeasurementInfoData("intervals", Collections.singletonList(pill), tracker), new SyncInfoData(1700020000L, 1700030000L));
        sessions.saveAll(Collections.singletonList(session));
        ActivityPulseMeasurement back = sessions.getByKey("1700008000");
        // The medicine row keeps no id, comment or sync stamps of its own: it reads back with the stamp of reading.
        MedicineData pillBack = back.additionalData.medicines.get(0);
        // The expected value borrows pillBack.syncInfo because the stamp is set when the row is
        // read and cannot be known in advance.
        assertEquals(new MedicineData("", "Ibuprofen", 400.0, DoseUnit.IU, 1.5, DoseForm.CAPSULE, "twice a day",
                Route.ORAL, "knee", null, pillBack.syncInfo), pillBack);
        // copy$default swaps only additionalData, so every other session field must match what was
        // saved.
        assertEquals(ActivityPulseMeasurement.copy$default(session, new AdditionalMeasurementInfoData("intervals",
                Collections.singletonList(pillBack), tracker)), back);

        SyncDataMapper water = new SyncDataMapper(database);
        WaterData drunk = new WaterData("1700006400", amounts(8, 0.5), amounts(9, 0.25), new SyncInfoData(1700020000L, 1700030000L),
                new AdditionalMeasurementInfoData("hot day", Collections.emptyList(), tracker));
        water.saveAll(Collections.singletonList(drunk));
        assertEquals(drunk, water.getByKey("1700006400"));

        Realm realm = database.getRealm();
        try {
            // A count of 1 with every column filtered proves that each ActivityData field is
            // stored under that column name.
            assertEquals(1, realm.where(ItemRecord.class).equalTo("steps", 8000).equalTo("exerciseTime", 45)
                    .equalTo("walkingTime", 30).equalTo("distance", 6200).equalTo("caloriesBurned", 350)
                    .equalTo("basalMetabolicRate", 1650).equalTo("comment", "walk").count());
            // This shows the SyncInfoData order: its first argument (1700020000) lands in
            // syncUpdate and its second (1700030000) lands in itemUpdate.
            assertEquals(1, realm.where(ItemSettings.class).equalTo("minPulse", 58).equalTo("maxPulse", 141)
                    .equalTo("avgPulse", 96).equalTo("duration", 2700).equalTo("comment", "intervals")
                    .equalTo("itemUpdate", 1700030000L).equalTo("syncUpdate", 1700020000L).count());
        } finally {
            // Closing in finally releases this Realm instance even when an assertion above fails.
            realm.close();
        }
        // What is sent to the server: rows changed (itemUpdate) after the last sync.
        assertEquals(Collections.singletonList(day), days.getFrom(1700029999L));
        // The itemUpdate stamp is 1700030000, so getFrom(1700029999) returns the row and
        // getFrom(1700030000) does not. The comparison is strictly greater-than.
        assertEquals(Collections.emptyList(), days.getFrom(1700030000L));
        assertEquals(Collections.singletonList(back), sessions.getFrom(1700029999L));
        assertEquals(Collections.emptyList(), sessions.getFrom(1700030000L));
        assertEquals(Collections.singletonList(drunk), water.getFrom(1700029999L));
        assertEquals(Collections.emptyList(), water.getFrom(1700030000L));
    }

    /** A server sync (SyncUseCase.applyChanges: update, then deleteByIds) writes only newer or new days and hides deleted ones. */
    @Test
    public void aServerMergeReplacesNewerDaysAddsNewOnesAndHidesDeletedOnes() {
        DayMapper days = new DayMapper(database);
        ActivityData monday = day("1700006400", 8000, Collections.singletonList(new ActivitySteps(1700010000L, 15, 1200)), new SyncInfoData(90L, 100L));
        ActivityData tuesday = day("1700092800", 6000, Collections.emptyList(), new SyncInfoData(190L, 200L));
        ActivityData wednesday = day("1700179200", 4000, Collections.emptyList(), new SyncInfoData(290L, 300L));
        // Stored itemUpdate stamps are 100, 200 and 300, the second SyncInfoData argument of each
        // day.
        days.saveAll(Arrays.asList(monday, tuesday, wednesday));

        ActivityData mondayChanged = day("1700006400", 9500, Arrays.asList(new ActivitySteps(1700011000L, 30, 2500),
                new ActivitySteps(1700012000L, 10, 700)), new SyncInfoData(140L, 150L));
        // Same itemUpdate (200) as the stored Tuesday but a larger syncUpdate (400). The stored
        // 6000-step Tuesday survives, so only a larger itemUpdate replaces a row.
        ActivityData tuesdaySame = day("1700092800", 1, Collections.emptyList(), new SyncInfoData(400L, 200L));
        // A new id with a null itemUpdate is still added.
        ActivityData thursday = day("1700265600", 3000, Collections.emptyList(), new SyncInfoData(500L, null));
        days.update(Arrays.asList(mondayChanged, tuesdaySame, thursday));
        days.deleteByIds(Collections.singletonList("1700179200"));

        // The changed Monday's itemUpdate 150 beats the stored 100. Its two new samples fully
        // replace the old single sample.
        assertEquals(new HashSet<>(Arrays.asList(mondayChanged, tuesday, thursday)), new HashSet<>(days.getAll()));
        // After deleteByIds, getByKey, getAll and count all leave Wednesday out.
        assertNull("a day the server deleted is hidden", days.getByKey("1700179200"));
        assertEquals(3, days.count());
    }

    /** Drinking plans are kept in one list: saving plans replaces those with the same id and keeps the others in order. */
    @Test
    public void drinkingPlansAreReplacedByIdAndTheOthersKept() {
        RealmItemStore plans = new RealmItemStore(database);
        // An empty store gives an empty list, not null.
        assertEquals(Collections.emptyList(), plans.get());
        QuameTorData morning = new QuameTorData(1, "morning", 500, 30, 7, 15, 10, RemindType.LED, new LinkedHashSet<>(Arrays.asList(1, 2, 3)));
        QuameTorData noon = new QuameTorData(2, "noon", 750, 60, 12, 0, 5, RemindType.BEEP, new LinkedHashSet<>(Arrays.asList(6, 7)));
        QuameTorData evening = new QuameTorData(3, "evening", 250, 45, 19, 30, 15, RemindType.NONE, new LinkedHashSet<>());
        plans.save(morning);
        plans.saveAll(Arrays.asList(noon, evening));
        // The single save and the later saveAll append to the same list in call order.
        assertEquals(Arrays.asList(morning, noon, evening), plans.get());

        QuameTorData noonLater = new QuameTorData(2, "noon", 1000, 60, 13, 30, 5, RemindType.LED, new LinkedHashSet<>(Arrays.asList(1, 7)));
        QuameTorData night = new QuameTorData(4, "night", 200, 15, 22, 0, 0, RemindType.BEEP, new LinkedHashSet<>(Arrays.asList(5)));
        plans.saveAll(Arrays.asList(noonLater, night));
        // Plan 2 is removed from its place and its new version is appended after the untouched
        // plans, followed by the new plan 4.
        assertEquals(Arrays.asList(morning, evening, noonLater, night), plans.get());
    }
}
