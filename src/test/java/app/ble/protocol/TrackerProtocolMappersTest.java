/*
 * Robolectric tests that feed hand-built reply frames, record lists and stub BLE connections to
 * the tracker protocol mappers and helpers, then check what they merge, write or log. Reply frames
 * come from reply(), which encodes a request and rewrites its command and mode bytes into reply
 * form. Connections are dynamic proxies that accept only writeCharacteristic, record its arguments
 * and echo the written bytes. LogManager's static fields are shared state, so a test resets buffer
 * before reading it. The device-search test sends a broadcast on the main looper and polls the
 * search's replay cache through awaitResult.
 */
package app.ble.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import activity.model.ActivityTrackerSettings;
import activity.model.ActivityTrackerSettings.VibrationSettings;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import app.ble.steps.ConnectionWriteMapper;
import app.ble.sync.DataMapper;
import app.ble2.BleUtilsKt;
import app.ble5.CommandCodec;
import app.ble5.CommandCodec.Command;
import app.bluetooth.device.ResponseMapper;
import app.bluetooth.search.BluetoothDeviceSearch;
import app.constants2.ServiceUuids;
import app.dashboard.chart.LogManager;
import app.device.model.DeviceType;
import app.device.model2.DeviceMetaData;
import app.ecg.EcgRecord;
import app.mapper.GlUtil;
import app.result2.Result;
import app.result2.Status2;
import app.selranor.BpSelraNorData;
import app.weight.PregnancyMode;
import bloodpressure2.SingleBloodPressureMeasurement;
import com.polidea.rxandroidble2.RxBleConnection;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The AS99 tracker replies merged into the settings, and the small BLE mappers and tasks around them. */
@RunWith(RobolectricTestRunner.class)
public class TrackerProtocolMappersTest {

    /**
     * Shared by the three blood pressure records built in versionsAndSyncResultsAreMerged.
     */
    private static final app.sync.SyncInfoData SYNC = new app.sync.SyncInfoData(null, 1L, 1);

    /** A reply frame as CommandCodec checks it: start, response command and mode bytes, length, payload, end. */
    private static byte[] reply(Command command, byte... payload) {
        // encode yields a request frame, which the mappers would refuse, so the next two writes
        // turn it into a reply to the same command.
        byte[] frame = CommandCodec.INSTANCE.encode(command, payload);
        // Index 1 holds the command byte; the mappers check this byte to refuse replies to other
        // commands.
        frame[1] = command.getCommandResponseByte();
        // Index 2 holds the mode byte, which has its own response value.
        frame[2] = command.getMode().getResponseByte();
        return frame;
    }

