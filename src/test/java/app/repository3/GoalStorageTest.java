/*
 * Saves one sleep goal through BoolItemRepository and one temperature goal through
 * FloatItemRepository. Each is read back with getFirst, and the sleep goal also with getAll. The
 * fields are checked against the values saved, including the enabled flag and both sync times. The
 * database of user "u1" is opened through a proxy profile source and deleted after the test.
 */
package app.repository3;

import static org.junit.Assert.assertEquals;

import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import app.sync.SyncInfoData;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sleep.data.SleepGoalData;
import temperature2.TemperatureGoalData;

/** Sleep goals (BoolItemRepository) and temperature goals (FloatItemRepository) kept in the signed-in user's database. */
@RunWith(RobolectricTestRunner.class)
public class GoalStorageTest {
    /**
     * The proxy answers getUserId with "u1" and null for every other call, which is enough to name
     * the user's database.
     */
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));

    @After
    public void delete() {
        // Deleting the file built for "u1" leaves the next test an empty database.
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    /** A saved goal is read back from its stored row with every column: id, value(s), enabled flag, sync times. */
    @Test
    public void savedSleepAndTemperatureGoalsReadBackWhole() {
        BoolItemRepository sleepGoals = new BoolItemRepository(database);
        SleepGoalData sleep = new SleepGoalData(480, true, "2024-03-05", new SyncInfoData(300L, 400L));
        // On an empty store this save makes the one goal that getAll returns.
        sleepGoals.save(sleep);
        assertEquals(Collections.singletonList(sleep), sleepGoals.getAll());
        // getFirst on a store holding one goal returns that goal, and its fields are then checked
        // one by one.
        SleepGoalData sleepBack = sleepGoals.getFirst();
        assertEquals("2024-03-05", sleepBack.id);
        assertEquals(480, sleepBack.goal);
        assertEquals(true, sleepBack.enabled);
        assertEquals(new SyncInfoData(300L, 400L), sleepBack.syncInfo);

        FloatItemRepository temperatureGoals = new FloatItemRepository(database);
        TemperatureGoalData temperature = new TemperatureGoalData(true, 36.0f, 37.5f, "2024-01-10",
                new SyncInfoData(100L, 200L));
        // The temperature store is separate from the sleep store, so getFirst here sees only this
        // goal.
        temperatureGoals.save(temperature);
        TemperatureGoalData temperatureBack = temperatureGoals.getFirst();
        assertEquals("2024-01-10", temperatureBack.id);
        assertEquals(temperature, temperatureBack);
        // The sync times are also asserted on their own, apart from the equality above.
        assertEquals(new SyncInfoData(100L, 200L), temperatureBack.syncInfo);
    }
}
