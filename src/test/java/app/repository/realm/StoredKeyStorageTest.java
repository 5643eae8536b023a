/*
 * Checks that ItemMapper.replaceAll, given ECG device settings, keeps a row already stored for a
 * device type. It inserts and returns only the settings for a type not yet stored. The user "u1"
 * Realm is opened through a proxy profile source and deleted after each test.
 */
package app.repository.realm;

import static org.junit.Assert.assertEquals;

import app.device.model.DeviceType;
import app.ecg.EcgDeviceSettings;
import app.mapper2.ItemMapper;
import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import app.sync.SyncInfoData;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** replaceAll reads the key of rows already stored through their Realm proxy (getLabel2). */
@RunWith(RobolectricTestRunner.class)
public class StoredKeyStorageTest {
    /**
     * Any proxy call other than getUserId answers null. Only the user id is needed to name the
     * database.
     */
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));

    @After
    public void delete() {
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    /** ECG device settings already stored are kept; only settings for a new device are inserted and returned. */
    @Test
    public void replaceAllInsertsOnlyUnstoredEcgSettings() {
        ItemMapper settings = new ItemMapper(database);
        EcgDeviceSettings stored = new EcgDeviceSettings(DeviceType.AS98, true, false, new SyncInfoData(1L, 2L));
        // On an empty store the single settings object is inserted and returned.
        assertEquals(Collections.singletonList(stored), settings.replaceAll(Collections.singletonList(stored)));
        EcgDeviceSettings fresh = new EcgDeviceSettings(DeviceType.BM96, false, true, new SyncInfoData(3L, 4L));
        // The AS98 entry with changed flags and sync times matches a stored row, so it is skipped.
        // Only fresh is returned.
        assertEquals(Collections.singletonList(fresh), settings.replaceAll(Arrays.asList(
                new EcgDeviceSettings(DeviceType.AS98, false, true, new SyncInfoData(5L, 6L)), fresh)));
        assertEquals(2, settings.getAll().size());
        // beepKey is still true from the first save, so the stored AS98 row was not overwritten by
        // the false value offered later.
        assertEquals(true, settings.getAll().stream().filter(s -> s.deviceType == DeviceType.AS98).findFirst().get().beepKey);
    }
}