    /**
     * Each mapper is checked to change only the fields its reply carries and to copy the rest from
     * the base settings.
     */
    @Test
    public void as99RepliesAreMergedIntoTheSettings() throws Exception {
        // 70 is read back below as weight and 75 as stepLength, which lets each merge be checked
        // for keeping them.
        ActivityTrackerSettings settings = new ActivityTrackerSettings(DeviceType.AS99, 70f, 75f);
        // the mappers only null-check their first argument; its declared type has a private constructor
        java.lang.reflect.Constructor<GlUtil> constructor = GlUtil.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        GlUtil store = constructor.newInstance();
        // function status: bit 0x2000 display, 0x30 calls, 0xc0 both text flags
        ActivityTrackerSettings status = (ActivityTrackerSettings) new FunctionStatusMapper(store, settings)
                .invoke(reply(Command.GET_FUNCTION_STATUS, (byte) 0x20, (byte) 0x40));
        // Payload 0x20, 0x40 reads as 0x2040: 0x2000 is set and 0x40 lies in 0xc0 but not in 0x30,
        // so display and both text flags are on and calls are off.
        assertTrue(status.as99Settings.displayEnabled);
        assertFalse(status.extendedSettings.showCalls);
        assertTrue(status.extendedSettings.showTextsTitles && status.extendedSettings.showTextsDescriptions);
        assertEquals(70f, status.weight, 0f);
        assertEquals(DeviceType.AS99, status.deviceType);
        // Payload 0x00, 0x10 reads as 0x0010, which hits only 0x30: calls on, display and text
        // flags off.
        status = (ActivityTrackerSettings) new FunctionStatusMapper(store, settings)
                .invoke(reply(Command.GET_FUNCTION_STATUS, (byte) 0, (byte) 0x10));
        assertTrue(status.extendedSettings.showCalls);
        assertFalse(status.as99Settings.displayEnabled || status.extendedSettings.showTextsTitles);
        // a reply to another command is refused
        assertThrows(IllegalStateException.class, () -> new FunctionStatusMapper(store, settings)
                .invoke(reply(Command.GET_VIBRATION_SETTINGS, (byte) 0, (byte) 0x10)));
        // vibration strength: 0 off, then 1-30, 31-70, 71-100; anything else is refused
        int[] values = {0, 1, 30, 31, 70, 71, 100};
        // Each expected level pairs with the value at the same index, so both ends of every band
        // are covered.
        VibrationSettings[] expected = {VibrationSettings.OFF, VibrationSettings.WEAK, VibrationSettings.WEAK,
                VibrationSettings.MEDIUM, VibrationSettings.MEDIUM, VibrationSettings.STRONG, VibrationSettings.STRONG};
        for (int i = 0; i < values.length; i++) {
            ActivityTrackerSettings vibration = (ActivityTrackerSettings) new VibrationSettingsMapper(store, settings)
                    .invoke(reply(Command.GET_VIBRATION_SETTINGS, (byte) values[i]));
            assertEquals("strength " + values[i], expected[i], vibration.as99Settings.vibrationSettings);
            // A vibration reply must leave the base settings' extended settings untouched.
            assertEquals(settings.extendedSettings, vibration.extendedSettings);
        }
        // 101 lies one above the highest accepted strength.
        assertThrows(IllegalStateException.class, () -> new VibrationSettingsMapper(store, settings)
                .invoke(reply(Command.GET_VIBRATION_SETTINGS, (byte) 101)));
        // (byte) -1 lies outside 0 to 100 whether it is read signed or as 255.
        assertThrows(IllegalStateException.class, () -> new VibrationSettingsMapper(store, settings)
                .invoke(reply(Command.GET_VIBRATION_SETTINGS, (byte) -1)));
        // default data: payload bytes 3 and 4 hold the weight in tenths, low byte first
        ActivityTrackerSettings defaults = (ActivityTrackerSettings) new ShortSettingMapper(store, settings)
                .invoke(reply(Command.GET_DEFAULT_DATA, (byte) 0, (byte) 0, (byte) 0, (byte) 0xD4, (byte) 0x02));
        // Bytes 0xD4, 0x02 read low byte first give 0x02D4 = 724 tenths, which is 72.4.
        assertEquals(72.4f, defaults.weight, 0.001f);
        // Default data replaces only the weight; step length and the AS99 settings stay as in the
        // base settings.
        assertEquals(75f, defaults.stepLength, 0f);
        assertEquals(settings.as99Settings, defaults.as99Settings);
    }

