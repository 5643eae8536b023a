/*
 * Exercises RealmDeviceRepository on user u1's Realm as the sync uses it. install writes devices;
 * listSince returns live devices changed after a time and listBefore returns deleted ones;
 * updateFlag either marks a device deleted or removes it; mergeChanges applies remote device and
 * deletion lists and reports whether anything changed. saveAll and listAllTypes keep the
 * measurement type order. The Realm file is deleted after every test.
 */
package app.device.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.ble2.BleUtilsKt;
import app.device.model.BtDeviceData;
import app.device.model.BtDeviceHolder;
import app.device.model.DeviceMeasurement;
import app.device.model.DeviceType;
import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import app.settings.DeviceInformation;
import app.sync.DeleteModelData;
import app.sync.DeviceModelData;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import measurement.types.MeasurementType;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Installed devices as the sync reads, deletes and merges them, and the stored measurement type order. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSyncStorageTest {
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));
    // As DaggerApp_HiltComponents_SingletonC builds it, on the signed-in user's database.
    private final RealmDeviceRepository devices = new RealmDeviceRepository(database);

    @After
    public void delete() {
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    /**
     * The MAC is passed as both device addresses and as the last argument. The device has no
     * memory list and no scale slot, and all installs share the same DeviceInformation apart from
     * the name.
     */
    private void install(String name, String mac) {
        devices.insertEntry(new BtDeviceData(UUID.randomUUID(), name, Collections.emptySet(), mac, mac),
                new DeviceInformation(80, 1700000000L, 1700000500L, name, "SN", "HW", "FW", "SW", "CERT"),
                new BtDeviceHolder(null), false, null, mac);
    }

    /**
     * Every remote record is the same BF980 at "BB:BB", with battery 64, firmware "FW2" and sync
     * update 1700000100. Only the item update, the last argument, varies, so the test can make it
     * older or newer than the local change.
     */
    private static DeviceModelData remote(long itemUpdate) {
        return new DeviceModelData("BB:BB", 37, "BF980", null, "FW2", "HW2", "SW2", "CERT2", 64, 1700000000L,
                1700000900L, "BB:BB", "UTC", null, null, null, 1700000000L, 1700000100L, itemUpdate);
    }

    /** The sync sends live devices changed after its start and devices deleted after it; a first sync starts at 0. */
    @Test
    public void syncListsHoldDevicesChangedSinceTheGivenTime() {
        install("BM54", "AA:AA");
        install("BF980", "BB:BB");
        // Read after both installs, so now - 1000 falls before their changes and now + 1000 after
        // them.
        long now = BleUtilsKt.currentUtcSeconds();

        // Both live devices are changed after 0; listBefore(0) is empty because nothing is deleted
        // yet.
        assertEquals(2, devices.listSince(0L).size());
        assertTrue(devices.listBefore(0L).isEmpty());
        assertTrue("nothing changed after a later start", devices.listSince(now + 1000).isEmpty());

        // updateState replaces BF980's device information, and the new firmware "FW9" reads back.
        devices.updateState(DeviceType.BF980, new DeviceInformation(50, 1700000000L, 1700000800L, "BF980", "SN", "HW", "FW9", "SW", "CERT"));
        assertEquals("FW9", devices.findLatest(DeviceType.BF980).scanRecord.firmwareRevision);

        // Marked deleted: gone from the live reads, listed as a deletion changed since the start.
        devices.updateFlag(DeviceType.BM54, true);
        // A marked device disappears from findLatest and findByKey, and getAllRecords counts only
        // the remaining BF980.
        assertNull(devices.findLatest(DeviceType.BM54));
        assertNull(devices.findByKey("AA:AA"));
        assertEquals(1, devices.getAllRecords().size());
        // The deletion is listed after now - 1000 with a weightTimestamp set; listSince(now -
        // 1000) still gives one device, the live BF980.
        List<DeviceMeasurement> deleted = devices.listBefore(now - 1000);
        assertEquals(1, deleted.size());
        assertEquals(DeviceType.BM54, deleted.get(0).deviceType);
        assertNotNull(deleted.get(0).weightTimestamp);
        assertEquals(1, devices.listSince(now - 1000).size());
        assertTrue(devices.listBefore(now + 1000).isEmpty());

        // Removed outright: the deleted row goes too.
        devices.updateFlag(DeviceType.BM54, false);
        // Passing false removes the row itself, so no deletion remains to list.
        assertTrue(devices.listBefore(0L).isEmpty());
    }

    /** Remote devices and deletions win only when newer than the local change; a reinstall drops the deleted row. */
    @Test
    public void remoteDevicesAndDeletionsAreMergedByUpdateTime() {
        // With no devices and no deletions, nothing changes and the call returns false.
        assertFalse(devices.mergeChanges(null, null));

        // With no local BF980 yet, the remote record is added even though its item update is
        // 1700000000, and the call returns true.
        assertTrue(devices.mergeChanges(Collections.singletonList(remote(1700000000L)), null));
        DeviceMeasurement found = devices.findLatest(DeviceType.BF980);
        assertEquals("BB:BB", found.macAddress);
        assertEquals(Integer.valueOf(64), found.scanRecord.battery);
        assertEquals("FW2", found.scanRecord.firmwareRevision);
        // The sync update time comes from the remote record.
        assertEquals(Long.valueOf(1700000100L), found.getSyncInfo().syncUpdateInSeconds);

        long now = BleUtilsKt.currentUtcSeconds();
        // Older than the local install: neither the update nor the deletion applies.
        assertFalse(devices.mergeChanges(Collections.singletonList(remote(1700000000L)),
                Collections.singletonList(new DeleteModelData("BB:BB", 1700000000L))));
        assertNotNull(devices.findByKey("BB:BB"));
        // A newer deletion for a MAC with no local device changes nothing.
        assertFalse(devices.mergeChanges(null, Collections.singletonList(new DeleteModelData("CC:CC", now + 1000))));

        // A deletion newer than the local change applies: the live read is gone and one deletion
        // is listed.
        assertTrue(devices.mergeChanges(null, Collections.singletonList(new DeleteModelData("BB:BB", now + 1000))));
        assertNull(devices.findLatest(DeviceType.BF980));
        assertEquals(1, devices.listBefore(0L).size());

        // A remote record newer than the deletion reinstalls the device and drops the deleted row,
        // leaving one record.
        assertTrue(devices.mergeChanges(Collections.singletonList(remote(now + 2000)), null));
        assertNotNull(devices.findLatest(DeviceType.BF980));
        assertTrue(devices.listBefore(0L).isEmpty());
        assertEquals(1, devices.getAllRecords().size());
    }

    /** The measurement type order is kept in the order saved, and a new save replaces it. */
    @Test
    public void measurementTypeOrderIsStoredAndReplaced() {
        // Empty before the first save.
        assertTrue(devices.listAllTypes().isEmpty());
        devices.saveAll(Arrays.asList(MeasurementType.BLOOD_PRESSURE, MeasurementType.ACTIVITY));
        assertEquals(Arrays.asList(MeasurementType.BLOOD_PRESSURE, MeasurementType.ACTIVITY), devices.listAllTypes());
        // The second save replaces the stored list rather than appending to it.
        devices.saveAll(Collections.singletonList(MeasurementType.BLOOD_GLUCOSE));
        assertEquals(Collections.singletonList(MeasurementType.BLOOD_GLUCOSE), devices.listAllTypes());
    }
}
