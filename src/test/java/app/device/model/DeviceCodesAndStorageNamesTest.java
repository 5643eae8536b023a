package app.device.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.device4.DeviceTypeCodes;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

/**
 * How a device's type is kept: the server and BLE records carry it as a number (DeviceTypeCodes.toDeviceCode,
 * read back by RealmDeviceRepository and SyncUseCase with DeviceType.Companion.fromCode), and the tracker settings
 * rows store it as its model name (DeviceModels.deviceName, read back by the mappers with fromStorageName).
 */
public class DeviceCodesAndStorageNamesTest {

    /** Every type has its own code and decodes back to itself; codes nobody has fall back to BC57. */
    @Test
    public void everyDeviceCodeDecodesToTheTypeItWasSentFor() {
        Set<Integer> codes = new HashSet<>();
        for (DeviceType type : DeviceType.values()) {
            int code = DeviceTypeCodes.toDeviceCode(type);
            assertTrue(type + " shares code " + code, codes.add(code));
            assertEquals(type, DeviceType.Companion.fromCode(code));
        }
        assertEquals(0, DeviceTypeCodes.toDeviceCode(DeviceType.BC57));
        for (int unused : new int[] {6, 14, 18, 36, 40, 62, 70, -1}) {
            assertEquals(DeviceType.BC57, DeviceType.Companion.fromCode(unused));
        }
    }

    /** A stored label reads back as the device it was written for; the enum's own name is not a label. */
    @Test
    public void everyStoredModelNameReadsBackAsItsDevice() {
        for (DeviceType type : DeviceType.values()) {
            assertEquals(type, DeviceType.Companion.fromStorageName(DeviceModels.deviceName(type)));
        }
        assertNull(DeviceType.Companion.fromStorageName("GL50_EVO"));
        assertNull(DeviceType.Companion.fromStorageName("BF710"));
        assertNull(DeviceType.Companion.fromStorageName(""));
    }
}
