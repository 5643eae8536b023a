/*
 * Tests that the settings read and the user delete pick their collaborator by the device type's
 * series and by whether BTDeviceConnectionLogic holds a link for that type, and that
 * RealmKeyValueStore drops a flag once its data is saved back. connect plants proxy links into the
 * logic's private connectedDevices map. The lambda collaborators append each (link, user) pair
 * they receive to the shared asked list, so a test can count how many calls got past the routing.
 * Suspend methods are driven from Java through run, which blocks on a coroutine under a timeout.
 */
package app.scale4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.ble.connection.BleConnection;
import app.bluetooth.BluetoothStateProvider;
import app.bluetooth.DispatcherProvider;
import app.dashboard.chart.AnalyticsBridge;
import app.device.model.BtDeviceData;
import app.device.model.DeviceType;
import app.device.store.RealmDeviceRepository;
import app.keyvalue.RealmKeyValueStore;
import app.profile.model.Gender;
import app.profile.model.ProfileFlag;
import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import app.result2.Result;
import app.result2.Status2;
import app.settings.DeviceInformation;
import app.sync.repo.RecordSource;
import app.uuid.LongUuidFactory;
import app.weight.ActivityLevel;
import app.weight.PregnancyMode;
import btdevice.usecase.BTDeviceConnectionLogic;
import device.model.DeviceSettings;
import device.model.ScaleUser;
import device.model.WeightUnit;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import scale.bf600.repo.BTScaleBF600UserDeleteRepoImpl;
import app.devicespec.DataTypeSpecProvider;

/**
 * The settings read and the user delete send each scale series to its own repository (the BF700 ones do not compile
 * yet: doubles that record what they are asked); a BF700 read keeps the scale's battery level in the user's device
 * store (the RealmDeviceRepository the component passes). And the one-time flags the dashboard sets and clears.
 */
