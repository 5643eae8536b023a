/*
 * Tests the scale settings view model built by hand with proxy collaborators: its first connection
 * against a flow of scale events, deleting the device, and DeviceResources lookups. stub proxies
 * log each call's method name followed by its arguments into calls, and the delete test compares
 * this log to exact sequences. The SegmentStore proxy answers fetchSegments with a one-item flow
 * of whatever login[0] holds at that moment, so a test sets login[0] before each connection
 * attempt. Suspend methods run through run under a 15 s timeout, and idle drains the main looper
 * so posted updates land before the assertions.
 */
package app.scale4;

import static org.junit.Assert.*;

import android.os.Looper;
import app.ble.connection.BleConnection;
import app.bluetooth2.BtConnectionState;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.UserSessionLogic;
import app.data.contracts.HealthDataDao;
import app.device.contract.MeasurementHistorySource;
import app.device.model.DeviceType;
import app.profile.model.Gender;
import app.profile.model.UserProfileDetailData;
import app.profile.store.ProfileSource;
import app.region.AppCode;
import app.resourcemap.DeviceResources;
import app.result2.Result;
import app.result2.Status2;
import app.weight.*;
import btdevice.usecase.BTDeviceConnectionLogic;
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;
import device.model.DeviceSettings;
import device.model.ScaleUser;
import device.sync.SegmentStore;
import java.lang.reflect.Proxy;
import java.util.*;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;
import kotlinx.coroutines.flow.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import scale.viewmodel.ScaleDeleteState;

/** The scale settings screen (ScaleDeviceSettingsSharedViewModel, built as DaggerApp_HiltComponents_SingletonC builds it):
 *  the first connection and the scale's events after it, deleting the device; the device resources it shows. */
@RunWith(RobolectricTestRunner.class)
public class ScaleSettingsConnectionAndDeleteTest {
    private final android.app.Application context = RuntimeEnvironment.getApplication();
    private final List<Object> calls = new ArrayList<>();
    private final BTDeviceConnectionLogic connections = new BTDeviceConnectionLogic(new app.uuid.LongUuidFactory(),
            new app.bluetooth.BluetoothStateProvider(context), new app.bluetooth.DispatcherProvider(), new app.dashboard.chart.AnalyticsBridge(), context);
    /**
     * Built with nulls. The delete test sets activeProfileId and profilesById directly to choose
     * the active profile.
     */
    private final UserSessionLogic session = new UserSessionLogic(null, null, null);
    /**
     * The scale user given to every screen and expected in the "delete user" entries.
     */
    private final ScaleUser user = new ScaleUser(5L, "AB", 631195200L, 180, Gender.FEMALE, ActivityLevel.LOW, PregnancyMode.NONE, null, 1234);
    /**
     * A one-element array so the SegmentStore lambda reads the value set just before each attempt,
     * not the value at construction.
     */
    private final Object[] login = {null};

