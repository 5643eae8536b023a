/*
 * Covers two paths. ActivityGoalSelectionArgumentsItem.factory turns a device type, a flag and a
 * goal into a selection item; setting that item on the view model fills the step goal, the
 * activity pulse with its options, the goal text and the heart-rate flag.
 * ScaleTakeMeasurementUseCaseImpl is assembled by take() from a real BTDeviceConnectionLogic plus
 * hooks whose results the test picks. failure() returns the error type of the first item
 * fetchMeasurement emits, and run() bounds every coroutine by a 10 s timeout. A shared call log
 * shows which steps ran.
 */
package app.activitygoal;

import static org.junit.Assert.*;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import androidx.startup.InitializationProvider;
import activitygoal.ActivityGoalData;
import activitygoal.ActivityGoalHeartRate;
import activitygoal.ActivityGoalHeartRateSpecs;
import app.activitygoal.ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem;
import app.bluetooth.BluetoothStateProvider;
import app.bluetooth.DispatcherProvider;
import app.btsearch.BTFoundDevice;
import app.device.model.DeviceType;
import app.profile.model.Gender;
import app.result2.Result;
import app.result2.Status2;
import app.sync.SyncInfoData;
import app.scale4.ScaleTakeMeasurementUseCaseImpl;
import app.weight.ActivityLevel;
import app.weight.PregnancyMode;
import app.weight.WeightMeasurement;
import btdevice.usecase.BTDeviceConnectionLogic;
import device.model.*;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import settings3.*;

