package device.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import activity.model.ActivityTrackerSettings;
import activity.model.ActivityTrackerSettings.As99Settings;
import activity.model.ActivityTrackerSettings.ExtendedSettings;
import app.ble.protocol.AlarmsAckChecker;
import app.ble.protocol.AlarmsUpdateResponseCheck;
import app.ble.protocol.AutoSleepResponseCheck;
import app.ble.protocol.DeviceDataFunction;
import app.ble.protocol.Label;
import app.ble.protocol.MovementReminderResponseCheck;
import app.ble.protocol.PhoneCallPredicate;
import app.ble5.CommandCodec;
import app.ble5.CommandCodec.Command;
import app.device.model.DeviceType;
import app.list.iterator.DelegatingListIterator;
import app.profile.store.ProfileSource;
import app.realm.mapper.SettingsMapper;
import app.realmdb.UserRealmProvider;
import app.state.State;
import app.state.StateRunner;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The activity tracker settings store the component builds (case 122 SettingsMapper wrapped by
 * device.settings.DeviceSettingsRepository through ReportSource's called forms), the AS99 SET acknowledgement checks as
 * their callers hand them to BleRequests.sendCommand (command table CommandCodec), and the thread-bound list iterator.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackerSettingsStoreAndAs99AckChecksTest {
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));

    @After
    public void delete() {
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    private static ActivityTrackerSettings settings(DeviceType type, float weight, boolean heartRateAlarm) {
        return new ActivityTrackerSettings(type, weight, 0.72f,
                new ExtendedSettings(ActivityTrackerSettings.WearingHand.RIGHT, true, false, true, false, true, false, true, heartRateAlarm),
                new As99Settings(ActivityTrackerSettings.Orientation.PORTRAIT, ActivityTrackerSettings.DisplaySettings.WHITE,
                        true, ActivityTrackerSettings.VibrationSettings.WEAK));
    }

    /** Settings are kept per tracker: saved, read back under the tracker's type, replaced on save, dropped by setDevice. */
    @Test
    public void settingsAreStoredPerTrackerReplacedOnSaveAndDroppedForTheSetUpDevice() {
        SettingsStore store = new DeviceSettingsRepository(new SettingsMapper(database));
        assertNull(store.getCurrentSettings());
        assertNull(store.getSettings(DeviceType.AS99));

        ActivityTrackerSettings as99 = settings(DeviceType.AS99, 80f, true);
        store.saveSettings(as99);
        assertEquals(as99, store.getSettings(DeviceType.AS99));
        assertEquals(as99, store.getCurrentSettings());
        assertNull(store.getSettings(DeviceType.AS87));

        ActivityTrackerSettings changed = settings(DeviceType.AS99, 74.5f, false);
        store.saveSettings(changed);
        assertEquals(changed, store.getSettings(DeviceType.AS99));
        ActivityTrackerSettings as87 = settings(DeviceType.AS87, 61f, true);
        store.saveSettings(as87);

        store.setDevice(DeviceType.AS99);
        assertNull(store.getSettings(DeviceType.AS99));
        assertEquals(as87, store.getSettings(DeviceType.AS87));
        assertEquals(as87, store.getCurrentSettings());
    }

    /** A reply frame as CommandCodec checks it: start, response command and mode bytes, length, payload, end. */
    private static byte[] reply(Command command, byte... payload) {
        byte[] frame = CommandCodec.INSTANCE.encode(command, payload);
        frame[1] = command.getCommandResponseByte();
        frame[2] = command.getMode().getResponseByte();
        return frame;
    }

    /**
     * Each SET check accepts only its own command byte with status 0, in the reply of its own command and mode; a
     * reply of the GET sharing the command byte (GET_ALARMS answers -110 itself) is not an alarm-update acknowledgement.
     */
    @Test
    public void as99SetChecksAcceptOnlyTheirOwnCommandByteWithStatusZero() {
        Object[][] checks = {
                {new AlarmsUpdateResponseCheck(new AlarmsAckChecker()), Command.UPDATE_ALARMS},
                {new DeviceDataFunction(new AlarmsAckChecker()), Command.UPDATE_ALARMS},
                {new AutoSleepResponseCheck(null), Command.SET_AUTO_SLEEP},
                {new MovementReminderResponseCheck(null), Command.SET_MOVEMENT_REMINDER},
                {new PhoneCallPredicate(new Label("Alice")), Command.PHONE_CALL_DATA}};
        for (Object[] row : checks) {
            @SuppressWarnings("unchecked") Function1<byte[], Object> check = (Function1<byte[], Object>) row[0];
            Command command = (Command) row[1];
            byte own = command.getCommandByte();
            assertEquals(command.name(), true, check.invoke(reply(command, own, (byte) 0)));
            assertEquals(command.name(), false, check.invoke(reply(command, own, (byte) 1)));
            assertEquals(command.name(), false, check.invoke(reply(command, (byte) (own + 1), (byte) 0)));
            assertEquals(command.name(), false, check.invoke(reply(command, own, (byte) 0, (byte) 0)));
            byte[] cut = reply(command, own, (byte) 0);
            cut[4] = 3;
            assertThrows(command.name(), IllegalStateException.class, () -> check.invoke(cut));
        }
        AlarmsUpdateResponseCheck alarms = new AlarmsUpdateResponseCheck(new AlarmsAckChecker());
        assertThrows(IllegalStateException.class, () -> alarms.invoke(reply(Command.GET_ALARMS, (byte) -110, (byte) 0)));
        assertEquals(true, new AutoSleepResponseCheck(null).invoke(reply(Command.SET_AUTO_SLEEP, (byte) 88, (byte) 0)));
    }

    /**
     * The iterator over a thread-bound state: on the owner thread every call reaches the wrapped list iterator in
     * place (reads, set, add, remove, its exceptions unchanged); from another thread the call goes through the runner.
     */
    @Test
    public void iteratorCallsReachTheStateOwnedListAndItsErrorsComeBackUnchanged() {
        List<String> list = new ArrayList<>(Arrays.asList("a", "b", "c"));
        // SingleThreadRunner is pending: this runner counts the calls handed to it from other threads
        AtomicInteger handedOver = new AtomicInteger();
        StateRunner runner = new StateRunner() {
            @Override public <R> R runBlocking(Function0<? extends R> block) {
                handedOver.incrementAndGet();
                return block.invoke();
            }
        };
        State<ListIterator<String>> state = new State<>(list.listIterator(), runner);
        DelegatingListIterator<String> iterator = new DelegatingListIterator<>(state);

        assertEquals(false, iterator.hasPrevious());
        assertEquals(-1, iterator.previousIndex());
        assertEquals("a", iterator.next());
        iterator.set("A");
        iterator.add("x");
        assertEquals(2, iterator.nextIndex());
        assertEquals("x", iterator.previous());
        iterator.remove();
        assertEquals(Arrays.asList("A", "b", "c"), list);
        assertEquals(true, iterator.hasNext());
        assertEquals("b", iterator.next());
        assertEquals("c", iterator.next());
        assertEquals(false, iterator.hasNext());
        assertThrows(NoSuchElementException.class, iterator::next);
        assertThrows(IllegalStateException.class, () -> { iterator.add("y"); iterator.remove(); });
        assertEquals(Arrays.asList("A", "b", "c", "y"), list);
        assertEquals(0, handedOver.get());
        Thread other = new Thread(() -> iterator.previous());
        other.start();
        try { other.join(); } catch (InterruptedException e) { throw new AssertionError(e); }
        assertEquals(1, handedOver.get());
        assertEquals(3, iterator.nextIndex());
    }
}
