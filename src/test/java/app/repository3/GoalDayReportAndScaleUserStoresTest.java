package app.repository3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.device.model.DeviceType;
import app.profile.realm.RealmProfileRepository;
import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import app.repository.WeightScaleUserStore;
import app.sync.SyncInfoData;
import app.talvomex.TalvoMexReportData;
import app.talvomex.TalvoMexReportIdsData;
import app.weight.ActivityLevel;
import app.weight.PregnancyMode;
import app.weight.UserScaleData;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sleep.data.SleepGoalData;

/** Day goals picked for a time, ECG reports picked by time / record id, scale users replaced and removed per device. */
@RunWith(RobolectricTestRunner.class)
public class GoalDayReportAndScaleUserStoresTest {
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));

    @After
    public void delete() {
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    private static final long DAY = 86_400_000L;
    private static final long MARCH_10 = 1710028800000L; // 2024-03-10T00:00Z

    private static SleepGoalData goal(String day, int hours) {
        return new SleepGoalData(hours, true, day, new SyncInfoData(1L, 2L));
    }

    /** The goal in force at a time is the latest one dated on or before that UTC day; later days are ignored. */
    @Test
    public void goalInForceIsTheLatestUpToThatDay() {
        BoolItemRepository goals = new BoolItemRepository(database); // as the component builds the sleep goal repo
        assertNull(goals.findById(MARCH_10));
        assertNull(goals.getFirst());
        goals.save(goal("2024-03-11", 9));
        goals.save(goal("2024-03-09", 7));
        goals.save(goal("2024-03-10", 8));
        assertEquals(goal("2024-03-10", 8), goals.findById(MARCH_10)); // same day at midnight counts
        assertEquals(goal("2024-03-10", 8), goals.findById(MARCH_10 + DAY / 2));
        assertEquals(goal("2024-03-09", 7), goals.findById(MARCH_10 - 1));
        assertNull(goals.findById(MARCH_10 - 2 * DAY)); // before every goal
        assertEquals(goal("2024-03-11", 9), goals.getFirst());
        assertEquals(3, goals.getAll().size());
        goals.save(goal("2024-03-10", 6)); // same day replaces the stored goal
        assertEquals(goal("2024-03-10", 6), goals.findById(MARCH_10 + 1));
        assertEquals(3, goals.getAll().size());
    }

    private static TalvoMexReportData report(String recordId, String ecgId, long createdAt) {
        return new TalvoMexReportData("content://report/" + recordId, 0, recordId, "2024-03-10T10:00", 0, "OK", "cardio", 30, java.util.Collections.emptyList(),
                ecgId, 0, java.util.Collections.emptyList(), createdAt);
    }

    /** Reports: closest by creation time (first on ties), found by record id, listed by creation time; clearAll drops only the report-id settings. */
    @Test
    public void reportsAreFoundByTimeAndRecordId() {
        RealmProfileRepository reports = new RealmProfileRepository(database); // LogicModule.provideRealmUserRepo
        assertNull(reports.findMeasurementById(1000L));
        reports.saveAll(Arrays.asList(report("r3", "e3", 3000L), report("r1", "e1", 900L), report("r2", "e2", 1100L)));
        assertEquals("e1", reports.findMeasurementById(1000L).ecgId);
        assertEquals("e2", reports.findMeasurementById(1150L).ecgId);
        assertEquals("e3", reports.findMeasurementById(99_999L).ecgId);
        assertEquals("e2", reports.findMeasurementByName("r2").ecgId);
        assertNull(reports.findMeasurementByName("e2"));
        assertEquals(Arrays.asList("e1", "e2", "e3"), reports.getKeys());

        reports.saveSettings(new TalvoMexReportIdsData(Arrays.asList(1, 2), Collections.singletonList(5)));
        TalvoMexReportIdsData settings = reports.getSettings();
        assertEquals(Arrays.asList(1, 2), settings.validReports);
        assertEquals(Collections.singletonList(5), settings.invalidReports);
        reports.clearAll();
        assertNull(reports.getSettings());
        assertEquals(3, reports.getAll().size());
    }

    private static UserScaleData user(DeviceType type, long uuid, String initials) {
        return new UserScaleData(type, uuid, initials, 631152000L, null, null, ActivityLevel.HIGH, 1234, true,
                PregnancyMode.PREGNANCY, false);
    }

    /** One scale user per device: saving again replaces it, registering the device again removes only its user. */
    @Test
    public void scaleUserIsReplacedAndRemovedPerDevice() {
        WeightScaleUserStore users = new WeightScaleUserStore(database);
        users.saveProfile(user(DeviceType.BF600, 1L, "AB"));
        users.saveProfile(user(DeviceType.BF700, 2L, "CD"));
        users.saveProfile(user(DeviceType.BF600, 3L, "EF"));
        assertEquals(2, users.getProfiles().size());
        UserScaleData bf600 = users.findProfile(DeviceType.BF600);
        assertEquals(3L, bf600.uuid);
        assertEquals(Integer.valueOf(0), bf600.height); // a missing height is stored as 0
        users.registerDevice(DeviceType.BF600);
        assertNull(users.findProfile(DeviceType.BF600));
        assertEquals(2L,
                users.getProfiles().get(0).uuid);
        assertEquals(1, users.getProfiles().size());
    }
}