/**
 * The activity goal selection row as the pairing and settings screens fill it (PairingConnectSupplier: factory, then
 * selection; the callers are still out of the build); and the failures a scale
 * measurement taken from the settings passes on (ScaleTakeMeasurementUseCaseImpl, built as the component builds it;
 * the scale's protocol repos are doubles).
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings({"unchecked", "rawtypes"})
public class GoalSelectionAndScaleFailuresTest {
    private final Application context = RuntimeEnvironment.getApplication();
    // Height 180 and MALE. The birth time fixes getAge(), from which the maximum pulse of 220 −
    // age is derived below.
    private final UserSettingsData user = new UserSettingsData(null, null, null, null, "AB", 631152000000L, 180, Gender.MALE, null, null,
            null, null, null, DistanceFormat.METRIC, WeightFormat.METRIC, TemperatureFormat.CELSIUS, FluidFormat.LITRE, GlucoseFormat.MG_DL, 0);

    /** A goal without zones follows the caller's flag; stored zones are kept and the specs bound each zone; a later goal clears the earlier options. */
    @Test
    public void goalSelectionKeepsStoredZonesAndFollowsTheLatestGoal() {
        // Both callbacks fail the test, so filling the view model through selection.set must not
        // call back.
        ActivityGoalSelectionViewModel viewModel = new ActivityGoalSelectionViewModel(new ActivityGoalSelectionViewModel.Actions() {
            @Override public void onItemSelected(ActivityGoalSelectionArgumentsItem item) { fail(); }
            @Override public void onItemsChanged(ActivityGoalData goal) { fail(); } });
        ActivityGoalSelectionArgumentsItem.Factory factory = ActivityGoalSelectionArgumentsItem.factory;
        // Only a 10000-step goal is set; the next three fields are null, so this goal carries no
        // heart-rate data.
        ActivityGoalData today = new ActivityGoalData("2025-03-01", 10000, null, null, null, new SyncInfoData(null, 1L));
        // For AS80 with the flag true, the item keeps the very same goal object, has no specs, and
        // passes the flag through.
        ActivityGoalSelectionArgumentsItem plain = factory.create(DeviceType.AS80, true, today, user);
        assertSame("no zones made up for a device without heart rate", today, plain.currentGoal);
        assertNull(plain.specs);
        assertTrue("the caller's flag", plain.canSetUpHeartRateGoal);
        viewModel.selection.set(plain);
        assertEquals(Integer.valueOf(10000), viewModel.stepGoal.get().value);
        assertEquals("no minimum pulse keeps the default", Integer.valueOf(80), viewModel.activityPulse.get().value);
        assertTrue(viewModel.activityPulseOptions.isEmpty());
        assertTrue(viewModel.canSetUpHeartRateGoal.get());

        // The maximum pulse comes from the user's age, and it also caps the anaerobic range at max
        // − 1.
        int max = 220 - user.getAge();
        // Each derived range sits strictly between neighbouring zone values: fat burning 111..139
        // between 110 and 140, aerobic 126..149 between 125 and 150, stable 141..164 between 140
        // and 165, and anaerobic from 151 to max − 1. Resting runs from 30 up to 124, just below
        // 125.
        ActivityGoalHeartRate zones = new ActivityGoalHeartRate(55, 110, 125, 140, 150, 165);
        ActivityGoalData stored = new ActivityGoalData("g2", 8000, 170, 95, zones, new SyncInfoData(null, 2L));
        // Here the flag is false, yet canSetUpHeartRateGoal is true for this goal, which has all
        // three heart-rate fields.
        ActivityGoalSelectionArgumentsItem zoned = factory.create(DeviceType.AS97, false, stored, user);
        assertSame("a goal with all three heart rate fields keeps them", stored, zoned.currentGoal);
        assertTrue(zoned.canSetUpHeartRateGoal);
        ActivityGoalHeartRateSpecs specs = zoned.specs;
        assertEquals(max, specs.maxPulse);
        assertEquals(new IntRange(30, 124), specs.restingZoneBounds);
        assertEquals(new IntRange(111, 139), specs.fatBurningBounds);
        assertEquals(new IntRange(126, 149), specs.aerobicBounds);
        assertEquals(new IntRange(141, 164), specs.stableBounds);
        assertEquals(new IntRange(151, max - 1), specs.anaerobicBounds);
        viewModel.selection.set(zoned);
        // The stored 95 replaces the default 80, and 170 is shown as the goal text.
        assertEquals(Integer.valueOf(95), viewModel.activityPulse.get().value);
        assertEquals(186, viewModel.activityPulseOptions.size());
        assertEquals("170", viewModel.goalText.get());
        // A fresh AS80 item with the flag false must clear the 186 options of the zoned goal and
        // turn the heart-rate flag off.
        viewModel.selection.set(factory.create(DeviceType.AS80, false, today, user));
        assertTrue("options of the earlier goal are gone", viewModel.activityPulseOptions.isEmpty());
        assertFalse(viewModel.canSetUpHeartRateGoal.get());
    }

    /** No link, a lost link, a failed reading, a refused user and a failed read each end the flow with that failure. */
    @Test
    public void aMeasurementPassesOnEachFailure() throws Exception {
        // Runs the androidx-startup provider under the app's authority before any Bluetooth object
        // is built.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.obbetia.healthmanager.androidx-startup");
        // Grants the connect and scan permissions and turns the shadow adapter on, before
        // BTDeviceConnectionLogic is built on this context.
        Shadows.shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        Shadows.shadowOf(((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        BTDeviceConnectionLogic connections = new BTDeviceConnectionLogic(new app.uuid.LongUuidFactory(), new BluetoothStateProvider(context),
                new DispatcherProvider(), new app.dashboard.chart.AnalyticsBridge(), context);
        // This log is shared by every take() below, so later assertions see the calls of all
        // earlier flows, in order.
        List<String> calls = new ArrayList<>();
        // An empty flow completes without emitting, so a hook fed with it yields no status and no
        // reading.
        Flow none = FlowKt.emptyFlow();
        Result<Boolean> verified = new Result.Success<>(true);
        // Before any connection is created for BF600, the first item is an error carrying
        // Status2.Ready.
        assertSame(Status2.Ready.INSTANCE, failure(take(connections, none, none, verified, null, calls), DeviceType.BF600));

        for (DeviceType type : new DeviceType[]{DeviceType.BF600, DeviceType.BF700}) {
            // Creates connections for both scale types; run() blocks until each suspend call
            // returns or 10 s pass.
            run((s, cont) -> connections.createConnection(type, new BTFoundDevice("00:11:22:33:44:55", type, type.name(), null), (Continuation) cont));
        }
        // A status flow that emits Disconnected ends the measurement with that error.
        assertSame(Status2.Disconnected.INSTANCE, failure(take(connections,
                FlowKt.flowOf(new Result.Error<>(Status2.Disconnected.INSTANCE)), none, verified, null, calls), DeviceType.BF600));
        // A readings flow that emits Stopped ends the measurement with Stopped.
        assertSame(Status2.Stopped.INSTANCE, failure(take(connections,
                none, FlowKt.flowOf(new Result.Error<>(Status2.Stopped.INSTANCE)), verified, null, calls), DeviceType.BF600));
        // Only the Stopped case, where readings were connected, logged a disconnect; the
        // Disconnected case logged nothing.
        assertEquals("the reader is let go after its result", List.of("disconnect"), calls);
        // User verification returning NotBonded ends the flow before any read, so no fetch is
        // logged.
        assertSame(Status2.NotBonded.INSTANCE, failure(take(connections, none, none,
                new Result.Error<>(Status2.NotBonded.INSTANCE), null, calls), DeviceType.BF700));
        // Verification passes and the read returns FailureUnknown. fetch is logged, but the mapper
        // never runs, so "saved" never appears.
        assertSame(Status2.Failure.FailureUnknown.INSTANCE, failure(take(connections, none, none, verified,
                new Result.Error<>(Status2.Failure.FailureUnknown.INSTANCE), calls), DeviceType.BF700));
        assertEquals("a refused user is not read; nothing is saved", List.of("disconnect", "fetch"), calls);
    }

    // Builds the use case from the real connection logic and hooks supplied by the test: the
    // status flow, the readings flow that connect returns, the verify result and the read result.
    // disconnect, the read and the mapper each log into calls. ArrayList.add always returns true,
    // so the read hook logs "fetch" and then returns read.
    private static ScaleTakeMeasurementUseCaseImpl take(BTDeviceConnectionLogic connections, Flow status, Flow readings,
            Result<Boolean> verified, Result<List<WeightMeasurement>> read, List<String> calls) {
        return new ScaleTakeMeasurementUseCaseImpl(connections, new app.sync.repo.StatusSource() {
            @Override public Flow<Result<Boolean>> getStatusFlow() { return status; }
            @Override public Object fetchStatus(app.ble.connection.BleConnection c, Continuation cont) { return Unit.INSTANCE; } },
                new app.sync.repo.SessionControl() {
            @Override public Object connect(app.ble.connection.BleConnection c, Continuation cont) { return readings; }
            @Override public void disconnect() { calls.add("disconnect"); } },
                (c, u, cont) -> verified, (c, u, cont) -> calls.add("fetch") ? read : null,
                new app.transform.ResultMapper() { @Override public <T> List<T> convert(DeviceType type, ScaleUserProfileData p, List<T> list) {
                    calls.add("saved"); return list; } }, new DispatcherProvider());
    }

    // Takes one measurement for the given scale type with a fixed user and profile, and returns
    // the errorType of the first emitted item. If that item is a Success, the cast throws
    // ClassCastException.
    private static Object failure(ScaleTakeMeasurementUseCaseImpl take, DeviceType type) throws Exception {
        ScaleUser scaleUser = new ScaleUser(5L, "AB", 631152000L, 180, Gender.MALE, ActivityLevel.MIDDLE, PregnancyMode.NONE, null, 1234);
        ScaleUserProfileData profile = new ScaleUserProfileData(180, 40, Gender.MALE, ActivityLevel.MIDDLE);
        Flow flow = run((s, cont) -> take.fetchMeasurement(type, scaleUser, profile, (Continuation) cont));
        return ((Result.Error<?>) run((s, cont) -> FlowKt.first(flow, (Continuation) cont))).errorType;
    }

    // Runs a suspend block with runBlocking inside withTimeout(10 s), so a flow that never emits
    // fails the test instead of hanging it. The result is cast unchecked to whatever type the
    // caller expects.
    private static <T> T run(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> TimeoutKt.withTimeout(10_000L, (Function2) block, c));
    }
}
