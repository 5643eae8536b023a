package app.realm.mapper;

import static org.junit.Assert.assertEquals;

import activity.model.MovementReminderSettings;
import activity.model.MovementReminderSettings.RestingTimeOption;
import app.activity.ItemSummary;
import app.device.model.DeviceModels;
import app.device.model.DeviceType;
import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Movement reminders of the activity trackers, kept in the signed-in user's database by the store the component
 * builds on the user realm provider (ReminderMapper); the device sync and the settings screen read them with convert.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderStorageTest {
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));

    @After
    public void delete() {
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    /** Each tracker's reminder window is saved under its device name and read back whole; saving again replaces it. */
    @Test
    public void remindersAreKeptPerDeviceAndReadBackWhole() {
        ReminderMapper reminders = new ReminderMapper(database);
        MovementReminderSettings as98 = new MovementReminderSettings(DeviceType.AS98, true, 8 * 3600, 20 * 3600 + 1800,
                RestingTimeOption.OPTION_15_MINUTES);
        MovementReminderSettings as87 = new MovementReminderSettings(DeviceType.AS87, true, 7 * 3600, 19 * 3600,
                RestingTimeOption.OPTION_60_MINUTES);
        reminders.insert(as98);
        reminders.insert(as87);
        assertEquals(as98, reminders.convert(DeviceType.AS98));
        assertEquals(as87, reminders.convert(DeviceType.AS87));
        assertEquals(as87, reminders.getByKey(DeviceModels.deviceName(DeviceType.AS87)));

        MovementReminderSettings as87Off = new MovementReminderSettings(DeviceType.AS87, false, 6 * 3600, 22 * 3600,
                RestingTimeOption.OPTION_45_MINUTES);
        reminders.insert(as87Off);
        assertEquals(as87Off, reminders.convert(DeviceType.AS87));
        assertEquals(as98, reminders.convert(DeviceType.AS98));
        assertEquals(2, reminders.getAll().size());

        // The resting option is stored as its minute count, each value in its schema column.
        Realm realm = database.getRealm();
        try {
            assertEquals(1, realm.where(ItemSummary.class).equalTo("id", DeviceModels.deviceName(DeviceType.AS98))
                    .equalTo("enabled", Boolean.TRUE).equalTo("startTime", 28800)
                    .equalTo("endTime", 73800).equalTo("restingTime", 15).count());
            assertEquals(1, realm.where(ItemSummary.class).equalTo("id", DeviceModels.deviceName(DeviceType.AS87))
                    .equalTo("enabled", Boolean.FALSE).equalTo("restingTime", 45).count());
        } finally {
            realm.close();
        }
    }

    /** A tracker with no stored reminder gets the defaults: off, 9:00 to 18:00, a rest every 30 minutes; they are not saved. */
    @Test
    public void aTrackerWithoutRemindersGetsTheDefaultsUnsaved() {
        ReminderMapper reminders = new ReminderMapper(database);
        reminders.insert(new MovementReminderSettings(DeviceType.AS98, true, 3600, 7200, RestingTimeOption.OPTION_45_MINUTES));
        assertEquals(new MovementReminderSettings(DeviceType.AS87, false, 9 * 3600, 18 * 3600,
                RestingTimeOption.OPTION_30_MINUTES), reminders.convert(DeviceType.AS87));
        assertEquals(1, reminders.getAll().size());
    }
}
