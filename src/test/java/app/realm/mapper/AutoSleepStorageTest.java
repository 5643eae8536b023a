/*
 * Saves the auto-sleep settings of two trackers through AlarmMapper, then reads each back by
 * device type with convert. Every store uses the "u1" user database, which is deleted after each
 * test.
 */
package app.realm.mapper;

import static org.junit.Assert.assertEquals;

import activity.model.AutoSleepSettings;
import app.device.model.DeviceType;
import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Auto-sleep settings of the activity trackers, kept in the signed-in user's database by AlarmMapper. */
@RunWith(RobolectricTestRunner.class)
public class AutoSleepStorageTest {
    /**
     * Only getUserId answers, with "u1". Every other ProfileSource method returns null.
     */
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));

    /**
     * Removing the "u1" file keeps stored settings from leaking into later tests.
     */
    @After
    public void delete() {
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    /** Each tracker's settings are saved under its device name and read back whole. */
    @Test
    public void settingsAreKeptPerDeviceAndReadBackWhole() {
        AlarmMapper settings = new AlarmMapper(database);
        AutoSleepSettings as98 = new AutoSleepSettings(DeviceType.AS98, true, 22 * 3600, 6 * 3600, true, 30);
        // The times are written as hours times 3600, so 7 * 3600 + 1800 is 27000. Every field
        // differs from the AS98 settings, so a mix-up between devices would fail equality.
        AutoSleepSettings as87 = new AutoSleepSettings(DeviceType.AS87, false, 23 * 3600, 7 * 3600 + 1800, false, 15);
        settings.insert(as98);
        settings.insert(as87);
        assertEquals(as98, settings.convert(DeviceType.AS98));
        // Inserting AS87 leaves AS98 in place, and each device type reads back its own complete
        // settings.
        assertEquals(as87, settings.convert(DeviceType.AS87));
    }
}
