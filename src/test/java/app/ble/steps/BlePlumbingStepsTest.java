package app.ble.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.ble.sync.DifferentDayCheck;
import app.bluetooth.device.ScanStepFilter;
import app.elrario.BTDevice;
import app.mapper.AppUtils;
import app.scale.setup.WifiDataCollector;
import app.wifi.WifiData;
import com.polidea.rxandroidble2.RxBleConnection;
import io.reactivex.Single;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sleep.DrinkPlanEntry;
import sleep.SleepStage;

/** BLE plumbing jobs no other test reaches: the BF600 Wi-Fi scan answer filter,
 * the day split of tracker entries and the connection guard every device task starts with. */
@RunWith(RobolectricTestRunner.class)
public class BlePlumbingStepsTest {
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void reset() {
        TimeZone.setDefault(zone);
    }

    /** The BF600 scan answer filter: the one-byte SUCCESS code ends the scan, the other status codes are only logged,
     * every other answer is kept; the collecting step then turns the kept packets into networks. */
    @Test
    public void wifiScanStatusCodesEndOrSkipAndScanPacketsAreCollected() throws Exception {
        WifiDataCollector scan = new WifiDataCollector();
        ScanStepFilter answers = new ScanStepFilter(scan, 1);
        byte[] office = {0, 1, 1, -60, 'O', 'f', 'f', 'i', 'c', 'e'};
        byte[] unknownStatus = {9};
        for (byte[] answer : new byte[][]{{2}, {3}, {4}, office, unknownStatus}) {
            answers.apply(answer);
        }
        assertFalse(scan.isComplete);
        assertEquals(Arrays.asList(office, unknownStatus), scan.wifiByteArrays);

        answers.apply(new byte[]{1});
        assertTrue(scan.isComplete);
        assertEquals(2, scan.wifiByteArrays.size());
        assertEquals(Arrays.asList(new WifiData(-60, "Office", true)), new ScanStepFilter(scan, 0).apply(kotlin.Unit.INSTANCE));
    }

    /** Tracker entries are grouped per UTC day (as CharacteristicMapper groups them): a new group starts at UTC
     * midnight, even where the phone's own zone still shows the same day, and not at the phone's midnight. */
    @Test
    public void entriesAreGroupedByUtcDayWhateverThePhonesZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        long utcMidnight = 1709337600L; // 2024-03-02T00:00:00Z, 19:00 on 1 March in New York
        DrinkPlanEntry late = new DrinkPlanEntry(utcMidnight - 3600, 10, SleepStage.LIGHT);
        DrinkPlanEntry later = new DrinkPlanEntry(utcMidnight - 60, 10, SleepStage.DEEP);
        DrinkPlanEntry nextUtcDay = new DrinkPlanEntry(utcMidnight + 60, 10, SleepStage.DEEP);
        DrinkPlanEntry nyMidnight = new DrinkPlanEntry(utcMidnight + 5 * 3600 + 60, 10, SleepStage.AWAKE);

        Iterable<?> groups = AppUtils.groupAdjacentAndMap(Arrays.asList(late, later, nextUtcDay, nyMidnight), DifferentDayCheck.INSTANCE,
                (kotlin.jvm.functions.Function1<Object, Object>) group -> group);

        assertEquals(Arrays.asList(Arrays.asList(late, later), Arrays.asList(nextUtcDay, nyMidnight)), groups);
    }

    /** Every device task first checks the device's connection: without one it fails naming the device and records
     * nothing; with one it records the device and runs on that connection. */
    @Test
    public void aTaskRunsOnlyOnTheConnectionOfAConnectedDevice() {
        RxBleConnection connection = (RxBleConnection) Proxy.newProxyInstance(RxBleConnection.class.getClassLoader(),
                new Class<?>[]{RxBleConnection.class}, (proxy, method, args) -> null);
        BaseDeviceTask<String> task = new BaseDeviceTask<String>() {
            @Override
            public Single<String> runOnConnection(RxBleConnection on) {
                return Single.just(on == connection ? "ran" : "other connection");
            }
        };
        BTDevice scale = new BTDevice(java.util.UUID.randomUUID(), "BF600", java.util.Collections.singleton("BF600"), null, null, null,
                io.reactivex.subjects.BehaviorSubject.create());

        Throwable refused = task.handleDevice(scale).test().errors().get(0);
        assertEquals("Cannot handle device BF600 because of no connection", refused.getMessage());
        assertEquals(null, task.device);

        scale.info = connection;
        task.handleDevice(scale).test().assertValue("ran");
        assertSame(scale, task.device);
    }
}
