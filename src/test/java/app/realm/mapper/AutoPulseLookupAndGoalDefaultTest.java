package app.realm.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import activity.model.AutoPulseSettings;
import app.db.repository.MeasurementMapper;
import app.device.model.DeviceType;
import app.glucose2.BloodGlucoseGoal;
import app.goal.Layout2;
import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Auto-pulse settings looked up per device (AutoPulseSettingsPresenter) and the default glucose goal. */
@RunWith(RobolectricTestRunner.class)
public class AutoPulseLookupAndGoalDefaultTest {
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));

    private RealmConfiguration config() {
        return database.createUserConfig(database.buildUserFileName("u1"));
    }

    @After
    public void delete() {
        Realm.deleteRealm(config());
    }

    /** A stored device's settings come back by its storage name (AS80 is kept as "PR102"); another device gets defaults. */
    @Test
    public void storedSettingsAreFoundByDeviceAndOthersGetDefaults() {
        LocationMapper settings = new LocationMapper(database);
        settings.saveAll(Collections.singletonList(new AutoPulseSettings(DeviceType.AS80, true, 300)));

        assertEquals(new AutoPulseSettings(DeviceType.AS80, true, 300), settings.convert(DeviceType.AS80));
        assertEquals(new AutoPulseSettings(DeviceType.AS81, false, 3600), settings.convert(DeviceType.AS81));
        // Defaults are not written back.
        assertEquals(1, settings.getAll().size());
    }

    /** A goal row without a primary target reads back as the default goal: today's local date as id, 0 bounds, no points. */
    @Test
    public void aGoalWithoutTargetReadsBackAsTodaysDefault() {
        TimeZone saved = TimeZone.getDefault();
        // +14 h: the local day differs from the UTC day for most of each UTC day.
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"));
        try {
            try (Realm realm = database.getRealm()) {
                realm.executeTransaction(r -> r.insertOrUpdate(
                        new Layout2("2024-03-05", null, null, null, null, 70.0f, 140.0f, 1L, 2L, 0)));
            }
            BloodGlucoseGoal goal = new MeasurementMapper(database).getFirst();
            SimpleDateFormat local = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            assertEquals(local.format(new Date()), goal.id);
            assertEquals(0.0f, goal.min, 0.0f);
            assertEquals(0.0f, goal.max, 0.0f);
            assertEquals(Collections.emptyList(), goal.targetPoints);
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    /** The default goal a row without target reads back as (no target points) can be stored again. */
    @Test
    public void theDefaultGoalReadBackIsStoredAgain() {
        try (Realm realm = database.getRealm()) {
            realm.executeTransaction(r -> r.insertOrUpdate(
                    new Layout2("2024-03-05", null, null, null, null, 70.0f, 140.0f, 1L, 2L, 0)));
        }
        MeasurementMapper goals = new MeasurementMapper(database);
        BloodGlucoseGoal goal = goals.getFirst();
        assertTrue(goals.save(goal));
        assertEquals(2, goals.getAll().size());
    }
}