    @Test
    public void versionsAndSyncResultsAreMerged() throws Exception {
        DeviceMetaData meta = new DeviceMetaData("AS99", "", "", "", 80);
        // Index 0 fills the second metadata field and index 1 the fourth, as the expected value
        // below shows; the chained call keeps H1 while adding S2.
        DeviceMetaData hardware = (DeviceMetaData) new VersionMetaMapper(meta, 0).apply("H1");
        DeviceMetaData software = (DeviceMetaData) new VersionMetaMapper(hardware, 1).apply("S2");
        assertEquals(new DeviceMetaData("AS99", "H1", "", "S2", 80), software);
        List<Object> activities = new ArrayList<>();
        List<Object> sleeps = new ArrayList<>();
        // With index 0 the mapper pairs the list it holds with the list it is applied to, keeping
        // both list instances.
        app.device.model2.TrackerResponse tracker = (app.device.model2.TrackerResponse) new DataMapper(activities, 0).apply(sleeps);
        assertSame(activities, tracker.activityData);
        assertSame(sleeps, tracker.sleepData);
        // one ECG and one blood pressure record per id, in the order the ids come first
        EcgRecord a = new EcgRecord("1", 60, Arrays.asList(1), 250, null, null, null);
        EcgRecord b = new EcgRecord("2", 61, Arrays.asList(2), 250, null, null, null);
        EcgRecord a2 = new EcgRecord("1", 62, Arrays.asList(3), 250, null, null, null);
        SingleBloodPressureMeasurement p = new SingleBloodPressureMeasurement("9", 120, 80, 60, null, null, null, 1, SYNC, null, 0);
        SingleBloodPressureMeasurement q = new SingleBloodPressureMeasurement("8", 121, 81, 61, null, null, null, 1, SYNC, null, 0);
        SingleBloodPressureMeasurement p2 = new SingleBloodPressureMeasurement("9", 122, 82, 62, null, null, null, 1, SYNC, null, 0);
        // With index 1 the held blood pressure list meets the applied ECG lists, which are
        // flattened: ECG ids 1, 2, 1 become 1, 2 and measurement ids 9, 8, 9 become 9, 8.
        BpSelraNorData merged = (BpSelraNorData) new DataMapper(Arrays.asList(p, q, p2), 1)
                .apply(Arrays.asList(Arrays.asList(a, b), Collections.singletonList(a2)));
        assertEquals(Arrays.asList("1", "2"), Arrays.asList(merged.ecg.get(0).id, merged.ecg.get(1).id));
        assertEquals(2, merged.ecg.size());
        assertEquals(Arrays.asList("9", "8"), Arrays.asList(merged.bloodPressure.get(0).measurementId, merged.bloodPressure.get(1).measurementId));
        assertEquals(2, merged.bloodPressure.size());
        // ECG segment header pairing and the scale/PO60 replies
        assertEquals(7, ((kotlin.Pair<?, ?>) new app.ble3.ResponseMapper(7, 0).apply(new byte[]{1})).getSecond());
        assertEquals(PregnancyMode.TARA, ((Single<?>) ResponseMapper.bodyTypeMapper.apply(new byte[]{2})).blockingGet());
        assertEquals(PregnancyMode.NONE, ((Single<?>) ResponseMapper.bodyTypeMapper.apply(new byte[]{1, 0})).blockingGet());
        // A non-negative count is passed through; -1 turns into an IOException error in the
        // Single.
        assertEquals(3, ((Single<?>) ResponseMapper.storageInfoMapper.apply(3)).blockingGet());
        ((Single<?>) ResponseMapper.storageInfoMapper.apply(-1)).test().assertError(IOException.class);
    }

