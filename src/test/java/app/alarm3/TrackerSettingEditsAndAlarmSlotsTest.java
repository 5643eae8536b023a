package app.alarm3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import activity.model.ActivityTrackerSettings;
import activity.model.AutoPulseSettings;
import activity.model.AutoSleepSettings;
import activity.model.MovementReminderSettings;
import activity.model.MovementReminderSettings.RestingTimeOption;
import alarm2.Alarm;
import alarm2.AlarmSupportingDevice;
import alarm2.WeekDay;
import app.ble.protocol.AlarmsAckChecker;
import app.ble.steps.StepFunction2;
import app.device.model.DeviceModels;
import app.device.model.DeviceType;
import app.mapper4.ModelConverter;
import app.sync.BaseSyncable;
import app.sync.SyncInfoData;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import app.ble4.BleUuids;
import app.ble.service.GattServiceHolder;
import app.device.rx.As98SyncManager;
import app.device.rx.DeviceStreamFactory;
import app.elrario.BTDevice;
import com.polidea.rxandroidble2.RxBleConnection;
import device.protocol.CommandCodec;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The tracker settings screens' edits (the masks the pickers, switches and BLE steps pass to copy$default), the
 * alarm edits of the alarm screen and the BLE alarm read, and the device alarm repository the component builds
 * (case 2729: DeviceAlarmRepositoryImpl over the alarm-device store).
 */
@RunWith(RobolectricTestRunner.class)
public class TrackerSettingEditsAndAlarmSlotsTest {

    /** Each auto-sleep and movement-reminder picker or switch changes only its own value and keeps the device. */
    @Test
    public void settingsEditsChangeOnlyTheEditedValue() {
        AutoSleepSettings sleep = new AutoSleepSettings(DeviceType.AS98, true, 22 * 3600, 7 * 3600, true, 30);
        // AutoSleepMinuteSetter (59): the sleep start
        assertEquals(new AutoSleepSettings(DeviceType.AS98, true, 23 * 3600, 7 * 3600, true, 30),
                AutoSleepSettings.copy$default(sleep, false, 23 * 3600, 0, false, 0, 59));
        // AutoSleepHourSetter (55): the sleep end
        assertEquals(new AutoSleepSettings(DeviceType.AS98, true, 22 * 3600, 6 * 3600, true, 30),
                AutoSleepSettings.copy$default(sleep, false, 0, 6 * 3600, false, 0, 55));
        // AutoSleepPresenter's switches (45): detection and reminder, times and reminder minutes kept
        assertEquals(new AutoSleepSettings(DeviceType.AS98, false, 22 * 3600, 7 * 3600, false, 30),
                AutoSleepSettings.copy$default(sleep, false, 0, 0, false, 0, 45));

        MovementReminderSettings move = new MovementReminderSettings(DeviceType.AS87, true, 9 * 3600, 18 * 3600,
                RestingTimeOption.OPTION_45_MINUTES);
        // DeviceValueUpdateAction (27): the start; MovementIntervalSetter (23): the end; the presenter's switch (29)
        assertEquals(new MovementReminderSettings(DeviceType.AS87, true, 8 * 3600, 18 * 3600, RestingTimeOption.OPTION_45_MINUTES),
                MovementReminderSettings.copy$default(move, false, 8 * 3600, 0, null, 27));
        assertEquals(new MovementReminderSettings(DeviceType.AS87, true, 9 * 3600, 20 * 3600, RestingTimeOption.OPTION_45_MINUTES),
                MovementReminderSettings.copy$default(move, false, 0, 20 * 3600, null, 23));
        assertEquals(new MovementReminderSettings(DeviceType.AS87, false, 9 * 3600, 18 * 3600, RestingTimeOption.OPTION_45_MINUTES),
                MovementReminderSettings.copy$default(move, false, 0, 0, null, 29));

        // The AS99 set-up step (15) replaces only the display/vibration settings.
        ActivityTrackerSettings tracker = new ActivityTrackerSettings(DeviceType.AS99, 80f, 75f);
        ActivityTrackerSettings.As99Settings chosen = new ActivityTrackerSettings.As99Settings(ActivityTrackerSettings.Orientation.LANDSCAPE,
                ActivityTrackerSettings.DisplaySettings.COLOR, false, ActivityTrackerSettings.VibrationSettings.STRONG);
        ActivityTrackerSettings withAs99 = ActivityTrackerSettings.copy$default(tracker, 0f, 0f, null, chosen, 15);
        assertEquals(new ActivityTrackerSettings(DeviceType.AS99, 80f, 75f, tracker.extendedSettings, chosen), withAs99);
        assertEquals(DeviceModels.deviceName(DeviceType.AS99), withAs99.getTimestampSeconds());
    }

