package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.StartAppTest.fragment;
import static com.obbetia.healthmanager.start.StartAppTest.nextStartedActivity;
import static com.obbetia.healthmanager.start.StartAppTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Choreographer;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Map;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import com.juul.kable.KableInitializer;
import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import activity.model.ActivityData;
import app.category.details.CategoryDetailsFragment;
import app.realm.mapper.DayMapper;
import com.obbetia.healthmanager.ui.activity.DevicePairingActivity;
import com.obbetia.healthmanager.utils.service.SyncService;
import org.robolectric.Robolectric;
import app.category.details.DashboardFragment;
import app.device.model.DeviceType;
import app.model8.DeviceSelectionItem;
import app.model8.SelectableIconItem;
import app.pairing.PairingDeviceSelectionFragment;
import app.pairing.PairingTutorialFragment;
import bloodpressure2.SingleBloodPressureMeasurement;
import com.obbetia.healthmanager.app.App;
import mapping.MappingRepository;
import com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.bloodpressure.BloodPressureIntegrationActivity;
import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingDeviceSelectionFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingTutorialFragmentPresenter;
import devices.DeviceTables;
import devices.StandInDevice;
import measurement.types.MeasurementCategory;
import measurement.types.MeasurementType;

/**
 * Pairing from the pairing screen of the running program (App, its component, the activities as Android starts them,
 * the server replacement): a logged-in user opens the pairing screen from the dashboard, ticks the device's category,
 * picks the device and goes through its tutorial; the device is a stand-in (src/test/java/devices) on Robolectric's
 * Bluetooth. What it measured is stored, and its category shows it.
 */
@RunWith(StartAppTest.Runner.class)
public class PairingFromStartTest {

    @After
    public void logOut() {
        ServicesAndReceiversTest.logOutAll();
    }

    /** A binding of the running App's component, as its providers give it. */
    @SuppressWarnings("unchecked")
    static <T> T provided(Application app, String provider) throws ReflectiveOperationException {
        Object component = ((App) app).generatedComponent();
        java.lang.reflect.Field field = component.getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((javax.inject.Provider<T>) field.get(component)).get();
    }

    /** Bluetooth on, and the permissions the pairing asks for granted, as on a phone. */
    static void bluetoothOn(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        // Kable's initializer, as the manifest's startup provider runs it when the process starts: Robolectric runs
        // every test in one process, where androidx.startup runs it once, so Kable would keep an earlier test's App
        new KableInitializer().create(app);
    }

