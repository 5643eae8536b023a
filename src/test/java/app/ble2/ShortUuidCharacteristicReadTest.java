package app.ble2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.dashboard.chart.LogManager;
import com.polidea.rxandroidble2.RxBleConnection;
import io.reactivex.Single;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** GATT reads by 16-bit UUID (BleUtilsKt.readShortCharacteristic), as the device-info reader (serial, model,
 * firmware...) and the BF980 heart-rate settings request use it; both callers are still pending, so the read is
 * run the way they chain it: their mappers take the bytes the read emits. */
@RunWith(RobolectricTestRunner.class)
public class ShortUuidCharacteristicReadTest {

    /** Reading 0x2A25 (serial number) reads the characteristic on the Bluetooth base UUID, emits the bytes read
     * themselves, and logs the read with its UUID. */
    @Test
    public void shortUuidReadEmitsTheBytesReadAndLogsThem() {
        LogManager.application = RuntimeEnvironment.getApplication();
        LogManager.bluetoothLogEnabled = true;
        LogManager.buffer = null;
        byte[] serial = {'S', 'N', '-', '4', '7', 0};
        List<UUID> reads = new ArrayList<>();
        RxBleConnection connection = (RxBleConnection) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RxBleConnection.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("readCharacteristic")) throw new UnsupportedOperationException(method.getName());
                    reads.add((UUID) args[0]);
                    return Single.just(serial);
                });

        Object read = BleUtilsKt.readShortCharacteristic(connection, 0x2A25L).blockingGet();

        assertTrue("emits " + read, read instanceof byte[]);
        assertArrayEquals(serial, (byte[]) read);
        String uuid = "00002a25-0000-1000-8000-00805f9b34fb";
        assertEquals(Collections.singletonList(UUID.fromString(uuid)), reads);
        assertTrue(LogManager.buffer.contains(uuid));
    }
}