    /** Renaming, re-timing and switching an alarm keep its slot id, sync times, flag and number; a BLE-read alarm keeps its time. */
    @Test
    public void alarmEditsKeepTheSlotAndTheBleReadKeepsTheTime() {
        SyncInfoData sync = new SyncInfoData(1700000000L, 1700000100L);
        Alarm stored = new Alarm("AS99_0", "Wake", 6, 30, true, Collections.singletonList(WeekDay.MONDAY), sync, "smart", 3);
        // AlarmSettingsPresenter: rename (509), edit time and days (465), switch (495)
        assertEquals(new Alarm("AS99_0", "Gym", 6, 30, true, Collections.singletonList(WeekDay.MONDAY), sync, "smart", 3),
                Alarm.copy$default(stored, "Gym", 0, 0, false, null, null, null, 509));
        List<WeekDay> weekend = Arrays.asList(WeekDay.SATURDAY, WeekDay.SUNDAY);
        assertEquals(new Alarm("AS99_0", "Late", 9, 15, true, weekend, sync, "smart", 3),
                Alarm.copy$default(stored, "Late", 9, 15, false, weekend, null, null, 465));
        assertEquals(new Alarm("AS99_0", "Wake", 6, 30, false, Collections.singletonList(WeekDay.MONDAY), sync, "smart", 3),
                Alarm.copy$default(stored, null, 0, 0, false, null, null, null, 495));

        // StepFunction2 reads an alarm from the tracker (192): its own time, state and days, no number.
        Alarm read = new Alarm("1700000000", "Read", 7, 45, true, weekend, 5, 192);
        assertEquals(Arrays.asList(7, 45, true, weekend, null, null), Arrays.asList(read.hour, read.minute, read.isActivated,
                read.alarmWeekDays, read.customFlag, read.number));
        // The id is the alarm's time in whole seconds.
        assertEquals(1700000000000L, read.getTimestamp().getTime());
    }

    /** The trackers' settings, their alarm set and an alarm read off the tracker (StepFunction2 14) are dated now. */
    @Test
    public void settingsAndAnAlarmReadOffTheTrackerAreDatedNow() {
        byte[] frame = new byte[31];
        frame[2] = 1;
        frame[3] = 0x07;
        frame[4] = 0x30;
        frame[6] = 1;
        System.arraycopy("Wake".getBytes(StandardCharsets.UTF_8), 0, frame, 18, 4);
        Alarm read = (Alarm) new StepFunction2(new AlarmsAckChecker(), 14).apply(frame);
        assertEquals(Arrays.asList("Wake", 7, 30, true, Collections.singletonList(WeekDay.MONDAY)),
                Arrays.asList(read.name, read.hour, read.minute, read.isActivated, read.alarmWeekDays));

        List<BaseSyncable> built = Arrays.asList(read,
                new AutoPulseSettings(DeviceType.AS87, true, 3600),
                new AutoSleepSettings(DeviceType.AS98, true, 22 * 3600, 7 * 3600, true, 30),
                new MovementReminderSettings(DeviceType.AS87, true, 9 * 3600, 18 * 3600, RestingTimeOption.OPTION_45_MINUTES),
                new ActivityTrackerSettings(DeviceType.AS99, 80f, 75f),
                new AlarmSupportingDevice(DeviceType.AS99, 5, true, true, Collections.singletonList(read)));
        for (BaseSyncable model : built) {
            // The stamps are the local wall clock read as UTC, so they may stand a time zone away from now.
            assertEquals(model.getClass().getSimpleName(), System.currentTimeMillis(), model.getTimestamp().getTime(),
                    TimeUnit.DAYS.toMillis(1));
        }
    }