    /** A double that records method name and arguments of every call and answers `answer`. */
    private <T> T stub(Class<T> type, Object answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            // Object methods are answered without logging: equals by reference, hashCode 0,
            // toString "stub". Map lookups or logging therefore add nothing to calls.
            if (m.getDeclaringClass() == Object.class) return m.getName().equals("equals") ? p == a[0] : m.getName().equals("hashCode") ? 0 : "stub";
            // The name and then the arguments are appended flat. For example updateFlag(BF600,
            // true) adds "updateFlag", BF600, true, which is the exact list the delete test
            // expects.
            calls.add(m.getName()); if (a != null) calls.addAll(Arrays.asList(a));
            return answer;
        }));
    }

    /**
     * A fresh screen per call. The settings read always answers Success(read) and the write
     * answers Success(true). The user delete logs ["delete user", type, user] as one list entry,
     * then answers Success(true).
     */
    private ScaleDeviceSettingsSharedViewModel screen(DeviceType type) {
        DeviceSettings.BF600Settings read = new DeviceSettings.BF600Settings(80, 40f, app.settings5.Language.NONE, device.model.WeightUnit.KILOGRAM,
                app.settings5.TimeFormat.NONE, app.settings5.ToggleState.NONE, 0, PregnancyMode.NONE);
        // fetchSegments gives a one-item flow of login[0]; every other method answers a map from
        // this type to a list holding the user.
        SegmentStore logins = (SegmentStore) Proxy.newProxyInstance(SegmentStore.class.getClassLoader(), new Class<?>[]{SegmentStore.class},
                (p, m, a) -> m.getName().equals("fetchSegments") ? FlowKt.flowOf(login[0]) : Collections.singletonMap(type, Collections.singletonList(user)));
        ScaleDeviceSettingsSharedViewModel screen = new ScaleDeviceSettingsSharedViewModel(new MeasurementDataLogic(stub(HealthDataDao.class, null),
                stub(data.source.ListResolver.class, null), stub(app.device2.SyncStore.class, null), stub(store.EcgSessionStore.class, null),
                stub(MeasurementHistorySource.class, null), stub(app.data.contracts.ConfigHolder.class, null), stub(MeasurementHistorySource.class, null),
                stub(sync.ReadableStore.class, null), stub(usersettings.UserSettingsConverter.class, null), new DeviceResources(stub(ProfileSource.class, null)),
                new app.tracking2.AnalyticsReporter(context)), new profilesync.ProfileSyncContext(null, null), new DeviceResources(stub(ProfileSource.class, null)),
                (t, u, c) -> new Result.Success<>(read), (t, s, mode, c) -> new Result.Success<>(true), stub(app.device.contract.DeviceProfileRepository.class, null),
                connections, new btdevice.usecase.DeviceSearchAndConnectUseCaseImpl(stub(app.loading.DataLoader.class, null), connections,
                new app.bluetooth.DispatcherProvider()), (t, u, c) -> calls.add(Arrays.asList("delete user", t, u)) ? new Result.Success<>(true) : null,
                session, stub(app.contract2.StateHolder.class, null), logins,
                new app.userprofile2.UserMigrationManager(null, null, null, null, null, null, null, null, null, null), stub(device.sync.HeaderIdSource.class, null));
        // The device type and scale user are set on the fields after construction.
        screen.deviceType = type;
        screen.scaleUserFromUserSettings = user;
        return screen;
    }

    /** A refused first login leaves the scale disconnected; after an accepted one the scale's own events drive the connected flag and the error. */
    @Test
    public void theFirstConnectionFollowsTheScaleOnlyAfterAnAcceptedLogin() throws Exception {
        // Replay 0 with a buffer of 8: tryEmit does not suspend while a collector keeps up, and a
        // value emitted with no collector is dropped. Each emit below is therefore followed by
        // idle.
        MutableSharedFlow<BtConnectionState> events = SharedFlowKt.MutableSharedFlow(0, 8, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        // The scale link answers observeEvents with the shared flow and null to every other
        // method.
        BleConnection scale = (BleConnection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{BleConnection.class},
                (p, m, a) -> m.getName().equals("observeEvents") ? events : null);
        ScaleDeviceSettingsSharedViewModel screen = screen(DeviceType.BF600);
        // Set to true first, so the false read after the refused login comes from handling the
        // refusal.
        screen.isConnected().setValue(true);
        // The login result the next handleInitialConnection receives through fetchSegments.
        login[0] = new Result.Error<>(Status2.Pending.Pairing.INSTANCE);
        run(c -> ScaleDeviceSettingsSharedViewModel.handleInitialConnection(screen, scale, c));
        idle();
        assertFalse("a refused login is not connected", screen.isConnectedFlow().getValue());
        // A subscription count of 0 shows that no collector was started on the scale's events.
        assertEquals("nothing listens to a scale whose login was refused", 0, events.getSubscriptionCount().getValue().intValue());
        login[0] = new Result.Success<>(true);
        run(c -> ScaleDeviceSettingsSharedViewModel.handleInitialConnection(screen, scale, c));
        idle();
        assertTrue(screen.isConnectedFlow().getValue());
        // A disconnect with an exception clears the connected flag.
        events.tryEmit(new BtConnectionState.DisconnectedWithException());
        idle();
        assertFalse(screen.isConnectedFlow().getValue());
        // A connected event sets it again.
        events.tryEmit(BtConnectionState.ConnectedState.instance);
        idle();
        assertTrue(screen.isConnectedFlow().getValue());
        events.tryEmit(BtConnectionState.ScanningState.instance);
        idle();
        // A scanning state is neither connected nor disconnected, so it lands in the UI state's
        // error and leaves the connected flag as it was.
        assertSame("any other state is shown as the error", BtConnectionState.ScanningState.instance, screen.getUiStateFlow().getValue().error);
        assertTrue(screen.isConnectedFlow().getValue());
        // A search that ends in an error marks the scale disconnected.
        run(c -> FlowKt.toList(new ScaleDeviceSettingsSharedViewModel.InitialConnectFlow(
                FlowKt.flowOf(new Result.Error<>(Status2.Pending.Pairing.INSTANCE)), screen), new ArrayList<>(), c));
        assertFalse(screen.isConnectedFlow().getValue());
    }

    /** Not deleting still closes the connection and forgets the device; a deleted BF950 of an online user clears the shared pregnancy data. */
    @Test
    public void deletingClosesTheConnectionForgetsTheDeviceAndClearsTheBf950Sharing() throws Exception {
        ScaleDeviceSettingsSharedViewModel kept = screen(DeviceType.BF600);
        // deleteDevice(false) ends in the Failed delete state but still runs the rest of the
        // deletion.
        run(c -> kept.deleteDevice(false, c));
        assertSame(ScaleDeleteState.Failed.instance, kept.getUiStateFlow().getValue().scaleDeleteState);
        // The only logged call is updateFlag(BF600, true); the user delete lambda was never
        // called.
        assertEquals("only the device flag is written, no scale user is deleted", Arrays.asList("updateFlag", DeviceType.BF600, true), calls);
        assertTrue(kept.isDeletedFlow().getValue());
        // Runs the BF950 delete once for an offline profile and once for an online one.
        for (boolean online : new boolean[]{false, true}) {
            calls.clear();
            session.activeProfileId = "p1";
            // The thirteenth argument is the profile's online flag, which decides whether the
            // pregnancy data is cleared.
            session.profilesById.put("p1", new UserProfileDetailData("p1", null, null, null, null, null, null, null, null, null, null, null, online, 0, 0xBFFF));
            ScaleDeviceSettingsSharedViewModel bf950 = screen(DeviceType.BF950);
            run(c -> bf950.deleteDevice(true, c));
            List<Object> expected = new ArrayList<>(Collections.singletonList(Arrays.asList("delete user", DeviceType.BF950, user)));
            // Only the online case adds setState with a new PregnancyData. The match depends on
            // PregnancyData.equals treating a fresh instance as equal.
            if (online) expected.addAll(Arrays.asList("setState", new PregnancyData()));
            expected.addAll(Arrays.asList("updateFlag", DeviceType.BF950, true));
            // The order is fixed: user delete first, then any setState, then updateFlag.
            assertEquals(expected, calls);
        }
    }

    /** The device's image comes from its region's host; a scale is a supported weight device named by its own string. */
    @Test
    public void deviceResourcesFollowTheRegionAndTheDevice() {
        // The proxy reads region[0] on each getRegion call, so changing it between lookups
        // switches the region.
        AppCode[] region = {AppCode.DEFAULT};
        DeviceResources resources = new DeviceResources((ProfileSource) Proxy.newProxyInstance(ProfileSource.class.getClassLoader(),
                new Class<?>[]{ProfileSource.class}, (p, m, a) -> m.getName().equals("getRegion") ? region[0] : null));
        String home = resources.getImageUrl(DeviceType.BF950);
        region[0] = AppCode.US;
        String us = resources.getImageUrl(DeviceType.BF950);
        // The two regions give different URLs, while the file name stays the same in each.
        assertNotEquals("each region has its own image host", home, us);
        assertTrue(home.endsWith("/BF950.png") && us.endsWith("/BF950.png"));
        // SERIES600 uses the image file named BM54W, not its own type name.
        assertTrue(resources.getImageUrl(DeviceType.SERIES600).endsWith("/BM54W.png"));
        assertEquals(com.obbetia.healthmanager.R.string.device_category_weight, resources.getButtonRes(DeviceType.BF950));
        // BC54 maps to the blood pressure category, unlike the weight scale above.
        assertEquals(com.obbetia.healthmanager.R.string.device_category_blood_pressure, resources.getButtonRes(DeviceType.BC54));
        assertEquals(com.obbetia.healthmanager.R.string.device_name_bf950, resources.getTitleRes(DeviceType.BF950));
        assertTrue(resources.isSupportedDevice(DeviceType.BF950));
    }

    /**
     * Runs every task queued on the main looper, which Robolectric holds until it is idled.
     */
    private static void idle() { Shadows.shadowOf(Looper.getMainLooper()).idle(); }

    private interface Block { Object invoke(Continuation<Object> c); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Block block) throws InterruptedException {
        // The same blocking wrapper as elsewhere, with a 15 000 ms timeout.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> TimeoutKt.withTimeout(15_000L, (Function2) (s2, c2) -> block.invoke((Continuation<Object>) c2), c));
    }
}
