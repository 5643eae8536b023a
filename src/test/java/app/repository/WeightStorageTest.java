/*
 * Stores weight measurements through WeightRepository.replaceAll and reads them back with
 * getByKey, getAll and raw Realm queries on the Athlete rows. It also saves goals through
 * UserRepository, reads the enabled flag back from Scale rows and checks what close changes. Each
 * test opens the Realm of user "u1" through a UserRealmProvider, and the @After method deletes
 * that Realm file, so no rows carry over from one test to the next.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.goal.Scale;
import app.measure.Goal;
import app.measure.StepSpeed;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.model6.Athlete;
import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import app.sync.SyncInfoData;
import app.weight.AnalysisData;
import app.weight.TypeOneBodyAnalysis;
import app.weight.TypeThreeBodyAnalysis;
import app.weight.TypeTwoBodyAnalysis;
import app.weight.WeightMeasurement;
import app.weight.WeightUserMode;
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
 * Weight measurements and weight goals kept in the signed-in user's database through the repositories the app builds
 * on its user realm provider (WeightRepository, UserRepository).
 */
@RunWith(RobolectricTestRunner.class)
public class WeightStorageTest {
    /**
     * The ProfileSource is a dynamic proxy: getUserId answers "u1" and any other call answers
     * null, so the provider opens the database of user "u1".
     */
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));

    @After
    public void delete() {
        // The configuration is rebuilt from the file name for "u1", the same id the proxy reports,
        // so the file deleted is the one the test wrote to.
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    /** A scale measurement stored as the scale logic stores it (replaceAll) keeps every value in its own column. */
    @Test
    public void aMeasurementIsStoredWithEveryValueInItsColumnAndNotReplacedUnderItsId() {
        WeightRepository weights = new WeightRepository(database);
        // The analysis objects use values found nowhere else in the measurement, so a part read
        // back into the wrong field fails the equality checks below.
        TypeOneBodyAnalysis one = new TypeOneBodyAnalysis(new AnalysisData(1.5, 2.5), new AnalysisData(3.5, 4.5));
        TypeTwoBodyAnalysis two = new TypeTwoBodyAnalysis(new AnalysisData(11.0, 12.0), new AnalysisData(13.0, 14.0),
                new AnalysisData(15.0, 16.0), new AnalysisData(17.0, 18.0), new AnalysisData(19.0, 20.0), 7.0);
        TypeThreeBodyAnalysis three = new TypeThreeBodyAnalysis(35, 62, 8.5);
        // Every float is distinct, so one written to or read from the wrong field fails its check.
        // For example, a swap of bmr and amr would read back 1750 where 2600 is expected.
        WeightMeasurement saved = new WeightMeasurement("1700000000", 81.5f, 3.25f, 55.5f, 38.75f, 21.5f, 2600f, 1750f,
                24.5f, 60.25f, WeightUserMode.TARA, one, two, three, new SyncInfoData(1700000100L, 1700000200L),
                new AdditionalMeasurementInfoData("after run", null, new MeasurementDeviceData(3, "BF 600", "android")));

        // replaceAll returns only the measurements it actually inserted. On an empty store that is
        // the whole input list.
        assertEquals(Collections.singletonList(saved), weights.replaceAll(Collections.singletonList(saved)));

        // The key is the measurement's string id, not a number.
        WeightMeasurement back = weights.getByKey("1700000000");
        assertEquals("1700000000", back.id);
        assertEquals(81.5f, back.weight, 0f);
        assertEquals("bone", 3.25f, back.boneWeight, 0f);
        assertEquals("water", 55.5f, back.bodyWaterPercentage, 0f);
        assertEquals("muscle", 38.75f, back.muscleMassPercentage, 0f);
        assertEquals("body fat", 21.5f, back.bodyFatPercentage, 0f);
        assertEquals("amr", 2600f, back.amr, 0f);
        assertEquals("bmr", 1750f, back.bmr, 0f);
        assertEquals("bmi", 24.5f, back.bmi, 0f);
        assertEquals("soft lean mass", 60.25f, back.softLeanMass, 0f);
        assertEquals(WeightUserMode.TARA, back.userMode);
        assertEquals(one, back.typeOneBodyAnalysis);
        assertEquals(two, back.typeTwoBodyAnalysis);
        assertEquals(three, back.typeThreeBodyAnalysis);
        assertEquals(new SyncInfoData(1700000100L, 1700000200L), back.syncInfo);
        assertEquals("after run", back.additionalData.comment);
        assertEquals("the scale that measured it", new MeasurementDeviceData(3, "BF 600", "android"), back.additionalData.getDevice());

        // The columns are the schema's (WeightEntity): a swap written and read back alike would still show here.
        Realm realm = database.getRealm();
        // The try/finally closes the Realm from getRealm even when an assertion fails.
        try {
            String[] columns = {"weight", "amr", "bmi", "bmr", "softLeanMass", "boneWeight", "bodyWaterPercentage",
                    "muscleMassPercentage", "bodyFatPercentage"};
            // This array must stay pairwise aligned with the column names. For example, stored[1]
            // (2600) is the value expected in "amr".
            float[] stored = {81.5f, 2600f, 24.5f, 1750f, 60.25f, 3.25f, 55.5f, 38.75f, 21.5f};
            for (int i = 0; i < columns.length; i++) {
                // Only one row is stored, so the max of a column is that row's value. This reads
                // the raw column and does not go through the repository's mapping back.
                assertEquals(columns[i], stored[i], realm.where(Athlete.class).max(columns[i]).floatValue(), 0f);
            }
            // WeightUserMode.TARA is kept as the integer 2 in the userMode column, and the comment
            // sits on the same row.
            assertEquals(1, realm.where(Athlete.class).equalTo("userMode", 2).equalTo("comment", "after run").count());
        } finally {
            realm.close();
        }

        // replaceAll inserts only ids not stored yet: the same id again is neither returned nor written.
        WeightMeasurement again = new WeightMeasurement("1700000000", 90f, null, null, null, null, null, null, null,
                null, WeightUserMode.NONE, null, null, null, new SyncInfoData(1700000300L, 1700000400L), null);
        assertEquals(Collections.emptyList(), weights.replaceAll(Collections.singletonList(again)));
        // One row in all shows that the second measurement under the same id was not added beside
        // the first.
        assertEquals(1, weights.getAll().size());
        // The weight is still 81.5 and not 90, so the stored row was not overwritten either.
        assertEquals(81.5f, weights.getByKey("1700000000").weight, 0f);
    }

    /** A goal reads back enabled or disabled as saved; closing the goals switches off only the latest one. */
    @Test
    public void aGoalKeepsItsEnabledFlagAndClosingDisablesOnlyTheLatest() {
        UserRepository goals = new UserRepository(database);
        Goal january = new Goal("2024-01-10", true, 92.5f, 85f, StepSpeed.MEDIUM, new SyncInfoData(100L, 200L));
        Goal march = new Goal("2024-03-05", false, 88f, 80.5f, StepSpeed.FAST, new SyncInfoData(300L, 400L));
        // save answers true for each of these goals.
        assertTrue(goals.save(january));
        assertTrue(goals.save(march));
        // The goals are compared as sets because the order of getAll is not asserted.
        assertEquals(new HashSet<>(Arrays.asList(january, march)), new HashSet<>(goals.getAll()));

        Realm realm = database.getRealm();
        try {
            // Only the first goal is saved enabled, so the first enabled Scale row must carry its
            // id as its label.
            assertEquals("2024-01-10", realm.where(Scale.class).equalTo("enabled", Boolean.TRUE).findFirst().getLabel());
        } finally {
            realm.close();
        }

        // This has the same id as march but enabled and a new item-update time. Saving it replaces
        // march, as the set check on the next lines shows.
        Goal marchOn = new Goal("2024-03-05", true, 88f, 80.5f, StepSpeed.FAST, new SyncInfoData(300L, 500L));
        assertTrue(goals.save(marchOn));
        assertEquals(new HashSet<>(Arrays.asList(january, marchOn)), new HashSet<>(goals.getAll()));
        // getFirst gives the goal with the later id, now the enabled one.
        assertEquals(marchOn, goals.getFirst());

        // close switches off the goal that getFirst returns. The earlier goal keeps its enabled
        // flag, as the set check below proves.
        goals.close();
        Goal latest = goals.getFirst();
        assertEquals("2024-03-05", latest.id);
        assertFalse("the latest goal is switched off", latest.enabled);
        // latest differs from marchOn only in its enabled flag. The earlier goal compares equal to
        // january, so it is unchanged.
        assertEquals(new HashSet<>(Arrays.asList(january, latest)), new HashSet<>(goals.getAll()));
    }
}