    /** Nothing stored: default slots, not written; something stored: returned as is; saving goes to the store. */
    @Test
    public void deviceAlarmsComeFromTheStoreOrAsUnsavedDefaults() {
        AlarmSupportingDevice[] stored = {null};
        List<AlarmSupportingDevice> inserted = new ArrayList<>();
        ModelConverter store = (ModelConverter) Proxy.newProxyInstance(ModelConverter.class.getClassLoader(),
                new Class<?>[]{ModelConverter.class}, (proxy, method, args) -> {
                    if (method.getName().equals("convert")) {
                        return stored[0];
                    }
                    if (method.getName().equals("insert")) {
                        inserted.add((AlarmSupportingDevice) args[0]);
                        return null;
                    }
                    throw new AssertionError("unexpected " + method.getName());
                });
        DeviceAlarmRepository repository = new DeviceAlarmRepositoryImpl(store);

        AlarmSupportingDevice defaults = repository.loadAlarms(DeviceType.AS87);
        assertEquals(Arrays.asList(DeviceType.AS87, 5, true, false), Arrays.asList(defaults.deviceType, defaults.alarmCapacity,
                defaults.supportsWeekDays, defaults.isNameChangeable));
        Alarm last = defaults.alarms.get(4);
        assertEquals(Arrays.asList(DeviceModels.deviceName(DeviceType.AS87) + "_5", 8, 0, false, Alarm.workDays),
                Arrays.asList(last.id, last.hour, last.minute, last.isActivated, last.alarmWeekDays));
        assertEquals("defaults are not written", 0, inserted.size());

        stored[0] = new AlarmSupportingDevice(DeviceType.AS81, 1, false, false, Collections.singletonList(last));
        assertSame(stored[0], repository.loadAlarms(DeviceType.AS81));
        repository.saveAlarms(defaults);
        assertEquals(Collections.singletonList(defaults), inserted);
    }

    /** The AS98's stored alarms written to the tracker (DeviceStreamFactory case 1, the step As98SyncManager.enableRemoteCamera
     *  runs once the session is set up): the alarm's settings frame, then its name frame; the tracker's two SET_ALARM
     *  replies confirm it and the write gives true. */
    @Test
    public void anAs98AlarmWriteEndsWithTheTrackersConfirmation() {
        app.dashboard.chart.LogManager.application = RuntimeEnvironment.getApplication();
        Alarm wake = new Alarm("AS98_0", "Wake", 6, 30, true, Collections.singletonList(WeekDay.MONDAY),
                new SyncInfoData(1700000000L, 1700000100L), null, 1);
        ModelConverter store = (ModelConverter) Proxy.newProxyInstance(ModelConverter.class.getClassLoader(),
                new Class<?>[]{ModelConverter.class}, (proxy, method, args) -> method.getName().equals("convert")
                        ? new AlarmSupportingDevice(DeviceType.AS98, 1, true, true, Collections.singletonList(wake)) : null);
        BluetoothGattService control = new BluetoothGattService(BleUuids.CONTROL_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        control.addCharacteristic(new BluetoothGattCharacteristic(BleUuids.DATA_UUID, 0, 0));
        control.addCharacteristic(new BluetoothGattCharacteristic(BleUuids.STATUS_UUID, 0, 0));
        byte[] confirmed = CommandCodec.buildFrameWithByte(CommandCodec.CommandCode.SET_ALARM, (byte) 0);
        List<byte[]> written = new ArrayList<>();
        RxBleConnection tracker = (RxBleConnection) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RxBleConnection.class}, (p, m, a) -> {
                    switch (m.getName()) {
                        case "setupNotification": return Observable.just(Observable.just(confirmed, confirmed));
                        case "writeCharacteristic": written.add((byte[]) a[1]); return Single.just(a[1]);
                        default: throw new UnsupportedOperationException(m.getName());
                    }
                });
        As98SyncManager as98 = new As98SyncManager(null, store, null, null, null, null);
        as98.device = new BTDevice(UUID.randomUUID(), "AS98", Collections.singleton("AS98"), null, tracker, null, BehaviorSubject.create());

        ((Single<Boolean>) new DeviceStreamFactory(as98, 1).apply(new GattServiceHolder(control, tracker))).test()
                .awaitDone(5, TimeUnit.SECONDS).assertResult(true);
        assertEquals(2, written.size());
        assertEquals(Arrays.toString(CommandCodec.buildFrame(CommandCodec.CommandCode.SET_ALARM,
                new byte[]{0, 1, 0x06, 0x30, 0, 1, 0, 0, 0, 0, 0})), Arrays.toString(written.get(0)));
    }
}
