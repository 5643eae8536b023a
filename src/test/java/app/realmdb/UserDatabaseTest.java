/*
 * Opens user u1's Realm file through UserRealmProvider and checks storage, lookup, sorting,
 * summing and deletion on it. The first test goes through DoubleItemRepository; the second writes
 * TimestampScore rows directly inside transactions and runs queries on their columns. The database
 * field is shared, and delete() removes the file after each test so no rows carry over.
 */
package app.realmdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.activity.TimestampScore;
import app.profile.store.ProfileSource;
import app.repository3.DoubleItemRepository;
import app.sync.SyncInfoData;
import app.watergoal.WaterGoalData;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.internal.RealmObjectProxy;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The signed-in user's database, opened as the app opens it (UserRealmProvider: one file per user, the user module
 * and its mediator with the generated proxies), stores, finds and sorts what the repositories give it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDatabaseTest {
    /**
     * A proxy ProfileSource answers "u1" to getUserId and null to every other method, so the
     * provider opens and names u1's file.
     */
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));

    @After
    public void delete() {
        // Each test starts from an empty file because the same user file would otherwise be
        // reopened with the last test's rows.
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    /**
     * Collects each sample's q() value in result order. The query assertions below compare these
     * lists.
     */
    private static List<Long> times(List<TimestampScore> samples) {
        List<Long> times = new ArrayList<>();
        for (TimestampScore sample : samples) {
            times.add(sample.q());
        }
        return times;
    }

    @Test
    public void aWaterGoalIsStoredForTheUserAndReplacedUnderItsId() {
        DoubleItemRepository goals = new DoubleItemRepository(database);
        // save reports success as a boolean.
        assertTrue(goals.save(new WaterGoalData(true, 2.0, "goal-1", new SyncInfoData(100L, 200L))));
        // Saving again under the same id "goal-1" replaces the first goal instead of adding a
        // second. getAll then holds exactly one goal, equal to the later one.
        assertTrue(goals.save(new WaterGoalData(false, 2.5, "goal-1", new SyncInfoData(100L, 300L))));

        assertEquals(Arrays.asList(new WaterGoalData(false, 2.5, "goal-1", new SyncInfoData(100L, 300L))), goals.getAll());
    }

    @Test
    public void stepSamplesAreFoundAndSortedByTheirColumns() {
        // Opened outside any transaction and closed in the finally block. An open instance would
        // stop delete() from removing the file.
        Realm realm = database.getRealm();
        try {
            // executeTransaction commits when the lambda returns and cancels if it throws.
            realm.executeTransaction(r -> {
                // copyToRealm returns the managed copy, a generated proxy class. insert, used
                // next, stores without returning one.
                TimestampScore managed = r.copyToRealm(new TimestampScore(3000L, 5, 120));
                assertTrue(managed instanceof RealmObjectProxy);
                r.insert(new TimestampScore(1000L, 2, 40));
                // The 4000 sample's second constructor value is null. Its third value, 15, is the
                // only one not above 30 in the steps column.
                r.insert(Arrays.asList(new TimestampScore(2000L, 9, 300), new TimestampScore(4000L, null, 15)));
            });

            assertEquals(4, realm.where(TimestampScore.class).count());
            // Steps of 120, 40, 300 and 15 leave out only the 4000 sample. Sorting by time
            // descending gives 3000, 2000, 1000.
            RealmResults<TimestampScore> busy = realm.where(TimestampScore.class).greaterThan("steps", 30).sort("time", Sort.DESCENDING).findAll();
            assertEquals(Arrays.asList(3000L, 2000L, 1000L), times(busy));
            // The second result is the 2000 sample, whose j() the test expects to be 300.
            assertEquals(Integer.valueOf(300), busy.get(1).j());
            // isNotNull drops the 4000 sample. Ascending duration (2, 5, 9) orders the rest as
            // 1000, 3000, 2000.
            assertEquals(Arrays.asList(1000L, 3000L, 2000L), times(realm.where(TimestampScore.class).isNotNull("duration").sort("duration").findAll()));
            assertNull(realm.where(TimestampScore.class).equalTo("time", 4000L).findFirst().h());
            // 120 + 40 + 300 + 15 = 475.
            assertEquals(475L, realm.where(TimestampScore.class).sum("steps").longValue());

            // Times below 2500 are 1000 and 2000. Deleting them leaves 3000 and 4000.
            realm.executeTransaction(r -> r.where(TimestampScore.class).lessThan("time", 2500L).findAll().deleteAllFromRealm());
            assertEquals(Arrays.asList(3000L, 4000L), times(realm.where(TimestampScore.class).sort("time").findAll()));
            // Both executeTransaction calls finished, so no transaction remains open.
            assertFalse(realm.isInTransaction());
        } finally {
            realm.close();
        }
    }
}
