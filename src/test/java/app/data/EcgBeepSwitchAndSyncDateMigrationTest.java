package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.device.model.DeviceType;
import app.device6.SyncRecord;
import app.devicesettings.DeviceSettingsRepository;
import app.ecg.EcgDeviceSettings;
import app.glucose.RealmGlucoseRecord;
import app.mapper2.ItemMapper;
import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.internal.OsSharedRealm;
import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The BP/ECG settings beep switches (BpEcgBeepKeySwitchHandler, BpEcgBeepHeartRateSwitchHandler: copy$default with
 * masks 13 and 11) on settings read and saved through the store the component builds, and the user file migrations
 * that reset the last local sync date (step 2) and clear the glucose "no type" marker -1 (step 4). */
@RunWith(RobolectricTestRunner.class)
public class EcgBeepSwitchAndSyncDateMigrationTest {
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u50c" : null));
    private final RealmConfiguration config = database.createUserConfig(database.buildUserFileName("u50c"));

    @After
    public void reset() {
        OsSharedRealm.deleteFile(config.getPath());
    }

    /** Each switch changes only its own beep; device and sync info stay, and the change is kept per device. */
    @Test
    public void beepSwitchesChangeOnlyTheirOwnFlag() {
        DeviceSettingsRepository devices = new DeviceSettingsRepository(new ItemMapper(database));
        EcgDeviceSettings start = devices.getDeviceSettings(DeviceType.BM96);
        EcgDeviceSettings keyOff = EcgDeviceSettings.copy$default(start, false, false, 13);
        assertEquals(Arrays.asList(DeviceType.BM96, false, true), Arrays.asList(keyOff.deviceType, keyOff.beepKey, keyOff.beepHeartRate));
        assertSame(start.syncInfo, keyOff.syncInfo);
        devices.saveDeviceSettings(keyOff);
        EcgDeviceSettings stored = devices.getDeviceSettings(DeviceType.BM96);
        EcgDeviceSettings pulseOff = EcgDeviceSettings.copy$default(stored, false, false, 11);
        assertEquals(Arrays.asList(DeviceType.BM96, false, false), Arrays.asList(pulseOff.deviceType, pulseOff.beepKey, pulseOff.beepHeartRate));
        EcgDeviceSettings keyOn = EcgDeviceSettings.copy$default(pulseOff, true, false, 13);
        assertTrue(keyOn.beepKey && !keyOn.beepHeartRate);
        devices.saveDeviceSettings(keyOn);
        assertTrue(devices.getDeviceSettings(DeviceType.BM96).beepKey && !devices.getDeviceSettings(DeviceType.BM96).beepHeartRate);
        EcgDeviceSettings other = devices.getDeviceSettings(DeviceType.ME90);
        assertTrue("another device keeps its defaults", other.beepKey && other.beepHeartRate);
    }

    /** A version-1 user file opened through the provider: its last sync row gets local date 0, and a glucose
     * measurement stored with type code -1 loses it (null) while real codes, 0 included, stay. */
    @Test
    public void oldUserFileResetsLocalSyncDateAndClearsUnknownGlucoseType() throws Exception {
        OsSharedRealm file = OsSharedRealm.getInstance(config.getPath());
        Constructor<DynamicRealm> dynamic = DynamicRealm.class.getDeclaredConstructor(RealmConfiguration.class, OsSharedRealm.class);
        dynamic.setAccessible(true);
        DynamicRealm old = dynamic.newInstance(config, file);
        file.beginTransaction();
        old.getSchema().create("LastSyncEntity").addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("lastSyncDate", Long.class);
        old.createObject("LastSyncEntity", "weight").setLong("lastSyncDate", 1766000000L);
        old.getSchema().create("GlucoseMeasurementEntity").addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("measurementTypeCode", Integer.class);
        old.createObject("GlucoseMeasurementEntity", "unknown").setInt("measurementTypeCode", -1);
        old.createObject("GlucoseMeasurementEntity", "zero").setInt("measurementTypeCode", 0);
        old.createObject("GlucoseMeasurementEntity", "fasting").setInt("measurementTypeCode", 3);
        file.setSchemaVersion(1);
        file.commitTransaction();

        // As the app opens the user file: migrations 2 to 7 run, then the module's classes are checked.
        Realm realm = database.getRealm();
        try {
            assertEquals(7L, file.getSchemaVersion());
            SyncRecord sync = realm.where(SyncRecord.class).equalTo("id", "weight").findFirst();
            assertEquals(Arrays.asList(1766000000L, 0L), Arrays.asList(sync.getCreatedAt(), sync.getUpdatedAt()));
            assertNull(glucose(realm, "unknown").getMinValue());
            assertEquals(Integer.valueOf(0), glucose(realm, "zero").getMinValue());
            assertEquals(Integer.valueOf(3), glucose(realm, "fasting").getMinValue());
        } finally {
            realm.close();
        }
    }

    private static RealmGlucoseRecord glucose(Realm realm, String id) {
        return realm.where(RealmGlucoseRecord.class).equalTo("id", id).findFirst();
    }
}