    @Test
    public void writesGoToTheirCharacteristicsAndNotificationsLogTheirEnd() throws Exception {
        // LogManager needs an application and enabled Bluetooth logging before it buffers lines;
        // buffer is cleared so only this test's lines are read.
        LogManager.application = RuntimeEnvironment.getApplication();
        LogManager.bluetoothLogEnabled = true;
        LogManager.buffer = null;
        // 0x2A52 expanded into the Bluetooth base UUID, the characteristic the glucose query must
        // reach.
        UUID racp = UUID.fromString("00002a52-0000-1000-8000-00805f9b34fb");
        // The service UUID is random because the mapper picks characteristics by their own UUIDs.
        BluetoothGattService service = new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(racp, 0, 0));
        service.addCharacteristic(new BluetoothGattCharacteristic(ServiceUuids.WRITE_CHARACTERISTIC, 0, 0));
        List<Object[]> writes = new ArrayList<>();
        // Any call other than writeCharacteristic throws, so an unexpected call fails the test;
        // args[0] is the characteristic and args[1] the bytes.
        RxBleConnection connection = (RxBleConnection) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RxBleConnection.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("writeCharacteristic")) throw new UnsupportedOperationException(method.getName());
                    writes.add(args);
                    return Single.just(args[1]);
                });
        // glucose: the record query goes to 0x2A52 behind opcode 1; tracker chunks go unchanged to the write characteristic
        ((Single<?>) new ConnectionWriteMapper(connection, service, 0).apply(new byte[]{5, 3})).blockingGet();
        ((Single<?>) new ConnectionWriteMapper(connection, service, 1).apply(new byte[]{9})).blockingGet();
        // Mode 0 targets 0x2A52 and prefixes the payload 5, 3 with opcode 1.
        assertEquals(racp, ((BluetoothGattCharacteristic) writes.get(0)[0]).getUuid());
        assertArrayEquals(new byte[]{1, 5, 3}, (byte[]) writes.get(0)[1]);
        // Mode 1 writes its chunk to the tracker write characteristic without adding a byte.
        assertEquals(ServiceUuids.WRITE_CHARACTERISTIC, ((BluetoothGattCharacteristic) writes.get(1)[0]).getUuid());
        assertArrayEquals(new byte[]{9}, (byte[]) writes.get(1)[1]);
        // a notification set up through BleUtilsKt logs its end when the subscriber leaves
        UUID characteristic = UUID.randomUUID();
        // Cleared again so the buffer holds only the notification's lines.
        LogManager.buffer = null;
        // Observable.never keeps the subscription open until dispose, so the end line can only
        // come from the subscriber leaving.
        BleUtilsKt.enableNotification(Observable.never(), characteristic).test().dispose();
        String[] lines = LogManager.buffer.split("\n");
        assertTrue(lines.length == 2 && lines[1].contains(characteristic.toString()) && !lines[1].equals(lines[0]));
    }

    /** An AS87 messenger notification (BleStepFunction case 4, as ChainMapper sends it): the title and the text each go
     *  out as one 20-byte frame, cut to whole characters of at most 15 bytes, and the tracker's two acks confirm it. */
    @Test
    public void anAs87NotificationInCyrillicIsCutToItsFrames() throws Exception {
        LogManager.application = RuntimeEnvironment.getApplication();
        BluetoothGattService service = new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        // The only characteristic in the service, so both frames must be written to it.
        service.addCharacteristic(new BluetoothGattCharacteristic(app.constants.IdConstants.ID_GAMMA, 0, 0));
        List<byte[]> frames = new ArrayList<>();
        RxBleConnection tracker = (RxBleConnection) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RxBleConnection.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("writeCharacteristic")) throw new UnsupportedOperationException(method.getName());
                    frames.add((byte[]) args[1]);
                    return Single.just(args[1]);
                });
        // Each Cyrillic letter takes two UTF-8 bytes: the 13-letter name with its space is 27
        // bytes, over the 15-byte limit.
        app.bluetooth.handlers.SocialNetworkInfo message = new app.bluetooth.handlers.SocialNetworkInfo(app.timeline.MessagingApp.SKYPE,
                "Дмитрий Иванов", "Привет");
        // Case 4 of the step function; the two acks are the tracker's answers to the title and the
        // text.
        Object sent = ((Single<?>) new app.ble.steps.BleStepFunction(message, new app.ble.service.GattServiceHolder(service, tracker), 4)
                .apply(Observable.just(codec.ByteCodec.titleAck, codec.ByteCodec.textAck))).blockingGet();
        assertEquals(Boolean.TRUE, sent);
        assertEquals(2, frames.size());
        byte[] title = frames.get(0);
        assertEquals(20, title.length);
        // Byte 4 holds the text length and the text starts at byte 5; the whole characters
        // 'Дмитрий ' take 7 × 2 + 1 = 15 bytes, so the surname is dropped rather than split.
        assertEquals(15, title[4]);
        assertEquals("Дмитрий ", new String(title, 5, title[4], java.nio.charset.StandardCharsets.UTF_8));
        byte[] text = frames.get(1);
        // 'Привет' is 6 × 2 = 12 bytes, under the limit, so it is sent whole in indexes 5 to 16.
        assertEquals("Привет", new String(text, 5, text[4], java.nio.charset.StandardCharsets.UTF_8));
        // The last of the 20 bytes is 0xFF.
        assertEquals(-1, text[19]);
    }

    @Test
    public void bluetoothTurningOffDuringASearchIsReported() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The listener proxy returns null for every call.
        BluetoothDeviceSearch search = new BluetoothDeviceSearch(() -> true, (app.listeners.StringListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{app.listeners.StringListener.class}, (proxy, method, args) -> null), context);
        // The long timeout keeps the search running for the whole test.
        search.startSearch(app.btsearch.BtSearchFilter.FilterAll.INSTANCE, 60_000L);
        // Kable cannot scan here: wait for its scan error, so that the next result can only come from the receiver
        assertTrue(awaitResult(search, null) instanceof Result.Error);
        context.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_TURNING_OFF));
        // The broadcast reaches the search's receiver only once the main looper runs.
        ShadowLooper.idleMainLooper();
        Object expected = new Result.Error<>(Status2.Unknown.INSTANCE);
        assertEquals(expected, awaitResult(search, expected));
        search.stop();
    }

    /**
     * Polls the first entry of the results replay cache every 10 ms, at most 200 times (about two
     * seconds).
     */
    private static Object awaitResult(BluetoothDeviceSearch search, Object expected) throws InterruptedException {
        Object last = null;
        // With expected null the loop waits for any result; otherwise it waits for one equal to
        // expected.
        for (int i = 0; i < 200 && (expected == null ? last == null : !expected.equals(last)); i++) {
            Thread.sleep(10);
            List<?> cache = search.getResults().getReplayCache();
            last = cache.isEmpty() ? null : cache.get(0);
        }
        // Returns the last entry seen even on timeout, so the caller's assertion fails showing the
        // actual value.
        return last;
    }
}