@RunWith(RobolectricTestRunner.class)
public class ScaleSeriesRoutingAndProfileFlagTest {
    /**
     * One real connection logic is shared by both use cases in a test; connect writes into its
     * map, so the connect calls made so far decide which types have a link.
     */
    private final BTDeviceConnectionLogic connections = new BTDeviceConnectionLogic(new LongUuidFactory(),
            new BluetoothStateProvider(RuntimeEnvironment.getApplication()), new DispatcherProvider(), new AnalyticsBridge(), RuntimeEnvironment.getApplication());
    /**
     * The ProfileSource proxy answers "u1" to getUserId and null to every other method, so the
     * provider names the user file after "u1", the same file delete() removes.
     */
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));
    /**
     * The single user every read and delete receives; asked entries are compared against lists
     * holding this instance.
     */
    private final ScaleUser user = new ScaleUser(5L, "ABC", 642_902_400L, 180, Gender.MALE, ActivityLevel.MIDDLE, PregnancyMode.NONE, null, 1234);
    /**
     * A synchronized list, so appends from the lambda collaborators and the test's reads go
     * through one lock.
     */
    private final List<Object> asked = Collections.synchronizedList(new ArrayList<>());

    @After
    public void delete() {
        // Removes the "u1" Realm file so stored devices and flags from one test do not carry into
        // the next.
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    @Test
    public void aBf700SettingsReadKeepsTheBatteryLevelOnlyWhenItSucceeds() throws Exception {
        // The repository writes to the same "u1" file the provider opens, so the use case and the
        // assertions see the same stored device.
        RealmDeviceRepository devices = new RealmDeviceRepository(database);
        // The BF700 entry is stored first, keyed by its address, so the read has a device whose
        // battery level it can update.
        devices.insertEntry(new BtDeviceData(java.util.UUID.randomUUID(), "BF700", Collections.emptySet(), "AA:BB:CC:DD:EE:01", "AA:BB:CC:DD:EE:01"),
                new DeviceInformation(90, 1700000000L, 1700000500L, "BF700", "SN", "HW", "FW", "SW", "CERT"), new app.device.model.BtDeviceHolder(null), false, null, "s1");
        DeviceSettings.BF700Settings read = new DeviceSettings.BF700Settings(true, 42, 40f, 0f, WeightUnit.KILOGRAM, true, false, true, 3);
        // The reader lambda consumes answers in order with remove(0): the first call gets the
        // success and the second the Stopped error. A third call would throw, because the list
        // would be empty. asked.add always returns true, so the lambda always answers from this
        // list.
        List<Result<DeviceSettings>> answers = new ArrayList<>(java.util.Arrays.asList(new Result.Success<>(read), new Result.Error<>(Status2.Stopped.INSTANCE)));
        // Registered as connected, so the BF700 read reaches the reader.
        BleConnection bf700 = connect(DeviceType.BF700, true);
        // Any call on the RecordSource proxy throws, so the BF700 path must leave it untouched.
        ScaleSettingsReadUseCaseImpl settings = new ScaleSettingsReadUseCaseImpl(connections, stub(RecordSource.class),
                (conn, scaleUser, c) -> asked.add(java.util.Arrays.asList(conn, scaleUser)) ? answers.remove(0) : null, devices);

        // The success is handed through unchanged: the same settings instance comes back.
        assertSame(read, ((Result.Success<?>) run(c -> settings.loadHeader(DeviceType.BF700, user, c))).value);
        assertEquals("the BF700 reader is asked over the BF700's link for this user", java.util.Arrays.asList(bf700, user), asked.get(0));
        // 42 is the second argument of the BF700Settings built above. After the successful read it
        // appears as the stored device's scanRecord.battery.
        assertEquals(Integer.valueOf(42), devices.findByKey("AA:BB:CC:DD:EE:01").scanRecord.battery);
        // The second call gets the Stopped error from answers.
        assertSame(Status2.Stopped.INSTANCE, ((Result.Error<?>) run(c -> settings.loadHeader(DeviceType.BF700, user, c))).errorType);
        assertEquals("a failed read keeps the last battery level", Integer.valueOf(42), devices.findByKey("AA:BB:CC:DD:EE:01").scanRecord.battery);

        // No link to the scale: nothing is asked; a connected device of neither series is not a scale to read.
        assertSame(Status2.Ready.INSTANCE, ((Result.Error<?>) run(c -> settings.loadHeader(DeviceType.BF710, user, c))).errorType);
        // BM54 is connected but belongs to neither series, so the call below ends in Cancelled
        // without reaching a reader.
        connect(DeviceType.BM54, true);
        assertSame(Status2.Cancelled.INSTANCE, ((Result.Error<?>) run(c -> settings.loadHeader(DeviceType.BM54, user, c))).errorType);
        // Exactly two pairs were recorded. BF710 had no link and returned Ready before asking, and
        // BM54 returned Cancelled.
        assertEquals("only the two BF700 reads reached the reader", 2, asked.size());
    }

    @Test
    public void aUserIsDeletedByTheScalesOwnSeriesAndNotOverALostLink() throws Exception {
        // The BF600 path uses the real delete repository built on DataTypeSpecProvider; the lambda
        // serves the BF710 call below and answers Success(true) after recording its pair.
        DataTypeSpecProvider requests = new DataTypeSpecProvider();
        ScaleUserDeleteUseCaseImpl delete = new ScaleUserDeleteUseCaseImpl(connections, new BTScaleBF600UserDeleteRepoImpl(requests),
                (conn, scaleUser, c) -> asked.add(java.util.Arrays.asList(conn, scaleUser)) ? new Result.Success<>(true) : null);
        // A BF600 whose link dropped: nothing is written (the stand-in link refuses any write) and pairing is pending.
        connect(DeviceType.BF600, false);
        // With isConnected false the delete returns PendingPairing rather than failing on the
        // link.
        assertSame(Status2.Pending.PendingPairing.INSTANCE, ((Result.Error<?>) run(c -> delete.process(DeviceType.BF600, user, c))).errorType);
        BleConnection bf710 = connect(DeviceType.BF710, true);
        // The connected BF710 goes to the lambda, whose Success(true) comes back unchanged.
        assertEquals(true, ((Result.Success<?>) run(c -> delete.process(DeviceType.BF710, user, c))).value);
        // Exactly one pair was recorded: the BF710 link with the user.
        assertEquals(Collections.singletonList(java.util.Arrays.asList(bf710, user)), asked);
        // BF700 has no planted link, so the result is Ready and nothing is recorded.
        assertSame(Status2.Ready.INSTANCE, ((Result.Error<?>) run(c -> delete.process(DeviceType.BF700, user, c))).errorType);
        connect(DeviceType.BM54, true);
        // A connected device of neither series gives Cancelled, as in the settings read.
        assertSame(Status2.Cancelled.INSTANCE, ((Result.Error<?>) run(c -> delete.process(DeviceType.BM54, user, c))).errorType);
        // Still one entry: the BF600, BF700 and BM54 calls never reached the lambda.
        assertEquals(1, asked.size());
    }

    @Test
    public void theJustLoggedInFlagIsClearedOnceTheDashboardHasHandledItAndOtherFlagsStay() {
        // As DashboardDataLoader handles the flag: read it, then hand its data back to the store.
        RealmKeyValueStore store = new RealmKeyValueStore(database);
        // The same flag is added twice, so the single clear below is checked against a repeated
        // add.
        store.addEvent(ProfileFlag.USER_JUST_LOGGED_IN);
        store.addEvent(ProfileFlag.USER_JUST_LOGGED_IN);
        store.addEvent(ProfileFlag.MY_CARDIO_IS_CLOSE_CLICKED_FROM_DASHBOARD);
        // Saving the flag's own data back is what clears it: afterwards hasEvent is false and no
        // data is returned.
        store.saveKeyValueData(store.getKeyValueData(ProfileFlag.USER_JUST_LOGGED_IN));
        assertFalse(store.hasEvent(ProfileFlag.USER_JUST_LOGGED_IN));
        assertEquals(null, store.getKeyValueData(ProfileFlag.USER_JUST_LOGGED_IN));
        // A different flag added in the same file stays set after the clear.
        assertTrue(store.hasEvent(ProfileFlag.MY_CARDIO_IS_CLOSE_CLICKED_FROM_DASHBOARD));
        // A flag that was never added reads as false.
        assertFalse(store.hasEvent(ProfileFlag.MY_CARDIO_IS_CLOSE_CLICKED_FROM_DETAIL));
    }

    @SuppressWarnings("unchecked")
    private BleConnection connect(DeviceType type, boolean connected) throws Exception {
        // Reads the private map by reflection. If the field is renamed, getDeclaredField throws
        // NoSuchFieldException and every test using connect fails.
        java.lang.reflect.Field kept = BTDeviceConnectionLogic.class.getDeclaredField("connectedDevices");
        kept.setAccessible(true);
        // The proxy link answers only the methods the routed paths use; any other call fails the
        // test with the method's name.
        BleConnection link = (BleConnection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{BleConnection.class},
                (p, m, a) -> {
                    if (m.getName().equals("isConnected")) return connected;
                    if (m.getName().equals("checkBonding")) return true;
                    // getDeviceSettings answers the device type itself.
                    if (m.getName().equals("getDeviceSettings")) return type;
                    if (m.getName().equals("toString")) return type.name();
                    // Identity hashCode and reference equals let the link sit in maps and be
                    // matched in asked by reference.
                    if (m.getName().equals("hashCode")) return System.identityHashCode(p);
                    if (m.getName().equals("equals")) return p == a[0];
                    throw new AssertionError(m.getName());
                });
        ((Map<DeviceType, BleConnection>) kept.get(connections)).put(type, link);
        return link;
    }

    /** A collaborator of the other scale series, which these paths must not call. */
    private static <T> T stub(Class<T> type) {
        // Every call throws an AssertionError naming the method, so a single call from the code
        // under test fails the test.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> { throw new AssertionError(m.getName()); }));
    }

    /**
     * Matches the Java form of a Kotlin suspend function: it takes the Continuation and returns
     * either the result or the suspension marker.
     */
    private interface Block { Object invoke(Continuation<Object> c); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Block block) throws InterruptedException {
        // runBlocking wraps the block in withTimeout of 30 000 ms. A call that never resumes
        // throws a timeout exception instead of hanging the run. The raw Function2 casts are
        // needed because Java cannot state the suspend lambda types.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> TimeoutKt.withTimeout(30_000L, (Function2) (s2, c2) -> block.invoke((Continuation<Object>) c2), c));
    }
}
