/*
 * Round-trips devices and the measurement filter through RealmDeviceRepository on user u1's Realm.
 * insertEntry writes a device that findByKey then reads back by MAC address; store and getSettings
 * save and read the SelectionState; updateCategory, updateValue and updateTimestamp change one
 * installed device chosen by type. The file is deleted after every test so records do not carry
 * over between tests.
 */
package app.device.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.device.model.BtDeviceData;
import app.device.model.BtDeviceHolder;
import app.device.model.DeviceMeasurement;
import app.device.model.DeviceType;
import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import app.settings.DeviceInformation;
import app.settings.SelectionState;
import app.sync.ScaleAuthenticationModelData;
import measurement.types.MeasurementCategory;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Installed devices, kept in the signed-in user's database by the repository the component builds. */
@RunWith(RobolectricTestRunner.class)
public class UserDeviceStorageTest {
    /**
     * The proxy gives "u1" for getUserId and null for every other method, so every repository here
     * uses u1's file.
     */
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));

    @After
    public void delete() {
        // Removes the same file the repository opened, built from the same user name.
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    /** An installed device is found again by its MAC address, with its details, memories, scale slot and sync id. */
    @Test
    public void installedDeviceIsReadBackWhole() {
        RealmDeviceRepository devices = new RealmDeviceRepository(database);
        DeviceInformation info = new DeviceInformation(87, 1700000000L, 1700000500L, "BM54", "SN-1", "HW2", "FW3", "SW4", "CERT5");
        // The slot is compared later with equals, so every constructor value must come back
        // unchanged.
        ScaleAuthenticationModelData slot = new ScaleAuthenticationModelData(2, 1234, false, true);
        BtDeviceData device = new BtDeviceData(java.util.UUID.randomUUID(), "BM54", Collections.emptySet(), "AA:BB:CC:DD:EE:FF", "AA:BB:CC:DD:EE:FF");
        // Memory indexes {1, 2}, the scale slot and "sync-1" are passed in here; "sync-1" is read
        // back through getTimestampSeconds.
        devices.insertEntry(device, info, new BtDeviceHolder(new BtDeviceHolder.MemoryList(new HashSet<>(Arrays.asList(1, 2)))),
                false, slot, "sync-1");

        DeviceMeasurement found = devices.findByKey("AA:BB:CC:DD:EE:FF");
        assertNotNull(found);
        assertEquals(DeviceType.BM54, found.deviceType);
        assertEquals("AA:BB:CC:DD:EE:FF", found.macAddress);
        assertEquals(info, found.scanRecord);
        assertEquals(new HashSet<>(Arrays.asList(1, 2)), found.deviceHolder.deviceData.memoryIndexes);
        assertEquals(slot, found.profile);
        // The insert stamps an item update time, so it is not null even though none was passed in.
        assertNotNull(found.getSyncInfo().itemUpdateInSeconds);
        assertNull(found.weightTimestamp);
        assertEquals(Boolean.FALSE, found.stable);
        assertEquals("sync-1", found.getTimestampSeconds());
        assertNull(found.comment);
        // One insert leaves exactly one record.
        assertEquals(1, devices.getAllRecords().size());
    }

    /** The measurement filter is saved over the stored one; an installed device's memories, battery and last connection are updated in place. */
    @Test
    public void filterAndDeviceUpdatesAreStored() {
        RealmDeviceRepository devices = new RealmDeviceRepository(database);
        SelectionState filter = new SelectionState();
        filter.selected.add(MeasurementCategory.SLEEP);
        // The filter is stored twice; the second store, with changed set and WEIGHT added, must
        // replace the first rather than add to it.
        devices.store(filter);
        filter.changed = true;
        filter.selected.add(MeasurementCategory.WEIGHT);
        devices.store(filter);
        SelectionState read = devices.getSettings();
        assertTrue(read.changed);
        assertEquals(filter.selected, read.selected);

        BtDeviceData device = new BtDeviceData(java.util.UUID.randomUUID(), "BM54", Collections.emptySet(), "AA:BB:CC:DD:EE:FF", "AA:BB:CC:DD:EE:FF");
        devices.insertEntry(device, new DeviceInformation(87, 1700000000L, 1700000500L, "BM54", "SN-1", "HW2", "FW3", "SW4", "CERT5"),
                new BtDeviceHolder(new BtDeviceHolder.MemoryList(new HashSet<>(Arrays.asList(1, 2)))), false, null, "sync-1");
        // The memory indexes go from {1, 2} to {3}.
        devices.updateCategory(DeviceType.BM54, new BtDeviceHolder(new BtDeviceHolder.MemoryList(new HashSet<>(Arrays.asList(3)))));
        // 55 replaces the first DeviceInformation value, 87.
        devices.updateValue(DeviceType.BM54, 55);
        // 1700000900 replaces the third DeviceInformation value, 1700000500.
        devices.updateTimestamp(DeviceType.BM54, 1700000900L);
        DeviceMeasurement found = devices.findByKey("AA:BB:CC:DD:EE:FF");
        assertEquals(new HashSet<>(Arrays.asList(3)), found.deviceHolder.deviceData.memoryIndexes);
        // The other DeviceInformation fields keep their inserted values, so each update changes
        // only its own field.
        assertEquals(new DeviceInformation(55, 1700000000L, 1700000900L, "BM54", "SN-1", "HW2", "FW3", "SW4", "CERT5"), found.scanRecord);
    }
}