    /**
     * Compose's main-thread UI dispatcher as a new process has it: Robolectric runs every test in one process, and the
     * dispatcher (a static of Compose) keeps the Choreographer of the test that first used it and a dispatch it
     * scheduled that the looper's reset between tests dropped, so a later screen would never recompose.
     */
    static void composeDispatcherOnThisTest() throws ReflectiveOperationException {
        Object dispatcher = AndroidUiDispatcher.Companion.getMain().get(kotlin.coroutines.ContinuationInterceptor.Key);
        set(dispatcher, "choreographer", Choreographer.getInstance());
        set(dispatcher, "scheduledTrampolineDispatch", false);
        set(dispatcher, "scheduledFrameDispatch", false);
        set(((AndroidUiDispatcher) dispatcher).getFrameClock(), "choreographer", Choreographer.getInstance());
        java.lang.reflect.Field sent = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager").getDeclaredField("sent");
        sent.setAccessible(true);
        ((java.util.concurrent.atomic.AtomicBoolean) sent.get(null)).set(false);
        // what was left waiting runs again: the queued tasks and frame callbacks are scheduled anew
        ((AndroidUiDispatcher) dispatcher).dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> { });
        ((AndroidUiDispatcher) dispatcher).postFrameCallback$ui_release(frame -> { });
    }

    private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** Runs the main looper (and its clock) while the background work goes on. */
    private static void idle(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * From the dashboard: the pairing screen, the category's icon ticked, the device's tile picked, and the tutorial's
     * next; returns the pairing screen.
     */
    private static Activity choose(Application app, Activity dashboard, MeasurementCategory category, DeviceType type) throws Exception {
        fragment(dashboard, DashboardFragment.class).openDevicePairing();
        Activity pairing = open(nextStartedActivity(app));
        PairingDeviceSelectionFragmentPresenter selection =
                (PairingDeviceSelectionFragmentPresenter) fragment(pairing, PairingDeviceSelectionFragment.class).mPresenter;
        for (int i = 0; i < 50 && selection.categoryItems.isEmpty(); i++) {
            idle(100);
        }
        for (SelectableIconItem item : selection.categoryItems) {
            if (item.type == category) {
                item.selected.set(true); // the checkable icon's click
                item.notifyChanged();
            }
        }
        idle(1000);
        DeviceSelectionItem tile = null;
        for (DeviceSelectionItem item : selection.deviceItems) {
            if (item.type == type) {
                tile = item;
            }
        }
        assertNotNull(category + " lists no " + type, tile);
        tile.onSelected.invoke(tile.type);
        idle(1000);
        ((PairingTutorialFragmentPresenter) fragment(pairing, PairingTutorialFragment.class).mPresenter).next();
        return pairing;
    }

    @Test
    public void aBloodPressureMonitorPairedFromThePairingScreenStoresItsReadingAndItsCategoryShowsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        bluetoothOn(app);
        DeviceTables.Monitor table = new DeviceTables.Monitor(DeviceType.BM54);
        LocalDateTime taken = LocalDateTime.now(ZoneOffset.UTC).minusHours(1).withNano(0);
        table.measured(taken, 0, 132, 86, 64, false); // the first user's memory (user index 0)
        StandInDevice monitor = new StandInDevice(app, "00:1A:2B:3C:4D:71", table);

        Activity dashboard = DeviceScreensTest.dashboard(app, "monitor@example.org");
        choose(app, dashboard, MeasurementCategory.BLOOD_PRESSURE, DeviceType.BM54);
        // the tutorial hands a monitor on the new Bluetooth stack to its integration screen
        Intent next = nextStartedActivity(app);
        assertEquals(BloodPressureIntegrationActivity.class.getName(), next.getComponent().getClassName());
        composeDispatcherOnThisTest();
        Activity integration = open(next);
        android.view.View window = integration.getWindow().getDecorView();
        tap(window, "Checkbox", null); // memory 1
        idle(100);
        tap(window, "Button", "button");

        MappingRepository readings = provided(app, "provideBloodPressureMeasurementDatabaseRepoProvider");
        String id = String.valueOf(taken.toEpochSecond(ZoneOffset.UTC));
        boolean advertised = false;
        // up to a minute: under load the search starts late
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && readings.getByKey(id) == null; ) {
            if (!advertised) advertised = monitor.advertise();
            idle(100);
        }
        assertTrue("the integration screen searched", advertised);
        assertNotNull("the first user's reading is stored", readings.getByKey(id));
        idle(2000); // the pairing ends: the monitor is stored as the user's device, the success sheet shows
        integration.finish();

        fragment(dashboard, DashboardFragment.class).showCategory(MeasurementType.BLOOD_PRESSURE);
        Activity category = open(nextStartedActivity(app));
        CategoryDetailsFragmentPresenter<?> shown =
                (CategoryDetailsFragmentPresenter<?>) fragment(category, CategoryDetailsFragment.class).mPresenter;
        SingleBloodPressureMeasurement reading = (SingleBloodPressureMeasurement) shown.getSelectedMeasurement();
        assertEquals("the stored reading is the category's", id, reading.measurementId);
        assertEquals(132, reading.systolic);
        assertEquals(86, reading.diastolic);
        assertEquals(64, reading.pulseRate);
    }

    @Test
    public void aTrackerPairedFromThePairingScreenSyncsItsDaysAndItsCategoryShowsThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        bluetoothOn(app);
        DeviceTables.Tracker table = new DeviceTables.Tracker(DeviceType.AS87, 2, new int[]{1, 4}, 80, 0.72);
        LocalDate today = LocalDate.now();
        table.counted(today, new DeviceTables.Tracker.Day(210, 35, Map.of(96, 1200, 97, 800, 150, 2300)));
        table.counted(today.minusDays(1), new DeviceTables.Tracker.Day(320, 50, Map.of(100, 3000, 200, 4100)));
        table.display(3, 4);
        StandInDevice tracker = new StandInDevice(app, "00:1A:2B:3C:4D:7B", table);

        Activity dashboard = DeviceScreensTest.dashboard(app, "tracker@example.org");
        Activity pairing = choose(app, dashboard, MeasurementCategory.ACTIVITY, DeviceType.AS87);
        // the connect screen asks the sync service to register the tracker; Android starts the service for it
        DayMapper days = provided(app, "provideActivityDatabaseProvider");
        String todayId = String.valueOf(today.atStartOfDay(ZoneOffset.UTC).toEpochSecond());
        String yesterdayId = String.valueOf(today.minusDays(1).atStartOfDay(ZoneOffset.UTC).toEpochSecond());
        SyncService service = null;
        boolean advertised = false;
        int i = 0;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && !(synced(days, todayId) && synced(days, yesterdayId)); i++) {
            for (Intent started = shadowOf(app).getNextStartedService(); started != null; started = shadowOf(app).getNextStartedService()) {
                if (started.getComponent().getClassName().equals(SyncService.class.getName())) {
                    if (service == null) {
                        service = Robolectric.buildService(SyncService.class, started).create().get();
                    }
                    service.onStartCommand(started, 0, i + 1);
                }
            }
            if (!advertised) advertised = tracker.advertise();
            idle(100);
        }
        assertTrue("the connect screen searched", advertised);
        ActivityData stored = days.getByKey(todayId);
        assertNotNull("today is stored", stored);
        assertEquals(4300, stored.steps);
        assertEquals(7100, days.getByKey(yesterdayId).steps);
        idle(2000); // the connect screen shows the sync's result, the dashboard the tracker's state
        assertTrue("the pairing succeeded", ((DevicePairingActivity) pairing).pairingLogic.isSuccess);

        fragment(dashboard, DashboardFragment.class).showCategory(MeasurementType.ACTIVITY);
        Activity category = open(nextStartedActivity(app));
        CategoryDetailsFragmentPresenter<?> shown =
                (CategoryDetailsFragmentPresenter<?>) fragment(category, CategoryDetailsFragment.class).mPresenter;
        List<Integer> listed = new ArrayList<>();
        for (Object day : shown.getMeasurements()) listed.add(((ActivityData) day).steps);
        assertEquals("the category lists the synced days", List.of(4300, 7100), listed.stream().sorted().collect(java.util.stream.Collectors.toList()));
        assertTrue("the category shows a synced day", listed.contains(((ActivityData) shown.getSelectedMeasurement()).steps));
    }

    /** Whether the day is stored with the steps the tracker counted. */
    private static boolean synced(DayMapper days, String id) {
        ActivityData day = days.getByKey(id);
        return day != null && day.steps > 0;
    }

    /** The screen's semantics nodes, depth first. */
    private static void nodes(SemanticsNode node, List<SemanticsNode> into) {
        into.add(node);
        for (SemanticsNode child : node.getChildren()) nodes(child, into);
    }

    static List<SemanticsNode> screen(android.view.View view) {
        List<SemanticsNode> all = new ArrayList<>();
        if (view instanceof RootForTest) {
            nodes(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), all);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) all.addAll(screen(group.getChildAt(i)));
        }
        return all;
    }

    /** Taps the first node with that role (and, for a button, that text among its children), as its click action does. */
    private static void tap(android.view.View view, String role, String text) {
        if (!tapIfShown(view, role, text)) throw new AssertionError("no " + role + " " + text + " on the screen");
    }

    @SuppressWarnings("unchecked")
    private static boolean tapIfShown(android.view.View view, String role, String text) {
        for (SemanticsNode node : screen(view)) {
            SemanticsConfiguration config = node.getConfig();
            if (!config.contains(SemanticsActions.INSTANCE.getOnClick()) || !role.equals(String.valueOf(config.getOrElseNullable(SemanticsProperties.INSTANCE.getRole(), () -> null)))) {
                continue;
            }
            if (text != null && node.getChildren().stream().noneMatch(child -> String.valueOf(
                    child.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)).contains(text))) {
                continue;
            }
            ((Function0<Boolean>) ((AccessibilityAction<?>) config.get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
            return true;
        }
        return false;
    }
}
